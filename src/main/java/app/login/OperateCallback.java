/*
 * OkGo callback typed to AppCompatOperateBean. On success it hands itself and the response to x.v
 * with a fixed number; onError is not overridden here.
 */
package app.login;

import com.lzy.okgo.model.Response;
import com.security.inner.pnlcaoo.x;

import app.net.callback.TypedCallback;
import vt.app.comm.entity.AppCompatOperateBean;

class OperateCallback extends TypedCallback<AppCompatOperateBean> {
    OperateCallback(LoginSdk loginSdk, Class<AppCompatOperateBean> responseClass) {
        super(responseClass);
    }

    @Override
    public void onSuccess(Response<AppCompatOperateBean> response) {
        x.v(385, this, response);
    }
}
