/*
 * View side of the login presenter for one Activity, created by LoginSdk.login for a returning
 * user. On success it stores the token on the LoginSdk. It then either asks about an account
 * flagged for deletion (DialogListener) or runs the real-name check (ResultListener). On failure
 * it opens a new TipDialog and records it as the SDK's login controller. DialogListener and
 * ResultListener read its activity and sdk fields, and ResultListener sends its loading and toast
 * calls here.
 */
package app.login;

import android.app.Activity;

import com.security.inner.pnlcaoo.x;

import app.account.presenter.RealCheckPresenter;
import app.analytics.AnalyticsSdk;
import app.login.dialog.TipDialog;
import app.util.ResultCodes;
import app.util.ToastUtil;
import vt.app.comm.utils.account.UserInfoOperateUtil;
import vt.app.comm.view.ConfirmDialog;
import vt.app.comm.view.LoadingDialog;

import vt.app.comm.entity.login.LoginBean;
import vt.app.login.ui.login.view.LoginView;

class LoginListener implements LoginView {
    final Activity activity;
    final LoginSdk sdk;
    private LoadingDialog loadingDialog;

    LoginListener(LoginSdk sdk, Activity activity) {
        this.sdk = sdk;
        this.activity = activity;
    }

    @Override
    public void onLoginSuccess(String name, String accountType, LoginBean bean) {
        // Stored before the branch, so the token stays set on the LoginSdk even when the delete
        // dialog's cancel logs the user out.
        LoginSdk.setUserToken(sdk, bean.getToken());
        // An account flagged for deletion asks first: confirming restores it, cancelling logs
        // out. Otherwise the real-name check runs.
        if (bean.getDelete_account() == 1) {
            // Analytics stays off until the restore request succeeds; DeleteListener turns it back
            // on for status 7.
            AnalyticsSdk.initialized = false;
            ConfirmDialog dialog = new ConfirmDialog(activity, activity.getString(ResultCodes.getStringId("ky_account_status")), bean.getDelete_msg(),
                    activity.getString(ResultCodes.getStringId("ky_account_resume")), activity.getString(ResultCodes.getStringId("ky_cancel")));
            dialog.setConfirmCallback(new DialogListener(this));
            dialog.show();
        } else {
            new RealCheckPresenter(new ResultListener(this)).checkReal(bean.getUser_id());
        }
    }

    @Override
    public void onLoginFailed() {
        // setLoginController both records and returns the dialog, so the dialog is stored and
        // shown in one step.
        LoginSdk.setLoginController(sdk, new TipDialog(activity)).show();
    }

    @Override
    public void dismissLoadView() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void loadDataFail(String msg) {
        dismissLoadView();
        // A message starting with "logout" also deletes the saved user, and the prefix is cut
        // before the message is shown, e.g. "logoutSession expired" shows "Session expired".
        if (msg.startsWith("logout")) {
            UserInfoOperateUtil.deleteLoginUser();
            msg = msg.substring("logout".length());
        }
        showToast(msg);
    }

    @Override
    public void showLoadingView() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(activity).setCancelable(true).setCancelOutside(false).create();
        }
        loadingDialog.show();
    }

    @Override
    public void showToast(int resId) {
        ToastUtil.showToast(activity, activity.getString(resId));
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.showToast(activity, msg);
    }

}
