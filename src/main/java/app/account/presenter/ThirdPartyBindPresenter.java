/*
 * A presenter that binds a third-party account. login starts SocialLoginManager with a
 * LoginResultCallback. On success, that callback calls bindThirdParty with the token and tag,
 * which posts the channel fields to the bind endpoint. A good response stores the returned
 * LoginBean as the logged-in user and calls StatusCallback.onStatus(1). Cancel and error only show
 * a toast, and no request is made.
 */
package app.account.presenter;

import android.app.Activity;

import app.login.callback.StatusCallback;
import app.login.social.SocialLoginManager;

import com.security.inner.pnlcaoo.x;

import java.util.HashMap;
import java.util.Map;

import app.http.ApiClient;
import app.util.ResultCodes;

import vt.app.comm.base.presenter.BasePresenter;
import vt.app.comm.entity.BaseApiResponse;
import vt.app.comm.entity.login.LoginBean;
import vt.app.comm.utils.account.UserInfoOperateUtil;
import app.net.api.RequestUtil.RequestTag;

/**
 * 方法实现在本地代码中，经 x 按编号分派
 */
public class ThirdPartyBindPresenter extends BasePresenter<StatusCallback> {
    public ThirdPartyBindPresenter(StatusCallback basePresenterCallback) {
        super(basePresenterCallback);
    }

    public void login(Activity activity, SocialLoginManager.LoginTag type) {
        // Each call builds a new callback tied to this presenter, so results come back to the
        // presenter that started the login.
        SocialLoginManager.getInstance().login(activity, type, new LoginResultCallback(this));
    }

    /**
     * 绑定三方账号
     */
    private void bindThirdParty(String openId, SocialLoginManager.LoginTag loginType) {
        // The same channel and code as the third-party login; a guest is upgraded, others bind.
        String[] channel;
        switch (loginType) {
            case Login_Tag_FaceBook: channel = new String[]{"7", "facebook"}; break;
            case Login_Tag_Google: channel = new String[]{"6", "google"}; break;
            case Login_Tag_Naver: channel = new String[]{"9", "naver"}; break;
            case Login_Tag_Line: channel = new String[]{"10", "line"}; break;
            case Login_Tag_Twitter: channel = new String[]{"11", "twitter"}; break;
            // Any tag not listed, as well as none of the five named ones, falls to the default
            // pair.
            default: channel = new String[]{"13", "huawei"}; break;
        }
        getMvpView().showLoadingView();
        HashMap<String, String> params = new HashMap<>();
        // Each tag maps to a pair: the first element goes under "channel" and the second under
        // "code". For example, Login_Tag_Google sends "6" and "google".
        params.put("channel", channel[0]);
        params.put("code", channel[1]);
        params.put("auth_info", openId);
        // "plat" and "client_type" are constants and do not depend on the login type.
        params.put("plat", "0");
        params.put("client_type", "4");
        // The endpoint is picked by UserInfoOperateUtil.isUpgrade() when the request is sent, and
        // either one returns a LoginBean.
        new ApiClient().postJson(params, UserInfoOperateUtil.isUpgrade() ? RequestTag.Http_Tag_Account_Bind_Third_Upgrade
                : RequestTag.Http_Tag_Account_Bind_Third, LoginBean.class, this);
    }

    /**
     * Static nested class with a final, explicit reference to its presenter. It covers all three
     * LoginCallback methods: cancel, error with a message, and success with a token plus tag.
     */
    static class LoginResultCallback implements SocialLoginManager.LoginCallback {
        final ThirdPartyBindPresenter presenter;

        LoginResultCallback(ThirdPartyBindPresenter thirdPartyBindPresenter) {
            // The presenter reference is set once and never changes, so every callback reports to
            // the presenter given here.
            this.presenter = thirdPartyBindPresenter;
        }

        @Override
        public void onLoginCancel() {
            // A cancelled login only shows a message, with no request and no loading view.
            presenter.getMvpView().showToast(ResultCodes.getMessage("ky_user_cancel"));
        }

        @Override
        public void onLoginError(String message) {
            // The error message from the login SDK is shown as it arrives.
            presenter.getMvpView().showToast(message);
        }

        /**
         * The only success call: the token comes with its tag.
         */
        @Override
        public void onLoginSuccessWithTag(String token, SocialLoginManager.LoginTag tag) {
            presenter.bindThirdParty(token, tag);
        }
    }

    @Override
    public void loadDataFail(RequestTag tag, int errorCode, Map<String, String> params, String errorMsg) {
        super.loadDataFail(tag, errorCode, params, errorMsg);
    }

    @Override
    public void onLoadDataSuccess(RequestTag tag, BaseApiResponse response) {
        getMvpView().dismissLoadView();
        // The LoginBean is stored before onStatus(1), so the view sees the new user by the time it
        // is notified.
        UserInfoOperateUtil.loginSuccess((LoginBean) response.getData());
        getMvpView().onStatus(1);
    }

    @Override
    public void onLoadDataSuccess(RequestTag tag, BaseApiResponse response, Map<String, String> request) {
        super.onLoadDataSuccess(tag, response, request);
    }
}
