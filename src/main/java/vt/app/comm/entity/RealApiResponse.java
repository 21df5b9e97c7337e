package vt.app.comm.entity;

import com.google.gson.annotations.Expose;
import com.security.inner.pnlcaoo.x;

import java.io.Serializable;

/**
 * <p>Real接口公共ApiResponse实体</p>
 */
public class RealApiResponse<T> implements Serializable {
    /**
     * Uses error_code and message instead of ret and msg, and does not extend BaseApiResponse, so
     * BasePresenter methods typed on BaseApiResponse do not accept it.
     */
    @Expose
    private int error_code;
    @Expose
    private String message;
    /**
     * As in BaseApiResponse, serialization fails unless the runtime type of data is serializable.
     */
    @Expose
    private T data;

    public T getData() {
        return (T) x.l(2150,this);
    }

    public void setData(T data) {
        x.v(2153,this,data);
    }

    public int getError_code() {
        return x.i(2151,this);
    }

    public void setError_code(int error_code) {
        x.v(2154,this,error_code);
    }

    public String getMessage() {
        return (String) x.l(2152,this);
    }

    public void setMessage(String message) {
        x.v(2155,this,message);
    }
}
