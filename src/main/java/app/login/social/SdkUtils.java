package app.login.social;

import com.security.inner.pnlcaoo.x;

import vt.app.login.callback.BaseLoginCallBack;
import vt.app.login.callback.Delegate;

public class SdkUtils {
    /**
     * Static only. lineNumber is passed through with the message unchanged.
     */
    public static void logEvent(int lineNumber, String message) {
        BaseLoginCallBack loginCallBack = Delegate.mLoginCallBack;
        if (loginCallBack != null) {
            loginCallBack.onLoginFailure(lineNumber, message);
        }
    }

    public static void release() {
        Delegate.mLoginCallBack = null;
    }

    public static void reset() {
        BaseLoginCallBack loginCallBack = Delegate.mLoginCallBack;
        if (loginCallBack != null) {
            loginCallBack.onLoginSuccess();
        }
    }
}
