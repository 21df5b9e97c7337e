package com.yt.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.login.social.LoginStateHolder;
import stub.phone.Phone;
import stub.server.SdkServer;
import vt.app.comm.entity.login.LoginBean;
import vt.app.comm.utils.account.UserInfoOperateUtil;

/**
 * The phone with a logged-in user and the customer-service dialog open; its lists by id name.
 */
class CustomerServicePhone extends Phone {

    /**
     * A new account on the server, stored on the phone as the logged-in user (until the real login
     * is used here).
     */
    SdkServer.User logIn(String name) {
        SdkServer.User user = Phone.server().newUser("account", name);
        Gson gson = new Gson();
        UserInfoOperateUtil.loginSuccess(gson.fromJson(gson.toJson(user), LoginBean.class));
        return user;
    }

    /**
     * Opens customer service as the float panel's customer-service item does.
     */
    void open() {
        LoginStateHolder.getInstance().updateState(10010);
        settle();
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
