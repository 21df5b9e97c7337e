package app.http;

import com.lzy.okgo.model.Response;
import com.security.inner.pnlcaoo.x;

import java.util.Map;

import app.net.api.RequestUtil.RequestTag;
import app.net.callback.TypedCallback;
import vt.app.comm.base.presenter.BasePresenter;

class ApiCallbackD extends TypedCallback {
    final BasePresenter presenter;
    final RequestTag tag;
    final Map params;

    /**
     * Sends clazz to TypedCallback first, then keeps presenter, tag and params fixed for use in
     * onError and onSuccess.
     */
    ApiCallbackD(ApiClient client, Class clazz, BasePresenter presenter, RequestTag tag, Map params) {
        super(clazz);
        this.presenter = presenter;
        this.tag = tag;
        this.params = params;
    }

    @Override
    public void onError(Response response) {
        x.v(128, this, response);
    }

    @Override
    public void onSuccess(Response response) {
        x.v(129, this, response);
    }
}
