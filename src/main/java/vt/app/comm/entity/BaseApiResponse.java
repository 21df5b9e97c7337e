/*
 * Generic response envelope with a status, a message and a typed payload; BasePresenter treats a
 * getCode() of 0 as success and 1002 as an invalid token.
 */
package vt.app.comm.entity;

import com.google.gson.annotations.Expose;
import com.security.inner.pnlcaoo.x;

import java.io.Serializable;

/**
 * <p>
 * 公共ApiResponse实体
 * </p>
 */
public class BaseApiResponse<T> implements Serializable {
    /**
     * 公共Api接口用
     */
    @Expose
    private int ret;

    /**
     * 提示信息
     */
    @Expose
    private String msg;

    @Expose
    private T data;

    /**
     * 获取 业务状态码
     *
     * @return int
     */
    public int getCode() {
        // Named getCode so callers need not know the status field is called ret.
        return ret;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }
}
