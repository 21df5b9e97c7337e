/*
 * Turns state codes into UI actions on the Activity that KingNetSdk reports as current: one code
 * opens the feedback dialog, another opens a KyWebActivity built from the given message, and
 * showUserCenter opens the user center. Any other code, or no current Activity, does nothing.
 */
package app.login.social;

import android.app.Activity;

import com.security.inner.pnlcaoo.x;

import app.feedback.dialog.FeedBackDialog;
import app.login.LoginSdk;
import vt.app.common.KingNetSdk;
import vt.app.pay.ui.web.KyWebActivity;

public class LoginStateHolder {
    public static LoginStateHolder instance;

    public static LoginStateHolder getInstance() {
        if (instance == null) {
            instance = new LoginStateHolder();
        }
        return instance;
    }


    public void updateState(int state) {
        // 10010: the float panel's customer-service item opens customer service over the
        // Activity in front.
        Activity activity = KingNetSdk.getCurrentActivity();
        if (state == 10010 && activity != null) {
            FeedBackDialog.showDialog(activity, 0);
        }
    }

    /**
     * State 10011 opens a KyWebActivity built with msg; like updateState, it is skipped when no
     * Activity is in front.
     */
    public void updateStateMessage(int state, String msg) {
        Activity activity = KingNetSdk.getCurrentActivity();
        if (state == 10011 && activity != null) {
            new KyWebActivity(activity, msg, false).show();
        }
    }

    public void showUserCenter() {
        // A new LoginSdk is created on each call, and the current Activity is passed to it without
        // a null check.
        new LoginSdk().showUserCenter(KingNetSdk.getCurrentActivity());
    }
}
