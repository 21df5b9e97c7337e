/*
 * A presenter that posts a user id to the real-name check endpoint and reports back to
 * RealNameCallback. Success passes the response code and the RealBean. Failure hides the loading
 * view and passes only the error message.
 */
package app.account.presenter;

import com.security.inner.pnlcaoo.x;

import java.util.HashMap;
import java.util.Map;

import app.http.ApiClient;

import vt.app.comm.base.presenter.BasePresenter;
import vt.app.comm.entity.BaseApiResponse;
import app.login.callback.RealNameCallback;
import app.net.api.RequestUtil.RequestTag;
import vt.app.login.bean.RealBean;

/**
 * 方法实现在本地代码中，经 x 按编号分派
 */
public class RealCheckPresenter extends BasePresenter<RealNameCallback> {

    public RealCheckPresenter(RealNameCallback callback) {
        super(callback);
    }

    /**
     * userId is forwarded as given. Nothing on the Java side checks it first.
     */
    public void checkReal(String userId) {
        getMvpView().showLoadingView();
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        // The id is sent under the key "user_id".
        new ApiClient().postJson(params, RequestTag.Http_Tag_Real_Check, RealBean.class, this);
    }

    @Override
    public void loadDataFail(RequestTag tag, int errorCode, Map<String, String> params, String errorMsg) {
        // Unlike the other presenters here, it handles failure itself: it hides the loading view
        // and hands on errorMsg, while the tag and code are dropped.
        getMvpView().dismissLoadView();
        getMvpView().loadDataFail(errorMsg);
    }

    @Override
    public void onLoadDataSuccess(RequestTag tag, BaseApiResponse response) {
        getMvpView().dismissLoadView();
        // The raw response code goes with the data, so the view can tell apart success codes that
        // share this path.
        getMvpView().onRealName(response.getCode(), (RealBean) response.getData());
    }

    @Override
    public void onLoadDataSuccess(RequestTag tag, BaseApiResponse response, Map<String, String> request) {
        super.onLoadDataSuccess(tag, response, request);
    }
}
