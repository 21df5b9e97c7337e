package app.login.account;

import android.view.View;

import com.security.inner.pnlcaoo.x;

import vt.app.comm.entity.user.UserModuleBean;

// Method bodies run inside the protection runtime, selected by index.
class ModuleClickListener implements View.OnClickListener {

    private final AccountView accountView;
    private final UserModuleBean.FbUserModulesBean module;
    /**
     * All four fields are final, so each listener is bound to one module pair.
     */
    private final String name;
    private final UserModuleBean.FbUserModulesBean extraModule;

    /**
     * module and extraModule share a type, so swapping them at a call site compiles without
     * complaint.
     */
    ModuleClickListener(AccountView view, UserModuleBean.FbUserModulesBean module,
                        String name, UserModuleBean.FbUserModulesBean extraModule) {
        this.accountView = view;
        this.module = module;
        this.name = name;
        this.extraModule = extraModule;
    }

    @Override
    public void onClick(View view) {
        x.v(620, this, view);
    }

}
