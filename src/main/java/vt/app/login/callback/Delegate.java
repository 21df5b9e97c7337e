/*
 * Holds one static, mutable BaseLoginCallBack reference, shared through the class rather than
 * through any instance.
 */
package vt.app.login.callback;

public final class Delegate {
	
	public static BaseLoginCallBack mLoginCallBack;



}
