package app.login;

import com.security.inner.pnlcaoo.x;

import app.sdk.common.config.ConfirmCallback;
import vt.app.login.callback.BaseExitCallBack;

/**
 * Keeps only the caller's exit callback. Both buttons pass this along.
 */
class ExitDialogListener implements ConfirmCallback {
    final BaseExitCallBack callback;

    ExitDialogListener(LoginSdk loginSdk, BaseExitCallBack baseExitCallBack) {
        this.callback = baseExitCallBack;
    }

    @Override
    public void onCancel() {
        x.v(386, this);
    }

    @Override
    public void onConfirm() {
        x.v(387, this);
    }
}
