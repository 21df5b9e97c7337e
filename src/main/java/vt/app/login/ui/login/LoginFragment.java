/*
 * Builds the login dialog page and routes its clicks and presenter callbacks. fillViewHolder
 * inflates the layout and calls initView, which reads the "type" argument set by newInstance,
 * wires the buttons and hands the login-way list to LoginWayPresenter. onResult then sends each
 * chosen way to LoginPresenter when loginType is 1001, or to ThirdPartyBindPresenter for any other
 * type. onLoginSuccess saves userName, userId and accountType for later callbacks: an account
 * flagged for deletion goes through the restore dialog and onDeleteStatus, others through
 * RealCheckPresenter and onRealName. logoutUser is the shared exit that clears the stored user and
 * dismisses the dialog.
 */
package vt.app.login.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.sdk.common.config.ConfirmCallback;
import app.dialog.SupportDialog;
import app.dialog.DialogViewFactory;
import app.util.ResultCodes;
import lib.sdk.core.util.ClickUtil;
import app.config.SdkConfig;
import app.analytics.AnalyticsSdk;
import app.analytics.tracking.FirebaseEvents;
import app.account.presenter.AccountPresenter;
import app.account.presenter.RealCheckPresenter;
import app.account.presenter.ThirdPartyBindPresenter;
import app.account.delete.view.AccountDeleteView;
import app.login.callback.DeleteInfoCallback;
import app.login.callback.RealNameCallback;
import app.login.callback.StatusCallback;
import app.login.social.SdkUtils;
import app.login.social.SocialLoginManager;
import vt.app.comm.view.UpgradeDialog;
import vt.app.comm.base.BaseFragmentView;
import vt.app.comm.view.ConfirmDialog;
import vt.app.comm.view.ViewHelper;
import vt.app.login.ui.login.presenter.LoginPresenter;
import vt.app.login.ui.login.presenter.LoginWayPresenter;
import vt.app.login.ui.login.view.LoginView;
import vt.app.login.ui.login.view.ResultCallback;

import vt.app.comm.entity.config.SDKConfigBean;
import vt.app.comm.entity.login.DeleteInfo;
import vt.app.comm.entity.login.LoginBean;
import vt.app.comm.utils.account.UserInfoOperateUtil;
import vt.app.login.bean.RealBean;
import vt.app.login.callback.BaseLoginCallBack;
import vt.app.login.callback.Delegate;
import vt.app.login.ui.real.KyWebRealActivity;

/**
 * Passes itself to every presenter it creates, so the presenters' results come back here through
 * the implemented callback interfaces.
 */
public class LoginFragment extends BaseFragmentView implements LoginView, View.OnClickListener, ResultCallback, DeleteInfoCallback, StatusCallback, RealNameCallback {

    private TextView quickLoginView;
    private LoginPresenter loginPresenter;
    private AccountPresenter accountPresenter;
    /**
     * Defaults to 1001, and initView and updateLayoutByType overwrite it from the "type" argument.
     * Every mode branch in onClick and onResult tests for 1001, so any other value takes the
     * non-1001 path.
     */
    private int loginType = 1001;
    View view;
    private TextView titleText;
    private FrameLayout topLayout;
    private TextView deleteText;
    private View deleteLine;
    /**
     * Null until onLoginSuccess sets it, like userId; userName starts as "" so any earlier use
     * passes an empty name, not null.
     */
    String accountType;
    String userId;
    String userName = "";
    private ThirdPartyBindPresenter thirdPartyPresenter;

    private RealCheckPresenter realCheckPresenter;

    public LoginFragment(SupportDialog supportDialog) {
        super(supportDialog);
    }


    @Override
    public void fillViewHolder(ViewGroup appViewHolder) {
        // Both sizes come from dimension resources, so the page has a fixed pixel size rather than
        // wrapping its content.
        int width = mContext.getResources().getDimensionPixelSize(ResultCodes.getDimenId("ky_dialog_width"));
        int height = mContext.getResources().getDimensionPixelSize(ResultCodes.getDimenId("ky_dialog_height_long"));
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, height);
        View view = DialogViewFactory.getInstance().createView(mContext, ResultCodes.getLayoutId("ky_fragment_login"));
        // Kept in the field because initView and updateLayoutByType find their child views through
        // it, so it must be set before initView runs.
        this.view = view;
        appViewHolder.addView(view, layoutParams);
        initView();
    }

    public void initView() {
        if (getArguments() != null) {
            // getInt without a default gives 0 when the key is absent; updateLayoutByType reads it
            // again with a default of 1001, and that value is the one kept.
            loginType = getArguments().getInt("type");
        }
        thirdPartyPresenter = new ThirdPartyBindPresenter(this);
        realCheckPresenter = new RealCheckPresenter(this);
        quickLoginView = (TextView) view.findViewById(ResultCodes.getViewId("ky_img_quick_login"));
        quickLoginView.setOnClickListener(this);
        titleText = (TextView) view.findViewById(ResultCodes.getViewId("ky_text_login_content"));
        topLayout = (FrameLayout) view.findViewById(ResultCodes.getViewId("key_fragment_upgrade_top"));
        deleteText = view.findViewById(ResultCodes.getViewId("ky_text_delete"));
        deleteText.setOnClickListener(this);
        view.findViewById(ResultCodes.getViewId("ky_button_close")).setOnClickListener(this);
        view.findViewById(ResultCodes.getViewId("ky_button_back")).setOnClickListener(this);
        deleteLine = view.findViewById(ResultCodes.getViewId("ky_line_delete"));
        // Must run after topLayout, quickLoginView, titleText, deleteText and deleteLine are
        // looked up, since it sets all of them.
        updateLayoutByType();
        RecyclerView recyclerView = (RecyclerView) view.findViewById(ResultCodes.getViewId("ky_recyclerView_login_way"));
        loginPresenter = new LoginPresenter(this);
        accountPresenter = new AccountPresenter(this);
        LoginWayPresenter loginWayPresenter = new LoginWayPresenter(this);
        loginWayPresenter.setupLoginWays(this, mContext, recyclerView, loginType);

        // A list of size 0 hides both the list and the quick button. Sizes 1 to 5 show the list
        // and hide the quick button. Larger sizes keep the visibility from the layout.
        if (SdkConfig.getSupportLoginList() != null) {
            if (SdkConfig.getSupportLoginList().size() == 0) {
                recyclerView.setVisibility(View.GONE);
                quickLoginView.setVisibility(View.GONE);
            } else if (SdkConfig.getSupportLoginList().size() == 1) {
                recyclerView.setVisibility(View.VISIBLE);
                quickLoginView.setVisibility(View.GONE);
            } else if (SdkConfig.getSupportLoginList().size() == 2) {
                recyclerView.setVisibility(View.VISIBLE);
                quickLoginView.setVisibility(View.GONE);
            } else if (SdkConfig.getSupportLoginList().size() == 3) {
                recyclerView.setVisibility(View.VISIBLE);
                quickLoginView.setVisibility(View.GONE);
            } else if (SdkConfig.getSupportLoginList().size() == 4) {
                recyclerView.setVisibility(View.VISIBLE);
                quickLoginView.setVisibility(View.GONE);
            } else if (SdkConfig.getSupportLoginList().size() == 5) {
                recyclerView.setVisibility(View.VISIBLE);
                quickLoginView.setVisibility(View.GONE);
            }
        }

        // Any "huawei" entry shows the list and hides the quick button whatever the list size.
        for (SDKConfigBean.SupportLoginBean bean : SdkConfig.getSupportLoginList()) {
            if (TextUtils.equals(bean.getType(), "huawei")) {
                recyclerView.setVisibility(View.VISIBLE);
                quickLoginView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Update the layout based on the login type
     */
    private void updateLayoutByType() {
        if (getArguments() != null) {
            // The default of 1001 covers arguments that lack "type".
            loginType = getArguments().getInt("type", 1001);
        }

        // Mode 1001 hides the top bar and delete row and shows the guest-style quick button. Other
        // modes show the top bar, change-account text and delete row, and only they wire
        // "delete_bt", so onClick's "delete_bt" branch can fire only outside mode 1001.
        if (loginType == 1001) {
            topLayout.setVisibility(View.GONE);
            quickLoginView.setBackgroundResource(ResultCodes.getDrawableId("ky_guest_login_selector"));
            quickLoginView.setText("");
            titleText.setText(mContext.getString(ResultCodes.getStringId("ky_login_choose_type")));
            deleteText.setVisibility(View.GONE);
            deleteLine.setVisibility(View.GONE);
        } else {
            topLayout.setVisibility(View.VISIBLE);
            quickLoginView.setBackgroundResource(ResultCodes.getDrawableId("ky_change_login_selector"));
            quickLoginView.setText(ResultCodes.getStringId("change_account_content"));
            titleText.setText(mContext.getString(ResultCodes.getStringId("ky_bing_tips")));
            view.findViewById(ResultCodes.getViewId("delete_bt")).setOnClickListener(this);
            deleteText.setVisibility(View.VISIBLE);
            deleteLine.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void loadDataFail(String e) {
        // A message carrying the "logout" prefix first logs the user out, then shows the rest; for
        // example "logoutSession expired" shows "Session expired".
        if (e.startsWith("logout")) {
            logoutUser();
            e = e.substring("logout".length());
        }
        super.loadDataFail(e);
    }

    @Override
    public void onClick(View v) {
        // View ids are resolved by name at run time, so they are compared in an if/else chain
        // rather than a switch on constants.
        int id = v.getId();
        if (id == ResultCodes.getViewId("ky_button_close")) {
            if (loginType == 1001) {
                // Only login mode reports failure 20002 with the cancel text. Both modes ignore fast
                // repeat clicks.
                if (!ClickUtil.isFastClick()) {
                    SdkUtils.notifyLoginFailure(20002, mContext.getString(ResultCodes.getStringId("ky_user_cancel")));
                    mSupportDialog.onDialogDismiss();
                }
            } else {
                if (!ClickUtil.isFastClick()) {
                    mSupportDialog.onDialogDismiss();
                }
            }
        } else if (id == ResultCodes.getViewId("ky_button_back")) {
            // Goes back to the previous page in the dialog's stack without closing the dialog.
            pop();
        } else if (id == ResultCodes.getViewId("ky_img_quick_login")) {
            // In mode 1001 the button starts a guest quick login. Otherwise it logs out, matching
            // the change-account text set in updateLayoutByType.
            if (!ClickUtil.isFastClick()) {
                if (loginType == 1001) {
                    loginPresenter.quickLogin();
                } else {
                    logoutUser();
                }
            }
        }else if(id == ResultCodes.getViewId("delete_bt")){
            mSupportDialog.onDialogDismiss();
        }else if(id == ResultCodes.getViewId("ky_text_delete")){
            Intent intent = new Intent(mContext,KyWebAccountActivity.class);
            mContext.startActivity(intent);
        }
    }

    /**
     * The type goes under "type", the key that initView and updateLayoutByType read.
     */
    public static LoginFragment newInstance(SupportDialog supportDialog, int type) {
        LoginFragment fragment = new LoginFragment(supportDialog);
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Name, id and account type are kept so that onDeleteStatus and onRealName can show the result screen
     * later.
     */
    @Override
    public void onLoginSuccess(String name, String accountType, LoginBean loginBean) {
        // The login dialog closes before the restore dialog or the real-name check starts.
        mSupportDialog.onDialogDismiss();

        this.userName = name;
        this.userId = loginBean.getUser_id();
        this.accountType = accountType;
        // A flagged account disables analytics and asks what to do: cancel logs out, confirm
        // requests a restore. onDeleteStatus turns analytics back on after status 7.
        if (loginBean.getDelete_account() == 1) {
            AnalyticsSdk.initialized = false;
            ConfirmDialog deleteDialog = new ConfirmDialog(mContext, mContext.getString(ResultCodes.getStringId("ky_account_status")), loginBean.getDelete_msg()
                    , mContext.getString(ResultCodes.getStringId("ky_account_resume")), mContext.getString(ResultCodes.getStringId("ky_cancel")));
            deleteDialog.setConfirmCallback(new ConfirmCallback() {
                @Override
                public void onCancel() {
                    logoutUser();
                }

                @Override
                public void onConfirm() {
                    restoreAccount(mContext);
                }
            });
            deleteDialog.show();
        } else {
            // Any other account goes to the real-name check, whose answer arrives in onRealName.
            realCheckPresenter.checkReal(loginBean.getUser_id());
        }
    }

    @Override
    public void onLoginFailed() {

    }

    private void restoreAccount(Context context) {
        // Sends the "restore" action; the result comes back through onDeleteStatus.
        accountPresenter.requestDelete(context, "restore");
    }

    private void logoutUser() {
        // Order: server logout, remove the stored user, disable analytics, tell the host callback,
        // resume tracking and close the dialog.
        accountPresenter.sendLogoutRequest();
        UserInfoOperateUtil.deleteLoginUser();
        AnalyticsSdk.initialized = false;
        // The host callback is optional, so it is null-checked before onLoginChange.
        BaseLoginCallBack loginCallBack = Delegate.mLoginCallBack;
        if (loginCallBack != null) {
            loginCallBack.onLoginChange();
        }
        FirebaseEvents.resumeTracking();
        mSupportDialog.onDialogDismiss();
    }

    @Override
    public void onResult(String type) {
        // For each social type, mode 1001 logs in with LoginPresenter and any other mode uses
        // ThirdPartyBindPresenter. "account" opens AccountView in 1001 and AccountDeleteView
        // otherwise. "guest" and "logout" ignore the mode. Unknown types do nothing.
        if (TextUtils.equals(type, "account")) {
            if (loginType == 1001) {
                start(AccountView.create(mSupportDialog));
            } else {
                start(AccountDeleteView.create(mSupportDialog));
            }
        } else if (TextUtils.equals(type, "naver")) {
            if (loginType == 1001) {
                loginPresenter.loginWithThirdParty(mContext, SocialLoginManager.LoginTag.Login_Tag_Naver);
            } else {
                thirdPartyPresenter.login(mContext, SocialLoginManager.LoginTag.Login_Tag_Naver);
            }
        } else if (TextUtils.equals(type, "facebook")) {
            if (loginType == 1001) {
                loginPresenter.loginWithThirdParty(mContext, SocialLoginManager.LoginTag.Login_Tag_FaceBook);
            } else {
                thirdPartyPresenter.login(mContext, SocialLoginManager.LoginTag.Login_Tag_FaceBook);
            }
        } else if (TextUtils.equals(type, "huawei")) {
            if (loginType == 1001) {
                loginPresenter.loginWithThirdParty(mContext, SocialLoginManager.LoginTag.Login_Tag_HuaWei);
            } else {
                thirdPartyPresenter.login(mContext, SocialLoginManager.LoginTag.Login_Tag_HuaWei);
            }
        } else if (TextUtils.equals(type, "google")) {
            if (loginType == 1001) {
                loginPresenter.loginWithThirdParty(mContext, SocialLoginManager.LoginTag.Login_Tag_Google);
            } else {
                thirdPartyPresenter.login(mContext, SocialLoginManager.LoginTag.Login_Tag_Google);
            }
        } else if (TextUtils.equals(type, "line")) {
            if (loginType == 1001) {
                loginPresenter.loginWithThirdParty(mContext, SocialLoginManager.LoginTag.Login_Tag_Line);
            } else {
                thirdPartyPresenter.login(mContext, SocialLoginManager.LoginTag.Login_Tag_Line);
            }
        } else if (TextUtils.equals(type, "twitter")) {
            if (loginType == 1001) {
                loginPresenter.loginWithThirdParty(mContext, SocialLoginManager.LoginTag.Login_Tag_Twitter);
            } else {
                thirdPartyPresenter.login(mContext, SocialLoginManager.LoginTag.Login_Tag_Twitter);
            }
        } else if (TextUtils.equals(type, "guest")) {
            loginPresenter.quickLogin();
        } else if (TextUtils.equals(type, "logout")) {
            logoutUser();
        }
    }

    @Override
    public void onStatus(int info) {
        // The info value is not read; every status call shows the same upgrade-success dialog and
        // then closes the login dialog.
        new UpgradeDialog(mContext, 8, mContext.getString(ResultCodes.getStringId("ky_float_upgrade")),
                mContext.getString(ResultCodes.getStringId("ky_upgrade_success")), mContext.getString(ResultCodes.getStringId("ky_play_game"))).show();
        mSupportDialog.onDialogDismiss();
    }

    @Override
    public void onDeleted(int status, DeleteInfo info) {

    }

    /**
     * Only status 7 is handled. It turns analytics back on and shows the result using the name and
     * account type saved at login.
     */
    @Override
    public void onDeleteStatus(int status) {
        if (status == 7) {
            AnalyticsSdk.initialized = true;
            SdkUtils.notifyLoginSuccess();
            ViewHelper.showAccountResult(mContext, userName, accountType);
        }
    }

    @Override
    public void onRealName(int result, RealBean bean) {
        // When info_updated is 1 the check is done, so login success is reported and the result
        // shown. Otherwise the web page at the check URL opens with the saved user name and id.
        if (bean.getInfo_updated() == 1) {
            SdkUtils.notifyLoginSuccess();
            ViewHelper.showAccountResult(mContext, userName, accountType);
        } else {
            Intent intent = new Intent(mContext, KyWebRealActivity.class);
            intent.putExtra("user_name", userName);
            intent.putExtra("user_id", userId);
            intent.putExtra("url", bean.getCheck_url());
            mContext.startActivity(intent);
        }
    }
}
