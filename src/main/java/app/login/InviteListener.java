/*
 * Bridges the Facebook game-request dialog opened by LoginSdk.inviteFriends to the game's
 * InviteCallback. Success passes the dialog's Result, cancel passes straight through, and an error
 * passes only its message.
 */
package app.login;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.widget.GameRequestDialog;
import com.security.inner.pnlcaoo.x;

import vt.app.login.callback.InviteCallback;

class InviteListener implements FacebookCallback {
    final InviteCallback callback;

    InviteListener(LoginSdk loginSdk, InviteCallback inviteCallback) {
        this.callback = inviteCallback;
    }

    public void onResult(GameRequestDialog.Result result) {
        callback.Success(result);
    }

    @Override
    public void onCancel() {
        callback.Cancel();
    }

    @Override
    public void onError(FacebookException e) {
        callback.Error(e.getMessage());
    }

    @Override
    public void onSuccess(Object result) {
        // FacebookCallback hands over a plain Object, which is cast to the game-request Result
        // type before it is passed on.
        onResult((GameRequestDialog.Result) result);
    }
}
