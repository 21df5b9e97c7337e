/*
 * View callback for real-name results: an int status plus its RealBean.
 */
package app.login.callback;

import vt.app.comm.base.presenter.MvpView;
import vt.app.login.bean.RealBean;

public interface RealNameCallback extends MvpView {
    void onRealName(int status, RealBean realBean);
}
