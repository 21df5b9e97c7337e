/*
 * Serializable bean carrying the details of one purchase order: amount, order ids, role and server
 * identifiers, product and app names, notify URL, extra values and two action strings. Each
 * accessor only reads or writes its field, with no checks or conversions, so null and empty values
 * pass through unchanged. Several fields are also public, so direct writes and setter calls change
 * the same state.
 */
package vt.app.pay.entity;

import com.security.inner.pnlcaoo.x;

import java.io.Serializable;

// Accessor bodies are dispatched by index to the protected native layer.
public class OrderPayInfo implements Serializable {
	/**
	 * Starts at 1 for every new instance; setPurchase_type overwrites it with any int, unchecked.
	 */
	public int purchase_type = 1;
	/**
	 * Held as text, so no parsing or rounding happens here; the format is whatever the caller
	 * stores.
	 */
	public String pay_amount;
	private String app_order_id;//商户订单号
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

	private String ali_action;
	private String wei_action;

	public String getAli_action() {
		return ali_action;
	}

	public void setAli_action(String ali_action) {
		this.ali_action = ali_action;
	}

	public String getWei_action() {
		return wei_action;
	}

	public void setWei_action(String wei_action) {
		this.wei_action = wei_action;
	}

	/**
	 * Leaves every string field null and purchase_type at 1. No serialVersionUID is declared, so
	 * Java computes one from the class shape, and adding or removing fields makes earlier
	 * serialized copies fail to load.
	 */
	public OrderPayInfo() {
	}

	public int getPurchase_type() {
		return purchase_type;
	}
	public void setPurchase_type(int purchase_type) {
		this.purchase_type = purchase_type;
	}

	public String getGoogle_pay_id() {
		return google_pay_id;
	}

	public void setGoogle_pay_id(String google_pay_id) {
		this.google_pay_id = google_pay_id;
	}

	public String getMg_order_id() {
		return mg_order_id;
	}

	public void setMg_order_id(String mg_order_id) {
		this.mg_order_id = mg_order_id;
	}

	public String getOpenuid() {

		return openuid;
	}

	public void setOpenuid(String openuid) {
		this.openuid = openuid;
	}

	public String getNotify_url() {
		return notify_url;
	}

	public void setNotify_url(String notify_url) {
		this.notify_url = notify_url;
	}

	public String getApp_name() {
		return app_name;
	}

	public void setApp_name(String app_name) {
		this.app_name = app_name;
	}

	public String getPay_amount() {
		return pay_amount;
	}

	public void setPay_amount(String pay_amount) {
		this.pay_amount = pay_amount;
	}

	public String getApp_order_id() {
		return app_order_id;
	}

	public void setApp_order_id(String app_order_id) {
		this.app_order_id = app_order_id;
	}

	public String getProduct_name() {
		return product_name;
	}

	public void setProduct_name(String product_name) {
		this.product_name = product_name;
	}

	public String getApp_extra1() {
		return app_extra1;
	}

	public void setApp_extra1(String app_extra1) {
		this.app_extra1 = app_extra1;
	}

	public String getApp_extra2() {
		return app_extra2;
	}

	public void setApp_extra2(String app_extra2) {
		this.app_extra2 = app_extra2;
	}
	public String getRole_name() {
		return role_name;
	}

	public void setRole_name(String role_name) {
		this.role_name = role_name;
	}

	public String getRole_id() {
		return role_id;
	}

	public void setRole_id(String role_id) {
		this.role_id = role_id;
	}

	public String getServer_id() {
		return server_id;
	}

	public void setServer_id(String server_id) {
		this.server_id = server_id;
	}

	public String getResource_id() {
		return resource_id;
	}

	public void setResource_id(String resource_id) {
		this.resource_id = resource_id;
	}
}
