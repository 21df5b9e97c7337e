package app.login.verify.presenter;

import java.util.Map;

import app.login.verify.view.VerifyCodeView;
import app.net.api.RequestUtil;

import com.security.inner.pnlcaoo.x;

import vt.app.comm.base.presenter.BasePresenter;
import vt.app.comm.entity.BaseApiResponse;

// Method bodies run inside the protection runtime, selected by index.
public class VerifyCodePresenter extends BasePresenter<VerifyCodeView> {

    /**
     * Binds to the view-package interface, not the fragment class of the same name.
     */
    public VerifyCodePresenter(VerifyCodeView verifyCodeView) {
        super(verifyCodeView);
    }

    /**
     * Arguments are passed on in declaration order, so reordering parameters changes what each
     * position carries.
     */
    public void postRequest(int type, String data_key, String data_value, String sign) {
        x.v(587, this, type, data_key, data_value, sign);
    }

    public void getPhoneVerifyCode(String type) {
        x.v(588, this, type);
    }

    public void getEmailVerifyCode(String edit, int type) {
        x.v(589, this, edit, type);
    }

    public void checkPhoneVerifyCode(String phoneNumber, String verifyCode, int usage) {
        x.v(590, this, phoneNumber, verifyCode, usage);
    }

    public void setPassword(String newPassword, String confirmPassword, String data) {
        x.v(591, this, newPassword, confirmPassword, data);
    }

    public void findAccount(String edit, String mainInput, boolean bool) {
        x.v(592, this, edit, mainInput, bool);
    }

    public void bindPhone(int nationCodeId, String phoneNumber, String verifyCode, String params) {
        x.v(593, this, nationCodeId, phoneNumber, verifyCode, params);
    }

    public void checkPassword(String newPassword) {
        x.v(594, this, newPassword);
    }

    /**
     * The failure callback gets the request tag, a final id, the sent parameters and a message.
     */
    @Override
    public void loadDataFail(RequestUtil.RequestTag id, int finalId, Map<String, String> params, String message) {
        x.v(595, this, id, finalId, params, message);
    }

    @Override
    public void onLoadDataSuccess(RequestUtil.RequestTag id, BaseApiResponse response) {
        x.v(596, this, id, response);
    }

    /**
     * This overload also carries a map and has its own index, separate from the two-argument form.
     */
    @Override
    public void onLoadDataSuccess(RequestUtil.RequestTag id, BaseApiResponse response, Map<String, String> map) {
        x.v(597, this, id, response, map);
    }
}
