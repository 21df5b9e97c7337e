package app.util;

import com.security.inner.pnlcaoo.x;

import java.util.HashMap;
import java.util.Map;

public class HexCodec {
    /**
     * Sixteen lowercase digits, where entry n is the digit for nibble value n. For example, 10
     * maps to "a" and 15 maps to "f".
     */
    private static final String[] hexDigits = {
            "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f"
    };

    private static String byteToHex(byte value) {
        return (String) x.l(335, value);
    }

    public static String encodeHex(String data) {
        return (String) x.l(336, data);
    }

    /**
     * Takes a HashMap, unlike encodeMapHex, which accepts any Map.
     */
    public static String encodeHexFromMap(HashMap<String, String> data, String key) {
        return (String) x.l(337, data, key);
    }

    public static String encodeMapHex(Map<String, String> data) {
        return (String) x.l(338, data);
    }

    private static String encodeMapEntry(Map<String, String> data, String key) {
        return (String) x.l(339, data, key);
    }
    private static String bytesToHex(byte[] buffer) {
        // The buffer goes in a one-element Object[], so the whole array travels as a single
        // argument.
        return (String) x.l(340,
                new Object[]{buffer});
    }
}
