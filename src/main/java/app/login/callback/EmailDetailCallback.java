/*
 * View callback that hands one EmailDetailBean to the view.
 */
package app.login.callback;

import vt.app.comm.base.presenter.MvpView;
import vt.app.comm.entity.user.EmailDetailBean;

public interface EmailDetailCallback extends MvpView {
    void onEmailDetail(EmailDetailBean emailDetailBean);
}
