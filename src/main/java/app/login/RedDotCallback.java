package app.login;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.security.inner.pnlcaoo.x;

import app.net.callback.TypedCallback;
import vt.app.comm.entity.login.RedDotBean;

/**
 * Keeps the sdk and context for use in both result paths.
 */
class RedDotCallback extends TypedCallback<RedDotBean> {
    final LoginSdk sdk;
    final Context context;

    /**
     * The Class object is passed up because the generic type is erased at runtime.
     */
    RedDotCallback(LoginSdk sdk2, Class<RedDotBean> responseClass, Context context2) {
        super(responseClass);
        this.sdk = sdk2;
        this.context = context2;
    }

    @Override
    public void onError(Response<RedDotBean> response) {
        x.v(375, this, response);
    }

    @Override
    public void onSuccess(Response<RedDotBean> response) {
        x.v(376, this, response);
    }
}
