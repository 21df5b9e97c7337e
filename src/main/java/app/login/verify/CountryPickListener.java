/*
 * Receives the country picked in VerifyCodeView's popup list and writes it into the zone label
 * with a "+" prefix, e.g. 44 becomes "+44". It then closes the popup it was built with.
 */
package app.login.verify;

import android.widget.PopupWindow;

import vt.app.login.ui.phone.adapter.CountryListAdapter;

import com.security.inner.pnlcaoo.x;

// Method bodies run inside the protection runtime, selected by index.
class CountryPickListener implements CountryListAdapter.OnCountrySelectedListener{

    final VerifyCodeView view;
    final PopupWindow window;

    CountryPickListener(VerifyCodeView v, PopupWindow popupWindow) {
        this.view = v;
        this.window = popupWindow;
    }

    @Override
    public void onCountrySelected(String countryCode) {
        view.zoneLabel.setText("+" + countryCode);
        window.dismiss();
    }

}
