package app.login.account;

import android.view.View;

import com.security.inner.pnlcaoo.x;

// Method bodies run inside the protection runtime, selected by index.
class BindingClickListener implements View.OnClickListener {

    /**
     * Set once in the constructor; the click handler has no other state.
     */
    private final AccountView accountView;


    BindingClickListener(AccountView view) {
        this.accountView = view;

    }

    @Override
    public void onClick(View view) {
        // The e-mail form binds an e-mail and password to the account.
        accountView.start(app.account.delete.view.AccountDeleteView.create(AccountView.getDialog(accountView)));
    }
}
