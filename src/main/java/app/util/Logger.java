package app.util;

import com.security.inner.pnlcaoo.x;

public class Logger {
    /**
     * The message is passed on without a null or empty check.
     */
    public static void log(String message){
        x.v(334, message);
    }
}
