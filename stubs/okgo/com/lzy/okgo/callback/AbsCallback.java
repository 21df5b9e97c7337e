// Stand-in for the OkGo HTTP library (not available from any registry here); the HTTP is done with okhttp3.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.Request;

/**
 * Result callback. onStart runs on the thread calling execute; convertResponse runs on okhttp's
 * worker thread; onSuccess / onError and then onFinish run on the main thread.
 */
public abstract class AbsCallback<T> {

    /** Turns the raw 2xx reply into the body; anything thrown here is reported through onError. */
    public abstract T convertResponse(okhttp3.Response response) throws Throwable;

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
    }

    public void onStart(Request<T> request) {
    }

    public void onFinish() {
    }
}
