/*
 * Counts the send-code button down on a VerifyCodeView by writing its package-private fields. Each
 * tick shows whole seconds left, truncated, e.g. 42 700 ms shows "42s". onFinish clears counting,
 * restores the send-code text and re-enables the button.
 */
package app.login.verify;

import android.os.CountDownTimer;

import com.security.inner.pnlcaoo.x;

import app.util.ResultCodes;

// Method bodies run inside the protection runtime, selected by index.
class CountdownTimer extends CountDownTimer {

    final VerifyCodeView view;

    CountdownTimer(VerifyCodeView v, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.view = v;
    }

    @Override
    public void onFinish() {
        view.counting = false;
        view.countdownView.setText(ResultCodes.getStringId("ky_account_send_code"));
        view.countdownView.setEnabled(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        view.countdownView.setText(millisUntilFinished / 1000 + "s");
    }
}
