// Stand-in for the OkGo HTTP library (not available from any registry here); the HTTP is done with okhttp3.
package com.lzy.okgo.model;

import okhttp3.Call;
import okhttp3.Headers;

/** Outcome of one request: the converted body or the exception, plus the raw okhttp3 call/response. */
public final class Response<T> {
    private T body;
    private Throwable exception;
    private Call rawCall;
    private okhttp3.Response rawResponse;

    public static <T> Response<T> success(T body, Call rawCall, okhttp3.Response rawResponse) {
        Response<T> r = new Response<>();
        r.setBody(body);
        r.setRawCall(rawCall);
        r.setRawResponse(rawResponse);
        return r;
    }

    public static <T> Response<T> error(Throwable exception, Call rawCall, okhttp3.Response rawResponse) {
        Response<T> r = new Response<>();
        r.setException(exception);
        r.setRawCall(rawCall);
        r.setRawResponse(rawResponse);
        return r;
    }

    public T body() {
        return body;
    }

    /** HTTP status code, or -1 when there is no raw response (e.g. network failure). */
    public int code() {
        return rawResponse == null ? -1 : rawResponse.code();
    }

    public String message() {
        return rawResponse == null ? null : rawResponse.message();
    }

    public Headers headers() {
        return rawResponse == null ? null : rawResponse.headers();
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public Throwable getException() {
        return exception;
    }

    public Call getRawCall() {
        return rawCall;
    }

    public okhttp3.Response getRawResponse() {
        return rawResponse;
    }

    public void setBody(T body) {
        this.body = body;
    }

    public void setException(Throwable exception) {
        this.exception = exception;
    }

    public void setRawCall(Call rawCall) {
        this.rawCall = rawCall;
    }

    public void setRawResponse(okhttp3.Response rawResponse) {
        this.rawResponse = rawResponse;
    }
}
