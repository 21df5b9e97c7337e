/*
 * Static helpers for an Activity's Window: immersive full screen, showing the bars again, and
 * keeping the screen on. enableImmersive pairs hideSystemUi with a SystemUiListener, so the bars
 * hide again each time they reappear.
 */
package app.util;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.view.Window;

import com.security.inner.pnlcaoo.x;

public class WindowUtil {

    public static void enableImmersive(Activity activity) {
        // Hides the bars now and again each time they come back.
        Window window = activity.getWindow();
        hideSystemUi(window);
        window.getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiListener(window));
    }

    public static void hideSystemUi(Window window) {
        // IMMERSIVE_STICKY lets a swipe show the bars briefly, and the LAYOUT_ flags lay content
        // out as if the bars were hidden, so it does not move when they appear.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public static void showSystemUi(Window window) {
        // Clears every flag hideSystemUi set but leaves enableImmersive's listener in place, and
        // that listener hides the bars again once the status bar shows.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    public static void keepScreenOn(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
