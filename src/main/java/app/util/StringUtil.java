package app.util;

import com.security.inner.pnlcaoo.x;

public class StringUtil {

    public static String getValue(String str) {
        // The input is passed on as is, with no null check.
        return (String) x.l(349,
                str);
    }
}
