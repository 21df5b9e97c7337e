/*
 * Callback the verify presenter uses to tell its page that a code was sent (positive count) or
 * that a request succeeded (zero).
 */
package app.login.verify.view;

import vt.app.comm.base.presenter.MvpView;

public interface VerifyCodeView extends MvpView {
    void setCountdown(int ms);
}
