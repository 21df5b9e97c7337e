// Stand-in for the Adjust SDK's Util: the few helpers DeviceInfo uses.
package com.adjust.sdk;

import android.content.res.Configuration;
import android.os.LocaleList;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class Util {
    /** Client SDK name that DeviceInfo puts in its clientSdk field (h). */
    public static final String CLIENT_SDK = "android-stub";

    private Util() {
    }

    public static Locale getLocale(Configuration configuration) {
        LocaleList locales = configuration.getLocales();
        if (locales != null && !locales.isEmpty()) {
            return locales.get(0);
        }
        return Locale.getDefault();
    }

    /** Formats a time in milliseconds as an ISO-8601 style date with zone offset. */
    public static String formatDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'Z", Locale.US)
                .format(new Date(millis));
    }
}
