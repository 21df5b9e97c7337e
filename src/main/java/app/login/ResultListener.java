/*
 * Handles the real-name check that LoginListener starts for an account not flagged for deletion,
 * and passes its loading, failure and toast calls back to that LoginListener. The name, id and
 * account type it shows or passes on are read from the locally saved login, not from the check's
 * reply.
 */
package app.login;

import app.login.callback.RealNameCallback;

import com.security.inner.pnlcaoo.x;

import android.content.Intent;
import android.text.TextUtils;

import app.login.social.SdkUtils;
import vt.app.comm.entity.user.LoginInfoBean;
import vt.app.comm.utils.account.UserInfoOperateUtil;
import vt.app.comm.view.ViewHelper;
import vt.app.login.ui.real.KyWebRealActivity;

import vt.app.login.bean.RealBean;

class ResultListener implements RealNameCallback {
    final LoginListener loginListener;

    ResultListener(LoginListener loginListener) {
        this.loginListener = loginListener;
    }

    @Override
    public void onRealName(int i, RealBean realBean) {
        // An info_updated of 1 finishes login; otherwise the web check page opens for the saved
        // user, as in LoginFragment.
        LoginInfoBean user = UserInfoOperateUtil.getLoginUserInfo();
        // The display name is show_name when set, else username, and "" when no user is saved.
        String name = user == null ? "" : (TextUtils.isEmpty(user.getShow_name()) ? user.getUsername() : user.getShow_name());
        if (realBean.getInfo_updated() == 1) {
            SdkUtils.notifyLoginSuccess();
            ViewHelper.showAccountResult(loginListener.activity, name, user == null ? "" : user.getAccount_type());
        } else {
            // The web page gets user_name, user_id and the reply's check_url as extras; with no
            // saved user, the name and id go as empty strings.
            Intent intent = new Intent(loginListener.activity, KyWebRealActivity.class);
            intent.putExtra("user_name", name);
            intent.putExtra("user_id", user == null ? "" : user.getUser_id());
            intent.putExtra("url", realBean.getCheck_url());
            // Started from the LoginListener's Activity, so no NEW_TASK flag is needed.
            loginListener.activity.startActivity(intent);
        }
    }

    @Override
    public void dismissLoadView() {
        loginListener.dismissLoadView();
    }

    @Override
    public void loadDataFail(String msg) {
        loginListener.loadDataFail(msg);
    }

    @Override
    public void showLoadingView() {
        loginListener.showLoadingView();
    }

    @Override
    public void showToast(int resId) {
        loginListener.showToast(resId);
    }

    @Override
    public void showToast(String msg) {
        loginListener.showToast(msg);
    }
}
