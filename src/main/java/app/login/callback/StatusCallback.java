/*
 * View callback that reports a single int flag back to the view.
 */
package app.login.callback;

import vt.app.comm.base.presenter.MvpView;

public interface StatusCallback extends MvpView {
    void onStatus(int flag);
}
