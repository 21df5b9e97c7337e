/*
 * Dialog page where the user requests a code sent to an email address and then types it in. Clicks
 * go to a VerifyCodePresenter, which answers through setCountdown. A positive time disables the
 * send button and runs a one-second countdown on it through the static accessor. Zero opens
 * ResetCodePage with the email, a tip text and the typed code.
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

public class EmailCodePage extends BaseFragmentView implements View.OnClickListener, VerifyCodeView {

    View root;
    private EditText input;
    private TextView countdownView;

    /**
     * Created in initView with this page as its VerifyCodeView, so it stays null until
     * fillViewHolder has run.
     */
    private VerifyCodePresenter codeSource;
    private String phone;
    private String email;
    private boolean emailMode;

    public EmailCodePage(SupportDialog dialog) {
        super(dialog);
    }

    static TextView countdownViewOf(EmailCodePage page) {
        return page.countdownView;
    }

    /**
     * No arguments bundle is set here, so getArguments() stays null unless a caller sets one, and
     * setupViews then leaves the layout's own title.
     */
    public static EmailCodePage newInstance(SupportDialog dialog, String email,
                                            String area, String code,
                                            boolean emailMode) {
        EmailCodePage page = new EmailCodePage(dialog);
        page.email = email;
        page.phone = area;
        page.emailMode = emailMode;
        return page;
    }

    static Activity access$3800(EmailCodePage page) {
        return page.mContext;
    }

    static Activity access$3900(EmailCodePage page) {
        return page.mContext;
    }

    static Activity access$4000(EmailCodePage page) {
        return page.mContext;
    }

    @Override
    public void fillViewHolder(ViewGroup viewHolder) {
        int width = mContext.getResources().getDimensionPixelSize(ResultCodes.getDimenId("ky_dialog_width"));
        int height = mContext.getResources().getDimensionPixelSize(ResultCodes.getDimenId("ky_dialog_height_long"));
        root = DialogViewFactory.getInstance().createView(mContext, ResultCodes.getLayoutId("ky_account_code_page"));
        viewHolder.addView(root, new ViewGroup.LayoutParams(width, height));
        initView();
    }

    /**
     * All views must be found before setupViews runs, because it writes into them.
     */
    public void initView() {
        input = root.findViewById(ResultCodes.getViewId("ky_code_input"));
        countdownView = root.findViewById(ResultCodes.getViewId("ky_code_send"));
        countdownView.setOnClickListener(this);
        root.findViewById(ResultCodes.getViewId("ky_code_confirm")).setOnClickListener(this);
        root.findViewById(ResultCodes.getViewId("ky_account_back")).setOnClickListener(this);
        codeSource = new VerifyCodePresenter(this);
        setupViews();
    }

    private void setupViews() {
        TextView tip = root.findViewById(ResultCodes.getViewId("ky_code_tip"));
        // The email is formatted into the tip string resource, so the user sees which address the
        // code went to.
        tip.setText(mContext.getString(ResultCodes.getStringId("ky_account_code_tip"), email));
        if (getArguments() != null) {
            ((TextView) root.findViewById(ResultCodes.getViewId("ky_code_title"))).setText(getArguments().getString("title"));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResultCodes.getViewId("ky_code_send")) {
            // The same email is used both to request the code (with the fixed value 2) and to
            // check it (with the fixed value 1).
            codeSource.getEmailVerifyCode(email, 2);
        } else if (id == ResultCodes.getViewId("ky_code_confirm")) {
            // The code is checked untrimmed here, but setCountdown trims it before passing it on:
            // " 1234 " is checked as typed and handed over as "1234".
            codeSource.checkPhoneVerifyCode(email, input.getText().toString(), 1);
        } else if (id == ResultCodes.getViewId("ky_account_back")) {
            pop();
        }
    }

    @Override
    public void setCountdown(int time) {
        // time > 0: the code was sent; 0: it was right, the new password comes next.
        if (time > 0) {
            countdownView.setEnabled(false);
            // Seconds are turned into milliseconds with a one-second tick: 60 becomes 60000 ms.
            // The long literal keeps the multiplication from overflowing int.
            new EmailCountdown(this, time * 1000L, 1000).start();
        } else {
            // ResetCodePage gets the email as its account, an empty area and the accepted code,
            // which it pre-fills and treats as already checked.
            start(ResetCodePage.newInstance(mSupportDialog, email, mContext.getString(ResultCodes.getStringId("ky_account_code_tip"), email),
                    input.getText().toString().trim(), "", mContext.getString(ResultCodes.getStringId("ky_account_reset_title"))));
        }
    }

    /**
     * Shows whole seconds left on the send button, so 59500 ms reads "59s". When it finishes, it
     * restores the label and enables the button again.
     */
    static class EmailCountdown extends CountDownTimer {

        final EmailCodePage page;

        EmailCountdown(EmailCodePage page, long second, long delay) {
            super(second, delay);
            this.page = page;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            EmailCodePage.countdownViewOf(page).setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // setText with an int looks up the string resource with that id, so the button gets
            // its original text back.
            EmailCodePage.countdownViewOf(page).setText(ResultCodes.getStringId("ky_account_send_code"));
            EmailCodePage.countdownViewOf(page).setEnabled(true);
        }
    }
}
