/*
 * Bridges the Facebook share dialogs of LoginSdk.shareFile and shareLink to the game's
 * ShareCallback. Success carries no result, and an error carries only its message.
 */
package app.login;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.security.inner.pnlcaoo.x;

import vt.app.login.callback.ShareCallback;

class ShareListener implements FacebookCallback {
    final ShareCallback callback;

    ShareListener(LoginSdk loginSdk, ShareCallback shareCallback) {
        this.callback = shareCallback;
    }

    public void onResult(Sharer.Result result) {
        callback.Success();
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
        // The Object is cast to Sharer.Result before onResult is called, and onResult then ignores
        // it.
        onResult((Sharer.Result) result);
    }
}
