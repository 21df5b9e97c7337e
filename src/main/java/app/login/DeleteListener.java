/*
 * Callback for the account requests that DialogListener starts through AccountPresenter, for both
 * the logout path and the "restore" path. Only status 7 is acted on: it marks AnalyticsSdk as
 * initialized, reports login success through SdkUtils, and shows the saved user's account banner.
 * The other methods keep a loading dialog, created on first use and reused for the listener's
 * life, and send failures and messages to ToastUtil.
 */
package app.login;

import android.content.Context;

import com.security.inner.pnlcaoo.x;

import android.text.TextUtils;

import app.analytics.AnalyticsSdk;
import app.login.social.SdkUtils;
import app.util.ToastUtil;
import vt.app.comm.entity.user.LoginInfoBean;
import vt.app.comm.utils.account.UserInfoOperateUtil;
import vt.app.comm.view.LoadingDialog;
import vt.app.comm.view.ViewHelper;

import app.login.callback.DeleteInfoCallback;
import vt.app.comm.entity.login.DeleteInfo;

class DeleteListener implements DeleteInfoCallback {
    final LoginSdk sdk;
    final Context context;
    private LoadingDialog loadingDialog;

    DeleteListener(LoginSdk sdk2, Context context2) {
        this.sdk = sdk2;
        this.context = context2;
    }

    @Override
    public void onDeleted(final int i, DeleteInfo deleteInfo) {
        // Only the restore result (onDeleteStatus) is acted on here.
    }

    @Override
    public void onDeleteStatus(final int i) {
        // Any other status value does nothing here, not even a message.
        if (i == 7) {
            AnalyticsSdk.initialized = true;
            SdkUtils.notifyLoginSuccess();
            LoginInfoBean user = UserInfoOperateUtil.getLoginUserInfo();
            if (user != null) {
                // Shows show_name when it is set, else username; e.g. show_name "" and username
                // "abc" gives "abc".
                ViewHelper.showAccountResult(context, TextUtils.isEmpty(user.getShow_name()) ? user.getUsername() : user.getShow_name(),
                        user.getAccount_type());
            }
        }
    }

    @Override
    public void dismissLoadView() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void loadDataFail(String msg) {
        // Dismissed first, so a failed request does not leave the loading dialog on screen.
        dismissLoadView();
        showToast(msg);
    }

    @Override
    public void showLoadingView() {
        if (loadingDialog == null) {
            // Built once, then shown again on later calls.
            loadingDialog = new LoadingDialog.Builder(context).setCancelable(true).setCancelOutside(false).create();
        }
        loadingDialog.show();
    }

    @Override
    public void showToast(int resId) {
        ToastUtil.showToast(context, context.getString(resId));
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.showToast(context, msg);
    }
}
