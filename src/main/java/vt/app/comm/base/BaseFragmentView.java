package vt.app.comm.base;

import app.dialog.SupportDialog;
import app.dialog.SupportFragment;

import com.security.inner.pnlcaoo.x;

import vt.app.comm.base.presenter.MvpView;
import vt.app.comm.view.LoadingDialog;

/**
 * Abstract MvpView base for fragments. A SupportDialog must be supplied at construction and is
 * passed unchanged to SupportFragment.
 */
public abstract class BaseFragmentView extends SupportFragment implements MvpView {
    public BaseFragmentView(SupportDialog dialog) {
        super(dialog);
    }

    private LoadingDialog mLoadingDialog;

    @Override
    public void showLoadingView() {
        x.v(446,this);
    }

    @Override
    public void dismissLoadView() {
        x.v(444,this);
    }

    @Override
    public void loadDataFail(String tips) {
        x.v(445,this,tips);
    }

    @Override
    public void showToast(String message) {
        x.v(448,this,message);
    }

    @Override
    public void showToast(int resId) {
        x.v(447,this,resId);
    }

}
