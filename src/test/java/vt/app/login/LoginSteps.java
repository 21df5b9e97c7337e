package vt.app.login;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ResultCodes;
import stub.phone.Phone;

/**
 * Steps of the login tests: a login way button of the login dialog (the server stand-in offers
 * account, google, facebook, twitter, and the dialog adds guest), the page's last login call.
 */
public final class LoginSteps {
    static final int ACCOUNT = 0;
    static final int GOOGLE = 1;
    static final int FACEBOOK = 2;
    static final int TWITTER = 3;

    private LoginSteps() {
    }

    static void tap(Phone phone, int position) {
        // The login way buttons drop a tap within 0.5 s of the last one.
        phone.waitFor(600);
        RecyclerView ways = phone.top().findViewById(ResultCodes.getViewId("ky_recyclerView_login_way"));
        View item = ways.getLayoutManager().findViewByPosition(position);
        item.findViewById(ResultCodes.getViewId("login_way_img_icon")).performClick();
        phone.settle();
    }

    /**
     * The last yywjdenglyz call the page got, or "".
     */
    static String lastLogin(Phone phone) {
        String last = "";
        for (String script : phone.scripts()) {
            if (script.startsWith("javascript:yywjdenglyz(")) {
                last = script;
            }
        }
        return last;
    }

    static String uid(String loginScript) {
        return loginScript.replaceAll(".*\"uid\":\"(\\d+)\".*", "$1");
    }

    /**
     * Opens the login dialog from the page and logs in as a guest; the uid the page got.
     */
    public static String guestLogin(Phone phone) {
        phone.page("denggdslu");
        phone.tap("ky_img_quick_login");
        return uid(lastLogin(phone));
    }
}
