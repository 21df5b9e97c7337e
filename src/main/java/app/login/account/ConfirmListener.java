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
        // The account page stays as it is.
    }

    @Override
    public void onConfirm() {
        AccountView.getAccountPresenter(accountView).requestLogout(AccountView.getActivity(accountView));
        AccountView.getDialog(accountView).onDialogDismiss();
    }

}
