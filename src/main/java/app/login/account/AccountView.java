package app.login.account;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.account.presenter.AccountPresenter;
import app.account.presenter.ThirdPartyBindPresenter;
import app.dialog.SupportDialog;
import app.login.callback.DeleteInfoCallback;
import app.login.callback.StatusCallback;
import app.login.callback.UserModulesCallback;

import com.security.inner.pnlcaoo.x;

import vt.app.comm.base.BaseFragmentView;
import vt.app.comm.entity.login.DeleteInfo;
import vt.app.comm.entity.user.UserModuleBean;

// Method bodies run inside the protection runtime, selected by index.
public class AccountView extends BaseFragmentView implements View.OnClickListener,
        DeleteInfoCallback, UserModulesCallback, StatusCallback {

    private boolean isBound;
    private boolean isVerified;
    private boolean isEnabled;

    /**
     * Both start false; with the three state flags above, every flag is false on a new view.
     */
    private boolean isLoggingOut = false;
    private boolean isDeleting = false;

    private ImageView arrowView;
    private ImageView deleteIcon;
    private ImageView enabledIcon;
    private ImageView boundIcon;
    private TextView nameView;
    private TextView emailView;
    private TextView phoneView;
    private TextView statusView;
    private ImageView avatarView;
    View rootView;

    private AccountPresenter presenter;
    private ThirdPartyBindPresenter dialogHelper;

    public static AccountView create(SupportDialog dialog) {
        // Cast to AccountView, so a different returned type fails here with ClassCastException.
        return (AccountView) x.l(622, dialog);
    }

    /**
     * The constructor only passes the dialog up, so the presenters and views stay null after
     * construction.
     */
    public AccountView(SupportDialog dialog) {
        super(dialog);

    }

    @Override
    public void fillViewHolder(ViewGroup viewHolder) {
        x.v(631, this, viewHolder);
    }

    public void initView() {
        x.v(632, this);
    }

    @Override
    public void onClick(View view) {
        x.v(633, this, view);
    }

    @Override
    public void onStatus(int status) {
        x.v(627, this, status);
    }

    @Override
    public void onDeleted(int boo, DeleteInfo deleteInfo) {
        // boo is an int, passed on unchanged with deleteInfo.
        x.v(628, this, boo, deleteInfo);
    }

    @Override
    public void onUserModules(UserModuleBean.FbUserModulesBean emailModule,
                              UserModuleBean.FbUserModulesBean facebookModule, UserModuleBean.FbUserModulesBean gameModule, UserModuleBean.FbUserModulesBean googleModule,
                              UserModuleBean.FbUserModulesBean telegramModule, UserModuleBean.FbUserModulesBean wechatModule,
                              UserModuleBean.FbUserModulesBean phoneModule, String suffix) {
        // All seven modules and the suffix are passed in declaration order, and swapping two
        // same-typed arguments compiles but mixes the modules up.
        x.v(629, this, emailModule, facebookModule, gameModule, googleModule,
                telegramModule, wechatModule, phoneModule, suffix);
    }

    @Override
    public void onDeleteStatus(int status) {
        x.v(630, this, status);
    }

    private void refreshAccount() {
        x.v(626, this);
    }

}
