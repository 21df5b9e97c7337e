/*
 * Dialog page where the user requests a code sent to a phone number and then types it in.
 * newInstance stores the phone, a second string and a title in arguments. Clicks go to a
 * VerifyCodePresenter, which answers through setCountdown. A positive time disables the send
 * button and runs a one-second countdown on it. Zero opens ResetCodePage with the phone as the
 * account and the typed code.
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

public class PhoneCodePage extends BaseFragmentView implements View.OnClickListener, VerifyCodeView {

    View root;
    private EditText input;
    private TextView countdownView;

    private VerifyCodePresenter codeSource;
    private String phone;
    private String email;
    /**
     * Chooses the value sent with the code check: 1 when true, 0 when false. AccountFindPage
     * passes false.
     */
    private boolean emailMode;

    public PhoneCodePage(SupportDialog dialog) {
        super(dialog);
    }

    static TextView countdownViewOf(PhoneCodePage page) {
        return page.countdownView;
    }

    /**
     * The title goes into an arguments bundle, so setupViews always finds arguments on pages built
     * here. The email parameter receives the username from AccountFindPage.
     */
    public static PhoneCodePage newInstance(SupportDialog dialog, String phone, String email,
                                            String code, String title,
                                            boolean emailMode) {
        PhoneCodePage page = new PhoneCodePage(dialog);
        page.phone = phone;
        page.email = email;
        page.emailMode = emailMode;
        Bundle args = new Bundle();
        args.putString("title", title);
        page.setArguments(args);
        return page;
    }

    static Activity access$3800(PhoneCodePage page) {
        return page.mContext;
    }

    static Activity access$3900(PhoneCodePage page) {
        return page.mContext;
    }

    static Activity access$4000(PhoneCodePage page) {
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
     * Views are found before setupViews runs, because it writes the tip and title into them.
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
        // The phone number is formatted into the tip string resource, so the user sees where the
        // code was sent.
        tip.setText(mContext.getString(ResultCodes.getStringId("ky_account_code_tip"), phone));
        if (getArguments() != null) {
            ((TextView) root.findViewById(ResultCodes.getViewId("ky_code_title"))).setText(getArguments().getString("title"));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResultCodes.getViewId("ky_code_send")) {
            // Sending needs only the phone. A repeated tap during a countdown cannot reach here,
            // because setCountdown disables the button.
            codeSource.getPhoneVerifyCode(phone);
        } else if (id == ResultCodes.getViewId("ky_code_confirm")) {
            // The typed code is passed untrimmed, with 1 or 0 depending on emailMode.
            codeSource.checkPhoneVerifyCode(phone, input.getText().toString(), emailMode ? 1 : 0);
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
            new PhoneCountdown(this, time * 1000L, 1000).start();
        } else {
            // The trimmed code is handed on, so ResetCodePage pre-fills it and can send the
            // password without checking it again. The area is empty.
            start(ResetCodePage.newInstance(mSupportDialog, phone, mContext.getString(ResultCodes.getStringId("ky_account_code_tip"), phone),
                    input.getText().toString().trim(), "", mContext.getString(ResultCodes.getStringId("ky_account_reset_title"))));
        }
    }

    /**
     * Shows whole seconds left on the send button, so 59500 ms reads "59s". When it finishes, it
     * restores the text and re-enables the button.
     */
    static class PhoneCountdown extends CountDownTimer {

        final PhoneCodePage page;

        PhoneCountdown(PhoneCodePage page, long second, long delay) {
            super(second, delay);
            this.page = page;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            PhoneCodePage.countdownViewOf(page).setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // setText with an int looks up the string resource with that id, so the button gets
            // its original text back.
            PhoneCodePage.countdownViewOf(page).setText(ResultCodes.getStringId("ky_account_send_code"));
            PhoneCodePage.countdownViewOf(page).setEnabled(true);
        }
    }
}
