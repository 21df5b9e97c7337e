/*
 * Dialog page for the last step of a reset: the user enters a new password twice, using a code
 * that has already been checked. verifyCode holds the last accepted code. Confirm either sends a
 * changed code back to the presenter for checking or sends the passwords straight away. Every
 * presenter answer comes through setCountdown: a positive time starts the resend countdown. Zero
 * with a changed code records the code and sends the passwords, and zero with the recorded code
 * shows success and closes the dialog.
 */
package app.account.ui.verify;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.security.inner.pnlcaoo.x;

import app.dialog.DialogViewFactory;
import app.dialog.SupportDialog;
import app.login.verify.presenter.VerifyCodePresenter;
import app.login.verify.view.VerifyCodeView;
import app.util.ResultCodes;
import vt.app.comm.base.BaseFragmentView;

public class ResetCodePage extends BaseFragmentView implements View.OnClickListener, VerifyCodeView {

    View root;
    private EditText codeInput;
    private TextView countdownView;

    private VerifyCodePresenter codeSource;
    private String account;
    /**
     * Starts as the code accepted on the previous page, is pre-filled into the input, and is
     * replaced whenever a changed code passes the check.
     */
    String verifyCode = "";
    String countryCode = "";

    public ResetCodePage(SupportDialog dialog) {
        super(dialog);
    }

    static TextView countdownViewOf(ResetCodePage page) {
        return page.countdownView;
    }

    /**
     * msg and title go into arguments that setupViews reads without a null check, so pages need to
     * be built through this factory.
     */
    public static ResetCodePage newInstance(SupportDialog dialog, String account,
                                            String msg, String code, String area,
                                            String title) {
        ResetCodePage page = new ResetCodePage(dialog);
        page.account = account;
        page.verifyCode = code;
        page.countryCode = area;
        Bundle args = new Bundle();
        args.putString("msg", msg);
        args.putString("title", title);
        page.setArguments(args);
        return page;
    }

    static Activity access$3800(ResetCodePage page) {
        return page.mContext;
    }

    static Activity access$3900(ResetCodePage page) {
        return page.mContext;
    }

    static Activity access$4000(ResetCodePage page) {
        return page.mContext;
    }

    @Override
    public void fillViewHolder(ViewGroup viewHolder) {
        int width = mContext.getResources().getDimensionPixelSize(ResultCodes.getDimenId("ky_dialog_width"));
        int height = mContext.getResources().getDimensionPixelSize(ResultCodes.getDimenId("ky_dialog_height_long"));
        root = DialogViewFactory.getInstance().createView(mContext, ResultCodes.getLayoutId("ky_account_reset_page"));
        viewHolder.addView(root, new ViewGroup.LayoutParams(width, height));
        initView();
    }

    public void initView() {
        codeInput = root.findViewById(ResultCodes.getViewId("ky_reset_code"));
        countdownView = root.findViewById(ResultCodes.getViewId("ky_reset_send"));
        countdownView.setOnClickListener(this);
        root.findViewById(ResultCodes.getViewId("ky_reset_confirm")).setOnClickListener(this);
        root.findViewById(ResultCodes.getViewId("ky_account_back")).setOnClickListener(this);
        codeSource = new VerifyCodePresenter(this);
        setupViews();
    }

    private void setupViews() {
        ((TextView) root.findViewById(ResultCodes.getViewId("ky_reset_title"))).setText(getArguments().getString("title"));
        ((TextView) root.findViewById(ResultCodes.getViewId("ky_reset_msg"))).setText(getArguments().getString("msg"));
        // Pre-filling the accepted code means a user who leaves it unchanged skips a second check
        // on confirm.
        codeInput.setText(verifyCode);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        boolean email = account.contains("@");
        if (id == ResultCodes.getViewId("ky_reset_send")) {
            if (email) {
                codeSource.getEmailVerifyCode(account, 2);
            } else {
                codeSource.getPhoneVerifyCode(account);
            }
        } else if (id == ResultCodes.getViewId("ky_reset_confirm")) {
            // A code other than the one checked before is checked first (setCountdown(0) goes on).
            String code = codeInput.getText().toString().trim();
            // An empty code is always sent for checking. With verifyCode "1234", an input of
            // "1234" goes straight to setPassword, while "5678" is checked first.
            if (!code.equals(verifyCode) || code.isEmpty()) {
                codeSource.checkPhoneVerifyCode(account, code, email ? 1 : 0);
            } else {
                setPassword();
            }
        } else if (id == ResultCodes.getViewId("ky_account_back")) {
            pop();
        }
    }

    @Override
    public void setCountdown(int time) {
        if (time > 0) {
            countdownView.setEnabled(false);
            // Seconds are turned into milliseconds with a one-second tick, and the long literal
            // keeps the multiplication from overflowing int.
            new ResetCountdown(this, time * 1000L, 1000).start();
        } else if (!codeInput.getText().toString().trim().equals(verifyCode)) {
            verifyCode = codeInput.getText().toString().trim();
            setPassword();
        } else {
            showToast(ResultCodes.getMessage("ky_account_password_success"));
            mSupportDialog.onDialogDismiss();
        }
    }

    /**
     * Shows whole seconds left on the resend button, so 59500 ms reads "59s". When it finishes, it
     * restores the label from its resource id and enables the button again.
     */
    static class ResetCountdown extends CountDownTimer {

        final ResetCodePage page;

        ResetCountdown(ResetCodePage page, long second, long delay) {
            super(second, delay);
            this.page = page;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            ResetCodePage.countdownViewOf(page).setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            ResetCodePage.countdownViewOf(page).setText(ResultCodes.getStringId("ky_account_send_code"));
            ResetCodePage.countdownViewOf(page).setEnabled(true);
        }
    }

    /**
     * The new password, twice, for the account whose code was checked.
     */
    private void setPassword() {
        // Both password fields are read as typed, without trimming or comparing them here, and are
        // sent with the account whose code was accepted.
        codeSource.setPassword(((TextView) root.findViewById(ResultCodes.getViewId("ky_reset_password"))).getText().toString(),
                ((TextView) root.findViewById(ResultCodes.getViewId("ky_reset_password2"))).getText().toString(), account);
    }
}
