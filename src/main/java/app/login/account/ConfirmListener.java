package app.login.account;

import app.sdk.common.config.ConfirmCallback;

import com.security.inner.pnlcaoo.x;

// Method bodies run inside the protection runtime, selected by index.
class ConfirmListener implements ConfirmCallback {

    /**
     * Fixed at construction, so the cancel and confirm handlers share this one AccountView.
     */
    private final AccountView accountView;

    ConfirmListener(AccountView view) {
        this.accountView = view;
    }

    @Override
    public void onCancel() {
        x.v(618, this);
    }

    @Override
    public void onConfirm() {
        x.v(619, this);
    }

}
