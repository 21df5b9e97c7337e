/*
 * Hides the system bars of one Window again whenever they become visible;
 * WindowUtil.enableImmersive installs it on that window's decor view.
 */
package app.util;

import android.view.View;
import android.view.Window;

import com.security.inner.pnlcaoo.x;

final class SystemUiListener implements View.OnSystemUiVisibilityChangeListener {
    final Window window;

    SystemUiListener(Window window) {
        this.window = window;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        // The status bar came back: hide the bars again.
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            WindowUtil.hideSystemUi(window);
        }
    }
}
