package app.sdk.common.util;

public class NumberUtil {

    /**
     * 0 for null or anything that is not a decimal int.
     */
    public static int parseInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
