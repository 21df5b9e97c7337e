/*
 * Sends signed HTTP requests through OkGo and hands the results to presenters or to the log. Every
 * request first passes its params through signedParams, which copies them, fills in the common
 * params and adds a sign computed over the sorted set. The Json methods tag the request with its
 * RequestTag and take the URL from RequestUtil.resolveUrl(tag) or from the caller. They attach one
 * of the ApiCallback classes, which receive the caller's unsigned map, so the presenter sees what
 * it sent. The plain getRequest, postRequest and putRequest variants only log the reply.
 */
package app.http;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.security.inner.pnlcaoo.x;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.config.SdkConfig;
import app.crypto.ParamSorter;
import app.crypto.SignUtil;
import app.net.api.RequestUtil;
import app.net.api.RequestUtil.RequestTag;
import app.net.callback.TypedCallback;
import app.util.Logger;
import app.util.ResultCodes;
import vt.app.comm.base.presenter.BasePresenter;
import vt.app.comm.entity.BaseApiResponse;
import vt.app.comm.entity.BaseCodeApiResponse;
import vt.app.comm.entity.user.LoginInfoBean;
import vt.app.comm.utils.account.UserInfoOperateUtil;

public class ApiClient {

    /**
     * A copy of httpParams (null keys and values left out) with the common params the caller did
     * not set, and the sign over all of them.
     */
    public static Map<String, String> signedParams(Map<String, String> httpParams) {
        // Working on a new map keeps the caller's map unchanged, which is what orEmpty later hands
        // to the presenter.
        Map<String, String> params = new HashMap<>();
        if (httpParams != null) {
            for (Map.Entry<String, String> e : httpParams.entrySet()) {
                if (e.getKey() != null && e.getValue() != null) {
                    params.put(e.getKey(), e.getValue());
                }
            }
        }
        // Caller values win: a caller passing timestamp=100 keeps 100, and only the missing common
        // params are added. A common value that is itself null is skipped.
        putIfUnset(params, "appid", SdkConfig.getAppId());
        putIfUnset(params, "channel", SdkConfig.getChannel());
        putIfUnset(params, "version", String.valueOf(SdkConfig.getVersionCode()));
        putIfUnset(params, "device_id", SdkConfig.getDeviceId());
        // Whole seconds: for example 5,999 ms becomes 5, since integer division drops the
        // remainder.
        putIfUnset(params, "timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        putIfUnset(params, "nonce", SignUtil.generateNonce());
        LoginInfoBean user = UserInfoOperateUtil.getLoginUserInfo();
        if (user != null) {
            putIfUnset(params, "user_id", user.getUser_id());
            putIfUnset(params, "token", user.getToken());
        }
        // Any sign the caller sent is dropped first so it never feeds into its own sign. The sign
        // is then computed over every other param, ordered by ParamSorter, with the app key from
        // SdkConfig.
        params.remove("sign");
        params.put("sign", SignUtil.signParams(ParamSorter.sortParams(params), SdkConfig.getAppKey()));
        return params;
    }

    private static void putIfUnset(Map<String, String> params, String key, String value) {
        // A key already holding a non-null value keeps it; since null values were filtered out
        // earlier, a null from get means the key is absent.
        if (params.get(key) == null && value != null) {
            params.put(key, value);
        }
    }

    /**
     * The caller's own map goes back to the presenter; never null.
     */
    private static Map<String, String> orEmpty(Map<String, String> httpParams) {
        return httpParams == null ? new HashMap<String, String>() : httpParams;
    }

    /**
     * The text handed to the presenter when a request fails: the network error text for an I/O
     * failure, the data error text when the reply could not be read.
     */
    static String errorMessage(Response response) {
        // A missing exception counts as a network error too, so only an exception that is not an
        // IOException yields the data error text.
        Throwable e = response.getException();
        Logger.log("request failed: " + e);
        return ResultCodes.getMessage(e == null || e instanceof IOException ? "ky_net_error" : "ky_data_error");
    }

    /**
     * Callback of the plain variants: the reply is only logged.
     */
    private static class LogCallback extends TypedCallback<String> {
        LogCallback() {
            super(String.class);
        }

        @Override
        public void onSuccess(Response<String> response) {
            Logger.log("reply: " + response.body());
        }

        @Override
        public void onError(Response<String> response) {
            Logger.log("request failed: " + response.getException());
        }
    }

    public void getRequest(String apiName, Map<String, String> httpParams) {
        // Unlike the Json methods, no tag is set on these requests.
        OkGo.<String>get(apiName).params(signedParams(httpParams)).execute(new LogCallback());
    }
    
    public <M extends BaseApiResponse> void getJson(Map<String, String> httpParams, final RequestTag tag, Class<M> clazz, BasePresenter presenter) {
        // The tag both labels the request for OkGo and, through resolveUrl, gives the URL.
        OkGo.<M>get(RequestUtil.resolveUrl(tag)).tag(tag).params(signedParams(httpParams))
                .execute(new ApiCallbackA(this, clazz, presenter, tag, orEmpty(httpParams)));
    }

    public <M extends BaseApiResponse> void getJsonByUrl(Map<String, String> httpParams, final RequestTag tag, String url, Class<M> clazz, BasePresenter presenter) {
        OkGo.<M>get(url).tag(tag).params(signedParams(httpParams))
                .execute(new ApiCallbackB(this, clazz, presenter, tag, orEmpty(httpParams)));
    }

    public <M extends BaseApiResponse> void uploadFile(Map<String, String> httpParams, File file, final RequestTag tag, Class<M> clazz, BasePresenter presenter) {
        // The file goes as a form part named file next to the signed params; it is not covered by
        // the sign.
        OkGo.<M>post(RequestUtil.resolveUrl(tag)).tag(tag).params(signedParams(httpParams)).params("file", file)
                .execute(new ApiCallbackC(this, clazz, presenter, tag, orEmpty(httpParams)));
    }

    public void postRequest(String apiName, Map<String, String> httpParams) {
        OkGo.<String>post(apiName).params(signedParams(httpParams)).execute(new LogCallback());
    }

    public <M extends BaseApiResponse> void postJson(Map<String, String> httpParams, final RequestTag tag, Class<M> clazz, BasePresenter presenter) {
        OkGo.<M>post(RequestUtil.resolveUrl(tag)).tag(tag).params(signedParams(httpParams))
                .execute(new ApiCallbackD(this, clazz, presenter, tag, orEmpty(httpParams)));
    }

    public <M extends BaseApiResponse> void postJsonByUrl(Map<String, String> httpParams, final RequestTag tag, String url, Class<M> clazz, BasePresenter presenter) {
        OkGo.<M>post(url).tag(tag).params(signedParams(httpParams))
                .execute(new ApiCallbackE(this, clazz, presenter, tag, orEmpty(httpParams)));
    }

    public void putRequest(String apiName, Map<String, String> httpParams) {
        OkGo.<String>put(apiName).params(signedParams(httpParams)).execute(new LogCallback());
    }

    public <M extends BaseApiResponse> void putJson(Map<String, String> httpParams, final RequestTag tag, Class<M> clazz, BasePresenter presenter) {
        OkGo.<M>put(RequestUtil.resolveUrl(tag)).tag(tag).params(signedParams(httpParams))
                .execute(new ApiCallbackF(this, clazz, presenter, tag, orEmpty(httpParams)));
    }

    public <M extends BaseApiResponse> void putJsonByUrl(Map<String, String> httpParams, final RequestTag tag, String url, Class<M> clazz, BasePresenter presenter) {
        OkGo.<M>put(url).tag(tag).params(signedParams(httpParams))
                .execute(new ApiCallbackG(this, clazz, presenter, tag, orEmpty(httpParams)));
    }

    /**
     * Takes its URL from the caller; the tag only labels the request.
     */
    public <M extends BaseApiResponse> void deleteJson(Map<String, String> httpParams, final RequestTag tag, String url, Class<M> clazz, BasePresenter presenter) {
        OkGo.<M>delete(url).tag(tag).params(signedParams(httpParams))
                .execute(new ApiCallbackH(this, clazz, presenter, tag, orEmpty(httpParams)));
    }
    
    /**
     * clazz must name a BaseCodeApiResponse type, because ApiCallbackI casts the body to it before
     * rebuilding it.
     */
    public <M extends BaseCodeApiResponse> void getJsonWithCode(Map<String, String> httpParams, final RequestTag tag, String url, Class<M> clazz, BasePresenter presenter) {
        OkGo.<M>get(url).tag(tag).params(signedParams(httpParams))
                .execute(new ApiCallbackI(this, clazz, presenter, tag, orEmpty(httpParams)));
    }
}
