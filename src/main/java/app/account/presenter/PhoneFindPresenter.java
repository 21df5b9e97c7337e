/*
 * A presenter that posts a mobile number and a zone to the phone-find endpoint and, on success,
 * hides the loading view and passes the PhoneFindBean to PhoneFindCallback.onPhoneFind. Failures
 * go to BasePresenter.
 */
package app.account.presenter;

import com.security.inner.pnlcaoo.x;

import java.util.HashMap;
import java.util.Map;

import app.http.ApiClient;

import vt.app.comm.base.presenter.BasePresenter;
import vt.app.comm.entity.BaseApiResponse;
import vt.app.comm.entity.user.PhoneFindBean;
import app.login.callback.PhoneFindCallback;
import app.net.api.RequestUtil.RequestTag;

/**
 * 方法实现在本地代码中，经 x 按编号分派
 */
public class PhoneFindPresenter extends BasePresenter<PhoneFindCallback> {

    public PhoneFindPresenter(PhoneFindCallback findCallback) {
        super(findCallback);
    }

    /**
     * mobile and zone are both strings, passed on in that order.
     */
    public void findByPhone(String mobile, String zone) {
        getMvpView().showLoadingView();
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("zone", zone);
        // Both values are sent unchanged under the keys "mobile" and "zone".
        new ApiClient().postJson(params, RequestTag.Http_Tag_Phone_Find_Account, PhoneFindBean.class, this);
    }

    @Override
    public void loadDataFail(RequestTag tag, int errorCode, Map<String, String> params, String errorMsg) {
        super.loadDataFail(tag, errorCode, params, errorMsg);
    }

    @Override
    public void onLoadDataSuccess(RequestTag tag, BaseApiResponse response) {
        getMvpView().dismissLoadView();
        // The response data is cast to PhoneFindBean without any check.
        getMvpView().onPhoneFind((PhoneFindBean) response.getData());
    }
}
