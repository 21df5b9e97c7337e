package app.login.social;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.security.inner.pnlcaoo.x;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

public class SocialLoginManager {

    private static SocialLoginManager instance;
    private CallbackManager facebookCallbackManager;
    private TwitterAuthClient twitterAuthClient;

    private Activity activity;
    private LoginCallback callback;
    private LoginTag loginTag;

    private String pendingToken = "";


    /**
     * Names the provider for login. Inserting or reordering constants shifts every ordinal after
     * it.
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
     * Both success calls deliver a token. onLoginSuccessWithTag also says which LoginTag produced
     * it.
     */
    public interface LoginCallback {
        void onLoginStart();

        void onLoginSuccess(String token);

        void onLoginSuccessWithTag(String token, LoginTag tag);
    }

    private SocialLoginManager() {
    }

    /**
     * Static accessors that expose the private loginTag and callback of a given manager to code
     * outside the instance.
     */
    static LoginTag access$3700(SocialLoginManager manager) {
        return (LoginTag) x.l(778, manager);
    }

    static LoginCallback access$3800(SocialLoginManager manager) {
        return (LoginCallback) x.l(783, manager);
    }

    public static SocialLoginManager getInstance() {
        if (instance == null) {
            instance = new SocialLoginManager();
            instance.initSdks();
        }
        return instance;
    }

    private void initSdks() {
        facebookCallbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(facebookCallbackManager, facebookCallback);
        twitterAuthClient = new TwitterAuthClient();
    }

    public void login(Activity activity, LoginTag loginTag, LoginCallback callback) {
        x.v(786, this, activity, loginTag, callback);
    }

    public boolean isAppInstalled(Context context, String pkg) {
        return x.z(787, this, context, pkg);
    }

    /**
     * The host Activity must forward its own onActivityResult here, or provider sign-in results
     * never reach this manager.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        x.v(788, this, requestCode, resultCode, data);
    }

    private void handleActivityResult(int requestCode, int resultCode, Intent data) {
        x.v(780, this, requestCode, resultCode, data);
    }

    private void handleTwitterIntent(Intent data) {
        x.v(781, this, data);
    }

    private void handleGoogleResult(GoogleSignInResult result) {
        x.v(782, this, result);
    }


    public void logout() {
        x.v(789, this);
    }

    /**
     * FacebookCallback is used raw, so onSuccess(Object) is the real override.
     * onSuccess(LoginResult) is a separate typed overload.
     */
    private FacebookCallback facebookCallback = new FacebookCallback() {
        @Override
        public void onSuccess(Object o) {
            x.v(775, this, o);
        }

        public void onSuccess(LoginResult loginResult) {
            x.v(772, this, loginResult);
        }


        @Override
        public void onCancel() {
            x.v(773, this);
        }

        @Override
        public void onError(FacebookException error) {
            x.v(774, this, error);
        }
    };


    private void resetLoginState() {
        x.v(785, this);
    }

    /**
     * Static nested class with an explicit manager field instead of an implicit outer reference.
     * The manager is fixed at construction.
     */
    static class TwitterLoginCallback extends Callback<TwitterSession> {
        final SocialLoginManager manager;

        TwitterLoginCallback(SocialLoginManager manager) {
            this.manager = manager;
        }

        @Override
        public void success(Result<TwitterSession> twitterSessionResult) {
            x.v(771, this, twitterSessionResult);
        }

        @Override
        public void failure(TwitterException e) {
            x.v(770, this, e);
        }
    }
}
