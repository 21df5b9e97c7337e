package app.account.presenter;

import com.security.inner.pnlcaoo.x;

import java.util.Map;

import vt.app.comm.base.presenter.BasePresenter;
import vt.app.comm.entity.BaseApiResponse;
import app.login.callback.UserModulesCallback;
import app.net.api.RequestUtil.RequestTag;

/**
 * 方法实现在本地代码中，经 x 按编号分派
 */
public class ModuleListPresenter extends BasePresenter<UserModulesCallback> {

    /**
     * The callback goes to BasePresenter, and no field here holds it.
     */
    public ModuleListPresenter(UserModulesCallback userModulesCallback) {
        super(userModulesCallback);
    }

    /**
     * Takes no arguments, so only the instance is passed.
     */
    public void loadModuleList() {
        x.v(762, this);
    }

    @Override
    public void loadDataFail(RequestTag tag, int errorCode, Map<String, String> params, String errorMsg) {
        x.v(763, this, tag, errorCode, params, errorMsg);
    }

    /**
     * Only the two-argument success overload is overridden here.
     */
    @Override
    public void onLoadDataSuccess(RequestTag tag, BaseApiResponse response) {
        x.v(764, this, tag, response);
    }
}
