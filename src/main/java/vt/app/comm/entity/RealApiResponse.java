/*
 * Envelope for responses that report status in error_code and text in message, with a typed data
 * payload.
 */
package vt.app.comm.entity;

import com.google.gson.annotations.Expose;
import com.security.inner.pnlcaoo.x;

import java.io.Serializable;

/**
 * <p>Real接口公共ApiResponse实体</p>
 */
public class RealApiResponse<T> implements Serializable {
    /**
     * The accessors keep these field names, so this type has no getCode and cannot pass through
     * BasePresenter's BaseApiResponse checks.
     */
    @Expose
    private int error_code;
    @Expose
    private String message;
    @Expose
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
