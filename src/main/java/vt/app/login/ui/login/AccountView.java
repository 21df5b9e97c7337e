package vt.app.login.ui.login;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.DialogViewFactory;
import app.dialog.SupportDialog;
import app.login.social.SdkUtils;
import app.util.ResultCodes;
import vt.app.comm.base.BaseFragmentView;
import vt.app.comm.entity.login.LoginBean;
import vt.app.login.ui.login.adapter.AccountListAdapter;
import vt.app.login.ui.login.presenter.LoginPresenter;
import vt.app.login.ui.login.view.LoginView;

/**
 * E-mail page of the login dialog (the "account" login way): log in or register with an e-mail
 * and a password. The accounts logged in before are listed below the fields; a tap on one fills
 * the account field.
 */
public class AccountView extends BaseFragmentView implements LoginView, View.OnClickListener, AccountListAdapter.OnAccountSelectedListener {

    private View view;
    private EditText accountInput;
    private EditText passwordInput;
    private LoginPresenter loginPresenter;

    public AccountView(SupportDialog supportDialog) {
        super(supportDialog);
    }

    public static AccountView create(SupportDialog supportDialog) {
        return new AccountView(supportDialog);
    }

    @Override
    public void fillViewHolder(ViewGroup appViewHolder) {
        int width = mContext.getResources().getDimensionPixelSize(ResultCodes.getDimenId("ky_dialog_width"));
        int height = mContext.getResources().getDimensionPixelSize(ResultCodes.getDimenId("ky_dialog_height_long"));
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, height);
        view = DialogViewFactory.getInstance().createView(mContext, ResultCodes.getLayoutId("ky_fragment_account"));
        appViewHolder.addView(view, layoutParams);
        initView();
    }

    public void initView() {
        loginPresenter = new LoginPresenter(this);
        accountInput = view.findViewById(ResultCodes.getViewId("ky_edit_account"));
        passwordInput = view.findViewById(ResultCodes.getViewId("ky_edit_password"));
        view.findViewById(ResultCodes.getViewId("ky_button_login")).setOnClickListener(this);
        view.findViewById(ResultCodes.getViewId("ky_button_register")).setOnClickListener(this);
        view.findViewById(ResultCodes.getViewId("ky_button_back")).setOnClickListener(this);
        view.findViewById(ResultCodes.getViewId("ky_button_close")).setOnClickListener(this);
        RecyclerView accountList = view.findViewById(ResultCodes.getViewId("ky_recyclerView_account"));
        accountList.setLayoutManager(new LinearLayoutManager(mContext));
        accountList.setAdapter(new AccountListAdapter(this));
    }

    /**
     * LoginPresenter checks the fields before it sends anything.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResultCodes.getViewId("ky_button_back")) {
            pop();
        } else if (id == ResultCodes.getViewId("ky_button_close")) {
            SdkUtils.notifyLoginFailure(20002, mContext.getString(ResultCodes.getStringId("ky_user_cancel")));
            mSupportDialog.onDialogDismiss();
        } else if (id == ResultCodes.getViewId("ky_button_login")) {
            loginPresenter.login(accountInput.getText().toString().trim(), passwordInput.getText().toString());
        } else if (id == ResultCodes.getViewId("ky_button_register")) {
            loginPresenter.register(accountInput.getText().toString().trim(), passwordInput.getText().toString());
        }
    }

    /**
     * A saved entry is the account (older entries "account,password"); the user types the
     * password.
     */
    @Override
    public void onAccountSelected(String account) {
        accountInput.setText(account.split(",")[0]);
        passwordInput.setText("");
    }

    /**
     * The login page finishes an e-mail login as it finishes its own ways (deleted-account
     * prompt, real-name check, welcome), so it is shown again and given the result.
     */
    @Override
    public void onLoginSuccess(String name, String accountType, LoginBean loginBean) {
        LoginFragment loginPage = LoginFragment.newInstance(mSupportDialog, 1001);
        start(loginPage);
        loginPage.onLoginSuccess(name, accountType, loginBean);
    }

    @Override
    public void onLoginFailed() {

    }
}
