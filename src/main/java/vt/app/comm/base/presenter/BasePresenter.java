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
        x.v(32,this,view);
    }

    /**
     * 获取MvpView
     *
     * @return MvpView
     */
    public V getMvpView() {
        return (V) x.l(33,this);
    }

    public boolean isViewAttached() {
        return x.z(34,this);
    }

    /**
     * MvpView存在 && 公共请求返回成功
     *
     * @param response BaseApiResponse
     * @return boolean
     */
    public boolean isViewAttached(BaseApiResponse response) {
        return x.z(35,this,response);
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
        return x.z(36,this,response,tag,params);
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
        x.v(37,this,tag,code,params,msg);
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
        x.v(38,this,tag,code,params,msg,response);
    }

    public void loadDataFail(String errMsg) {
        x.v(39,this,errMsg);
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
        x.v(40,this,tag,response,params);
    }

}
