/*
 * Answers the confirm dialog that LoginListener shows for an account flagged for deletion. Cancel
 * sends a logout request, deletes the saved user, marks AnalyticsSdk as not initialized and tells
 * the game's login callback that the login changed. Confirm asks AccountPresenter for "restore",
 * and the result of that request reaches DeleteListener.
 */
package app.login;

import com.security.inner.pnlcaoo.x;

import app.account.presenter.AccountPresenter;
import app.analytics.AnalyticsSdk;
import vt.app.comm.utils.account.UserInfoOperateUtil;
import vt.app.login.callback.BaseLoginCallBack;
import vt.app.login.callback.Delegate;

import app.sdk.common.config.ConfirmCallback;

class DialogListener implements ConfirmCallback {
    final LoginListener loginListener;

    DialogListener(LoginListener loginListener) {
        this.loginListener = loginListener;
    }

    @Override
    public void onCancel() {
        new AccountPresenter(new DeleteListener(loginListener.sdk, loginListener.activity)).sendLogoutRequest();
        UserInfoOperateUtil.deleteLoginUser();
        AnalyticsSdk.initialized = false;
        // This field is null until the game calls LoginSdk.loginWithCallback, and the notice is
        // skipped then.
        BaseLoginCallBack loginCallBack = Delegate.mLoginCallBack;
        if (loginCallBack != null) {
            loginCallBack.onLoginChange();
        }
    }

    @Override
    public void onConfirm() {
        new AccountPresenter(new DeleteListener(loginListener.sdk, loginListener.activity))
                .requestDelete(loginListener.activity, "restore");
    }
}
