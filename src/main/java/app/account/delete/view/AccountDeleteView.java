package app.account.delete.view;

import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.account.presenter.AccountPresenter;
import app.dialog.SupportDialog;
import app.login.callback.DeleteInfoCallback;
import app.login.verify.presenter.VerifyCodePresenter;
import app.login.verify.view.VerifyCodeView;

import com.security.inner.pnlcaoo.x;

import vt.app.comm.base.BaseFragmentView;
import vt.app.comm.entity.login.DeleteInfo;

/**
 * 删除账号
 * 方法实现在本地代码中，经 x 按编号分派
 */
public class AccountDeleteView extends BaseFragmentView implements View.OnClickListener, VerifyCodeView, DeleteInfoCallback {
    /**
     * Starts false for every new instance.
     */
    private boolean checked = false;
    private TextView timerText;
    private ImageView iconView;
    private EditText passwordInput;
    private EditText codeInput;
    private EditText emailInput;
    private VerifyCodePresenter accountModel;
    private AccountPresenter presenter;
    View contentView;

    /**
     * The result of x.l is cast, so a different returned type throws ClassCastException here.
     */
    public static AccountDeleteView create(SupportDialog fragment) {
        return (AccountDeleteView) x.l(723, fragment);
    }

    public AccountDeleteView(SupportDialog fragment) {
        super(fragment);
    }

    @Override
    public void fillViewHolder(ViewGroup container) {
        x.v(731, this, container);
    }

    public void initView() {
        x.v(732, this);
    }

    @Override
    public void onClick(View v) {
        x.v(733, this, v);
    }

    @Override
    public void setCountdown(int second) {
        x.v(729, this, second);
    }

    @Override
    public void onDeleteStatus(int code) {
        x.v(730, this, code);
    }

    /**
     * The error number and the info object are forwarded together. info is passed as received.
     */
    @Override
    public void onDeleted(int errorNo, DeleteInfo info) {
        x.v(728, this, errorNo, info);
    }

    /**
     * Static nested CountDownTimer with a final reference to the view, which keeps that view
     * reachable while the timer lives. Both times are in milliseconds. For example, 60000 and 1000
     * give about one tick per second for a minute.
     */
    static class Countdown extends CountDownTimer {
        final AccountDeleteView deleteView;

        Countdown(AccountDeleteView deleteView, long millisInFuture, long interval) {
            super(millisInFuture, interval);
            this.deleteView = deleteView;
        }

        /**
         * millisUntilFinished is the time remaining in milliseconds, as CountDownTimer reports it.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            x.v(721, this, millisUntilFinished);
        }

        /**
         * CountDownTimer calls this once when the time runs out. It is not called on cancel.
         */
        @Override
        public void onFinish() {
            x.v(720, this);
        }
    }

    private void startCountdown() {
        x.v(727, this);
    }
}
