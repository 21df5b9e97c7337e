/*
 * Feedback calls a presenter makes on its view: toasts, a loading indicator and failure messages.
 */
package vt.app.comm.base.presenter;

/**
 * <p>所有View基类</p>
 */
public interface MvpView {

    void showToast(String message);

    void showToast(int strResId);

    void showLoadingView();

    void dismissLoadView();

    void loadDataFail(String tips);
}
