package app.login.dialog;

import android.app.Activity;
import android.os.Bundle;

import com.security.inner.pnlcaoo.x;

import vt.app.comm.base.BaseActivityView;

// Method bodies run inside the protection runtime, selected by index.
public class TipDialog extends BaseActivityView {

    public TipDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstance) {
        x.v(598, this, savedInstance);
    }

    /**
     * This base hook is onDialogDismiss; ListDialog and ConfirmDialog override onDismissDialog, a
     * different method.
     */
    @Override
    public void onDialogDismiss() {
        x.v(599, this);
    }

}
