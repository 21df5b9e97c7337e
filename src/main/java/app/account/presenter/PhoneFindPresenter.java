package app.account.presenter;

import com.security.inner.pnlcaoo.x;

import java.util.Map;

import vt.app.comm.base.presenter.BasePresenter;
import vt.app.comm.entity.BaseApiResponse;
import app.login.callback.PhoneFindCallback;
import app.net.api.RequestUtil.RequestTag;

/**
 * 方法实现在本地代码中，经 x 按编号分派
 */
public class PhoneFindPresenter extends BasePresenter<PhoneFindCallback> {

    /**
     * The callback goes to BasePresenter, and no field here holds it.
     */
    public PhoneFindPresenter(PhoneFindCallback findCallback) {
        super(findCallback);
    }

    /**
     * account and type are both strings, passed on in that order.
     */
    public void findByPhone(String account, String type) {
        x.v(746, this, account, type);
    }

    @Override
    public void loadDataFail(RequestTag tag, int errorCode, Map<String, String> params, String errorMsg) {
        x.v(747, this, tag, errorCode, params, errorMsg);
    }

    /**
     * Only the two-argument success overload is overridden here.
     */
    @Override
    public void onLoadDataSuccess(RequestTag tag, BaseApiResponse response) {
        x.v(748, this, tag, response);
    }
}
