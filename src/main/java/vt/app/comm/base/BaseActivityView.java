/*
 * A dialog base that also serves as an MvpView, so a presenter can drive loading, toast and
 * failure feedback on it. show() sets the static showDialog flag and onDismissDialog() clears it,
 * also closing any loading dialog. A touch outside a focused EditText hides the soft keyboard
 * before normal dispatch.
 */
package vt.app.comm.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.dialog.BaseDialog;
import app.util.ToastUtil;
import app.util.WindowUtil;

import com.security.inner.pnlcaoo.x;

import vt.app.comm.base.presenter.MvpView;
import vt.app.comm.view.LoadingDialog;

public class BaseActivityView extends BaseDialog implements MvpView {
    /**
     * The activity passed to the constructor; it supplies toast text, resource strings, the
     * loading dialog's context and the input method service.
     */
    Activity context;

    /**
     * 当前是否有dialog堆栈
     */
    public static boolean showDialog = false;

    public BaseActivityView(Activity context) {
        super(context);
        this.context = context;
    }

    @Override
    public void show() {
        // Shown unfocusable first so the game's hidden system bars do not come back, then made
        // focusable again for the input fields.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();
        WindowUtil.hideSystemUi(getWindow());
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        showDialog = true;
    }

    /**
     * Built on the first showLoadingView call and reused afterwards, so repeated calls reshow one
     * dialog rather than stacking new ones.
     */
    private LoadingDialog mLoadingDialog;

    @Override
    public void showLoadingView() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog.Builder(context).setCancelable(true).setCancelOutside(false).create();
        }
        mLoadingDialog.show();
    }

    @Override
    public void dismissLoadView() {
        // The guard lets dismissLoadView be called freely, as loadDataFail and onDismissDialog do,
        // even when no loading dialog was ever shown.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void loadDataFail(String tips) {
        dismissLoadView();
        showToast(tips);
    }

    @Override
    public void showToast(String message) {
        ToastUtil.showToast(context, message);
    }

    @Override
    public void showToast(int resId) {
        ToastUtil.showToast(context, context.getString(resId));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A touch outside the focused input field hides the soft keyboard; the touch itself is
        // still dispatched as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判断点击的区域是否在输入框内
     *
     * @param v     View
     * @param event MotionEvent
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Only an EditText counts; a null or other focused view gives false, so dispatchTouchEvent
        // never reads a window token from a null view. Example: field at (100,200) sized 300x80,
        // touch at (450,220): 450 > 400, so the keyboard is hidden.
        if (v instanceof EditText) {
            int[] location = new int[2];
            v.getLocationInWindow(location);
            float touchX = event.getX();
            float touchY = event.getY();
            return touchX < location[0] || touchX > location[0] + v.getWidth()
                    || touchY < location[1] || touchY > location[1] + v.getHeight();
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDismissDialog() {
        // The flag is static, so this reset clears it for every instance.
        showDialog = false;
        dismissLoadView();
    }
}
