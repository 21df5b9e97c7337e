package app.login;

import android.app.Activity;

import com.security.inner.pnlcaoo.x;

import vt.app.comm.entity.login.LoginBean;
import vt.app.login.ui.login.view.LoginView;

/**
 * Every callback passes this along, so the sdk and activity fixed at construction go with it.
 */
class LoginListener implements LoginView {
    final Activity activity;
    final LoginSdk sdk;

    LoginListener(LoginSdk sdk, Activity activity) {
        this.sdk = sdk;
        this.activity = activity;
    }

    @Override
    public void onLoginSuccess(String userId, String token, LoginBean bean) {
        x.v(358, this, userId, token, bean);
    }

    @Override
    public void onLoginFailed() {
        x.v(359, this);
    }

    @Override
    public void dismissLoadView() {
        x.v(360, this);
    }

    @Override
    public void loadDataFail(String msg) {
        x.v(361, this, msg);
    }

    @Override
    public void showLoadingView() {
        x.v(362, this);
    }

    /**
     * resId is an Android resource id. The String overload below takes literal text instead.
     */
    @Override
    public void showToast(int resId) {
        x.v(363, this, resId);
    }

    @Override
    public void showToast(String msg) {
        x.v(364, this, msg);
    }

}
