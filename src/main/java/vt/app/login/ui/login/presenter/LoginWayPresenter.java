/*
 * Builds the list of login options: the configured supported logins plus one extra guest or logout
 * entry, shown in a single-column RecyclerView. Its adapter reports the chosen option's name back
 * to the ResultCallback view through onResult. The network success callback is left empty.
 */
package vt.app.login.ui.login.presenter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.SupportFragment;
import app.config.SdkConfig;
import app.net.api.RequestUtil;

import java.util.ArrayList;
import java.util.List;

import vt.app.comm.base.presenter.BasePresenter;
import vt.app.comm.entity.BaseApiResponse;
import vt.app.comm.entity.config.SDKConfigBean;
import vt.app.login.ui.login.adapter.LoginWayAdapter;
import vt.app.login.ui.login.view.ResultCallback;

public class LoginWayPresenter extends BasePresenter<ResultCallback> {

    public LoginWayPresenter(ResultCallback mvpView) {
        super(mvpView);
    }

    /**
     * setup supported login method
     * @param mContext SupportFragment
     * @param context context
     * @param rv_login_methods list showing the login methods
     */
    public void setupLoginWays(SupportFragment mContext, Context context, RecyclerView rv_login_methods, int mode) {
        // A null configured list becomes an empty one, so only the appended entry is shown.
        List<SDKConfigBean.SupportLoginBean> list = SdkConfig.getSupportLoginList();
        if (list == null) {
            list = new ArrayList<>();
        }
        // mode 1001 offers guest login, any other mode offers logout
        if (mode == 1001) {
            list.add(new SDKConfigBean.SupportLoginBean("guest", ""));
        } else {
            list.add(new SDKConfigBean.SupportLoginBean("logout", ""));
        }

        if (list.size() > 0) {
            rv_login_methods.setLayoutManager(new GridLayoutManager(context, 1));
        }
        // Selecting an entry passes only its name string to the view, which decides what to do
        // with it.
        rv_login_methods.setAdapter(new LoginWayAdapter(mContext, list, new LoginWayAdapter.OnLoginWaySelectedListener() {
            @Override
            public void onLoginWaySelected(String name) {
                getMvpView().onResult(name);
            }
        }));
    }

    /**
     * Left empty, since setupLoginWays starts no request.
     */
    @Override
    public void onLoadDataSuccess(RequestUtil.RequestTag tag, BaseApiResponse baseData) {

    }
}
