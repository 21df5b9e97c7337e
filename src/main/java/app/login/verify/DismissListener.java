package app.login.verify;

import android.widget.PopupWindow;

import com.security.inner.pnlcaoo.x;

// Method bodies run inside the protection runtime, selected by index.
class DismissListener implements PopupWindow.OnDismissListener {

    /**
     * The view argument is neither stored nor used here.
     */
    DismissListener(VerifyCodeView v) {
    }

    @Override
    public void onDismiss() {
        // Nothing to restore: the popup leaves the page as it was.
    }
}
