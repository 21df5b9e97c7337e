package app.login.account;

import android.app.Activity;
import android.os.Bundle;

import com.security.inner.pnlcaoo.x;

import vt.app.comm.base.BaseActivityView;

// Method bodies run inside the protection runtime, selected by index.
public class ConfirmDialog extends BaseActivityView {

    public ConfirmDialog( Activity activity) {
        super(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstance) {
        x.v(616, this, savedInstance);
    }

    /**
     * Overrides onDismissDialog, not the onDialogDismiss hook that TipDialog uses.
     */
    @Override
    public void onDismissDialog() {
        x.v(617, this);
    }
}
