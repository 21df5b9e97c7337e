/*
 * Dialog page that asks the user to confirm deletion of an account. newInstance stores the account
 * data on a fresh page, and fillViewHolder inflates and sizes the layout before calling initView.
 * initView wires the clicks and creates an AccountPresenter that calls back into this page through
 * DeleteInfoCallback: onDeleted fills in the texts, and onDeleteStatus reacts to the outcome. The
 * confirm button sends the delete request only once the agree toggle is on, and a status of 1 logs
 * out and closes the dialog.
 */
package app.account.ui.verify;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.security.inner.pnlcaoo.x;

import app.account.presenter.AccountPresenter;
import app.dialog.DialogViewFactory;
import app.dialog.SupportDialog;
import app.util.ResultCodes;
import app.login.callback.DeleteInfoCallback;
import vt.app.comm.base.BaseFragmentView;
import vt.app.comm.entity.login.DeleteInfo;

public class AccountDeletePage extends BaseFragmentView implements View.OnClickListener,
        DeleteInfoCallback {

    View root;

    private EditText passwordInput;
    private EditText codeInput;
    private ImageView clearPhone;
    private ImageView clearEmail;

    private boolean phoneChecked = false;
    private boolean emailChecked = false;
    /**
     * Starts false. It is flipped by both the check box and the protocol text, and the check box's
     * selected state mirrors it.
     */
    private boolean agreed = false;

    private String accountName;
    private String code;
    private String phone;
    private int accountType;

    private AccountPresenter deletePresenter;

    public AccountDeletePage(SupportDialog dialog) {
        super(dialog);
    }

    /**
     * Values are set straight on the fields and not put in an arguments bundle, so they live only
     * on this instance.
     */
    public static AccountDeletePage newInstance(SupportDialog dialog, int accountType,
                                                String account, String code,
                                                String phone, boolean phoneMode) {
        AccountDeletePage page = new AccountDeletePage(dialog);
        page.accountType = accountType;
        page.accountName = account;
        page.code = code;
        page.phone = phone;
        page.phoneChecked = phoneMode;
        return page;
    }

    @Override
    public void fillViewHolder(ViewGroup viewHolder) {
        // Both sizes come from dimension resources already converted to pixels, so the page fills
        // a fixed box in the dialog.
        int width = mContext.getResources().getDimensionPixelSize(ResultCodes.getDimenId("ky_dialog_width"));
        int height = mContext.getResources().getDimensionPixelSize(ResultCodes.getDimenId("ky_dialog_height_long"));
        root = DialogViewFactory.getInstance().createView(mContext, ResultCodes.getLayoutId("ky_account_delete_page"));
        viewHolder.addView(root, new ViewGroup.LayoutParams(width, height));
        // initView looks views up under root, so it can only run after root has been inflated and
        // added.
        initView();
    }

    public void initView() {
        ((TextView) root.findViewById(ResultCodes.getViewId("ky_delete_account"))).setText(accountName);
        // Makes the check box match the agreed flag, which is false on first show, before any
        // click can change it.
        root.findViewById(ResultCodes.getViewId("ky_delete_agree")).setSelected(agreed);
        // All five views share this one listener, and onClick tells them apart by comparing view
        // ids.
        for (String id : new String[]{"ky_delete_agree", "ky_delete_protocol", "ky_delete_confirm", "ky_account_back", "ky_account_close"}) {
            root.findViewById(ResultCodes.getViewId(id)).setOnClickListener(this);
        }
        // The presenter gets this page as its callback, so its answers arrive in onDeleted and
        // onDeleteStatus.
        deletePresenter = new AccountPresenter(this);
        deletePresenter.requestAccountInfo(mContext);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Tapping either the box or the protocol text toggles the same flag: false becomes true
        // and the box is shown selected, and a second tap reverts both.
        if (id == ResultCodes.getViewId("ky_delete_agree") || id == ResultCodes.getViewId("ky_delete_protocol")) {
            agreed = !agreed;
            root.findViewById(ResultCodes.getViewId("ky_delete_agree")).setSelected(agreed);
        } else if (id == ResultCodes.getViewId("ky_delete_confirm")) {
            // Without agreement only a toast is shown, and no request reaches the presenter.
            if (!agreed) {
                showToast(ResultCodes.getMessage("ky_account_agree_terms"));
            } else {
                deletePresenter.requestDelete(mContext, "delete");
            }
        } else if (id == ResultCodes.getViewId("ky_account_back")) {
            pop();
        } else if (id == ResultCodes.getViewId("ky_account_close")) {
            mSupportDialog.onDialogDismiss();
        }
    }

    /**
     * Only the info fields are used; the code argument is ignored. A null info would throw a
     * NullPointerException here.
     */
    @Override
    public void onDeleted(int code, DeleteInfo info) {
        ((TextView) root.findViewById(ResultCodes.getViewId("ky_delete_tip"))).setText(info.delete_account_confirm);
        ((TextView) root.findViewById(ResultCodes.getViewId("ky_delete_panel"))).setText(info.delete_account_panel);
        ((TextView) root.findViewById(ResultCodes.getViewId("ky_delete_protocol"))).setText(info.delete_account_protocol);
    }

    @Override
    public void onDeleteStatus(int status) {
        // 1: the account is up for deletion; the user is logged out.
        if (status == 1) {
            showToast(ResultCodes.getMessage("ky_account_delete_done"));
            deletePresenter.requestLogout(mContext);
            // This closes the whole dialog, unlike the back button's pop(), which only leaves this
            // page. Any status other than 1 leaves the page open with no message.
            mSupportDialog.onDialogDismiss();
        }
    }
}
