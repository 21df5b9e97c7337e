// Stand-in for the Facebook SDK's LoginManager. It never reaches Facebook: a login succeeds at
// once (on the main looper) with the device account, whose token is "facebook:<account>".
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

public class LoginManager {
    private static final String TAG = "LoginManager";
    private static final LoginManager INSTANCE = new LoginManager();
    private static volatile String deviceAccount = "player@example.com";

    private FacebookCallback<LoginResult> callback;
    private AccessToken currentToken;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /** The account a login signs in with; set by a test or the phone runner. */
    public static void setDeviceAccount(String name) {
        deviceAccount = name;
    }

    public static String getDeviceAccount() {
        return deviceAccount;
    }

    public void registerCallback(CallbackManager callbackManager,
                                 FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        String name = deviceAccount;
        Log.i(TAG, "logInWithReadPermissions " + permissions + " as " + name);
        new Handler(Looper.getMainLooper()).post(() -> {
            currentToken = new AccessToken("facebook:" + name, name);
            FacebookCallback<LoginResult> cb = callback;
            if (cb != null) {
                cb.onSuccess(new LoginResult(currentToken));
            }
        });
    }

    public void logOut() {
        Log.i(TAG, "logOut");
        currentToken = null;
    }

    public AccessToken getCurrentAccessToken() {
        return currentToken;
    }
}
