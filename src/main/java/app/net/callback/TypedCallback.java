package app.net.callback;

import com.lzy.okgo.callback.AbsCallback;
import com.security.inner.pnlcaoo.x;

import okhttp3.Response;

/**
 * Conversion is handed off with this callback itself, so the stored responseClass goes along with
 * it.
 */
public abstract class TypedCallback<M> extends AbsCallback<M>
{
    private Class<M> responseClass;

    public TypedCallback(Class<M> responseClass)
    {
        this.responseClass = responseClass;
    }

    @Override
    public M convertResponse(Response response) {
        return (M) x.l(121, this, response);
    }
}
