package vt.app.comm.view;

import android.content.Context;

/**
 * Result shown once login has finished.
 */
public class ViewHelper {

    /**
     * type is the account type code ("10", "80", ...); it is not shown.
     */
    public static void showAccountResult(Context context, String name, String type) {
        WelcomeView.showWelcome(context, name);
    }
}
