package vt.app.login;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ResultCodes;
import stub.phone.Phone;

/**
 * Taps a login way button of the login dialog. The server stand-in configures account, google,
 * facebook, twitter, and the dialog adds guest.
 */
final class LoginWays {
    static final int ACCOUNT = 0;
    static final int GOOGLE = 1;
    static final int FACEBOOK = 2;
    static final int TWITTER = 3;

    private LoginWays() {
    }

    static void tap(Phone phone, int position) {
        // The login way buttons drop a tap within 0.5 s of the last one.
        phone.waitFor(600);
        RecyclerView ways = phone.top().findViewById(ResultCodes.getViewId("ky_recyclerView_login_way"));
        View item = ways.getLayoutManager().findViewByPosition(position);
        item.findViewById(ResultCodes.getViewId("login_way_img_icon")).performClick();
        phone.settle();
    }
}
