/*
 * A presenter that posts an e-mail to the bind-info endpoint and, on success, hides the loading
 * view and hands the EmailDetailBean to EmailDetailCallback.onEmailDetail. Failures are handled
 * entirely by BasePresenter.
 */
package app.account.presenter;

import com.security.inner.pnlcaoo.x;

import java.util.HashMap;
import java.util.Map;

import app.http.ApiClient;

import vt.app.comm.base.presenter.BasePresenter;
import vt.app.comm.entity.BaseApiResponse;
import vt.app.comm.entity.user.EmailDetailBean;
import app.login.callback.EmailDetailCallback;
import app.net.api.RequestUtil.RequestTag;

/**
 * 方法实现在本地代码中，经 x 按编号分派
 */
public class BindInfoPresenter extends BasePresenter<EmailDetailCallback> {
    public BindInfoPresenter(EmailDetailCallback emailDetailCallback) {
        super(emailDetailCallback);
    }

    public void loadEmailInfo(String email) {
        getMvpView().showLoadingView();
        HashMap<String, String> params = new HashMap<>();
        params.put("email", email);
        // The only parameter is the e-mail, sent as received and without any check.
        new ApiClient().postJson(params, RequestTag.Http_Tag_Email_Bind_Info, EmailDetailBean.class, this);
    }

    @Override
    public void loadDataFail(RequestTag tag, int errorCode, Map<String, String> params, String errorMsg) {
        super.loadDataFail(tag, errorCode, params, errorMsg);
    }

    @Override
    public void onLoadDataSuccess(RequestTag tag, BaseApiResponse response) {
        getMvpView().dismissLoadView();
        // The response data is cast without a check, so a payload of another type throws
        // ClassCastException here.
        getMvpView().onEmailDetail((EmailDetailBean) response.getData());
    }
}
