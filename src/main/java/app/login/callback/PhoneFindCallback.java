/*
 * View callback that passes a presenter's PhoneFindBean result to the view.
 */
package app.login.callback;

import vt.app.comm.base.presenter.MvpView;
import vt.app.comm.entity.user.PhoneFindBean;

public interface PhoneFindCallback extends MvpView {
    void onPhoneFind(PhoneFindBean bean);
}
