package app.account.presenter;

import android.app.Activity;

import app.login.callback.StatusCallback;
import app.login.social.SocialLoginManager;

import com.security.inner.pnlcaoo.x;

import java.util.Map;

import vt.app.comm.base.presenter.BasePresenter;
import vt.app.comm.entity.BaseApiResponse;
import app.net.api.RequestUtil.RequestTag;

/**
 * 方法实现在本地代码中，经 x 按编号分派
 */
public class ThirdPartyBindPresenter extends BasePresenter<StatusCallback> {
    public ThirdPartyBindPresenter(StatusCallback basePresenterCallback) {
        super(basePresenterCallback);
    }

    /**
     * The activity and login tag are forwarded together as given.
     */
    public void login(Activity activity, SocialLoginManager.LoginTag type) {
        x.v(758, this, activity, type);
    }

    /**
     * 绑定三方账号
     */
    private void bindThirdParty(String openId, SocialLoginManager.LoginTag loginType) {
        x.v(757, this, openId, loginType);
    }

    /**
     * Static nested class with a final, explicit reference to its presenter. It covers all three
     * LoginCallback methods: start, success with an id, and success with a token plus tag.
     */
    static class LoginResultCallback implements SocialLoginManager.LoginCallback {
        final ThirdPartyBindPresenter presenter;

        LoginResultCallback(ThirdPartyBindPresenter thirdPartyBindPresenter) {
            this.presenter = thirdPartyBindPresenter;
        }

        @Override
        public void onLoginStart() {
            x.v(753, this);
        }

        @Override
        public void onLoginSuccess(String loginId) {
            x.v(754, this, loginId);
        }

        /**
         * Unlike onLoginSuccess, this variant receives the tag along with the token.
         */
        @Override
        public void onLoginSuccessWithTag(String token, SocialLoginManager.LoginTag tag) {
            x.v(755, this, token, tag);
        }
    }

    @Override
    public void loadDataFail(RequestTag tag, int errorCode, Map<String, String> params, String errorMsg) {
        x.v(759, this, tag, errorCode, params, errorMsg);
    }

    @Override
    public void onLoadDataSuccess(RequestTag tag, BaseApiResponse response) {
        x.v(760, this, tag, response);
    }

    /**
     * The three-argument overload also carries the request map, with its own id separate from the
     * two-argument form.
     */
    @Override
    public void onLoadDataSuccess(RequestTag tag, BaseApiResponse response, Map<String, String> request) {
        x.v(761, this, tag, response, request);
    }
}
