package vt.app.pay.entity;

import com.security.inner.pnlcaoo.x;

import vt.app.comm.entity.BaseApiResponse;

// Accessor bodies are dispatched by index to the protected native layer.
public class PayOrderInfo extends BaseApiResponse<PayOrderInfo> {

    /**
     * Each setter index is its getter index plus 7, e.g. auth_code 2863 and 2870, sign 2869 and
     * 2876. Keep any new field to that offset.
     */
    private String resource_id;
    private String payment_url;
    private String order_id;
    private String auth_code;
    private String notify_url;
    /**
     * The class is its own type argument to BaseApiResponse, so that base is parameterised by this
     * response type.
     */
    private String env;
    private String sign;

    public String getResource_id() {
        return (String) x.l(2868, this);
    }

    public void setResource_id(String resource_id) {
        x.v(2875, this, resource_id);
    }

    public String getPayment_url() {
        return (String) x.l(2867, this);
    }

    public void setPayment_url(String payment_url) {
        x.v(2874, this, payment_url);
    }

    public String getOrder_id() {
        return (String) x.l(2866, this);
    }

    public void setOrder_id(String order_id) {
        x.v(2873, this, order_id);
    }

    public String getAuth_code() {
        return (String) x.l(2863, this);
    }

    public void setAuth_code(String auth_code) {
        x.v(2870, this, auth_code);
    }

    public String getNotify_url() {
        return (String) x.l(2865, this);
    }

    public void setNotify_url(String notify_url) {
        x.v(2872, this, notify_url);
    }

    public String getEnv() {
        return (String) x.l(2864, this);
    }

    public void setEnv(String env) {
        x.v(2871, this, env);
    }

    public String getSign() {
        return (String) x.l(2869, this);
    }

    public void setSign(String sign) {
        x.v(2876, this, sign);
    }
}
