/*
 * Callback that reports a check result as an integer code and message.
 */
package vt.app.pay.inters;

public interface CheckCallBack {
	void onCallBack(int code,String msg);
}
