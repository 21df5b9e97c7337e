/*
 * Handles a click on one module row of the account page. A bound module ignores the click; an
 * unbound one starts a flow chosen by the module's type string. E-mail and phone push new pages
 * onto the host dialog through AccountView's accessors. Facebook and google go through the
 * third-party bind presenter, using the host activity.
 */
package app.login.account;

import android.app.Activity;
import android.view.View;

import app.account.delete.view.AccountDeleteView;
import app.login.social.SocialLoginManager;
import app.login.verify.VerifyCodeView;

import com.security.inner.pnlcaoo.x;

import vt.app.comm.entity.user.UserModuleBean;

// Method bodies run inside the protection runtime, selected by index.
class ModuleClickListener implements View.OnClickListener {

    private final AccountView accountView;
    private final UserModuleBean.FbUserModulesBean module;
    /**
     * The module's getType value, compared against fixed lowercase strings; any other value makes
     * the click do nothing.
     */
    private final String name;
    private final UserModuleBean.FbUserModulesBean extraModule;

    ModuleClickListener(AccountView view, UserModuleBean.FbUserModulesBean module,
                        String name, UserModuleBean.FbUserModulesBean extraModule) {
        this.accountView = view;
        this.module = module;
        this.name = name;
        this.extraModule = extraModule;
    }

    @Override
    public void onClick(View view) {
        // A bound module has nothing to do; an unbound one starts its bind flow.
        if (module.is_bind()) {
            return;
        }
        Activity activity = AccountView.getActivity(accountView);
        if ("email".equals(name)) {
            accountView.start(AccountDeleteView.create(AccountView.getDialog(accountView)));
        } else if ("phone".equals(name)) {
            // true makes the phone page show its own close button.
            accountView.start(VerifyCodeView.create(AccountView.getDialog(accountView), true));
        } else if ("facebook".equals(name)) {
            AccountView.getBindPresenter(accountView).login(activity, SocialLoginManager.LoginTag.Login_Tag_FaceBook);
        } else if ("google".equals(name)) {
            AccountView.getBindPresenter(accountView).login(activity, SocialLoginManager.LoginTag.Login_Tag_Google);
        }
    }

}
