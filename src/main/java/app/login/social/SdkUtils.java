package app.login.social;

import com.security.inner.pnlcaoo.x;

public class SdkUtils {
    /**
     * Static only. lineNumber is passed through with the message unchanged.
     */
    public static void logEvent(int lineNumber, String message) {
        x.v(791, lineNumber, message);
    }

    public static void release() {
        x.v(790);
    }

    public static void reset() {
        x.v(792);
    }
}
