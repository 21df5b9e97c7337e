package app.account.presenter;

import android.content.Context;

import app.login.callback.DeleteInfoCallback;

import com.security.inner.pnlcaoo.x;

import java.util.Map;

import vt.app.comm.base.presenter.BasePresenter;
import vt.app.comm.entity.BaseApiResponse;
import app.net.api.RequestUtil.RequestTag;

/**
 * 方法实现在本地代码中，经 x 按编号分派
 */
public class AccountPresenter extends BasePresenter<DeleteInfoCallback> {

    /**
     * The callback is handed to BasePresenter, and this class keeps no field of its own for it.
     */
    public AccountPresenter(DeleteInfoCallback mDeleteInfoCallback) {
        super(mDeleteInfoCallback);
    }


    public void requestData() {
        x.v(734, this);
    }

    /**
     * All five values are passed in this order. clienttype is an int and the rest are strings.
     */
    public void submit(int clienttype, String account, String reason, String desc, String email) {
        x.v(735, this, clienttype, account, reason, desc, email);
    }


    /**
     * Package-private, and starts as an empty string rather than null.
     */
    String lastAccount = "";

    public void requestLogout(Context context) {
        x.v(736, this, context);
    }

    public void requestDelete(Context context, String account) {
        x.v(737, this, context, account);
    }

    public void bindAccount(String userName, String platformId, String loginType) {
        x.v(738, this, userName, platformId, loginType);
    }

    public void requestAccountInfo(Context context) {
        x.v(739, this, context);
    }

    @Override
    public void loadDataFail(RequestTag tag, int errno, Map<String, String> data, String message) {
        x.v(740, this, tag, errno, data, message);
    }

    /**
     * There are two onLoadDataSuccess overloads. This one also receives the request parameters and
     * uses a different id from the two-argument form, so each overload is routed separately.
     */
    @Override
    public void onLoadDataSuccess(RequestTag tag, BaseApiResponse response, Map<String, String> reqParams) {
        x.v(742, this, tag, response, reqParams);
    }

    @Override
    public void onLoadDataSuccess(RequestTag tag, BaseApiResponse response) {
        x.v(741, this, tag, response);
    }

}
