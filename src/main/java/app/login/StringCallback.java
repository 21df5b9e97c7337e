/*
 * OkGo callback typed to String. Success and error each hand this callback and the response to
 * x.v, each with its own fixed number.
 */
package app.login;

import com.lzy.okgo.model.Response;
import com.security.inner.pnlcaoo.x;

import app.net.callback.TypedCallback;

class StringCallback extends TypedCallback<String> {
    StringCallback(LoginSdk loginSdk, Class<String> responseClass) {
        super(responseClass);
    }

    @Override
    public void onError(Response<String> response) {
        x.v(373, this, response);
    }

    @Override
    public void onSuccess(Response<String> response) {
        x.v(374, this, response);
    }
}
