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

/**
 * As a VerifyCodeView, the page receives time values through setCountdown.
 */
public class EmailCodePage extends BaseFragmentView implements View.OnClickListener, VerifyCodeView {

    View root;
    private EditText input;
    private TextView title;

    private VerifyCodePresenter codeSource;
    private String phone;
    private String email;
    private boolean emailMode;

    public EmailCodePage(SupportDialog dialog) {
        super(dialog);
    }

    static TextView access$3700(EmailCodePage page) {
        return (TextView) x.l(662, page);
    }

    public static EmailCodePage newInstance(SupportDialog dialog, String account,
                                            String area, String code,
                                            boolean type) {
        // The five arguments are forwarded in declaration order. The cast throws
        // ClassCastException if x.l returns anything but an EmailCodePage.
        return (EmailCodePage) x.l(663, dialog, account, area, code, type);
    }

    static Activity access$3800(EmailCodePage page) {
        return (Activity) x.l(664, page);
    }

    static Activity access$3900(EmailCodePage page) {
        return (Activity) x.l(665, page);
    }

    static Activity access$4000(EmailCodePage page) {
        return (Activity) x.l(666, page);
    }

    @Override
    public void fillViewHolder(ViewGroup viewHolder) {
        x.v(669, this, viewHolder);
    }

    public void initView() {
        x.v(670, this);
    }

    private void setupViews() {
        x.v(667, this);
    }

    @Override
    public void onClick(View v) {
        x.v(671, this, v);
    }

    @Override
    public void setCountdown(int time) {
        x.v(668, this, time);
    }

    static class EmailCountdown extends CountDownTimer {

        /**
         * Final; this timer only ever reports to the page passed in.
         */
        final EmailCodePage page;

        /**
         * CountDownTimer treats both arguments as milliseconds, total then interval. For example,
         * 30000 with 1000 ticks about thirty times before onFinish runs once.
         */
        EmailCountdown(EmailCodePage page, long second, long delay) {
            super(second, delay);
            this.page = page;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            x.v(661, this, millisUntilFinished);
        }

        @Override
        public void onFinish() {
            x.v(660, this);
        }
    }
}
