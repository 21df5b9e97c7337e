package app.crypto;

import com.security.inner.pnlcaoo.x;

import java.util.Map;

public class ParamSorter {
    /**
     * This is an unchecked cast. A non-String key or value only fails when it is read.
     */
    public static Map<String, String> sortParams(Map<String, String> params) {
        return (Map<String, String>) x.l(254, params);
    }
}
