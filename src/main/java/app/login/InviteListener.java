package app.login;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.widget.GameRequestDialog;
import com.security.inner.pnlcaoo.x;

import vt.app.login.callback.InviteCallback;

/**
 * Implements the raw FacebookCallback type, so onSuccess receives a plain Object.
 */
class InviteListener implements FacebookCallback {
    final InviteCallback callback;

    InviteListener(LoginSdk loginSdk, InviteCallback inviteCallback) {
        this.callback = inviteCallback;
    }

    public void onResult(GameRequestDialog.Result result) {
        x.v(365, this, result);
    }

    @Override
    public void onCancel() {
        x.v(366, this);
    }

    @Override
    public void onError(FacebookException e) {
        x.v(367, this, e);
    }

    @Override
    public void onSuccess(Object result) {
        x.v(368, this, result);
    }
}
