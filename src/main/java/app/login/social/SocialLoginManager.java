/*
 * Runs Facebook, Google and Twitter sign-in behind one LoginCallback. login stores the Activity,
 * tag and callback, then starts that provider's flow. The host Activity must forward
 * onActivityResult here, which feeds Facebook's CallbackManager and sends Google and Twitter
 * results on by request code. Each result handler reads the stored callback, clears the pending
 * state, then reports cancel, error or a token tagged with its provider; a result that arrives
 * with no callback stored is dropped. Other tags fail at once with a localized message.
 */
package app.login.social;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.security.inner.pnlcaoo.x;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import java.util.Arrays;

import app.config.SdkConfig;
import app.util.ResultCodes;
import vt.app.comm.entity.config.SDKConfigBean;

public class SocialLoginManager {

    /**
     * Created by getInstance, which also registers the Facebook callback on first creation.
     */
    private static SocialLoginManager instance;
    private CallbackManager facebookCallbackManager;
    private TwitterAuthClient twitterAuthClient;

    /**
     * Not cleared by resetLoginState, so logout can still build a Google client after a sign-in
     * ends; each login overwrites it.
     */
    private Activity activity;
    /**
     * Set by login and cleared by resetLoginState; every result handler reads it to decide whether
     * to report at all.
     */
    private LoginCallback callback;
    private LoginTag loginTag;

    private String pendingToken = "";

    /**
     * Request code of the Google sign-in activity; Google's code for a sign-in the user cancelled.
     */
    private static final int REQUEST_CODE_GOOGLE = 9001;
    private static final int GOOGLE_SIGN_IN_CANCELLED = 12501;


    /**
     * Only FaceBook, Google and Twitter have a flow in login; the other tags take the default
     * branch and fail immediately.
     */
    public enum LoginTag {
        Login_Tag_Naver,
        Login_Tag_FaceBook,
        Login_Tag_Google,
        Login_Tag_Line,
        Login_Tag_Twitter,
        Login_Tag_HuaWei
    }

    /**
     * A sign-in ends in one of three calls: cancelled, failed with a message, or succeeded with a
     * token and the LoginTag that produced it.
     */
    public interface LoginCallback {
        void onLoginCancel();

        void onLoginError(String message);

        void onLoginSuccessWithTag(String token, LoginTag tag);
    }

    private SocialLoginManager() {
    }

    static LoginTag getLoginTag(SocialLoginManager manager) {
        return manager.loginTag;
    }

    static LoginCallback getCallback(SocialLoginManager manager) {
        return manager.callback;
    }

    /**
     * initSdks runs only when the instance is first made, so the Facebook callback is registered
     * with the shared LoginManager once.
     */
    public static SocialLoginManager getInstance() {
        if (instance == null) {
            instance = new SocialLoginManager();
            instance.initSdks();
        }
        return instance;
    }

    private void initSdks() {
        facebookCallbackManager = CallbackManager.Factory.create();
        // LoginManager is a shared singleton; registering here sends each Facebook result to
        // facebookCallback through this CallbackManager.
        LoginManager.getInstance().registerCallback(facebookCallbackManager, facebookCallback);
        twitterAuthClient = new TwitterAuthClient();
    }

    /**
     * A new login overwrites the previous callback and tag, so a result from an earlier flow that
     * is still pending reports to the new callback.
     */
    public void login(Activity activity, LoginTag loginTag, LoginCallback callback) {
        this.activity = activity;
        this.loginTag = loginTag;
        this.callback = callback;
        switch (loginTag) {
            case Login_Tag_FaceBook:
                // Asks only for public_profile; the result returns through onActivityResult and
                // then facebookCallback.
                LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile"));
                break;
            case Login_Tag_Google:
                SDKConfigBean.ShareBean share = SdkConfig.getShare();
                // The id token is requested with the Google appid from SdkConfig's share settings,
                // or with null when the share or its Google entry is missing.
                GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(share == null || share.getGoogle() == null ? null : share.getGoogle().getAppid())
                        .requestEmail().build();
                // The result comes back through onActivityResult under REQUEST_CODE_GOOGLE.
                activity.startActivityForResult(GoogleSignIn.getClient(activity, options).getSignInIntent(), REQUEST_CODE_GOOGLE);
                break;
            case Login_Tag_Twitter:
                // Twitter reports through TwitterLoginCallback once its result has been forwarded
                // via onActivityResult.
                twitterAuthClient.authorize(activity, new TwitterLoginCallback(this));
                break;
            default:
                // Naver, Line and Huawei sign-in have no SDK in this app.
                resetLoginState();
                callback.onLoginError(activity.getString(ResultCodes.getStringId("ky_login2_way_unavailable")));
                break;
        }
    }

    public boolean isAppInstalled(Context context, String pkg) {
        try {
            // Presence is tested by asking PackageManager for the package info;
            // NameNotFoundException means the package is not installed.
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Must be called from the host Activity's onActivityResult. Every result goes to Facebook's
     * CallbackManager first, which acts only on its own request code, and then to the Google and
     * Twitter routing.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
        handleActivityResult(requestCode, resultCode, data);
    }

    private void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Google's code is checked before Twitter's, so the two must differ; any other request
        // code is ignored here.
        if (requestCode == REQUEST_CODE_GOOGLE) {
            handleGoogleResult(Auth.GoogleSignInApi.getSignInResultFromIntent(data));
        } else if (requestCode == twitterAuthClient.getRequestCode()) {
            handleTwitterIntent(data);
        }
    }

    private void handleTwitterIntent(Intent data) {
        // The real resultCode is not forwarded: RESULT_OK is always passed, so TwitterAuthClient
        // judges the outcome from the Intent.
        twitterAuthClient.onActivityResult(twitterAuthClient.getRequestCode(), Activity.RESULT_OK, data);
    }

    private void handleGoogleResult(GoogleSignInResult result) {
        // The callback is copied before resetLoginState clears the field, so it can still be
        // invoked afterwards.
        LoginCallback loginCallback = callback;
        if (loginCallback == null) {
            return;
        }
        resetLoginState();
        if (result.isSuccess()) {
            loginCallback.onLoginSuccessWithTag(result.getSignInAccount().getIdToken(), LoginTag.Login_Tag_Google);
        } else if (result.getStatus().getStatusCode() == GOOGLE_SIGN_IN_CANCELLED) {
            loginCallback.onLoginCancel();
        } else {
            loginCallback.onLoginError(result.getStatus().getStatusMessage());
        }
    }


    /**
     * Signs out of all three providers; the Google sign-out needs an Activity, so it is skipped
     * until a login has stored one.
     */
    public void logout() {
        LoginManager.getInstance().logOut();
        if (activity != null) {
            GoogleSignIn.getClient(activity, GoogleSignInOptions.DEFAULT_SIGN_IN).signOut();
        }
        TwitterCore.getInstance().getSessionManager().clearActiveSession();
    }

    /**
     * The callback is declared without a type argument, so the overridden onSuccess(Object) casts
     * to LoginResult and forwards to the typed overload.
     */
    private FacebookCallback facebookCallback = new FacebookCallback() {
        @Override
        public void onSuccess(Object o) {
            onSuccess((LoginResult) o);
        }

        // Each Facebook handler first checks for a stored callback, so results that arrive with no
        // login pending are ignored.
        public void onSuccess(LoginResult loginResult) {
            LoginCallback loginCallback = getCallback(SocialLoginManager.this);
            if (loginCallback != null) {
                resetLoginState();
                loginCallback.onLoginSuccessWithTag(loginResult.getAccessToken().getToken(), LoginTag.Login_Tag_FaceBook);
            }
        }


        @Override
        public void onCancel() {
            LoginCallback loginCallback = getCallback(SocialLoginManager.this);
            if (loginCallback != null) {
                resetLoginState();
                loginCallback.onLoginCancel();
            }
        }

        @Override
        public void onError(FacebookException error) {
            LoginCallback loginCallback = getCallback(SocialLoginManager.this);
            if (loginCallback != null) {
                resetLoginState();
                loginCallback.onLoginError(error.getMessage());
            }
        }
    };


    /**
     * Called before each callback is invoked, so a callback that immediately starts another login
     * keeps its new state; the Activity is left in place for logout.
     */
    private void resetLoginState() {
        callback = null;
        loginTag = null;
        pendingToken = "";
    }

    /**
     * Static nested class that holds its manager in an explicit field rather than an implicit
     * outer reference.
     */
    static class TwitterLoginCallback extends Callback<TwitterSession> {
        final SocialLoginManager manager;

        TwitterLoginCallback(SocialLoginManager manager) {
            this.manager = manager;
        }

        @Override
        public void success(Result<TwitterSession> twitterSessionResult) {
            LoginCallback loginCallback = getCallback(manager);
            if (loginCallback != null) {
                manager.resetLoginState();
                // OAuth 1.0a: the server needs the token and its secret.
                TwitterAuthToken authToken = twitterSessionResult.data.getAuthToken();
                // Example: token abc and secret xyz arrive as "abc,xyz", so the receiver must
                // split on the comma.
                loginCallback.onLoginSuccessWithTag(authToken.token + "," + authToken.secret, LoginTag.Login_Tag_Twitter);
            }
        }

        @Override
        public void failure(TwitterException e) {
            LoginCallback loginCallback = getCallback(manager);
            if (loginCallback != null) {
                manager.resetLoginState();
                loginCallback.onLoginError(e.getMessage());
            }
        }
    }
}
