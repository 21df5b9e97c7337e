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

    /**
     * Java serialization of this object fails unless the runtime type of data is serializable too.
     */
    @Expose
    private T data;

    /**
     * 获取 业务状态码
     *
     * @return int
     */
    public int getCode() {
        // The status field is ret. There is a setRet but no getRet, and no field named code.
        return x.i(2144,this);
    }

    public T getData() {
        return (T) x.l(2145,this);
    }

    public void setData(T data) {
        x.v(2147,this,data);
    }

    public String getMsg() {
        return (String) x.l(2146,this);
    }

    public void setMsg(String msg) {
        x.v(2148,this,msg);
    }

    public void setRet(int ret) {
        x.v(2149,this,ret);
    }
}
