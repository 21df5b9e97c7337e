/*
 * A presenter for account actions that sends logout, delete or restore, e-mail bind and
 * delete-info requests through ApiClient with itself as listener. The private lastType is shared
 * state: submit and requestDelete set it, and the delete/restore success handler reads it to
 * choose the status code. Successes for each tag are routed to DeleteInfoCallback methods.
 * Failures only reach the view while it is attached.
 */
package app.account.presenter;

import android.content.Context;
import android.text.TextUtils;

import app.login.callback.DeleteInfoCallback;

import com.security.inner.pnlcaoo.x;

import java.util.HashMap;
import java.util.Map;

import app.http.ApiClient;
import app.util.PasswordUtil;

import vt.app.comm.base.presenter.BasePresenter;
import vt.app.comm.entity.BaseApiResponse;
import app.net.api.RequestUtil.RequestTag;
import vt.app.comm.entity.AppCompatOperateBean;
import vt.app.comm.entity.login.DeleteInfo;
import vt.app.comm.entity.login.LoginBean;
import vt.app.comm.utils.account.UserInfoOperateUtil;
import vt.app.login.callback.BaseLoginCallBack;
import vt.app.login.callback.Delegate;

/**
 * 方法实现在本地代码中，经 x 按编号分派
 */
public class AccountPresenter extends BasePresenter<DeleteInfoCallback> {

    public AccountPresenter(DeleteInfoCallback mDeleteInfoCallback) {
        super(mDeleteInfoCallback);
    }


    public void sendLogoutRequest() {
        // user_id and token go with every request; the answer is not waited for.
        new ApiClient().postJson(new HashMap<String, String>(), RequestTag.Http_Tag_LogOut, AppCompatOperateBean.class, this);
    }

    public void submit(int clienttype, String account, String reason, String desc, String email) {
        // Recorded before the request goes out, so the success handler sees "delete" and reports
        // 1.
        lastType = "delete";
        getMvpView().showLoadingView();
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "delete");
        params.put("client_type", String.valueOf(clienttype));
        params.put("username", account);
        params.put("reason", reason);
        params.put("desc", desc);
        params.put("email", email);
        new ApiClient().postJson(params, RequestTag.Http_Tag_Account_Dellete_Or_Restore, AppCompatOperateBean.class, this);
    }


    /**
     * Holds the type of the most recent delete or restore request. If two are in flight, whichever
     * was sent last decides the code for both answers.
     */
    String lastType = "";

    public void requestLogout(Context context) {
        // The server request is sent first, then the local user is removed, and then the login
        // callback is told, so listeners see the user already gone.
        sendLogoutRequest();
        UserInfoOperateUtil.deleteLoginUser();
        BaseLoginCallBack loginCallBack = Delegate.mLoginCallBack;
        // Delegate.mLoginCallBack can be null, and in that case nobody is notified.
        if (loginCallBack != null) {
            loginCallBack.onLoginChange();
        }
    }

    public void requestDelete(Context context, String type) {
        // Any type string is sent as given. Only "restore" makes the success report 7; every other
        // value reports 1.
        lastType = type;
        getMvpView().showLoadingView();
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        new ApiClient().postJson(params, RequestTag.Http_Tag_Account_Dellete_Or_Restore, AppCompatOperateBean.class, this);
    }

    public void bindAccount(String userName, String code, String password) {
        // The e-mail form (AccountDeleteView) passes e-mail, verification code and password.
        getMvpView().showLoadingView();
        HashMap<String, String> params = new HashMap<>();
        params.put("username", userName);
        params.put("code", code);
        // The password goes out only after PasswordUtil.encrypt, while the user name and code are
        // sent as received.
        params.put("pass", PasswordUtil.encrypt(password));
        // Which endpoint is used depends on UserInfoOperateUtil.isUpgrade() at the time of the
        // call; both endpoints return a LoginBean.
        new ApiClient().postJson(params, UserInfoOperateUtil.isUpgrade() ? RequestTag.Http_Tag_User_Account_Bind_Upgrade
                : RequestTag.Http_Tag_User_Account_Bind, LoginBean.class, this);
    }

    public void requestAccountInfo(Context context) {
        getMvpView().showLoadingView();
        new ApiClient().postJson(new HashMap<String, String>(), RequestTag.Http_Tag_Account_Dellete_Info, DeleteInfo.class, this);
    }

    @Override
    public void loadDataFail(RequestTag tag, int errno, Map<String, String> data, String message) {
        // When the view has detached, the failure is dropped, with no toast and no loading
        // dismissal.
        if (isViewAttached()) {
            getMvpView().dismissLoadView();
            getMvpView().showToast(message);
        }
    }

    @Override
    public void onLoadDataSuccess(RequestTag tag, BaseApiResponse response, Map<String, String> reqParams) {
        super.onLoadDataSuccess(tag, response, reqParams);
    }

    @Override
    public void onLoadDataSuccess(RequestTag tag, BaseApiResponse response) {
        // Any tag with no case here, such as the logout tag, falls to default and nothing happens.
        switch (tag) {
            case Http_Tag_Account_Dellete_Or_Restore:
                // 7 tells the views the account was restored; 1 that it is now up for deletion.
                getMvpView().dismissLoadView();
                // For example, requestDelete(ctx, "restore") sends onDeleteStatus(7), while
                // requestDelete(ctx, "delete") or submit sends 1.
                getMvpView().onDeleteStatus(TextUtils.equals(lastType, "restore") ? 7 : 1);
                break;
            case Http_Tag_Account_Dellete_Info:
                getMvpView().dismissLoadView();
                getMvpView().onDeleted(1, (DeleteInfo) response.getData());
                break;
            case Http_Tag_User_Account_Bind:
            case Http_Tag_User_Account_Bind_Upgrade:
                // 8: the e-mail is now the account's (the upgrade dialog's type).
                getMvpView().dismissLoadView();
                // The returned LoginBean is stored as the logged-in user before the view is told
                // 8.
                UserInfoOperateUtil.loginSuccess((LoginBean) response.getData());
                getMvpView().onDeleteStatus(8);
                break;
            default:
                break;
        }
    }

}
