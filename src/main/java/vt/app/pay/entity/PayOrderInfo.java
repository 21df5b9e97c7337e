/*
 * Response data for a created payment order, read through the accessors once the API response
 * holds it. It extends BaseApiResponse with itself as the type argument. Its seven string fields
 * hold a resource id, payment URL, order id, auth code, notify URL, environment and signature,
 * each null until set.
 */
package vt.app.pay.entity;

import com.security.inner.pnlcaoo.x;

import vt.app.comm.entity.BaseApiResponse;

// Accessor bodies are dispatched by index to the protected native layer.
public class PayOrderInfo extends BaseApiResponse<PayOrderInfo> {

    private String resource_id;
    private String payment_url;
    private String order_id;
    private String auth_code;
    private String notify_url;
    private String env;
    /**
     * Stored exactly as set; nothing in this class checks the signature against the other fields.
     */
    private String sign;

    public String getResource_id() {
        return resource_id;
    }

    public void setResource_id(String resource_id) {
        this.resource_id = resource_id;
    }

    public String getPayment_url() {
        return payment_url;
    }

    public void setPayment_url(String payment_url) {
        this.payment_url = payment_url;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getAuth_code() {
        return auth_code;
    }

    public void setAuth_code(String auth_code) {
        this.auth_code = auth_code;
    }

    public String getNotify_url() {
        return notify_url;
    }

    public void setNotify_url(String notify_url) {
        this.notify_url = notify_url;
    }

    public String getEnv() {
        return env;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
