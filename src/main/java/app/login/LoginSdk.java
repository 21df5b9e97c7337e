/*
 * Object the game drives for login, sharing, invites, store reviews, upgrade checks, the float
 * ball and exit. init must run first: it creates the Facebook CallbackManager that shareFile,
 * shareLink and inviteFriends register on and that onActivityResult feeds, and it copies the app
 * id and key from SdkConfig. Results come back through small listener classes in this package
 * (LoginListener, UpgradeCallback, RedDotCallback, ShareListener and others). Those classes reach
 * the private game id, key, token and login dialog through the static accessors. The upgrade and
 * red-dot requests go out through OkGo with ApiClient.signedParams, and the role upload goes
 * through ApiClient.postRequest.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.facebook.CallbackManager;
import com.facebook.share.model.GameRequestContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.GameRequestDialog;
import com.facebook.share.widget.ShareDialog;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.security.inner.pnlcaoo.x;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import app.config.SdkConfig;
import app.http.ApiClient;
import app.login.dialog.ListDialog;
import app.feedback.ui2.FindBackDetailPage;
import app.feedback.ui2.FindBackPage;
import app.login.dialog.TipDialog;
import app.login.social.FloatManager;
import app.login.social.SocialLoginManager;
import app.net.api.RequestUtil;
import app.sdk.common.util.NumberUtil;
import app.util.ResultCodes;
import vt.app.comm.entity.config.AppUpgradeInfo;
import vt.app.comm.entity.login.RedDotBean;
import vt.app.comm.entity.user.GameRoleBean;
import vt.app.comm.entity.user.LoginInfoBean;
import vt.app.comm.utils.account.UserInfoOperateUtil;
import vt.app.comm.view.ConfirmDialog;
import vt.app.comm.view.UpgradeDialog;
import vt.app.login.callback.BaseExitCallBack;
import vt.app.login.callback.BaseLoginCallBack;
import vt.app.login.callback.Delegate;
import vt.app.login.callback.GooglePlayCallBack;
import vt.app.login.callback.InviteCallback;
import vt.app.login.callback.ShareCallback;
import vt.app.login.ui.login.presenter.LoginPresenter;

public class LoginSdk {
    /**
     * The latest TipDialog shown for a new login, set by login and by LoginListener.onLoginFailed.
     */
    private TipDialog loginController;
    /**
     * Null until init runs; shareFile, shareLink, inviteFriends and onActivityResult all use it.
     */
    private CallbackManager callbackManager;
    /**
     * Package-visible, and replaced by each inviteFriends call.
     */
    GameRequestDialog inviteDialog;
    /**
     * Empty until init copies SdkConfig's app id; gameKey follows the same rule with the app key.
     */
    private String gameId = "";
    private String gameKey = "";
    /**
     * Set from the login reply by LoginListener, and not cleared anywhere in this class.
     */
    private String userToken;

    /**
     * For the listener classes of this package, which reach the private state through these.
     */
    static TipDialog setLoginController(LoginSdk instance, TipDialog dialog) {
        instance.loginController = dialog;
        return dialog;
    }

    static String getGameId(LoginSdk instance) {
        return instance.gameId;
    }

    static String setGameId(LoginSdk instance, String value) {
        instance.gameId = value;
        return value;
    }

    private void reloadFloatView(Context context) {
        // Hiding first means showFloatView starts from a dismissed ball and runs a new red-dot
        // check. RedDotCallback calls this only when the dot newly turns on, and it saves that dot
        // first, so the check made here finds the dot already on and does not reload again.
        hideFloatView(context);
        showFloatView(context);
    }

    static void reloadFloatView(LoginSdk instance, Context context) {
        instance.reloadFloatView(context);
    }

    static String getGameKey(LoginSdk instance) {
        return instance.gameKey;
    }

    static String setGameKey(LoginSdk instance, String value) {
        instance.gameKey = value;
        return value;
    }

    static String getUserToken(LoginSdk instance) {
        return instance.userToken;
    }

    static String setUserToken(LoginSdk instance, String value) {
        instance.userToken = value;
        return value;
    }

    static TipDialog getLoginController(LoginSdk instance) {
        return instance.loginController;
    }

    public UpgradeDialog checkUpgrade(Response<AppUpgradeInfo> response, Activity activity) {
        // A null data object means there is no upgrade.
        AppUpgradeInfo info = response.body().getData();
        // Example: a server ver_code of "12" against an installed versionCode of 11 shows the
        // dialog; "11" or lower returns null.
        if (info == null || NumberUtil.parseInt(info.getVer_code()) <= SdkConfig.getVersionCode()) {
            return null;
        }
        // "1" is the only forced value; anything else, null included, makes the notice optional.
        int type = "1".equals(info.getIs_force()) ? UpgradeDialog.TYPE_FORCE : UpgradeDialog.TYPE_OPTIONAL;
        UpgradeDialog dialog = new UpgradeDialog(activity, type, info.getTitle(), info.getContent(),
                ResultCodes.getString("ky_upgrade_now"));
        // Confirm opens the info's url through UpgradeDialogListener.
        dialog.setConfirmCallback(new UpgradeDialogListener(this, activity, response, dialog));
        dialog.show();
        // Returned so a caller can keep or dismiss the dialog; UpgradeCallback ignores it.
        return dialog;
    }

    /**
     * Asks the server for the app's newest iteration; the answer comes back to
     * checkUpgrade(response, activity) through UpgradeCallback.
     */
    public void checkUpgrade(Activity activity) {
        OkGo.<AppUpgradeInfo>post(RequestUtil.resolveUrl(RequestUtil.RequestTag.Http_Tag_App_Info))
                .params(ApiClient.signedParams(null))
                .execute(new UpgradeCallback(this, AppUpgradeInfo.class, activity));
    }

    public void init() {
        // Must run before any share, invite or onActivityResult call, all of which use this
        // manager.
        callbackManager = CallbackManager.Factory.create();
        SocialLoginManager.getInstance();
        // Read once here, so a later SdkConfig.setAppId does not reach gameId.
        gameId = SdkConfig.getAppId();
        gameKey = SdkConfig.getAppKey();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Facebook, the social sign-ins and the customer-service pages' picture picks; each takes
        // only its own codes.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        SocialLoginManager.getInstance().onActivityResult(requestCode, resultCode, data);
        FindBackPage.handleActivityResult(requestCode, resultCode, data);
        FindBackDetailPage.handleActivityResult(requestCode, resultCode, data);
    }

    public void login(Activity activity) {
        LoginInfoBean user = UserInfoOperateUtil.getLoginUserInfo();
        if (user != null) {
            // A saved user goes through LoginPresenter.secondLogin with its stored id, login code
            // and account type, and the result reaches LoginListener.
            new LoginPresenter(new LoginListener(this, activity)).secondLogin(user.getUser_id(), user.getLogin_code(), user.getAccount_type());
        } else {
            // Kept in loginController, the same field that onLoginFailed sets.
            loginController = new TipDialog(activity);
            loginController.show();
        }
    }

    public void requestPermission(Activity activity, int requestCode) {
        x.v(408, this, activity, requestCode);
    }

    public void shareFile(Activity activity, String title, String content, File file,
                          ShareCallback callback) {
        ShareDialog dialog = new ShareDialog(activity);
        dialog.registerCallback(callbackManager, new ShareListener(this, callback));
        // The whole file is decoded into memory at full size.
        SharePhoto photo = new SharePhoto.Builder().setBitmap(BitmapFactory.decodeFile(file.getPath())).build();
        dialog.show(new SharePhotoContent.Builder().addPhoto(photo).build());
    }

    public void shareContent(Activity activity, String title, String content, String imageUrl,
                             String targetUrl) {
        // The static show registers no callback, so no result reaches the game.
        ShareDialog.show(activity, new ShareLinkContent.Builder().setContentUrl(Uri.parse(targetUrl))
                .setQuote(content).build());
    }

    public void shareLink(Activity activity, String title, String content,
                          ShareCallback callback) {
        ShareDialog dialog = new ShareDialog(activity);
        dialog.registerCallback(callbackManager, new ShareListener(this, callback));
        // content must hold the URL to share; Uri.parse does not check it.
        dialog.show(new ShareLinkContent.Builder().setContentUrl(Uri.parse(content)).build());
    }

    public void inviteFriends(Activity activity, String message, InviteCallback callback) {
        // Kept in the field, so a later call replaces it.
        inviteDialog = new GameRequestDialog(activity);
        inviteDialog.registerCallback(callbackManager, new InviteListener(this, callback));
        inviteDialog.show(new GameRequestContent.Builder().setMessage(message).build());
    }

    public void requestReview(Activity activity, GooglePlayCallBack callback) {
        ReviewManager manager = ReviewManagerFactory.create(activity);
        // Two steps: ReviewListener launches the flow once the ReviewInfo arrives, and
        // ReviewCompleteListener then reports the end of the flow.
        manager.requestReviewFlow().addOnCompleteListener(new ReviewListener(this, manager, activity, callback));
    }

    public void exit(Context context, BaseExitCallBack callback, String title,
                     String message, String confirm, String cancel) {
        ConfirmDialog dialog = new ConfirmDialog(context, title, message, confirm, cancel);
        dialog.setConfirmCallback(new ExitDialogListener(this, callback));
        dialog.show();
    }

    public void submitRoleInfo(GameRoleBean roleBean) {
        // The role is saved locally before the upload, so the stored role is kept whatever the
        // request does.
        UserInfoOperateUtil.saveGameRoleInfo(roleBean);
        Map<String, String> params = new HashMap<>();
        params.put("server_id", roleBean.getServerid());
        params.put("server_name", roleBean.getServername());
        params.put("role_id", roleBean.getRoleid());
        params.put("role_name", roleBean.getRolename());
        params.put("role_level", roleBean.getLevel());
        // All five values go out as the bean gives them; HashMap accepts nulls among them.
        new ApiClient().postRequest(RequestUtil.resolveUrl(RequestUtil.RequestTag.Http_Tag_SAVE_ROLE_INFO), params);
    }

    public void loginWithCallback(BaseLoginCallBack loginCallback) {
        // Stored in the static Delegate field, which every LoginSdk shares; DialogListener reads
        // it to report a logout.
        Delegate.mLoginCallBack = loginCallback;
    }

    public void showUserCenter(Activity activity) {
        // Guests get the bind/upgrade ways, other accounts the account page.
        new app.login.account.ConfirmDialog(activity).show();
    }

    public void showFloatView(Context context) {
        FloatManager.getInstance().showWithCallback(context, new FloatListener(this));
        // Each show also asks the server for the red dot; see reloadFloatView.
        checkRedDot(context);
    }

    public boolean isLogin() {
        return x.z(419, this);
    }

    public void showRedDot(Activity activity) {
        // Only sends the request; the float changes only if RedDotCallback finds a newly lit dot.
        checkRedDot(activity);
    }

    public void hideFloatView(Context context) {
        FloatManager.getInstance().dismiss();
    }

    public void collapseFloatView() {
        FloatManager.getInstance().collapse();
    }

    public void showAgreement(Activity activity) {
        new ListDialog(activity, 0).show();
    }

    public void checkRedDot(Context context) {
        // The answer goes to RedDotCallback, which reloads the float when the customer-service dot
        // newly turns on.
        OkGo.<RedDotBean>post(RequestUtil.resolveUrl(RequestUtil.RequestTag.Http_Tag_Account_redDot))
                .params(ApiClient.signedParams(null))
                .execute(new RedDotCallback(this, RedDotBean.class, context));
    }

    public void destroy(Context context) {
        x.v(424, this, context);
    }

}
