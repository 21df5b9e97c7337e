/*
 * Turns an OkGo response into the type passed to the constructor: the raw body text when that type
 * is String, otherwise a Gson parse of that text; the other callback methods are left to
 * subclasses.
 */
package app.net.callback;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lzy.okgo.callback.AbsCallback;
import com.security.inner.pnlcaoo.x;

import java.io.IOException;

import okhttp3.Response;

public abstract class TypedCallback<M> extends AbsCallback<M>
{
    private Class<M> responseClass;

    public TypedCallback(Class<M> responseClass)
    {
        this.responseClass = responseClass;
    }

    @Override
    public M convertResponse(Response response) {
        // Runs on the worker thread; anything thrown here reaches onError.
        String json;
        try {
            json = response.body().string();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        if (responseClass == String.class) {
            return (M) json;
        }
        M result = new Gson().fromJson(json, responseClass);
        // Gson gives null for an empty body or the literal null, and this turns that case into an
        // error rather than a null result.
        if (result == null) {
            throw new JsonParseException("empty response body");
        }
        return result;
    }
}
