package vt.app.login.ui.login.view;

import vt.app.comm.base.presenter.MvpView;
import vt.app.comm.entity.login.LoginBean;

public interface LoginView extends MvpView {

	/**
	 * Receives the display name, the account type and the full login response bean.
	 */
	void onLoginSuccess(String name, String accountType, LoginBean bean);

	void onLoginFailed();

}
