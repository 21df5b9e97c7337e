package app.account.presenter;

import com.security.inner.pnlcaoo.x;

import java.util.Map;

import vt.app.comm.base.presenter.BasePresenter;
import vt.app.comm.entity.BaseApiResponse;
import app.login.callback.EmailDetailCallback;
import app.net.api.RequestUtil.RequestTag;

/**
 * 方法实现在本地代码中，经 x 按编号分派
 */
public class BindInfoPresenter extends BasePresenter<EmailDetailCallback> {
    /**
     * The callback goes to BasePresenter, and no field here holds it.
     */
    public BindInfoPresenter(EmailDetailCallback emailDetailCallback) {
        super(emailDetailCallback);
    }

    public void loadEmailInfo(String email) {
        x.v(743, this, email);
    }

    /**
     * On failure this receives the tag, error code, request params and message in one call, and
     * forwards them as given.
     */
    @Override
    public void loadDataFail(RequestTag tag, int errorCode, Map<String, String> params, String errorMsg) {
        x.v(744, this, tag, errorCode, params, errorMsg);
    }

    /**
     * Only the two-argument success overload is overridden here.
     */
    @Override
    public void onLoadDataSuccess(RequestTag tag, BaseApiResponse response) {
        x.v(745, this, tag, response);
    }
}
