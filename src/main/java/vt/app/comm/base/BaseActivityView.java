package vt.app.comm.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import app.dialog.BaseDialog;

import com.security.inner.pnlcaoo.x;

import vt.app.comm.base.presenter.MvpView;
import vt.app.comm.view.LoadingDialog;

public class BaseActivityView extends BaseDialog implements MvpView {
    Activity context;

    /**
     * 当前是否有dialog堆栈
     */
    public static boolean showDialog = false;

    /**
     * The activity is passed to BaseDialog and also kept in context.
     */
    public BaseActivityView(Activity context) {
        super(context);
        this.context = context;
    }

    @Override
    public void show() {
        x.v(431,this);
    }

    private LoadingDialog mLoadingDialog;

    @Override
    public void showLoadingView() {
        x.v(432,this);
    }

    @Override
    public void dismissLoadView() {
        x.v(425,this);
    }

    @Override
    public void loadDataFail(String tips) {
        x.v(428,this,tips);
    }

    @Override
    public void showToast(String message) {
        x.v(434,this,message);
    }

    @Override
    public void showToast(int resId) {
        x.v(433,this,resId);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returns whatever x.z gives, so whether the touch is consumed is decided by that call.
        return x.z(426,this,ev);
    }

    /**
     * 判断点击的区域是否在输入框内
     *
     * @param v     View
     * @param event MotionEvent
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        return x.z(427,this,v,event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        x.v(429,this,savedInstanceState);
    }

    @Override
    public void onDismissDialog() {
        x.v(430,this);
    }
}
