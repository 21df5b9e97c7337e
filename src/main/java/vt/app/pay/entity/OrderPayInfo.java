package vt.app.pay.entity;

import com.security.inner.pnlcaoo.x;

import java.io.Serializable;

// Accessor bodies are dispatched by index to the protected native layer.
public class OrderPayInfo implements Serializable {
	/**
	 * Defaults to 1 on every new object until setPurchase_type runs; every String field starts
	 * null.
	 */
	public int purchase_type = 1;
	/**
	 * The amount is held as text; this class neither parses it nor checks its range.
	 */
	public String pay_amount;
	private String app_order_id;//商户订单号
	/**
	 * Public fields can also be assigned directly, which bypasses the native setters.
	 */
	public String role_name;
	public String role_id;
	public String server_id;
	public String resource_id;

	public String google_pay_id;
	public String mg_order_id;
	
	private String openuid;
	private String notify_url;
	private String app_name;
	private String product_name;
	private String app_extra1;
	private String app_extra2;

	/**
	 * Each setter index is its getter index plus 17, e.g. ali_action 2829 and 2846, resource_id
	 * 2841 and 2858. Keep any new pair to that offset.
	 */
	private String ali_action;
	private String wei_action;

	public String getAli_action() {
		return (String) x.l(2829, this);
	}

	public void setAli_action(String ali_action) {
		x.v(2846, this, ali_action);
	}

	public String getWei_action() {
		return (String) x.l(2845, this);
	}

	public void setWei_action(String wei_action) {
		x.v(2862, this, wei_action);
	}

	/**
	 * Serializable with no declared serialVersionUID, so adding, removing or retyping a field
	 * changes the computed id. Streams written before the change then fail to deserialize.
	 */
	public OrderPayInfo() {
	}

	public int getPurchase_type() {
		return x.i(2840, this);
	}
	public void setPurchase_type(int purchase_type) {
		x.v(2857, this, purchase_type);
	}

	public String getGoogle_pay_id() {
		return (String) x.l(2834, this);
	}

	public void setGoogle_pay_id(String google_pay_id) {
		x.v(2851, this, google_pay_id);
	}

	public String getMg_order_id() {
		return (String) x.l(2835, this);
	}

	public void setMg_order_id(String mg_order_id) {
		x.v(2852, this, mg_order_id);
	}

	public String getOpenuid() {

		return (String) x.l(2837, this);
	}

	public void setOpenuid(String openuid) {
		x.v(2854, this, openuid);
	}

	public String getNotify_url() {
		return (String) x.l(2836, this);
	}

	public void setNotify_url(String notify_url) {
		x.v(2853, this, notify_url);
	}

	public String getApp_name() {
		return (String) x.l(2832, this);
	}

	public void setApp_name(String app_name) {
		x.v(2849, this, app_name);
	}

	public String getPay_amount() {
		return (String) x.l(2838, this);
	}

	public void setPay_amount(String pay_amount) {
		x.v(2855, this, pay_amount);
	}

	public String getApp_order_id() {
		return (String) x.l(2833, this);
	}

	public void setApp_order_id(String app_order_id) {
		x.v(2850, this, app_order_id);
	}

	public String getProduct_name() {
		return (String) x.l(2839, this);
	}

	public void setProduct_name(String product_name) {
		x.v(2856, this, product_name);
	}

	public String getApp_extra1() {
		return (String) x.l(2830, this);
	}

	public void setApp_extra1(String app_extra1) {
		x.v(2847, this, app_extra1);
	}

	public String getApp_extra2() {
		return (String) x.l(2831, this);
	}

	public void setApp_extra2(String app_extra2) {
		x.v(2848, this, app_extra2);
	}
	public String getRole_name() {
		return (String) x.l(2843, this);
	}

	public void setRole_name(String role_name) {
		x.v(2860, this, role_name);
	}

	public String getRole_id() {
		return (String) x.l(2842, this);
	}

	public void setRole_id(String role_id) {
		x.v(2859, this, role_id);
	}

	public String getServer_id() {
		return (String) x.l(2844, this);
	}

	public void setServer_id(String server_id) {
		x.v(2861, this, server_id);
	}

	public String getResource_id() {
		return (String) x.l(2841, this);
	}

	public void setResource_id(String resource_id) {
		x.v(2858, this, resource_id);
	}
}
