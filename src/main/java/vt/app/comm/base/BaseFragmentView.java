/*
 * The SupportFragment counterpart of BaseActivityView: it fulfils MvpView with a lazily built,
 * reused loading dialog and shows toasts on the inherited mContext.
 */
package vt.app.comm.base;

import app.dialog.SupportDialog;
import app.dialog.SupportFragment;
import app.util.ToastUtil;

import com.security.inner.pnlcaoo.x;

import vt.app.comm.base.presenter.MvpView;
import vt.app.comm.view.LoadingDialog;

public abstract class BaseFragmentView extends SupportFragment implements MvpView {
    public BaseFragmentView(SupportDialog dialog) {
        super(dialog);
    }

    /**
     * Created on the first showLoadingView call and kept, so later calls reshow one dialog.
     */
    private LoadingDialog mLoadingDialog;

    @Override
    public void showLoadingView() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog.Builder(mContext).setCancelable(true).setCancelOutside(false).create();
        }
        mLoadingDialog.show();
    }

    @Override
    public void dismissLoadView() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void loadDataFail(String tips) {
        // The loading dialog is closed before the failure toast appears.
        dismissLoadView();
        showToast(tips);
    }

    @Override
    public void showToast(String message) {
        ToastUtil.showToast(mContext, message);
    }

    @Override
    public void showToast(int resId) {
        ToastUtil.showToast(mContext, mContext.getString(resId));
    }

}
