/*
 * Passes the exit dialog's confirm and cancel on to the BaseExitCallBack the game gave
 * LoginSdk.exit; the LoginSdk argument is not kept.
 */
package app.login;

import com.security.inner.pnlcaoo.x;

import app.sdk.common.config.ConfirmCallback;
import vt.app.login.callback.BaseExitCallBack;

class ExitDialogListener implements ConfirmCallback {
    final BaseExitCallBack callback;

    ExitDialogListener(LoginSdk loginSdk, BaseExitCallBack baseExitCallBack) {
        this.callback = baseExitCallBack;
    }

    @Override
    public void onCancel() {
        callback.onCancel();
    }

    @Override
    public void onConfirm() {
        callback.onConfirm();
    }
}
