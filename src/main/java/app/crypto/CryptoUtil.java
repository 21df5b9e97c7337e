/*
 * Both methods return what x.l gives for a fixed number and the argument, cast to String.
 */
package app.crypto;

import com.security.inner.pnlcaoo.x;

import java.util.Map;

public class CryptoUtil {

    public static final String encodeString(String source) {
        return (String) x.l(240, source);
    }

    public static String encodeParams(Map<String, String> params) {
        return (String) x.l(241, params);
    }
}
