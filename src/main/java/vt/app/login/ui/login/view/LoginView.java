package vt.app.login.ui.login.view;

import vt.app.comm.base.presenter.MvpView;
import vt.app.comm.entity.login.LoginBean;

public interface LoginView extends MvpView {

	/**
	 * Receives the account, the display name and the full login response bean.
	 */
	void onLoginSuccess(String account, String name, LoginBean res);

	void onLoginFailed();

}
