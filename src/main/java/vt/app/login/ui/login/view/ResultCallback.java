/*
 * Callback view contract that hands a single string result back.
 */
package vt.app.login.ui.login.view;

import vt.app.comm.base.presenter.MvpView;

public interface ResultCallback extends MvpView {
    void onResult(String res);
}
