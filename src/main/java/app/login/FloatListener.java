package app.login;

import com.security.inner.pnlcaoo.x;

import vt.app.login.view.FloatView;

/**
 * Keeps no fields. A click passes only this.
 */
class FloatListener implements FloatView.FloatClickListener {
    FloatListener(LoginSdk loginSdk) {
    }

    @Override
    public void onFloatClick() {
        // The ball opens its panel itself.
    }
}
