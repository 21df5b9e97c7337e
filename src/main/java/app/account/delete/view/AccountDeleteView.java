/*
 * A dialog page where the user binds an e-mail and a password to the account: fillViewHolder
 * inflates the layout and calls initView, which finds the fields and creates both presenters.
 * VerifyCodePresenter sends the e-mail code and reports back through setCountdown, which starts a
 * 60-second lock on the send button. AccountPresenter binds the account and reports through
 * onDeleteStatus. Code 8 shows the upgrade dialog and closes this one. The private checked flag
 * holds the terms box state and is kept in step with the icon's selected state.
 */
package app.account.delete.view;

import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.account.presenter.AccountPresenter;
import app.dialog.DialogViewFactory;
import app.util.ResultCodes;
import app.dialog.SupportDialog;
import app.login.callback.DeleteInfoCallback;
import app.login.verify.presenter.VerifyCodePresenter;
import app.login.verify.view.VerifyCodeView;

import com.security.inner.pnlcaoo.x;

import vt.app.comm.base.BaseFragmentView;
import vt.app.comm.entity.login.DeleteInfo;
import vt.app.comm.view.UpgradeDialog;

/**
 * 删除账号
 * 方法实现在本地代码中，经 x 按编号分派
 */
public class AccountDeleteView extends BaseFragmentView implements View.OnClickListener, VerifyCodeView, DeleteInfoCallback {
    private boolean checked = false;
    private TextView timerText;
    private ImageView agreeIcon;
    private EditText passwordInput;
    private EditText codeInput;
    private EditText emailInput;
    private VerifyCodePresenter codePresenter;
    private AccountPresenter presenter;
    View contentView;

    public static AccountDeleteView create(SupportDialog fragment) {
        return new AccountDeleteView(fragment);
    }

    public AccountDeleteView(SupportDialog fragment) {
        super(fragment);
    }

    @Override
    public void fillViewHolder(ViewGroup container) {
        // Width and height come from named dimension resources, so the page has a fixed pixel size
        // and does not wrap its content.
        int width = mContext.getResources().getDimensionPixelSize(ResultCodes.getDimenId("ky_dialog_width"));
        int height = mContext.getResources().getDimensionPixelSize(ResultCodes.getDimenId("ky_dialog_height_long"));
        contentView = DialogViewFactory.getInstance().createView(mContext, ResultCodes.getLayoutId("ky_account_bind_email"));
        container.addView(contentView, new ViewGroup.LayoutParams(width, height));
        // initView reads contentView, so it can only run after the layout has been inflated just
        // above.
        initView();
    }

    public void initView() {
        emailInput = contentView.findViewById(ResultCodes.getViewId("ky_bind_email"));
        codeInput = contentView.findViewById(ResultCodes.getViewId("ky_bind_code"));
        passwordInput = contentView.findViewById(ResultCodes.getViewId("ky_bind_password"));
        timerText = contentView.findViewById(ResultCodes.getViewId("ky_bind_send"));
        agreeIcon = contentView.findViewById(ResultCodes.getViewId("ky_bind_agree"));
        timerText.setOnClickListener(this);
        agreeIcon.setOnClickListener(this);
        // The icon starts unselected because checked starts false, so confirm is refused until the
        // user taps the agree icon once.
        agreeIcon.setSelected(checked);
        contentView.findViewById(ResultCodes.getViewId("ky_bind_confirm")).setOnClickListener(this);
        contentView.findViewById(ResultCodes.getViewId("ky_account_back")).setOnClickListener(this);
        // The presenters are created after the fields, and each one reports back to this view
        // through its interfaces.
        codePresenter = new VerifyCodePresenter(this);
        presenter = new AccountPresenter(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResultCodes.getViewId("ky_bind_send")) {
            // The send button passes the e-mail text as typed, without trimming, together with the
            // fixed value 1.
            codePresenter.getEmailVerifyCode(emailInput.getText().toString(), 1);
        } else if (id == ResultCodes.getViewId("ky_bind_agree")) {
            // Each tap flips the flag and the icon together, so the two cannot drift apart.
            checked = !checked;
            agreeIcon.setSelected(checked);
        } else if (id == ResultCodes.getViewId("ky_account_back")) {
            pop();
        } else if (id == ResultCodes.getViewId("ky_bind_confirm")) {
            String password = passwordInput.getText().toString();
            // The checks run in order and only the first failure shows a toast: terms, then
            // e-mail, then code, then password length.
            if (!checked) {
                showToast(ResultCodes.getMessage("ky_account_agree_terms"));
            } else if (emailInput.getText().toString().trim().isEmpty()) {
                showToast(ResultCodes.getMessage("ky_login_input_email"));
            } else if (codeInput.getText().toString().trim().isEmpty()) {
                showToast(ResultCodes.getMessage("ky_account_input_code"));
            } else if (password.length() < 6 || password.length() > 20) {
                showToast(ResultCodes.getMessage("ky_input_correct_password_"));
            } else {
                presenter.bindAccount(emailInput.getText().toString().trim(), codeInput.getText().toString().trim(), password);
            }
        }
    }

    @Override
    public void setCountdown(int second) {
        // second only decides whether the timer starts at all; the timer always runs 60 seconds,
        // whatever positive value arrives.
        if (second > 0) {
            startCountdown();
        }
    }

    @Override
    public void onDeleteStatus(int code) {
        // 8: the e-mail and password are the account's now.
        if (code == 8) {
            new UpgradeDialog(mContext, 8, mContext.getString(ResultCodes.getStringId("ky_float_upgrade")),
                    mContext.getString(ResultCodes.getStringId("ky_upgrade_success")), mContext.getString(ResultCodes.getStringId("ky_play_game"))).show();
            // The upgrade dialog is shown first and the bind dialog is dismissed after it, so only
            // the upgrade dialog stays on screen.
            mSupportDialog.onDialogDismiss();
        }
    }

    @Override
    public void onDeleted(int errorNo, DeleteInfo info) {
        x.v(728, this, errorNo, info);
    }

    static class Countdown extends CountDownTimer {
        final AccountDeleteView deleteView;

        Countdown(AccountDeleteView deleteView, long millisInFuture, long interval) {
            super(millisInFuture, interval);
            this.deleteView = deleteView;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds are shown with the fraction dropped, for example 59400 ms left shows
            // "59s".
            deleteView.timerText.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // When the timer ends, the button label goes back to the send-code string and the
            // button can be tapped again.
            deleteView.timerText.setText(ResultCodes.getStringId("ky_account_send_code"));
            deleteView.timerText.setEnabled(true);
        }
    }

    private void startCountdown() {
        // The button is disabled before the timer starts, so no second code can be requested while
        // the count runs.
        timerText.setEnabled(false);
        new Countdown(this, 60000, 1000).start();
    }
}
