package app.account.ui.verify;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.security.inner.pnlcaoo.x;

import app.dialog.SupportDialog;
import app.login.verify.presenter.VerifyCodePresenter;
import app.login.verify.view.VerifyCodeView;
import vt.app.comm.base.BaseFragmentView;

public class ResetCodePage extends BaseFragmentView implements View.OnClickListener, VerifyCodeView {

    View root;
    private EditText codeInput;
    private TextView countdownView;

    private VerifyCodePresenter codeSource;
    private String account;
    /**
     * Both start as empty strings, so they are not null before being reassigned.
     */
    String verifyCode = "";
    String countryCode = "";

    public ResetCodePage(SupportDialog dialog) {
        super(dialog);
    }

    static TextView access$3700(ResetCodePage page) {
        return (TextView) x.l(650, page);
    }

    public static ResetCodePage newInstance(SupportDialog dialog, String account,
                                            String msg, String code, String area,
                                            String title) {
        // The six arguments are forwarded in declaration order. The result is cast to
        // ResetCodePage, which throws ClassCastException on any other type.
        return (ResetCodePage) x.l(651, dialog, account, msg, code, area, title);
    }

    static Activity access$3800(ResetCodePage page) {
        return (Activity) x.l(652, page);
    }

    static Activity access$3900(ResetCodePage page) {
        return (Activity) x.l(653, page);
    }

    static Activity access$4000(ResetCodePage page) {
        return (Activity) x.l(654, page);
    }

    @Override
    public void fillViewHolder(ViewGroup viewHolder) {
        x.v(657, this, viewHolder);
    }

    public void initView() {
        x.v(658, this);
    }

    private void setupViews() {
        x.v(655, this);
    }

    @Override
    public void onClick(View v) {
        x.v(659, this, v);
    }

    @Override
    public void setCountdown(int time) {
        x.v(656, this, time);
    }

    static class ResetCountdown extends CountDownTimer {

        /**
         * Final, so the timer always reports back to the page it was built with.
         */
        final ResetCodePage page;

        /**
         * CountDownTimer reads both values as milliseconds, whatever their names: total duration
         * first, then tick interval. For example, 60000 and 1000 give roughly one onTick per
         * second for a minute, then onFinish.
         */
        ResetCountdown(ResetCodePage page, long second, long delay) {
            super(second, delay);
            this.page = page;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            x.v(649, this, millisUntilFinished);
        }

        @Override
        public void onFinish() {
            x.v(648, this);
        }
    }
}
