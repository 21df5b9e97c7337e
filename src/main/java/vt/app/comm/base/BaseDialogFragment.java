package vt.app.comm.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.security.inner.pnlcaoo.x;

/**
 * <p>描述：DialogFragment基类封装</p>
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Each concrete method here passes this and its arguments to x under its own number and does
     * nothing else.
     */
    protected void setOutsideCancelable(boolean cancelable) {
        x.v(2133,this,cancelable);
    }

    protected boolean isOutsideCancelable() {
        return x.z(2134,this);
    }

    protected int getDialogWidth() {
        return x.i(2135,this);
    }

    protected int getDialogHeight() {
        return x.i(2136,this);
    }

    protected int getDialogGravity() {
        return x.i(2137,this);
    }

    /**
     * Subclasses must supply the layout, the view setup and the dialog style. The other hooks have
     * bodies and may be overridden.
     */
    protected abstract int getLayoutRes();

    protected abstract void initView(View root);

    protected abstract int getDialogStyle();

    protected void initData() {
        x.v(2138,this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        x.v(2139,this,savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return (View) x.l(2140,this,inflater,container,savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        x.v(2141,this,view,savedInstanceState);
    }
}
