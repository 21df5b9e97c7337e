package app.login;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.security.inner.pnlcaoo.x;

import vt.app.login.callback.ShareCallback;

/**
 * Implements the raw FacebookCallback type, so onSuccess receives a plain Object.
 */
class ShareListener implements FacebookCallback {
    final ShareCallback callback;

    ShareListener(LoginSdk loginSdk, ShareCallback shareCallback) {
        this.callback = shareCallback;
    }

    public void onResult(Sharer.Result result) {
        x.v(390, this, result);
    }

    @Override
    public void onCancel() {
        x.v(391, this);
    }

    @Override
    public void onError(FacebookException e) {
        x.v(392, this, e);
    }

    @Override
    public void onSuccess(Object result) {
        x.v(393, this, result);
    }
}
