/*
 * Static entry points between the game and the SDK: most calls go to one shared LoginSdk or
 * GooglePayAnchor, and the rest go to Adjust or the Facebook event logger. initAdjust registers
 * the lifecycle callbacks that keep currentActivity up to date. init's success path and
 * onWindowFocusChanged read that field, and both skip their work while it is null. init fetches
 * the server settings, stores them in SdkConfig and in preferences, and then tells the game. Login
 * results are read back from UserInfoOperateUtil and wrapped for the game, and pay copies the
 * game's order into an OrderPayInfo before handing it to the pay anchor.
 */
package vt.app.common;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.share.widget.GameRequestDialog;

import java.util.HashMap;
import java.util.Map;

import app.account.presenter.AccountPresenter;
import app.analytics.AnalyticsSdk;
import app.analytics.tracking.FirebaseEvents;
import app.config.SdkConfig;
import app.http.ApiClient;
import app.http.SslConfig;
import app.login.LoginSdk;
import app.login.social.SocialLoginManager;
import app.net.api.RequestUtil;
import app.util.ResultCodes;
import app.util.WindowUtil;
import vt.app.comm.base.presenter.BasePresenter;
import vt.app.comm.base.presenter.MvpView;
import vt.app.comm.entity.BaseApiResponse;
import vt.app.comm.entity.config.SDKConfigBean;
import vt.app.comm.entity.user.GameRoleBean;
import vt.app.comm.entity.user.LoginInfoBean;
import vt.app.comm.utils.account.UserInfoOperateUtil;
import vt.app.common.bean.KyPayInfo;
import vt.app.common.bean.KyUserInfo;
import vt.app.common.inters.KyInitCallBack;
import vt.app.common.inters.KyLoginCallBack;
import vt.app.login.callback.BaseExitCallBack;
import vt.app.login.callback.BaseLoginCallBack;
import vt.app.login.callback.Delegate;
import vt.app.login.callback.GooglePlayCallBack;
import vt.app.login.callback.InviteCallback;
import vt.app.login.callback.ShareCallback;
import vt.app.pay.entity.OrderPayInfo;
import vt.app.pay.inters.CheckCallBack;
import vt.app.pay.inters.OnPaymentCallBack;
import vt.app.pay.inters.PayCallBack;
import vt.app.pay.inters.PayDelegate;
import vt.playstore.pay.GooglePayAnchor;

/**
 * What the game calls: each call is handed to the SDK part that does the work. It remembers the
 * Activity in front for the calls that get none.
 */
public class KingNetSdk {
    /**
     * Created with the class and shared by every login, float ball, agreement, review, invite and
     * share call.
     */
    private static final LoginSdk loginSdk = new LoginSdk();
    private static final GooglePayAnchor payAnchor = new GooglePayAnchor();
    /**
     * The latest created or resumed Activity. It is null until initAdjust's callbacks see one, and
     * again after that Activity is destroyed. Because it is static, it keeps the Activity
     * referenced until it is replaced.
     */
    private static Activity currentActivity;

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * Sets up the SDK's HTTP stack, which holds the app context the SDK reads, starts attribution
     * with the app token from the manifest and follows the Activity in front.
     */
    public static void initAdjust(Application app) {
        SslConfig.init(app);
        // The environment is fixed to production; there is no switch for another environment.
        Adjust.onCreate(new AdjustConfig(app, SdkConfig.metaData("adjust_app_token"), AdjustConfig.ENVIRONMENT_PRODUCTION));
        // The callbacks only see events after this call, so an Activity that is already running is
        // not recorded until its next resume.
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                currentActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Setting the field on resume as well makes an earlier Activity current again when
                // the user returns to it.
                currentActivity = activity;
                // Adjust's resume and pause calls follow each Activity's own resume and pause.
                Adjust.onResume();
            }

            @Override
            public void onActivityPaused(Activity activity) {
                Adjust.onPause();
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // The field is cleared only when the current Activity is destroyed; destroying a
                // background Activity leaves the front one in place.
                if (currentActivity == activity) {
                    currentActivity = null;
                }
            }
        });
    }

    /**
     * Asks the SDK server for this game's settings and keeps them; the answer comes on the main
     * thread. Then the app's upgrade check starts.
     */
    public static void init(Application app, final KyInitCallBack callback) {
        // Runs before the request, so LoginSdk is set up even when the settings request fails.
        loginSdk.init();
        // The request is posted with an empty parameter map; the reply data is read as
        // SDKConfigBean.
        new ApiClient().postJson(new HashMap<String, String>(), RequestUtil.RequestTag.Http_Tag_Sdk_Init, SDKConfigBean.class,
                new BasePresenter<MvpView>(new MvpView() {
                    @Override
                    public void showToast(String message) {
                    }

                    @Override
                    public void showToast(int strResId) {
                    }

                    @Override
                    public void showLoadingView() {
                    }

                    @Override
                    public void dismissLoadView() {
                    }

                    @Override
                    public void loadDataFail(String tips) {
                    }
                }) {
                    @Override
                    public void loadDataFail(RequestUtil.RequestTag tag, int code, Map<String, String> params, String msg) {
                        // The server's code and message go straight to the game; nothing is stored
                        // and no upgrade check starts.
                        callback.onInitFailure(code, msg);
                    }

                    @Override
                    public void onLoadDataSuccess(RequestUtil.RequestTag tag, BaseApiResponse response) {
                        SDKConfigBean config = (SDKConfigBean) response.getData();
                        SdkConfig.setSupportLoginList(config.getSupport_login_type());
                        SdkConfig.setNotice(config.getNotice());
                        SdkConfig.setShare(config.getShare());
                        // The float panel goes to preferences instead of SdkConfig, where
                        // UserInfoOperateUtil.getFloatPanel reads it back.
                        UserInfoOperateUtil.saveFloatPanel(config.getFloat_panel());
                        SdkConfig.setAgreementUrl(config.getUser_protocol());
                        SdkConfig.setPrivacyUrl(config.getUser_privacy_protocol());
                        // The game is told of success before the upgrade check starts.
                        callback.onInitSuccess();
                        // Without a current Activity, for example when initAdjust was never
                        // called, the upgrade check is skipped.
                        if (currentActivity != null) {
                            loginSdk.checkUpgrade(currentActivity);
                        }
                    }
                });
    }

    /**
     * Logs the saved user in again, or opens the login dialog.
     */
    public static void login(final KyLoginCallBack callback, Activity activity) {
        // The adapter is handed over before loginSdk.login runs, so any result that login reports
        // reaches it.
        loginSdk.loginWithCallback(new BaseLoginCallBack() {
            @Override
            public void exitGame() {
                callback.exitGame();
            }

            @Override
            public void onLoginSuccess() {
                // Reads the user stored under login_user and passes only the user id and access
                // token to the game.
                LoginInfoBean user = UserInfoOperateUtil.getLoginUserInfo();
                callback.onLoginSuccess(new KyUserInfo(user.getUser_id(), user.getAccess_token()));
            }

            @Override
            public void onLoginFailure(int code, String message) {
                callback.onLoginFailure(code, message);
            }

            // An account change reaches the game as a logout.
            @Override
            public void onLoginChange() {
                callback.onLogout();
            }
        });
        loginSdk.login(activity);
    }

    /**
     * The same steps as logging out from the account page: the server, the saved user, the
     * social sign-ins, then the game is told.
     */
    public static void logout(Activity activity) {
        // The presenter is built with a null view. Nothing after this line uses the request's
        // result.
        new AccountPresenter(null).sendLogoutRequest();
        UserInfoOperateUtil.deleteLoginUser();
        SocialLoginManager.getInstance().logout();
        AnalyticsSdk.initialized = false;
        // When no login callback has been stored, the game is not told of the logout.
        BaseLoginCallBack loginCallBack = Delegate.mLoginCallBack;
        if (loginCallBack != null) {
            loginCallBack.onLoginChange();
        }
        FirebaseEvents.resumeTracking();
    }

    public static void exit(Activity activity, BaseExitCallBack callback, String title, String message,
                            String confirm, String cancel) {
        loginSdk.exit(activity, callback, title, message, confirm, cancel);
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        loginSdk.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Full screen again when the game gets the focus back.
     */
    public static void onWindowFocusChanged(boolean hasFocus) {
        // Losing focus does nothing, and so does gaining it while no Activity is current.
        if (hasFocus && currentActivity != null) {
            WindowUtil.hideSystemUi(currentActivity.getWindow());
        }
    }

    /**
     * A touch on the game collapses the open float panel.
     */
    public static void dispatchTouchEvent(MotionEvent event) {
        // The event is not inspected, so every action, whether down, move or up, collapses the
        // panel.
        loginSdk.collapseFloatView();
    }

    public static void saveGameRoleInfo(GameRoleBean roleBean) {
        loginSdk.submitRoleInfo(roleBean);
    }

    public static void showFloatBall(Activity activity) {
        loginSdk.showFloatView(activity);
    }

    public static void hideFloatBall(Activity activity) {
        loginSdk.hideFloatView(activity);
    }

    public static void showAgreement(Activity activity) {
        loginSdk.showAgreement(activity);
    }

    public static void pay(KyPayInfo payInfo, final OnPaymentCallBack callback) {
        // The game's fields are copied one by one; pay_id becomes the Google Play product id.
        OrderPayInfo order = new OrderPayInfo();
        order.purchase_type = payInfo.purchase_type;
        order.pay_amount = payInfo.pay_amount;
        order.role_id = payInfo.role_id;
        order.role_name = payInfo.role_name;
        order.server_id = payInfo.server_id;
        order.setGoogle_pay_id(payInfo.pay_id);
        order.setApp_order_id(payInfo.app_order_id);
        order.setProduct_name(payInfo.product_name);
        order.setNotify_url(payInfo.notify_url);
        order.setApp_extra1(payInfo.app_extra1);
        order.setApp_extra2(payInfo.app_extra2);
        // Stored globally as well as wrapped below, so code that reads PayDelegate reaches the
        // same game callback.
        PayDelegate.mPaymentCallBack = callback;
        payAnchor.pay(order, new PayCallBack() {
            @Override
            public void onPaySuccess() {
                callback.onPaySuccess();
            }

            @Override
            public void onPayFailure(String msg, String contact) {
                callback.onPayFailure(msg, contact);
            }

            // A contact-service outcome reaches the game as a failure, with the localized message
            // and an empty contact.
            @Override
            public void onContactService() {
                callback.onPayFailure(ResultCodes.getMessage("ky_pay_contact_service"), "");
            }
        });
    }

    public static void sendFBGameEvent(Activity activity, String eventName, HashMap<String, Object> params) {
        // Each parameter value is turned into a string by toBundle before it is logged.
        AppEventsLogger.newLogger(activity).logEvent(eventName, toBundle(params));
    }

    /**
     * The SDK's own game event goes to attribution.
     */
    public static void sendGameEvent(Activity activity, String eventName, HashMap<String, Object> params, boolean unique) {
        // Only the event name is sent; activity, params and unique are not used.
        Adjust.trackEvent(new AdjustEvent(eventName));
    }

    /**
     * String.valueOf turns the number 5 into "5" and a null value into "null". The bundle takes
     * entries in HashMap order, which is not the order they were put in.
     */
    private static Bundle toBundle(HashMap<String, Object> params) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            bundle.putString(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return bundle;
    }

    public static void googlePlayFlow(Activity activity, GooglePlayCallBack callback) {
        loginSdk.requestReview(activity, callback);
    }

    /**
     * Invites friends to the game through Facebook.
     */
    public static void goInviteServer(Activity activity) {
        // The three InviteCallback methods are empty, so the game learns nothing of the outcome.
        loginSdk.inviteFriends(activity, ResultCodes.getMessage("ky_invite_message"), new InviteCallback() {
            @Override
            public void Success(GameRequestDialog.Result result) {
            }

            @Override
            public void Cancel() {
            }

            @Override
            public void Error(String message) {
            }
        });
    }

    public static void checkReward(String data, CheckCallBack callback) {
        payAnchor.checkReward(data, callback);
    }

    public static void shareFacebook(Activity activity, String title, String url, ShareCallback callback) {
        loginSdk.shareLink(activity, title, url, callback);
    }
}
