package app.login.account;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.security.inner.pnlcaoo.x;

import app.util.ResultCodes;
import vt.app.comm.base.BaseActivityView;
import vt.app.comm.utils.account.UserInfoOperateUtil;
import vt.app.login.ui.login.LoginFragment;

// Method bodies run inside the protection runtime, selected by index.
public class ConfirmDialog extends BaseActivityView {

    public ConfirmDialog( Activity activity) {
        super(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(ResultCodes.getLayoutId("ky_dialog_login"));
        ViewGroup container = findViewById(ResultCodes.getViewId("ky_login_container"));
        // The user centre: a guest not yet upgraded gets LoginFragment's bind mode (any type but 1001).
        loadRootHolder(container, UserInfoOperateUtil.isUpgrade() ? LoginFragment.newInstance(this, 1002) : AccountView.create(this));
    }

    /**
     * Overrides onDismissDialog, not the onDialogDismiss hook that TipDialog uses.
     */
    @Override
    public void onDismissDialog() {
        super.onDismissDialog();
    }
}
