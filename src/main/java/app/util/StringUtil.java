package app.util;

import com.security.inner.pnlcaoo.x;

public class StringUtil {

    public static String getValue(String str) {
        // Null becomes ""; any other input is returned as is.
        return str == null ? "" : str;
    }
}
