/*
 * Opens a dialog that sets the ky_dialog_login layout and loads a LoginFragment created with 1001
 * into its container. onDialogDismiss is overridden to call dismiss, so a page asking to close
 * ends this dialog directly.
 */
package app.login.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.security.inner.pnlcaoo.x;

import app.util.ResultCodes;
import vt.app.comm.base.BaseActivityView;
import vt.app.login.ui.login.LoginFragment;

// Method bodies run inside the protection runtime, selected by index.
public class TipDialog extends BaseActivityView {

    public TipDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(ResultCodes.getLayoutId("ky_dialog_login"));
        loadRootHolder(findViewById(ResultCodes.getViewId("ky_login_container")), LoginFragment.newInstance(this, 1001));
    }

    @Override
    public void onDialogDismiss() {
        dismiss();
    }

}
