package vt.app.comm.base.presenter;

import com.security.inner.pnlcaoo.x;

import java.util.Map;

import app.net.api.RequestUtil;
import vt.app.comm.entity.BaseApiResponse;

/**
 * Subclasses must implement the two-argument onLoadDataSuccess. The three-argument overload and
 * every loadDataFail overload have bodies and may be overridden.
 */
public abstract class BasePresenter<V extends MvpView> {

    /**
     * The envelope's ret for a successful request.
     */
    public static final int SUCCESS = 0;

    /**
     * The envelope's ret for a user_id/token the server no longer accepts. Its message reaches the
     * view prefixed with LOGOUT_PREFIX, which LoginFragment takes as "log the user out".
     */
    public static final int TOKEN_INVALID = 1002;

    public static final String LOGOUT_PREFIX = "logout";

    private V mMvpView;

    public BasePresenter(V view) {
        // Runs during construction, before any subclass field initialiser, so an override of
        // attachView sees those fields unset.
        attachView(view);
    }

    /**
     * Leaves the presenter without a view until attachView is called.
     */
    public BasePresenter() {
    }

    /**
     * 绑定视图
     *
     * @param view MvpView
     */
    public void attachView(V view) {
        mMvpView = view;
    }

    /**
     * 获取MvpView
     *
     * @return MvpView
     */
    public V getMvpView() {
        return mMvpView;
    }

    public boolean isViewAttached() {
        return mMvpView != null;
    }

    /**
     * MvpView存在 && 公共请求返回成功
     *
     * @param response BaseApiResponse
     * @return boolean
     */
    public boolean isViewAttached(BaseApiResponse response) {
        if (!isViewAttached() || response == null) {
            return false;
        }
        if (response.getCode() != SUCCESS) {
            loadDataFail(response.getMsg());
            return false;
        }
        return true;
    }

    /**
     * MvpView存在 && 公共请求返回成功
     *
     * @param response BaseApiResponse
     * @param tag      请求Tag
     * @param params   请求参数
     * @return boolean
     */
    public boolean isViewAttached(BaseApiResponse response, RequestUtil.RequestTag tag, Map<String, String> params) {
        if (!isViewAttached() || response == null) {
            return false;
        }
        if (response.getCode() != SUCCESS) {
            loadDataFail(tag, response.getCode(), params, response.getMsg(), response);
            return false;
        }
        return true;
    }

    /**
     * 处理接口返回-业务失败问题
     *
     * @param tag    tag
     * @param code   错误码(最外层)
     * @param params 参数
     * @param msg    提示信息
     */
    public void loadDataFail(RequestUtil.RequestTag tag, int code, Map<String, String> params, String msg) {
        String text = msg == null ? "" : msg;
        loadDataFail(code == TOKEN_INVALID ? LOGOUT_PREFIX + text : text);
    }

    /**
     * 处理接口返回-业务失败问题
     *
     * @param tag          tag
     * @param code         业务错误码(最外层)
     * @param params       参数
     * @param msg          提示信息
     * @param response     BaseApiResponse
     */
    public void loadDataFail(RequestUtil.RequestTag tag, int code, Map<String, String> params, String msg, BaseApiResponse response) {
        loadDataFail(tag, code, params, msg);
    }

    public void loadDataFail(String errMsg) {
        if (isViewAttached()) {
            mMvpView.dismissLoadView();
            mMvpView.loadDataFail(errMsg);
        }
    }

    /**
     * 处理接口返回-业务返回成功
     *
     * @param tag      Tag
     * @param response ApiResponse
     */
    public abstract void onLoadDataSuccess(RequestUtil.RequestTag tag, BaseApiResponse response);

    /**
     * 处理接口返回-业务返回成功
     *
     * @param tag      Tag
     * @param response ApiResponse
     * @param params   参数
     */
    public void onLoadDataSuccess(RequestUtil.RequestTag tag, BaseApiResponse response, Map<String, String> params) {
        onLoadDataSuccess(tag, response);
    }

}
