package app.util;

import android.app.Activity;
import android.view.Window;

import com.security.inner.pnlcaoo.x;

public class WindowUtil {

    /**
     * Takes the whole Activity, while the other three methods take only a Window.
     */
    public static void enableImmersive(Activity activity) {
        x.v(345,
                activity);
    }

    public static void hideSystemUi(Window window) {
        x.v(346,
                window);
    }

    public static void showSystemUi(Window window) {
        x.v(347,
                window);
    }

    public static void keepScreenOn(Window window) {
        x.v(348,
                window);
    }
}
