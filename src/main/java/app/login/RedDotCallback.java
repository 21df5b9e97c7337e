/*
 * Receives the red-dot reply requested by LoginSdk.checkRedDot. A reply with code 0 and data is
 * saved. The float ball is reloaded only when the customer-service dot changes from anything but
 * "1" in the saved copy to "1" in the reply.
 */
package app.login;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.security.inner.pnlcaoo.x;

import app.net.callback.TypedCallback;
import vt.app.comm.entity.login.RedDotBean;
import vt.app.comm.utils.account.UserInfoOperateUtil;

class RedDotCallback extends TypedCallback<RedDotBean> {
    final LoginSdk sdk;
    final Context context;

    RedDotCallback(LoginSdk sdk2, Class<RedDotBean> responseClass, Context context2) {
        super(responseClass);
        this.sdk = sdk2;
        this.context = context2;
    }

    @Override
    public void onError(Response<RedDotBean> response) {
        // No answer: the float keeps the red dot it has.
    }

    @Override
    public void onSuccess(Response<RedDotBean> response) {
        RedDotBean dot = response.body().getData();
        if (response.body().getCode() != 0 || dot == null) {
            return;
        }
        // Compared against the copy saved before this reply: saved "0" and new "1" lights the dot,
        // while saved "1" and new "1" does not, which stops the reload's own red-dot check from
        // reloading again.
        boolean lit = "1".equals(dot.getCustomer_service_dot())
                && !"1".equals(UserInfoOperateUtil.getRedDot().getCustomer_service_dot());
        // Saved before the reload, so the next check compares against this reply.
        UserInfoOperateUtil.saveRedDot(dot);
        if (lit) {
            LoginSdk.reloadFloatView(sdk, context);
        }
    }
}
