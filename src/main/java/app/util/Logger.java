package app.util;

import android.util.Log;

import app.config.SdkConfig;

import com.security.inner.pnlcaoo.x;

public class Logger {
    /**
     * Writes the message to Log.d under the tag "KySdk", only while SdkConfig.setLogEnabled(true)
     * is in force. The message is passed on without an empty check; null is logged as "null".
     */
    public static void log(String message){
        if (SdkConfig.isLogEnabled()) {
            Log.d("KySdk", String.valueOf(message));
        }
    }
}
