package app.login.social;

import com.security.inner.pnlcaoo.x;

public class LoginStateHolder {
    /**
     * Public and non-final, so any code can read or replace it directly without going through
     * getInstance.
     */
    public static LoginStateHolder instance;

    public static LoginStateHolder getInstance() {
        return (LoginStateHolder) x.l(793);
    }


    public void updateState(int state) {
        x.v(794, this, state);
    }

    /**
     * Same int state as updateState, plus a message string.
     */
    public void updateStateMessage(int state, String msg) {
        x.v(795, this, state, msg);
    }

    public void reset() {
        x.v(796, this);
    }
}
