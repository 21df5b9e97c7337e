/*
 * Read-only envelope for responses whose status field is named code instead of ret; it carries no
 * payload and has no setters.
 */
package vt.app.comm.entity;

import com.google.gson.annotations.Expose;
import com.security.inner.pnlcaoo.x;

import java.io.Serializable;

/**
 * <p>
 * 接口返回业务状态是code的公共ApiResponse实体
 * </p>
 */
public class BaseCodeApiResponse<T> implements Serializable {
    @Expose
    private int code;
    @Expose
    private String msg;

    /**
     * 获取 业务状态码
     *
     * @return int
     */
    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
