package app.login.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.security.inner.pnlcaoo.x;

import vt.app.comm.base.BaseActivityView;

// Method bodies run inside the protection runtime, selected by index.
public class ListDialog extends BaseActivityView {

    /**
     * Only the constructor assigns mode, so the zero default is always replaced before onCreate.
     */
    private int mode = 0;
    LinearLayout container;

    public ListDialog(Activity activity, int mode) {
        super(activity);
        this.mode = mode;
    }

    @Override
    protected void onCreate(Bundle savedInstance) {
        x.v(600, this, savedInstance);
    }

    @Override
    public void onDismissDialog() {
        x.v(601, this);
    }

}
