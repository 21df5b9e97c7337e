/*
 * Carries the parameters of a payment API response: app id, nonce, package, partner id, prepay id,
 * timestamp and sign, plus an order id and an int resource id, and extends BaseApiResponse typed
 * to itself. Every value is stored and returned unchanged. Only the package value needs an
 * explicit JSON key mapping, because its field name differs from the key.
 */
package vt.app.comm.entity.pay;

import com.google.gson.annotations.SerializedName;

import vt.app.comm.entity.BaseApiResponse;

public class OfficialWeiPayInfo extends BaseApiResponse<OfficialWeiPayInfo> {
    private String appid;
    private String noncestr;
    /**
     * package is a reserved word in Java, so the field is named _package, and Gson reads and
     * writes it under the JSON key "package".
     */
    @SerializedName("package")
    private String _package;
    private String orderId;
    private String partnerid;
    private String prepayid;
    /**
     * The only int field here, so when left unset it stays 0 rather than null.
     */
    private int resourceId;
    private String sign;
    private String timestamp;
    public String getAppid() {
        return appid;
    }
    public String getNoncestr() {
        return noncestr;
    }
    public String getOrderId() {
        return orderId;
    }
    public String getPartnerid() {
        return partnerid;
    }
    public String getPrepayid() {
        return prepayid;
    }
    public int getResourceId() {
        return resourceId;
    }
    public String getSign() {
        return sign;
    }
    public String getTimestamp() {
        return timestamp;
    }
    public String get_package() {
        return _package;
    }
    public void setAppid(String appid) {
        this.appid = appid;
    }
    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }
    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }
    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }
    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void set_package(String _package) {
        this._package = _package;
    }
}
