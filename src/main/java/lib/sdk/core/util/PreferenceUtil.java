package lib.sdk.core.util;

import android.content.Context;

/**
 * The SDK's own key-value store on the device (one SharedPreferences file).
 */
public class PreferenceUtil {
    private static final String NAME = "ky_sdk";

    /**
     * "" when the key was never saved (LoginWayAdapter switches on the value).
     */
    public static String getString(Context context, String key) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
