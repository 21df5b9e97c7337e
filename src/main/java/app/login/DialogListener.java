package app.login;

import com.security.inner.pnlcaoo.x;

import app.sdk.common.config.ConfirmCallback;

/**
 * Both buttons pass this along, which carries the LoginListener it was built with.
 */
class DialogListener implements ConfirmCallback {
    final LoginListener loginListener;

    DialogListener(LoginListener loginListener) {
        this.loginListener = loginListener;
    }

    @Override
    public void onCancel() {
        x.v(350, this);
    }

    @Override
    public void onConfirm() {
        x.v(351, this);
    }
}
