/*
 * Gives the result of a putJson request to its presenter under the request tag. An error is sent
 * to loadDataFail with the response code and the ApiClient.errorMessage text, and a reply to
 * onLoadDataSuccess.
 */
package app.http;

import com.lzy.okgo.model.Response;
import com.security.inner.pnlcaoo.x;

import java.util.Map;

import app.net.api.RequestUtil.RequestTag;
import app.net.callback.TypedCallback;
import vt.app.comm.base.presenter.BasePresenter;
import vt.app.comm.entity.BaseApiResponse;

class ApiCallbackF extends TypedCallback {
    final BasePresenter presenter;
    final RequestTag tag;
    final Map params;

    ApiCallbackF(ApiClient client, Class clazz, BasePresenter presenter, RequestTag tag, Map params) {
        super(clazz);
        this.presenter = presenter;
        this.tag = tag;
        this.params = params;
    }

    @Override
    public void onError(Response response) {
        // params is the caller's unsigned map, or a new empty map when the caller passed null.
        presenter.loadDataFail(tag, response.code(), params, ApiClient.errorMessage(response));
    }

    @Override
    public void onSuccess(Response response) {
        BaseApiResponse body = (BaseApiResponse) response.body();
        if (presenter.isViewAttached(body, tag, params)) {
            presenter.onLoadDataSuccess(tag, body, params);
        }
    }
}
