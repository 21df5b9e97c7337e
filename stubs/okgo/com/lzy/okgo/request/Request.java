// Stand-in for the OkGo HTTP library (not available from any registry here); the HTTP is done with okhttp3.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * One HTTP request (GET, POST, PUT or DELETE), built by chaining and sent with execute.
 * GET / DELETE put the params into the query string; POST / PUT send them as a form body,
 * or as multipart/form-data when a file param is present.
 */
public class Request<T> {
    private static volatile Handler mainHandler;

    private final String method;
    private final String url;
    private Object tag;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, File> fileParams = new LinkedHashMap<>();
    private final Map<String, String> headers = new LinkedHashMap<>();

    public Request(String method, String url) {
        this.method = method;
        this.url = url;
    }

    public Request<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    /** Adds every entry of the map; null keys and null values are skipped. */
    public Request<T> params(Map<String, String> map) {
        if (map != null) {
            for (Map.Entry<String, String> e : map.entrySet()) {
                params(e.getKey(), e.getValue());
            }
        }
        return this;
    }

    public Request<T> params(String key, String value) {
        if (key != null && value != null) params.put(key, value);
        return this;
    }

    /** Adds a file part; the body of a POST / PUT then becomes multipart/form-data. */
    public Request<T> params(String key, File file) {
        if (key != null && file != null) fileParams.put(key, file);
        return this;
    }

    public Request<T> headers(String key, String value) {
        if (key != null && value != null) headers.put(key, value);
        return this;
    }

    public String getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public Object getTag() {
        return tag;
    }

    public Map<String, String> getParams() {
        return params;
    }

    /**
     * Sends the request asynchronously. callback.onStart runs on the calling thread, the HTTP and
     * callback.convertResponse on okhttp's worker thread, onSuccess / onError and then onFinish on
     * the main thread.
     */
    public void execute(final AbsCallback<T> callback) {
        if (callback == null) throw new IllegalArgumentException("callback == null");
        // onStart runs on the calling thread in this stub, while OkGo itself posts onStart and the
        // start of the call to the main thread.
        callback.onStart(this);
        okhttp3.Request request;
        try {
            request = buildRequest();
        } catch (RuntimeException e) {
            deliver(callback, Response.<T>error(e, null, null));
            return;
        }
        final int retryCount = OkGo.getInstance().getRetryCount();
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            private int attempts;

            @Override
            public void onFailure(Call call, IOException e) {
                if (!call.isCanceled() && attempts < retryCount) {
                    attempts++;
                    call.clone().enqueue(this);
                    return;
                }
                deliver(callback, Response.<T>error(e, call, null));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                Response<T> result;
                try {
                    // Every non-2xx reply becomes an error here, without reaching convertResponse;
                    // OkGo itself fails only 404 and 5xx replies and passes other codes to
                    // convertResponse.
                    if (!response.isSuccessful()) {
                        result = Response.error(new IOException("HTTP " + response.code() + " "
                                + response.message()), call, response);
                    } else {
                        try {
                            result = Response.success(callback.convertResponse(response), call, response);
                        } catch (Throwable t) {
                            result = Response.error(t, call, response);
                        }
                    }
                } finally {
                    response.close();
                }
                deliver(callback, result);
            }
        });
    }

    private okhttp3.Request buildRequest() {
        HttpUrl parsed = HttpUrl.parse(url == null ? "" : url);
        if (parsed == null) throw new IllegalArgumentException("invalid url: " + url);
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().tag(tag);
        for (Map.Entry<String, String> h : headers.entrySet()) {
            builder.header(h.getKey(), h.getValue());
        }
        if ("GET".equals(method) || "DELETE".equals(method)) {
            HttpUrl.Builder ub = parsed.newBuilder();
            for (Map.Entry<String, String> p : params.entrySet()) {
                ub.addQueryParameter(p.getKey(), p.getValue());
            }
            builder.url(ub.build());
            builder.method(method, null);
        } else {
            builder.url(parsed);
            builder.method(method, buildBody());
        }
        return builder.build();
    }

    private RequestBody buildBody() {
        if (fileParams.isEmpty()) {
            FormBody.Builder fb = new FormBody.Builder();
            for (Map.Entry<String, String> p : params.entrySet()) {
                fb.add(p.getKey(), p.getValue());
            }
            return fb.build();
        }
        MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> p : params.entrySet()) {
            mb.addFormDataPart(p.getKey(), p.getValue());
        }
        for (Map.Entry<String, File> f : fileParams.entrySet()) {
            File file = f.getValue();
            String type = URLConnection.guessContentTypeFromName(file.getName());
            MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
            mb.addFormDataPart(f.getKey(), file.getName(), RequestBody.create(mediaType, file));
        }
        return mb.build();
    }

    /** Runs onSuccess or onError, then onFinish, on the main thread. */
    private static <T> void deliver(final AbsCallback<T> callback, final Response<T> response) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                try {
                    if (response.isSuccessful()) {
                        callback.onSuccess(response);
                    } else {
                        callback.onError(response);
                    }
                } finally {
                    callback.onFinish();
                }
            }
        });
    }

    private static void runOnMain(Runnable r) {
        Handler h = mainHandler;
        if (h == null) {
            Looper main = Looper.getMainLooper();
            if (main == null) { // no Android main loop (plain JVM): run in place
                r.run();
                return;
            }
            synchronized (Request.class) {
                if (mainHandler == null) mainHandler = new Handler(main);
                h = mainHandler;
            }
        }
        h.post(r);
    }
}
