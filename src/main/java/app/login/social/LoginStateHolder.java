package app.login.social;

import android.app.Activity;

import com.security.inner.pnlcaoo.x;

import app.login.LoginSdk;
import vt.app.common.KingNetSdk;
import vt.app.pay.ui.web.KyWebActivity;

public class LoginStateHolder {
    /**
     * Public and non-final, so any code can read or replace it directly without going through
     * getInstance.
     */
    public static LoginStateHolder instance;

    public static LoginStateHolder getInstance() {
        if (instance == null) {
            instance = new LoginStateHolder();
        }
        return instance;
    }


    public void updateState(int state) {
        x.v(794, this, state);
    }

    /**
     * Same int state as updateState, plus a message string.
     */
    public void updateStateMessage(int state, String msg) {
        Activity activity = KingNetSdk.getCurrentActivity();
        if (state == 10011 && activity != null) {
            new KyWebActivity(activity, msg, false).show();
        }
    }

    public void reset() {
        new LoginSdk().showUserCenter(KingNetSdk.getCurrentActivity());
    }
}
