package app.util;

import app.config.SdkConfig;
import app.crypto.SignUtil;

import com.security.inner.pnlcaoo.x;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class HexCodec {
    /**
     * Sixteen lowercase digits, where entry n is the digit for nibble value n. For example, 10
     * maps to "a" and 15 maps to "f".
     */
    private static final String[] hexDigits = {
            "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f"
    };

    private static String byteToHex(byte value) {
        return hexDigits[(value & 0xff) >> 4] + hexDigits[value & 0x0f];
    }

    /**
     * Lowercase hex of the UTF-8 bytes of data (two digits a byte, reversible).
     */
    public static String encodeHex(String data) {
        return bytesToHex(data.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Takes a HashMap, unlike encodeMapHex, which accepts any Map.
     */
    public static String encodeHexFromMap(HashMap<String, String> data, String key) {
        return encodeMapEntry(data, key);
    }

    /**
     * Sign of data with the SDK's app key, see encodeMapEntry.
     */
    public static String encodeMapHex(Map<String, String> data) {
        return encodeMapEntry(data, SdkConfig.getAppKey());
    }

    /**
     * Lowercase MD5 hex of "k1=v1&k2=v2..." over the entries sorted by key, with key appended.
     */
    private static String encodeMapEntry(Map<String, String> data, String key) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(data).entrySet()) {
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(entry.getKey()).append('=').append(entry.getValue());
        }
        text.append(key);
        return SignUtil.signValue(text.toString());
    }
    private static String bytesToHex(byte[] buffer) {
        StringBuilder hex = new StringBuilder(buffer.length * 2);
        for (byte b : buffer) {
            hex.append(byteToHex(b));
        }
        return hex.toString();
    }
}
