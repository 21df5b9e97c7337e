/*
 * Drives the login screen. Account login, registration, guest (quick) login, second login and
 * third-party sign-in each build a parameter map and post it through ApiClient with a request tag,
 * passing this presenter as the callback. Replies come back through the tag-keyed
 * onLoadDataSuccess and loadDataFail overrides. These dismiss the loading view, set an account
 * type on the returned LoginBean, store it through saveLoginInfo, notify the LoginView and track
 * analytics events. Third-party sign-in takes two steps: SocialLoginManager first yields an auth
 * string, then handleThirdPartyLogin posts it to the server. Failed account logins are recorded
 * per username with their time and the server's show_validate value.
 */
package vt.app.login.ui.login.presenter;

import android.app.Activity;
import android.text.TextUtils;

import app.analytics.tracking.FirebaseEvents;
import app.config.SdkConfig;
import app.http.ApiClient;
import app.login.social.SocialLoginManager;
import app.net.api.RequestUtil;
import app.util.Logger;
import app.util.PasswordUtil;
import app.util.ResultCodes;

import java.util.HashMap;
import java.util.Map;

import vt.app.comm.base.presenter.BasePresenter;
import vt.app.comm.entity.BaseApiResponse;
import vt.app.comm.entity.login.ErrorLoginBean;
import vt.app.comm.entity.login.LoginBean;
import vt.app.comm.entity.user.UserInfoDetailBean;
import vt.app.comm.utils.account.UserInfoOperateUtil;
import vt.app.login.ui.login.view.LoginView;

/**
 * Each request passes this presenter as its callback, so all results arrive in the overrides
 * below, told apart only by their RequestTag.
 */
public class LoginPresenter extends BasePresenter<LoginView> {

    public LoginPresenter(LoginView mvpView) {
        super(mvpView);
    }


    /**
     * 处理登录逻辑
     *
     * @param account     user account
     * @param password    user password
     */
    public void login(String account, String password) {
        // The checks run in order and stop at the first failure, which shows one toast; the
        // request goes out only when all of them pass.
        if (TextUtils.isEmpty(account)) {
            getMvpView().showToast(ResultCodes.getMessage("ky_login_input_email"));

        } else if (TextUtils.isEmpty(password)) {
            getMvpView().showToast(ResultCodes.getMessage("ky_login_input_password_"));

        } else if (password.length() < 6 || password.length() > 20) {
            // Length bounds are inclusive: a 6- or 20-character password passes, while a 5- or
            // 21-character one ends here.
            getMvpView().showToast(ResultCodes.getMessage("ky_input_correct_password_"));

        } else {
            getMvpView().showLoadingView();
            HashMap<String, String> params = new HashMap<>();
            params.put("username", account);
            // The password is sent only after PasswordUtil.encrypt. The username stays under
            // "username" because the failure handler reads it back from these params.
            params.put("pass", PasswordUtil.encrypt(password));
            new ApiClient().postJson(params, RequestUtil.RequestTag.Http_Tag_User_Login, LoginBean.class, this);

        }


    }

    /**
     * This failure variant also receives the response body. The Http_Tag_User_Login case uses it
     * to keep a per-account error record, while the other tags only toast and close the loading
     * view.
     */
    @Override
    public void loadDataFail(RequestUtil.RequestTag tag, int code, Map<String, String> params, String errorMessage, BaseApiResponse baseData) {
        switch (tag) {

            case Http_Tag_User_Register:
            case Http_Tag_User_Quick_Login:
                getMvpView().showToast(errorMessage);
                getMvpView().dismissLoadView();
                break;

            case Http_Tag_User_Second_Login:
                getMvpView().dismissLoadView();
                getMvpView().showToast(errorMessage);
                // Unlike the register and quick-login cases, a failed second login also reports
                // onLoginFailed to the view.
                getMvpView().onLoginFailed();
                break;


            case Http_Tag_User_Login:
                getMvpView().dismissLoadView();
                getMvpView().showToast(errorMessage);
                // The username comes from the request params, so the record is keyed by what was
                // submitted, not by anything in the reply.
                String accountNumber = params.get("username");
                if (baseData != null) {
                    LoginBean loginBean = (LoginBean) baseData.getData();
                    if (loginBean != null) {
                        // An existing record for this username is updated in place with the
                        // current time and the reply's show_validate value. Otherwise a new one is
                        // created with the same values, and either is then saved.
                        ErrorLoginBean errorLoginBean = UserInfoOperateUtil.getErrorLoginBean(accountNumber);
                        if (errorLoginBean == null) {
                            errorLoginBean = new ErrorLoginBean(accountNumber, System.currentTimeMillis(), loginBean.getShow_validate());
                        } else {
                            errorLoginBean.setLastErrorTime(System.currentTimeMillis());
                            errorLoginBean.setShow_validate(loginBean.getShow_validate());
                        }
                        UserInfoOperateUtil.saveErrorLoginCountHistory(errorLoginBean);
                    }
                }

                break;
            case Http_Tag_Third_Login:

                getMvpView().showToast(errorMessage);
                getMvpView().dismissLoadView();
                break;
            default:
                break;
        }
    }

    /**
     * Left empty; all handling sits in the overload that also receives the request params.
     */
    @Override
    public void onLoadDataSuccess(RequestUtil.RequestTag tag, BaseApiResponse baseData) {

    }

    @Override
    public void onLoadDataSuccess(RequestUtil.RequestTag tag, BaseApiResponse baseData, Map<String, String> params) {
        // The base class handler runs first, before any tag-specific handling here.
        super.onLoadDataSuccess(tag, baseData, params);
        switch (tag) {
            case Http_Tag_User_Login:
                // The loading view is dismissed whether or not the reply carries data. A null
                // payload shows a data-error toast instead of signing in.
                LoginBean loginBeanAccount = (LoginBean) baseData.getData();
                getMvpView().dismissLoadView();
                if (loginBeanAccount != null) {
                    loginBeanAccount.setShow_name(loginBeanAccount.getUsername());
                    loginBeanAccount.setAccount_type("10");
                    // saveLoginInfo runs before onLoginSuccess, so the account is already stored
                    // when the view reacts.
                    saveLoginInfo(loginBeanAccount);
                    getMvpView().onLoginSuccess(loginBeanAccount.getShow_name(), loginBeanAccount.getAccount_type(), loginBeanAccount);
                    FirebaseEvents.trackLogin(loginBeanAccount.getAccount_type());
                    // The username is passed to updateErrorLoginBean, the counterpart of the
                    // failure path's error record, and then stored as the login email.
                    UserInfoOperateUtil.updateErrorLoginBean(loginBeanAccount.getUsername());
                    UserInfoOperateUtil.saveLoginEmail(loginBeanAccount.getUsername());
                } else {
                    getMvpView().showToast(ResultCodes.getMessage("ky_data_error"));
                }
                break;
            case Http_Tag_User_Register:
                LoginBean loginBeanRegister = (LoginBean) baseData.getData();
                getMvpView().dismissLoadView();
                if (loginBeanRegister != null) {
                    // Registration takes the display name from the request's username rather than
                    // from the reply, and tracks both a sign-up event and a login event.
                    String id = params.get("username");
                    loginBeanRegister.setShow_name(id);
                    loginBeanRegister.setAccount_type("10");
                    saveLoginInfo(loginBeanRegister);
                    getMvpView().onLoginSuccess(loginBeanRegister.getShow_name(), loginBeanRegister.getAccount_type(), loginBeanRegister);
                    FirebaseEvents.trackSignUp("10");
                    FirebaseEvents.trackLogin("10");
                    UserInfoOperateUtil.saveLoginEmail(id);
                } else {
                    getMvpView().showToast(ResultCodes.getMessage("ky_data_error"));
                }
                break;
            case Http_Tag_User_Info_Detail:
                // This tag only stores the user detail; the view is not touched.
                UserInfoOperateUtil.saveUserDetail(((UserInfoDetailBean) baseData.getData()));
                break;
            case Http_Tag_User_Quick_Login:
                LoginBean loginBean = (LoginBean) baseData.getData();
                getMvpView().dismissLoadView();
                if (loginBean != null) {
                    loginBean.setShow_name(loginBean.getUsername());
                    loginBean.setAccount_type("30");
                    saveLoginInfo(loginBean);

                    // The device value is stored only when the reply holds a non-empty one.
                    if(!loginBean.getEquip().isEmpty()){
                        UserInfoOperateUtil.saveQuickLoginEquip(loginBean.getEquip());
                    }

                    getMvpView().onLoginSuccess(loginBean.getShow_name(), loginBean.getAccount_type(), loginBean);

                    // When Is_register is "true", a sign-up event is tracked before the login
                    // event; any other value tracks only the login.
                    if (loginBean.getIs_register().equals("true")) {
                        FirebaseEvents.trackSignUp(loginBean.getAccount_type());
                        FirebaseEvents.trackLogin(loginBean.getAccount_type());
                    } else {
                        FirebaseEvents.trackLogin(loginBean.getAccount_type());
                    }
                } else {
                    getMvpView().showToast(ResultCodes.getMessage("ky_data_error"));
                }
                break;
            case Http_Tag_User_Second_Login:

                // This reuses the loginBean variable declared in the quick-login case. The account
                // type comes from the value secondLogin placed in its params, and no show name is
                // set, so the view receives the username.
                loginBean = (LoginBean) baseData.getData();
                getMvpView().dismissLoadView();
                if (loginBean != null) {
                    loginBean.setAccount_type(params.get("account_type"));
                    saveLoginInfo(loginBean);
                    getMvpView().onLoginSuccess(loginBean.getUsername(), loginBean.getAccount_type(), loginBean);
                    FirebaseEvents.trackLogin(loginBean.getAccount_type());
                } else {
                    getMvpView().showToast(ResultCodes.getMessage("ky_data_error"));
                }
                break;
            case Http_Tag_Third_Login:

                loginBean = (LoginBean) baseData.getData();
                getMvpView().dismissLoadView();

                if (loginBean != null) {
                    loginBean.setShow_name(loginBean.getUsername());
                    // The channel is read back from the request params set in
                    // handleThirdPartyLogin. For example, Facebook sends channel "7", which maps
                    // here to account type "50". A channel not listed leaves the bean's account
                    // type unchanged.
                    String channel = params.get("channel");
                    if (TextUtils.equals(channel, "6")) {
                        loginBean.setAccount_type("40");
                    } else if (TextUtils.equals(channel, "7")) {
                        loginBean.setAccount_type("50");
                    } else if (TextUtils.equals(channel, "9")) {
                        loginBean.setAccount_type("60");
                    } else if (TextUtils.equals(channel, "10")) {
                        loginBean.setAccount_type("70");
                    } else if (TextUtils.equals(channel, "11")) {
                        loginBean.setAccount_type("80");
                    } else if (TextUtils.equals(channel, "13")) {
                        loginBean.setAccount_type("140");
                    }
                    saveLoginInfo(loginBean);
                    getMvpView().onLoginSuccess(loginBean.getUsername(), loginBean.getAccount_type(), loginBean);
                    if (loginBean.getIs_register().equals("true")) {
                        FirebaseEvents.trackSignUp(loginBean.getAccount_type());
                        FirebaseEvents.trackLogin(loginBean.getAccount_type());
                    } else {
                        FirebaseEvents.trackLogin(loginBean.getAccount_type());
                    }
                } else {
                    getMvpView().showToast(ResultCodes.getMessage("ky_data_error"));
                }

                break;
            default:
                break;
        }
    }

    /**
     * 处理三方登录
     */
    public void loginWithThirdParty(Activity activity, SocialLoginManager.LoginTag loginTag) {
        // SocialLoginManager performs the provider's sign-in. Only its success leads to a server
        // request; cancel and error end the attempt at once.
        SocialLoginManager.getInstance().login(activity, loginTag, new SocialLoginManager.LoginCallback() {

            @Override
            public void onLoginSuccessWithTag(String authInfo, SocialLoginManager.LoginTag tag) {
                handleThirdPartyLogin(authInfo, tag);
            }

            @Override
            public void onLoginCancel() {
                // Both failure callbacks tell the view the login failed before showing a message.
                getMvpView().onLoginFailed();
                getMvpView().showToast(ResultCodes.getMessage("ky_user_cancel"));

            }

            @Override
            public void onLoginError(String errorMessage) {
                getMvpView().onLoginFailed();
                getMvpView().showToast(errorMessage);


            }
        });
    }

    /**
     * 处理三方登录逻辑
     */
    private void handleThirdPartyLogin(String authInfo, SocialLoginManager.LoginTag loginTag) {
        // Each provider maps to a channel number and a code, and the channel must match the
        // mapping in the Http_Tag_Third_Login success case. Naver sends no redirect_uri, and a tag
        // not listed sends only the common fields added below.
        getMvpView().showLoadingView();
        HashMap<String, String> params = new HashMap<>();
        switch (loginTag) {
            case Login_Tag_FaceBook:

                params.put("channel", "7");
                params.put("code", "facebook");
                params.put("auth_info", authInfo);
                params.put("redirect_uri", SdkConfig.getFacebookRedirectUri());
                break;
            case Login_Tag_Google:

                params.put("channel", "6");
                params.put("code", "google");
                params.put("auth_info", authInfo);
                params.put("redirect_uri", SdkConfig.getGoogleRedirectUri());
                break;
            case Login_Tag_Naver:
                params.put("channel", "9");
                params.put("code", "naver");
                params.put("auth_info", authInfo);
                break;
            case Login_Tag_Line:
                params.put("channel", "10");
                params.put("code", "line");
                params.put("auth_info", authInfo);
                params.put("redirect_uri", SdkConfig.getAgreementUrl());
                break;
            case Login_Tag_Twitter:
                params.put("channel", "11");
                params.put("code", "twitter");
                params.put("auth_info", authInfo);
                params.put("redirect_uri", SdkConfig.getTwitterRedirectUri());
                break;
            case Login_Tag_HuaWei:
                params.put("channel", "13");
                params.put("code", "huawei");
                params.put("auth_info", authInfo);
                params.put("redirect_uri", SdkConfig.getUpgradeUrl());
                break;
        }

        // These two fields are added to every third-party request, whichever provider was used.
        params.put("plat", "0");
        params.put("client_type", "4");

        new ApiClient().postJson(params, RequestUtil.RequestTag.Http_Tag_Third_Login, LoginBean.class, this);
    }


    /**
     * This failure variant has no response body. After the base handler runs, it only dismisses
     * the loading view, and only for the five login-related tags.
     */
    @Override
    public void loadDataFail(RequestUtil.RequestTag tag, int code, Map<String, String> params, String errorMessage) {
        super.loadDataFail(tag, code, params, errorMessage);
        switch (tag) {
            case Http_Tag_User_Login:
            case Http_Tag_User_Second_Login:
            case Http_Tag_User_Register:
            case Http_Tag_User_Quick_Login:
            case Http_Tag_Third_Login:
                getMvpView().dismissLoadView();
                break;
            default:
                break;
        }
    }

    /**
     * 处理游客登录逻辑
     */
    public void quickLogin() {
        getMvpView().showLoadingView();
        HashMap<String, String> params = new HashMap<>();
        // Guest login sends an empty parameter map; the reply arrives under
        // Http_Tag_User_Quick_Login.
        new ApiClient().postJson(params, RequestUtil.RequestTag.Http_Tag_User_Quick_Login, LoginBean.class, this);
    }

    /**
     * 处理注册逻辑
     *
     * @param account     user account
     * @param password    user password
     */
    public void register(String account, String password) {

        // The order and the 6–20 length rule are the same as in login, but an empty password shows
        // a different prompt.
        if (account.isEmpty()) {
            getMvpView().showToast(ResultCodes.getMessage("ky_login_input_email"));
        } else if (password.isEmpty()) {
            getMvpView().showToast(ResultCodes.getMessage("ky_login_input_login_pwd"));
        } else if (password.length() < 6 || password.length() > 20) {
            getMvpView().showToast(ResultCodes.getMessage("ky_input_correct_password_"));
        } else {
            getMvpView().showLoadingView();
            HashMap<String, String> params = new HashMap<>();
            params.put("username", account);
            params.put("pass", PasswordUtil.encrypt(password));
            params.put("upgrade_account", "0");

            new ApiClient().postJson(params, RequestUtil.RequestTag.Http_Tag_User_Register, LoginBean.class, this);
        }
    }


    /**
     * 处理二次登錄
     */
    public void secondLogin(String userId, String loginCode, String accountType) {
        getMvpView().showLoadingView();
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("login_code", loginCode);
        params.put("account_type", accountType);

        // No input checks are made here. The outcome arrives under Http_Tag_User_Second_Login,
        // whose success case reads account_type back from these params.
        new ApiClient().postJson(params, RequestUtil.RequestTag.Http_Tag_User_Second_Login, LoginBean.class, this);
    }


    /**
     * 保存登录信息
     *
     * @param bean 登录后获取到的用户信息
     */
    public void saveLoginInfo(LoginBean bean) {
        // The bean is handed to UserInfoOperateUtil.loginSuccess for storage, then its user id is
        // logged. Every login success case calls this before notifying the view.
        UserInfoOperateUtil.loginSuccess(bean);
        Logger.log(bean.getUser_id());
    }

}
