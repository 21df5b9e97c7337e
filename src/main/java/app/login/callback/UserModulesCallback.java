/*
 * View callback that delivers each user-module entry as its own FbUserModulesBean, plus a customer
 * URL string.
 */
package app.login.callback;

import vt.app.comm.base.presenter.MvpView;
import vt.app.comm.entity.user.UserModuleBean;

public interface UserModulesCallback extends MvpView {

    /**
     * All seven beans share one type and are matched only by position, so swapping two at a call
     * site still compiles; keep the order account, review, sign, feedback, bind, about, customer.
     */
    void onUserModules(
            UserModuleBean.FbUserModulesBean accountBean,
            UserModuleBean.FbUserModulesBean reviewBean,
            UserModuleBean.FbUserModulesBean signBean,
            UserModuleBean.FbUserModulesBean feedbackBean,
            UserModuleBean.FbUserModulesBean bindBean,
            UserModuleBean.FbUserModulesBean aboutBean,
            UserModuleBean.FbUserModulesBean customerBean,
            String customerUrl);
}
