package app.util;

import app.crypto.SignUtil;

/**
 * The password is sent as the lower-case hex MD5 of its UTF-8 bytes, never in plain text.
 */
public class PasswordUtil {

    public static String encrypt(String password) {
        return SignUtil.signValue(password);
    }
}
