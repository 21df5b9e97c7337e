/*
 * Declares a no-argument success callback and a failure callback that takes an int code.
 */
package vt.app.login.callback;

public interface KySDKInitCallback {

	public void onSDKInitSuccess();
	
	/**
	 * @param msgCode 错误码
	 */
	public void onSDKInitFail(int msgCode);
	
}
