package app.login.verify;

import android.os.CountDownTimer;

import com.security.inner.pnlcaoo.x;

// Method bodies run inside the protection runtime, selected by index.
class CountdownTimer extends CountDownTimer {

    /**
     * Assigned after super(); no tick or finish fires before start(), so view is set first.
     */
    final VerifyCodeView view;

    CountdownTimer(VerifyCodeView v, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.view = v;
    }

    @Override
    public void onFinish() {
        x.v(571, this);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        x.v(572, this, millisUntilFinished);
    }
}
