package app.analytics.tracking;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

/**
 * The SDK's account events, handed to the attribution SDK: a login (with the account type) on
 * every login and a sign-up on the first one.
 */
public class FirebaseEvents {

    public static void trackLogin(String accountType) {
        Adjust.trackEvent(new AdjustEvent("login_" + accountType));
    }

    public static void trackSignUp(String accountType) {
        Adjust.trackEvent(new AdjustEvent("sign_up_" + accountType));
    }

    /**
     * After a logout the tracking goes on for the next user.
     */
    public static void resumeTracking() {
        Adjust.onResume();
    }
}
