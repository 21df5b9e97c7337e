/*
 * A presenter that asks for the user's linked modules, indexes them by their type string and
 * passes seven fixed types plus the auth token to UserModulesCallback.onUserModules. Failures go
 * to BasePresenter.
 */
package app.account.presenter;

import com.security.inner.pnlcaoo.x;

import java.util.HashMap;
import java.util.Map;

import app.http.ApiClient;

import vt.app.comm.base.presenter.BasePresenter;
import vt.app.comm.entity.BaseApiResponse;
import vt.app.comm.entity.user.UserModuleBean;
import app.login.callback.UserModulesCallback;
import app.net.api.RequestUtil.RequestTag;

/**
 * 方法实现在本地代码中，经 x 按编号分派
 */
public class ModuleListPresenter extends BasePresenter<UserModulesCallback> {

    public ModuleListPresenter(UserModulesCallback userModulesCallback) {
        super(userModulesCallback);
    }

    public void loadModuleList() {
        getMvpView().showLoadingView();
        // The request carries an empty parameter map.
        new ApiClient().postJson(new HashMap<String, String>(), RequestTag.Http_Tag_Get_ModuleList, UserModuleBean.class, this);
    }

    @Override
    public void loadDataFail(RequestTag tag, int errorCode, Map<String, String> params, String errorMsg) {
        super.loadDataFail(tag, errorCode, params, errorMsg);
    }

    @Override
    public void onLoadDataSuccess(RequestTag tag, BaseApiResponse response) {
        getMvpView().dismissLoadView();
        UserModuleBean data = (UserModuleBean) response.getData();
        Map<String, UserModuleBean.FbUserModulesBean> byType = new HashMap<>();
        // A null module list leaves the map empty, so all seven slots are passed as null.
        if (data.getFb_user_modules() != null) {
            for (UserModuleBean.FbUserModulesBean module : data.getFb_user_modules()) {
                // Keys are type strings, so if two modules share a type, the later one in the list
                // replaces the earlier.
                byType.put(module.getType(), module);
            }
        }
        // In the order of AccountView.onUserModules, the only view.
        getMvpView().onUserModules(byType.get("email"), byType.get("facebook"), byType.get("game"), byType.get("google"),
                byType.get("telegram"), byType.get("wechat"), byType.get("phone"), data.getAuth_token());
    }
}
