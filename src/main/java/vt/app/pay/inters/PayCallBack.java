package vt.app.pay.inters;

public interface PayCallBack {
	void onPaySuccess();

	/**
	 *
	 * @param msg 失败信息
	 * @param contact 联系方式
	 */
	void onPayFailure(String msg, String contact);

	/**
	 * A third outcome besides success and failure; every implementer must handle it.
	 */
	void onContactService();
}
