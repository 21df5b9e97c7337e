package app.login;

import android.content.Context;

import com.security.inner.pnlcaoo.x;

import app.login.callback.DeleteInfoCallback;
import vt.app.comm.entity.login.DeleteInfo;

/**
 * Keeps the sdk and context. Every callback passes this along.
 */
class DeleteListener implements DeleteInfoCallback {
    final LoginSdk sdk;
    final Context context;

    DeleteListener(LoginSdk sdk2, Context context2) {
        this.sdk = sdk2;
        this.context = context2;
    }

    @Override
    public void onDeleted(final int i, DeleteInfo deleteInfo) {
        x.v(377, this, i, deleteInfo);
    }

    @Override
    public void onDeleteStatus(final int i) {
        x.v(378, this, i);
    }

    @Override
    public void dismissLoadView() {
        x.v(379, this);
    }

    @Override
    public void loadDataFail(String msg) {
        x.v(380, this, msg);
    }

    @Override
    public void showLoadingView() {
        x.v(381, this);
    }

    @Override
    public void showToast(int resId) {
        x.v(382, this, resId);
    }

    @Override
    public void showToast(String msg) {
        x.v(383, this, msg);
    }
}
