package vt.app.login.callback;

/**
 * Reports one int result; this interface puts no limit on its values.
 */
public interface KyFunctionCallBack {

	/**
	 * @param result 返回值
	 */
	public void onCallBack(int result);
	
}
