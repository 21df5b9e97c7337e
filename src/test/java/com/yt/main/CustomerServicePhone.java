package com.yt.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import stub.phone.Phone;
import vt.app.login.LoginSteps;

/**
 * The phone logged in as a guest, with customer service opened from the float panel; its lists
 * by id name.
 */
class CustomerServicePhone extends Phone {

    /**
     * Logs in from the page as a guest, through the login dialog, shows the float ball, opens its
     * panel and taps the customer-service item; the uid the page got.
     */
    String open() {
        String uid = LoginSteps.guestLogin(this);
        page("floatGBalldsStatus", "1");
        tap("ky_image_float_view");
        tap("module_two_ll");
        return uid;
    }

    @SuppressWarnings("unchecked")
    <T extends View> T view(String idName) {
        return (T) find(idName);
    }

    /**
     * The texts of a list's rows on the screen.
     */
    List<String> rows(String idName) {
        RecyclerView list = view(idName);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(String.join(" ", texts(list.getChildAt(i))));
        }
        return texts;
    }

    /**
     * The number of rows a list has, shown or not.
     */
    int count(String idName) {
        return ((RecyclerView) view(idName)).getAdapter().getItemCount();
    }

    void tapRow(String idName, int index) {
        ((RecyclerView) view(idName)).getChildAt(index).performClick();
        settle();
    }

    /**
     * Taps a row of the drop-down the page opened last (the feedback types).
     */
    void tapPopupRow(int index) {
        RecyclerView list = (RecyclerView) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 600, list.getMeasuredHeight());
        list.getChildAt(index).performClick();
        settle();
    }

    /**
     * Lets the refresh layout's animations run to their end, a frame-sized step at a time.
     */
    void animate() {
        for (int i = 0; i < 10; i++) {
            waitFor(200);
        }
    }
}
