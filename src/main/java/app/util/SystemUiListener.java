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
        x.v(344, this, visibility);
    }
}
