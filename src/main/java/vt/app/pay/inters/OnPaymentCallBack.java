/*
 * Listener told of payment success, or failure with message and contact.
 */
package vt.app.pay.inters;

public interface OnPaymentCallBack {
	void onPaySuccess();

	void onPayFailure(String msg, String contact);
}
