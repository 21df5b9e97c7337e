/*
 * Shows the logged-in user's account page inside a host dialog: name, account type, bound e-mail
 * and phone, and a list of linked login modules. fillViewHolder inflates the layout and calls
 * initView. initView wires the clicks, builds the account and bind presenters, fills the header
 * from the stored login info and asks ModuleListPresenter for modules. Results come back through
 * onUserModules, which rebuilds the module rows. The static accessors hand the dialog, presenters
 * and activity to the package's listener classes, and onStatus repeats the header refresh and
 * module reload.
 */
package app.login.account;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.account.presenter.AccountPresenter;
import app.account.presenter.ModuleListPresenter;
import app.account.ui.verify.AccountDeletePage;
import app.account.ui.verify.AccountFindPage;
import app.dialog.DialogViewFactory;
import app.util.ResultCodes;
import app.account.presenter.ThirdPartyBindPresenter;
import app.dialog.SupportDialog;
import app.login.callback.DeleteInfoCallback;
import app.login.callback.StatusCallback;
import app.login.callback.UserModulesCallback;

import com.security.inner.pnlcaoo.x;

import vt.app.comm.base.BaseFragmentView;
import vt.app.comm.entity.login.DeleteInfo;
import vt.app.comm.entity.user.LoginInfoBean;
import vt.app.comm.entity.user.UserModuleBean;
import vt.app.comm.utils.account.UserInfoOperateUtil;
import vt.app.comm.view.ConfirmDialog;

// Method bodies run inside the protection runtime, selected by index.
public class AccountView extends BaseFragmentView implements View.OnClickListener,
        DeleteInfoCallback, UserModulesCallback, StatusCallback {

    /**
     * Set from the stored login info in refreshAccount, and set again by onUserModules when the
     * e-mail module reports a binding; that second write can only turn it on.
     */
    private boolean isEmailBound;
    /**
     * True only when the stored pass flag equals 1.
     */
    private boolean hasPassword;
    private boolean isPhoneBound;

    private boolean isLoggingOut = false;
    private boolean isDeleting = false;

    private ImageView findAccountButton;
    private ImageView deleteIcon;
    private ImageView phoneIcon;
    private ImageView emailIcon;
    private TextView nameView;
    private TextView emailView;
    private TextView phoneView;
    private TextView typeView;
    private ImageView avatarView;
    /**
     * Package-private and assigned in fillViewHolder; every findViewById in this class goes
     * through it, so initView and onUserModules only work after it is set.
     */
    View rootView;

    /**
     * Created in initView; ConfirmListener reads it through getAccountPresenter to request logout,
     * so it stays null until the page has been filled.
     */
    private AccountPresenter presenter;
    private ThirdPartyBindPresenter bindPresenter;

    public static AccountView create(SupportDialog dialog) {
        return new AccountView(dialog);
    }

    public AccountView(SupportDialog dialog) {
        super(dialog);

    }

    /**
     * For the listener classes of this package: the host dialog, the third-party bind presenter,
     * the account presenter and the activity.
     */
    static SupportDialog getDialog(AccountView view) {
        return view.mSupportDialog;
    }

    static ThirdPartyBindPresenter getBindPresenter(AccountView view) {
        return view.bindPresenter;
    }

    static AccountPresenter getAccountPresenter(AccountView view) {
        return view.presenter;
    }

    static Activity getActivity(AccountView view) {
        return view.mContext;
    }

    @Override
    public void fillViewHolder(ViewGroup viewHolder) {
        // The same pair of dimension resources VerifyCodeView uses, so both pages open in a box of
        // the same fixed size.
        int width = mContext.getResources().getDimensionPixelSize(ResultCodes.getDimenId("ky_dialog_width"));
        int height = mContext.getResources().getDimensionPixelSize(ResultCodes.getDimenId("ky_dialog_height_long"));
        rootView = DialogViewFactory.getInstance().createView(mContext, ResultCodes.getLayoutId("ky_account_view"));
        // initView must follow this, because it searches rootView for every child view.
        viewHolder.addView(rootView, new ViewGroup.LayoutParams(width, height));
        initView();
    }

    public void initView() {
        avatarView = rootView.findViewById(ResultCodes.getViewId("ky_account_avatar"));
        nameView = rootView.findViewById(ResultCodes.getViewId("ky_account_name"));
        typeView = rootView.findViewById(ResultCodes.getViewId("ky_account_type"));
        emailView = rootView.findViewById(ResultCodes.getViewId("ky_account_email"));
        emailIcon = rootView.findViewById(ResultCodes.getViewId("ky_account_email_icon"));
        phoneView = rootView.findViewById(ResultCodes.getViewId("ky_account_phone"));
        phoneIcon = rootView.findViewById(ResultCodes.getViewId("ky_account_phone_icon"));
        findAccountButton = rootView.findViewById(ResultCodes.getViewId("ky_account_find"));
        deleteIcon = rootView.findViewById(ResultCodes.getViewId("ky_account_delete"));
        findAccountButton.setOnClickListener(this);
        deleteIcon.setOnClickListener(this);
        rootView.findViewById(ResultCodes.getViewId("ky_account_back")).setOnClickListener(this);
        rootView.findViewById(ResultCodes.getViewId("ky_account_close")).setOnClickListener(this);
        rootView.findViewById(ResultCodes.getViewId("ky_account_logout")).setOnClickListener(this);
        // Both presenters exist before any module row is built, since ModuleClickListener fetches
        // the bind presenter from this view at click time.
        presenter = new AccountPresenter(this);
        bindPresenter = new ThirdPartyBindPresenter(this);
        // The header is drawn at once from locally stored login info; the module list arrives
        // later through onUserModules.
        refreshAccount();
        // A fresh ModuleListPresenter per load; its answer comes back through onUserModules on
        // this view.
        new ModuleListPresenter(this).loadModuleList();
    }

    @Override
    public void onClick(View view) {
        // Ids are compared against resource ids looked up by name, so this is an if/else chain
        // rather than a switch on constants.
        int id = view.getId();
        if (id == ResultCodes.getViewId("ky_account_back")) {
            pop();
        } else if (id == ResultCodes.getViewId("ky_account_close")) {
            mSupportDialog.onDialogDismiss();
        } else if (id == ResultCodes.getViewId("ky_account_find")) {
            start(new AccountFindPage(mSupportDialog));
        } else if (id == ResultCodes.getViewId("ky_account_delete")) {
            isDeleting = true;
            LoginInfoBean user = UserInfoOperateUtil.getLoginUserInfo();
            // The delete page gets the account type parsed to an int, the username, an empty
            // string, the bound mobile and whether that mobile is non-empty.
            start(AccountDeletePage.newInstance(mSupportDialog, Integer.parseInt(user.getAccount_type()),
                    user.getUsername(), "", user.getBind_mobile(), !TextUtils.isEmpty(user.getBind_mobile())));
        } else if (id == ResultCodes.getViewId("ky_account_logout")) {
            // The flag goes up before the user answers; ConfirmListener.onConfirm requests logout
            // and closes the dialog, and onCancel leaves the page as it is.
            isLoggingOut = true;
            ConfirmDialog dialog = new ConfirmDialog(mContext, mContext.getString(ResultCodes.getStringId("ky_account_logout")),
                    mContext.getString(ResultCodes.getStringId("ky_account_logout_confirm")),
                    mContext.getString(ResultCodes.getStringId("ky_confirm")), mContext.getString(ResultCodes.getStringId("ky_cancel")));
            dialog.setConfirmCallback(new ConfirmListener(this));
            dialog.show();
        }
    }

    @Override
    public void onStatus(int status) {
        // Every status value is handled the same way: a success toast, then the header and module
        // rows are rebuilt so a new binding shows.
        showToast(ResultCodes.getMessage("ky_account_bind_success"));
        refreshAccount();
        new ModuleListPresenter(this).loadModuleList();
    }

    @Override
    public void onDeleted(int boo, DeleteInfo deleteInfo) {
        x.v(628, this, boo, deleteInfo);
    }

    @Override
    public void onUserModules(UserModuleBean.FbUserModulesBean emailModule,
                              UserModuleBean.FbUserModulesBean facebookModule, UserModuleBean.FbUserModulesBean gameModule, UserModuleBean.FbUserModulesBean googleModule,
                              UserModuleBean.FbUserModulesBean telegramModule, UserModuleBean.FbUserModulesBean wechatModule,
                              UserModuleBean.FbUserModulesBean phoneModule, String suffix) {
        LinearLayout rows = rootView.findViewById(ResultCodes.getViewId("ky_account_modules"));
        // Old rows go first, so repeated loads from initView and onStatus don't stack duplicate
        // rows.
        rows.removeAllViews();
        // Rows appear in this fixed order: email, facebook, game, google, telegram, wechat, phone;
        // a null module gets no row.
        for (UserModuleBean.FbUserModulesBean module : new UserModuleBean.FbUserModulesBean[]{emailModule,
                facebookModule, gameModule, googleModule, telegramModule, wechatModule, phoneModule}) {
            if (module == null) {
                continue;
            }
            // A bound module shows its e-mail, else its mobile, else the generic bound label; an
            // unbound one shows the bind label. Example: bound, empty e-mail, mobile "123" gives
            // "Caption: 123".
            String value = module.is_bind() ? (!TextUtils.isEmpty(module.getEmail()) ? module.getEmail()
                    : !TextUtils.isEmpty(module.getMobile()) ? module.getMobile()
                    : mContext.getString(ResultCodes.getStringId("ky_account_bound")))
                    : mContext.getString(ResultCodes.getStringId("ky_account_bind"));
            TextView row = (TextView) DialogViewFactory.getInstance().createView(mContext, ResultCodes.getLayoutId("ky_account_module_item"));
            row.setText(module.getCaption() + ": " + value);
            // Each row gets its own listener carrying the module, its type string (which picks the
            // bind flow) and the phone module.
            row.setOnClickListener(new ModuleClickListener(this, module, module.getType(), phoneModule));
            rows.addView(row);
        }
        // The header e-mail is only overwritten when the module reports a binding; otherwise
        // refreshAccount's text stays. Clearing the click listener stops the header from opening
        // the bind page.
        if (emailModule != null && emailModule.is_bind()) {
            isEmailBound = true;
            emailView.setText(emailModule.getEmail());
            emailIcon.setVisibility(View.VISIBLE);
            emailView.setOnClickListener(null);
        }
    }

    @Override
    public void onDeleteStatus(int status) {
        x.v(630, this, status);
    }

    private void refreshAccount() {
        LoginInfoBean user = UserInfoOperateUtil.getLoginUserInfo();
        // Without stored login info, all labels and flags keep whatever they held before.
        if (user == null) {
            return;
        }
        // An e-mail account's name is its e-mail; the module list tells the bound e-mail of others.
        isEmailBound = "10".equals(user.getAccount_type());
        isPhoneBound = !TextUtils.isEmpty(user.getBind_mobile());
        hasPassword = user.getPass_flag() == 1;
        // A non-empty show name wins; an empty one falls back to the username.
        nameView.setText(TextUtils.isEmpty(user.getShow_name()) ? user.getUsername() : user.getShow_name());
        // setText with an int resolves a string resource. "30" is tested first and picks the guest
        // label; "10" (isEmailBound) picks the e-mail label; any other type picks the third-party
        // label.
        typeView.setText(ResultCodes.getStringId("30".equals(user.getAccount_type()) ? "ky_account_type_guest"
                : isEmailBound ? "ky_account_type_email" : "ky_account_type_third"));
        emailView.setText(isEmailBound ? user.getUsername() : mContext.getString(ResultCodes.getStringId("ky_account_not_bound")));
        phoneView.setText(isPhoneBound ? user.getBind_mobile() : mContext.getString(ResultCodes.getStringId("ky_account_not_bound")));
        emailIcon.setVisibility(isEmailBound ? View.VISIBLE : View.GONE);
        phoneIcon.setVisibility(isPhoneBound ? View.VISIBLE : View.GONE);
        // Only an unbound header e-mail is clickable, and the click starts the page
        // BindingClickListener opens.
        emailView.setOnClickListener(isEmailBound ? null : new BindingClickListener(this));
    }

}
