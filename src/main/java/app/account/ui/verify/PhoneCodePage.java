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
 * Implements VerifyCodeView, so setCountdown is where this page receives a time value.
 */
public class PhoneCodePage extends BaseFragmentView implements View.OnClickListener, VerifyCodeView {

    View root;
    private EditText input;
    private TextView title;

    private VerifyCodePresenter codeSource;
    private String phone;
    private String email;
    private boolean emailMode;

    public PhoneCodePage(SupportDialog dialog) {
        super(dialog);
    }

    static TextView access$3700(PhoneCodePage page) {
        return (TextView) x.l(674, page);
    }

    public static PhoneCodePage newInstance(SupportDialog dialog, String phone, String email,
                                            String code, String title,
                                            boolean emailMode) {
        // Arguments reach x.l in declaration order, with emailMode last. The cast throws
        // ClassCastException on any type other than PhoneCodePage.
        return (PhoneCodePage) x.l(675, dialog, phone, email, code, title, emailMode);
    }

    static Activity access$3800(PhoneCodePage page) {
        return (Activity) x.l(676, page);
    }

    static Activity access$3900(PhoneCodePage page) {
        return (Activity) x.l(677, page);
    }

    static Activity access$4000(PhoneCodePage page) {
        return (Activity) x.l(678, page);
    }

    @Override
    public void fillViewHolder(ViewGroup viewHolder) {
        x.v(681, this, viewHolder);
    }

    public void initView() {
        x.v(682, this);
    }

    private void setupViews() {
        x.v(679, this);
    }

    @Override
    public void onClick(View v) {
        x.v(683, this, v);
    }

    @Override
    public void setCountdown(int time) {
        x.v(680, this, time);
    }

    static class PhoneCountdown extends CountDownTimer {

        /**
         * Fixed at construction, so the timer cannot be pointed at another page.
         */
        final PhoneCodePage page;

        PhoneCountdown(PhoneCodePage page, long second, long delay) {
            // Both values are milliseconds to CountDownTimer: total time, then tick spacing. For
            // example, 60000 and 1000 mean about sixty onTick calls, then one onFinish.
            super(second, delay);
            this.page = page;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            x.v(673, this, millisUntilFinished);
        }

        @Override
        public void onFinish() {
            x.v(672, this);
        }
    }
}
