/*
 * Holds the two payment callbacks in static fields shared process-wide, null until assigned.
 */
package vt.app.pay.inters;

public class PayDelegate {
	public static PayCallBack mCallBack = null;
	public static OnPaymentCallBack mPaymentCallBack = null;
}
