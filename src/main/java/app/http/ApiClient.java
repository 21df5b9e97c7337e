package app.http;

import com.security.inner.pnlcaoo.x;

import java.io.File;
import java.util.Map;

import app.net.api.RequestUtil.RequestTag;
import vt.app.comm.base.presenter.BasePresenter;
import vt.app.comm.entity.BaseApiResponse;
import vt.app.comm.entity.BaseCodeApiResponse;

public class ApiClient {

    /**
     * Plain variants take an API name and parameters, with no response class or presenter.
     */
    public void getRequest(String apiName, Map<String, String> httpParams) {
        x.v(140, this, apiName, httpParams);
    }
    
    /**
     * The clazz bound requires a BaseApiResponse subtype; tag is forwarded with the response.
     */
    public <M extends BaseApiResponse> void getJson(Map<String, String> httpParams, final RequestTag tag, Class<M> clazz, BasePresenter presenter) {
        x.v(141, this, httpParams, tag, clazz, presenter);
    }

    /**
     * Takes an explicit url instead of an API name.
     */
    public <M extends BaseApiResponse> void getJsonByUrl(Map<String, String> httpParams, final RequestTag tag, String url, Class<M> clazz, BasePresenter presenter) {
        x.v(142, this, httpParams, tag, url, clazz, presenter);
    }

    public <M extends BaseApiResponse> void uploadFile(Map<String, String> httpParams, File file, final RequestTag tag, Class<M> clazz, BasePresenter presenter) {
        x.v(143, this, httpParams, file, tag, clazz, presenter);
    }

    public void postRequest(String apiName, Map<String, String> httpParams) {
        x.v(144, this, apiName, httpParams);
    }

    public <M extends BaseApiResponse> void postJson(Map<String, String> httpParams, final RequestTag tag, Class<M> clazz, BasePresenter presenter) {
        x.v(145, this, httpParams, tag, clazz, presenter);
    }

    public <M extends BaseApiResponse> void postJsonByUrl(Map<String, String> httpParams, final RequestTag tag, String url, Class<M> clazz, BasePresenter presenter) {
        x.v(146, this, httpParams, tag, url, clazz, presenter);
    }

    public void putRequest(String apiName, Map<String, String> httpParams) {
        x.v(147, this, apiName, httpParams);
    }

    public <M extends BaseApiResponse> void putJson(Map<String, String> httpParams, final RequestTag tag, Class<M> clazz, BasePresenter presenter) {
        x.v(148, this, httpParams, tag, clazz, presenter);
    }

    public <M extends BaseApiResponse> void putJsonByUrl(Map<String, String> httpParams, final RequestTag tag, String url, Class<M> clazz, BasePresenter presenter) {
        x.v(149, this, httpParams, tag, url, clazz, presenter);
    }

    /**
     * The only delete variant, and it always needs an explicit url.
     */
    public <M extends BaseApiResponse> void deleteJson(Map<String, String> httpParams, final RequestTag tag, String url, Class<M> clazz, BasePresenter presenter) {
        x.v(150, this, httpParams, tag, url, clazz, presenter);
    }
    
    /**
     * Unlike the others, clazz must extend BaseCodeApiResponse.
     */
    public <M extends BaseCodeApiResponse> void getJsonWithCode(Map<String, String> httpParams, final RequestTag tag, String url, Class<M> clazz, BasePresenter presenter) {
        x.v(151, this, httpParams, tag, url, clazz, presenter);
    }
}
