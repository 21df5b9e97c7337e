package app.account.presenter;

import com.security.inner.pnlcaoo.x;

import java.util.Map;

import vt.app.comm.base.presenter.BasePresenter;
import vt.app.comm.entity.BaseApiResponse;
import app.login.callback.RealNameCallback;
import app.net.api.RequestUtil.RequestTag;

/**
 * 方法实现在本地代码中，经 x 按编号分派
 */
public class RealCheckPresenter extends BasePresenter<RealNameCallback> {

    public RealCheckPresenter(RealNameCallback callback) {
        super(callback);
    }

    /**
     * id_no is forwarded as given. Nothing on the Java side checks it first.
     */
    public void checkReal(String id_no) {
        x.v(749, this, id_no);
    }

    @Override
    public void loadDataFail(RequestTag tag, int errorCode, Map<String, String> params, String errorMsg) {
        x.v(750, this, tag, errorCode, params, errorMsg);
    }

    @Override
    public void onLoadDataSuccess(RequestTag tag, BaseApiResponse response) {
        x.v(751, this, tag, response);
    }

    /**
     * The three-argument overload also carries the request map. Its id differs from the
     * two-argument form, so each overload is routed separately.
     */
    @Override
    public void onLoadDataSuccess(RequestTag tag, BaseApiResponse response, Map<String, String> request) {
        x.v(752, this, tag, response, request);
    }
}
