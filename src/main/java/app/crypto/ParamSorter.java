package app.crypto;

import com.security.inner.pnlcaoo.x;

import java.util.Map;
import java.util.TreeMap;

public class ParamSorter {
    /**
     * A new map in ascending key order (a TreeMap); the argument is left unchanged. A null key
     * throws NullPointerException.
     */
    public static Map<String, String> sortParams(Map<String, String> params) {
        return params == null ? new TreeMap<String, String>() : new TreeMap<>(params);
    }
}
