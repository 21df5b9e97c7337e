package app.login;

import app.login.callback.RealNameCallback;

import com.security.inner.pnlcaoo.x;

import vt.app.login.bean.RealBean;

/**
 * Holds the LoginListener it was built with. Every callback passes this along.
 */
class ResultListener implements RealNameCallback {
    final LoginListener loginListener;

    ResultListener(LoginListener loginListener) {
        this.loginListener = loginListener;
    }

    @Override
    public void onRealName(int i, RealBean realBean) {
        // i and realBean are passed through unchanged.
        x.v(352, this, i, realBean);
    }

    @Override
    public void dismissLoadView() {
        x.v(353, this);
    }

    @Override
    public void loadDataFail(String msg) {
        x.v(354, this, msg);
    }

    @Override
    public void showLoadingView() {
        x.v(355, this);
    }

    @Override
    public void showToast(int resId) {
        x.v(356, this, resId);
    }

    @Override
    public void showToast(String msg) {
        x.v(357, this, msg);
    }
}
