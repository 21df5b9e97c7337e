/*
 * Carries the fields of a payment order API response and extends BaseApiResponse typed to itself.
 * It holds an int pay type and resource id, two order id strings, agent_id and f_id, and a
 * parameter set of appid, partnerid, prepayid, package, noncestr, token_id, timestamp, ginger and
 * sign. Every value is stored and returned unchanged, with one getter and one setter per field and
 * no checks.
 */
package vt.app.comm.entity.pay;

import com.google.gson.annotations.SerializedName;

import vt.app.comm.entity.BaseApiResponse;

public class PayInfo extends BaseApiResponse<PayInfo> {
	private int pay_type;
	/**
	 * order_id and orderId are separate fields with separate accessors, so setting one does not
	 * change the other.
	 */
	private String order_id;
	private String agent_id;
	private String f_id;
	private String appid;
	private String partnerid;
	private String prepayid;
	/**
	 * Mapped to the JSON key "package", which cannot be a Java field name.
	 */
	@SerializedName("package")
	private String _package;
	private String noncestr;
	private String token_id;
	private String timestamp;
	private String ginger;
	private String sign;
	private String orderId;
	/**
	 * Held as int, unlike resource_id in PayConfigBean, which is a string. It stays 0 when never
	 * set.
	 */
	private int resource_id;

	public String getAgent_id() {
		return agent_id;
	}

	public String getAppid() {
		return appid;
	}

	public String getF_id() {
		return f_id;
	}

	public String getGinger() {
		return ginger;
	}

	public String getNoncestr() {
		return noncestr;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getOrder_id() {
		return order_id;
	}

	public String getPartnerid() {
		return partnerid;
	}

	public int getPay_type() {
		return pay_type;
	}

	public String getPrepayid() {
		return prepayid;
	}

	public int getResource_id() {
		return resource_id;
	}

	public String getSign() {
		return sign;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public String getToken_id() {
		return token_id;
	}

	public String get_package() {
		return _package;
	}

	public void setAgent_id(String agent_id) {
		this.agent_id = agent_id;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public void setF_id(String f_id) {
		this.f_id = f_id;
	}

	public void setGinger(String ginger) {
		this.ginger = ginger;
	}

	public void setNoncestr(String noncestr) {
		this.noncestr = noncestr;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}

	public void setPartnerid(String partnerid) {
		this.partnerid = partnerid;
	}

	public void setPay_type(int pay_type) {
		this.pay_type = pay_type;
	}

	public void setPrepayid(String prepayid) {
		this.prepayid = prepayid;
	}

	public void setResource_id(int resource_id) {
		this.resource_id = resource_id;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public void setToken_id(String token_id) {
		this.token_id = token_id;
	}

	public void set_package(String _package) {
		this._package = _package;
	}
}
