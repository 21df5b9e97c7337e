package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.share.widget.GameRequestDialog;
import com.lzy.okgo.model.Response;
import com.security.inner.pnlcaoo.x;

import java.io.File;

import app.config.SdkConfig;
import app.feedback.ui2.FindBackDetailPage;
import app.feedback.ui2.FindBackPage;
import app.login.dialog.TipDialog;
import app.login.social.SocialLoginManager;
import vt.app.comm.entity.config.AppUpgradeInfo;
import vt.app.comm.entity.user.GameRoleBean;
import vt.app.comm.view.UpgradeDialog;
import vt.app.login.callback.BaseExitCallBack;
import vt.app.login.callback.BaseLoginCallBack;
import vt.app.login.callback.GooglePlayCallBack;
import vt.app.login.callback.InviteCallback;
import vt.app.login.callback.ShareCallback;

public class LoginSdk {
    private TipDialog loginController;
    private CallbackManager callbackManager;
    /**
     * Package-private, so the listener classes in this package can reach it directly.
     */
    GameRequestDialog inviteDialog;
    /**
     * gameId and gameKey start as "", so they are never null before being set. userToken starts as
     * null.
     */
    private String gameId = "";
    private String gameKey = "";
    private String userToken;

    /**
     * This name is unrelated to ToastUtil.access$3700. The shared suffix has no meaning across
     * classes.
     */
    static TipDialog access$3700(LoginSdk instance, TipDialog dialog) {
        return (TipDialog) x.l(394, instance, dialog);
    }

    static String access$3800(LoginSdk instance) {
        return (String) x.l(395, instance);
    }

    static String access$3900(LoginSdk instance, String value) {
        return (String) x.l(396, instance, value);
    }

    private void initSdk(Context context) {
        x.v(397,
                this, context);
    }

    static void access$4000(LoginSdk instance, Context context) {
        x.v(398,
                instance, context);
    }

    static String access$4100(LoginSdk instance) {
        return (String) x.l(399, instance);
    }

    static String access$4200(LoginSdk instance, String value) {
        return (String) x.l(400, instance, value);
    }

    static String access$4300(LoginSdk instance) {
        return (String) x.l(401, instance);
    }

    static String access$4400(LoginSdk instance, String value) {
        return (String) x.l(402, instance, value);
    }

    static TipDialog access$4500(LoginSdk instance) {
        return (TipDialog) x.l(403, instance);
    }

    /**
     * The caller supplies both the upgrade response and the Activity the dialog belongs to.
     */
    public UpgradeDialog checkUpgrade(Response<AppUpgradeInfo> response, Activity activity) {
        return (UpgradeDialog) x.l(404, this, response, activity);
    }

    public void init() {
        callbackManager = CallbackManager.Factory.create();
        SocialLoginManager.getInstance();
        gameId = SdkConfig.getAppId();
        gameKey = SdkConfig.getAppKey();
    }

    /**
     * This class is not an Activity, so results reach it only when the host Activity forwards them
     * here.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Facebook and the customer-service pages' picture picks; each takes only its own codes.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        FindBackPage.handleActivityResult(requestCode, resultCode, data);
        FindBackDetailPage.handleActivityResult(requestCode, resultCode, data);
    }

    public void login(Activity activity) {
        x.v(407, this, activity);
    }

    public void requestPermission(Activity activity, int requestCode) {
        x.v(408, this, activity, requestCode);
    }

    public void shareFile(Activity activity, String title, String content, File file,
                          ShareCallback callback) {
        x.v(409, this, activity, title, content, file, callback);
    }

    /**
     * Unlike shareFile and shareLink, this method takes no callback, so the caller gets no result.
     */
    public void shareContent(Activity activity, String title, String content, String imageUrl,
                             String targetUrl) {
        x.v(410, this, activity, title, content, imageUrl, targetUrl);
    }

    public void shareLink(Activity activity, String title, String content,
                          ShareCallback callback) {
        x.v(411, this, activity, title, content, callback);
    }

    public void inviteFriends(Activity activity, String message, InviteCallback callback) {
        x.v(412, this, activity, message, callback);
    }

    public void requestReview(Activity activity, GooglePlayCallBack callback) {
        x.v(413, this, activity, callback);
    }

    /**
     * All four dialog strings come from the caller. None has a default here.
     */
    public void exit(Context context, BaseExitCallBack callback, String title,
                     String message, String cancel, String confirm) {
        x.v(414, this, context, callback, title, message, cancel, confirm);
    }

    public void submitRoleInfo(GameRoleBean roleBean) {
        x.v(415, this, roleBean);
    }

    public void loginWithCallback(BaseLoginCallBack loginCallback) {
        x.v(416, this, loginCallback);
    }

    public void showUserCenter(Activity activity) {
        x.v(417, this, activity);
    }

    public void showFloatView(Context context) {
        x.v(418, this, context);
    }

    /**
     * Returns a primitive boolean, so it cannot be null.
     */
    public boolean isLogin() {
        return x.z(419, this);
    }

    public void showRedDot(Activity activity) {
        x.v(420, this, activity);
    }

    public void hideFloatView(Context context) {
        x.v(421, this, context);
    }

    public void showAgreement(Activity activity) {
        x.v(422, this, activity);
    }

    public void checkRedDot(Context context) {
        x.v(423, this, context);
    }

    public void destroy(Context context) {
        x.v(424, this, context);
    }

}
