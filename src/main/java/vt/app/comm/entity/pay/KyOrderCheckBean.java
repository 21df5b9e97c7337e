/*
 * Holds an order id together with a callback URL. Equality and hash use only the order id, so
 * collections treat two entries for the same order as one.
 */
package vt.app.comm.entity.pay;

public class KyOrderCheckBean {
	private String order_id;
	private String callback_url;

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		KyOrderCheckBean that = (KyOrderCheckBean) o;
		// Throws NullPointerException if this instance's order_id is null.
		return getOrder_id().equals(that.getOrder_id());
	}

	@Override
	public int hashCode() {
		return order_id == null ? 0 : order_id.hashCode();
	}

	public String getCallback_url() {
		return callback_url;
	}

	public String getOrder_id() {
		return order_id;
	}

	public void setCallback_url(String callback_url) {
		this.callback_url = callback_url;
	}

	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}
}
