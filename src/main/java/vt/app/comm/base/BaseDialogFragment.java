/*
 * A DialogFragment base that builds a configured dialog from subclass hooks. onCreate applies the
 * subclass style with no title, onCreateView inflates getLayoutRes(), and onViewCreated sets
 * outside-touch cancelling, window size and gravity, then calls initView and initData in that
 * order. setOutsideCancelable takes effect only if called before onViewCreated runs.
 */
package vt.app.comm.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.security.inner.pnlcaoo.x;

/**
 * <p>描述：DialogFragment基类封装</p>
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Whether a touch outside closes the dialog; applied in onViewCreated.
     */
    private boolean outsideCancelable = true;

    /**
     * The size, gravity and data hooks have defaults (wrap content, centred, nothing) that
     * subclasses may override.
     */
    protected void setOutsideCancelable(boolean cancelable) {
        outsideCancelable = cancelable;
    }

    protected boolean isOutsideCancelable() {
        return outsideCancelable;
    }

    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    protected int getDialogGravity() {
        return Gravity.CENTER;
    }

    protected abstract int getLayoutRes();

    protected abstract void initView(View root);

    protected abstract int getDialogStyle();

    protected void initData() {
        // Nothing by default.
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, so it sits here rather than in
        // onViewCreated.
        setStyle(STYLE_NO_TITLE, getDialogStyle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment places the returned view itself.
        return inflater.inflate(getLayoutRes(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        // getDialog() is null when the fragment is not shown as a dialog; then only initView and
        // initData run.
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(isOutsideCancelable());
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(getDialogWidth(), getDialogHeight());
                window.setGravity(getDialogGravity());
            }
        }
        // initView always runs before initData, so the data hook can fill views that initView has
        // found.
        initView(view);
        initData();
    }
}
