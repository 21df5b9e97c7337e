// Stand-in for Twitter Kit's TwitterAuthClient. It never reaches Twitter: authorize succeeds
// on the main looper with the device account (setDeviceAccount; default "player@example.com"),
// whose token is "twitter:<account>".
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterAuthClient {
    private static volatile String deviceAccount = "player@example.com";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable pending;

    /** The account authorize signs in with; set by a test or the phone runner. */
    public static void setDeviceAccount(String name) {
        deviceAccount = name;
    }

    public static String getDeviceAccount() {
        return deviceAccount;
    }

    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        String name = deviceAccount;
        Log.i("TwitterAuthClient", "authorize as " + name);
        cancelAuthorize();
        pending = () -> {
            pending = null;
            TwitterSession session = new TwitterSession(
                    new TwitterAuthToken("twitter:" + name, "secret"),
                    name.hashCode() & 0x7fffffffL, name);
            TwitterCore.getInstance().getSessionManager().setActiveSession(session);
            callback.success(new Result<>(session));
        };
        handler.post(pending);
    }

    /** The stand-in answers authorize directly, so there is nothing to handle here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public int getRequestCode() {
        return 140;
    }

    public void cancelAuthorize() {
        if (pending != null) {
            handler.removeCallbacks(pending);
            pending = null;
        }
    }
}
