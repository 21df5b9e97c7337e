/*
 * Static bridge to the login callback held in Delegate.mLoginCallBack: success and failure are
 * forwarded only while one is set, and release clears it so that later notifications are dropped.
 */
package app.login.social;

import com.security.inner.pnlcaoo.x;

import vt.app.login.callback.BaseLoginCallBack;
import vt.app.login.callback.Delegate;

public class SdkUtils {
    /**
     * Static only. code is passed through with the message unchanged.
     */
    public static void notifyLoginFailure(int code, String message) {
        // The field is read into a local once, so a release between the check and the call cannot
        // turn it null in between.
        BaseLoginCallBack loginCallBack = Delegate.mLoginCallBack;
        if (loginCallBack != null) {
            loginCallBack.onLoginFailure(code, message);
        }
    }

    public static void release() {
        Delegate.mLoginCallBack = null;
    }

    public static void notifyLoginSuccess() {
        BaseLoginCallBack loginCallBack = Delegate.mLoginCallBack;
        if (loginCallBack != null) {
            loginCallBack.onLoginSuccess();
        }
    }
}
