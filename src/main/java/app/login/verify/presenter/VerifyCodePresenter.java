/*
 * Backs the code-verification pages. It checks input, shows a message on the view for bad input,
 * and otherwise posts a parameter map through ApiClient with a request tag and a response class.
 * Every request goes through post, which shows the loading view first. onLoadDataSuccess dismisses
 * that view and reports back through setCountdown: 60 for code sends, 0 for everything else. Phone
 * binds also store the returned login data before the view is told.
 */
package app.login.verify.presenter;

import android.text.TextUtils;
import android.util.Patterns;

import java.util.HashMap;
import java.util.Map;

import app.http.ApiClient;
import app.util.PasswordUtil;
import app.util.ResultCodes;

import app.login.verify.view.VerifyCodeView;
import app.net.api.RequestUtil;

import com.security.inner.pnlcaoo.x;

import vt.app.comm.base.presenter.BasePresenter;
import vt.app.comm.entity.AppCompatOperateBean;
import vt.app.comm.entity.BaseApiResponse;
import vt.app.comm.entity.login.LoginBean;
import vt.app.comm.entity.phone.PhoneSetPwdBean;
import vt.app.comm.entity.user.ReSetPwdBean;
import vt.app.comm.utils.account.UserInfoOperateUtil;

// Method bodies run inside the protection runtime, selected by index.
public class VerifyCodePresenter extends BasePresenter<VerifyCodeView> {

    public VerifyCodePresenter(VerifyCodeView verifyCodeView) {
        super(verifyCodeView);
    }

    public void postRequest(int type, String data_key, String data_value, String sign) {
        x.v(587, this, type, data_key, data_value, sign);
    }

    public void getPhoneVerifyCode(String phone) {
        // An empty phone gets a message and no request; VerifyCodeView trims the number before
        // calling.
        if (TextUtils.isEmpty(phone)) {
            getMvpView().showToast(ResultCodes.getMessage("ky_account_input_phone"));
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        post(params, RequestUtil.RequestTag.Http_Tag_Phone_Get_Verify_Code, AppCompatOperateBean.class);
    }

    public void getEmailVerifyCode(String email, int type) {
        // isEmail has already shown the matching message when it returns false.
        if (!isEmail(email)) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("email", email.trim());
        // type is sent as its decimal string, e.g. 2 becomes "2".
        params.put("type", String.valueOf(type));
        post(params, RequestUtil.RequestTag.Http_Tag_Email_Get_Verify_Code, AppCompatOperateBean.class);
    }

    public void checkPhoneVerifyCode(String phoneNumber, String verifyCode, int usage) {
        // usage 1: the code went to an e-mail address, else to a phone.
        if (TextUtils.isEmpty(verifyCode)) {
            getMvpView().showToast(ResultCodes.getMessage("ky_account_input_code"));
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // Only the code is checked for empty; the address or number under this key goes as given.
        params.put(usage == 1 ? "email" : "mobile", phoneNumber);
        params.put("code", verifyCode.trim());
        post(params, usage == 1 ? RequestUtil.RequestTag.Http_Tag_Check_Email_Verify_Code
                : RequestUtil.RequestTag.Http_Tag_Check_Phone_Verify_Code, AppCompatOperateBean.class);
    }

    public void setPassword(String newPassword, String confirmPassword, String data) {
        // data: the e-mail or phone whose code was checked; empty: the logged-in user's first password.
        if (TextUtils.isEmpty(newPassword)) {
            getMvpView().showToast(ResultCodes.getMessage("ky_login_input_password_"));
        } else if (newPassword.length() < 6 || newPassword.length() > 20) {
            getMvpView().showToast(ResultCodes.getMessage("ky_input_correct_password_"));
        } else if (!newPassword.equals(confirmPassword)) {
            getMvpView().showToast(ResultCodes.getMessage("ky_account_password_differ"));
        } else {
            HashMap<String, String> params = new HashMap<>();
            // Only PasswordUtil.encrypt's output goes into the request, under "pass".
            params.put("pass", PasswordUtil.encrypt(newPassword));
            if (TextUtils.isEmpty(data)) {
                post(params, RequestUtil.RequestTag.Http_Tag_Set_Pwd, AppCompatOperateBean.class);
            } else if (data.contains("@")) {
                params.put("email", data);
                post(params, RequestUtil.RequestTag.Http_Tag_User_Password_Email, ReSetPwdBean.class);
            } else {
                params.put("mobile", data);
                post(params, RequestUtil.RequestTag.Http_Tag_User_Password_Phone, PhoneSetPwdBean.class);
            }
        }
    }

    public void findAccount(String edit, String mainInput, boolean bool) {
        x.v(592, this, edit, mainInput, bool);
    }

    public void bindPhone(int nationCodeId, String phoneNumber, String verifyCode, String params) {
        if (TextUtils.isEmpty(phoneNumber)) {
            getMvpView().showToast(ResultCodes.getMessage("ky_account_input_phone"));
            return;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            getMvpView().showToast(ResultCodes.getMessage("ky_account_input_code"));
            return;
        }
        HashMap<String, String> request = new HashMap<>();
        // The zone int is sent as its decimal string, e.g. 44 becomes "44"; the number and code
        // are trimmed here.
        request.put("zone", String.valueOf(nationCodeId));
        request.put("mobile", phoneNumber.trim());
        request.put("code", verifyCode.trim());
        // isUpgrade picks between the two bind tags; both are posted with LoginBean.class, which
        // the cast in onLoadDataSuccess relies on.
        post(request, UserInfoOperateUtil.isUpgrade() ? RequestUtil.RequestTag.Http_Tag_User_Mobile_Bind
                : RequestUtil.RequestTag.Http_Tag_Phone_Bind, LoginBean.class);
    }

    public void checkPassword(String newPassword) {
        x.v(594, this, newPassword);
    }

    @Override
    public void loadDataFail(RequestUtil.RequestTag id, int finalId, Map<String, String> params, String message) {
        super.loadDataFail(id, finalId, params, message);
    }

    @Override
    public void onLoadDataSuccess(RequestUtil.RequestTag id, BaseApiResponse response) {
        // The view hears setCountdown(60) when a code was sent, setCountdown(0) when the other
        // request it made (check, password, bind) went through.
        getMvpView().dismissLoadView();
        // The case labels are RequestUtil.RequestTag constants, so each response is routed by the
        // tag it was posted with.
        switch (id) {
            case Http_Tag_Phone_Get_Verify_Code:
            case Http_Tag_Email_Get_Verify_Code:
                getMvpView().setCountdown(60);
                break;
            case Http_Tag_Phone_Bind:
            case Http_Tag_User_Mobile_Bind:
                // The login data is stored before setCountdown(0) pops the bind page.
                UserInfoOperateUtil.loginSuccess((LoginBean) response.getData());
                getMvpView().setCountdown(0);
                break;
            default:
                // Code checks and password sets land here, so the view sees them as success with
                // 0.
                getMvpView().setCountdown(0);
                break;
        }
    }

    @Override
    public void onLoadDataSuccess(RequestUtil.RequestTag id, BaseApiResponse response, Map<String, String> map) {
        super.onLoadDataSuccess(id, response, map);
    }

    /**
     * False, with the message shown, for an empty or malformed address.
     */
    private boolean isEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            getMvpView().showToast(ResultCodes.getMessage("ky_login_input_email"));
            return false;
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()) {
            getMvpView().showToast(ResultCodes.getMessage("ky_account_email_error"));
            return false;
        }
        return true;
    }

    /**
     * Every request here passes through this method: the loading view goes up first, then postJson
     * receives this presenter, whose onLoadDataSuccess and loadDataFail are overridden above.
     */
    private void post(Map<String, String> params, RequestUtil.RequestTag tag, Class<? extends BaseApiResponse> clazz) {
        getMvpView().showLoadingView();
        new ApiClient().postJson(params, tag, clazz, this);
    }
}
