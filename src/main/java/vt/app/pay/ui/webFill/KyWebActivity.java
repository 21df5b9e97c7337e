package vt.app.pay.ui.webFill;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.util.ResultCodes;

import vt.app.comm.base.BaseActivityView;

/**
 * Ky web activity
 */
public class KyWebActivity extends BaseActivityView implements View.OnClickListener {

    public static String WEB_URL = "web_url";
    public static String IS_HAS_TITLE = "is_has_title";
    public static String IS_NONE_NEXT = "is_none_next";


    /**
     * This is a dialog over the given activity, not an activity of its own, so it is shown here.
     * The page's is_none_next is always false (see onCreate).
     */
    public static void launch(Context context, String url) {
        new KyWebActivity((Activity) context, url, false).show();
    }

    public static void launch(Context context, String url, boolean is_none_next) {
        launch(context, url);
    }

    boolean execute;
    String url;

    /**
     * Leaves url null. Only the three-argument constructor gives a page to load.
     */
    public KyWebActivity(Activity context) {
        super(context);
        this.context = context;
    }

    Activity context;

    public KyWebActivity(Activity context, String url, boolean execute) {
        super(context);
        this.url = url;
        this.execute = execute;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // Either back view first finishes the hosting activity, then dismisses this view. This
        // needs context to be set.
        if (view.getId() == ResultCodes.getViewId("back_iv") || view.getId() == ResultCodes.getViewId("back_tv")) {
            context.finish();
            dismiss();
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResultCodes.getLayoutId("ky_web_activity"));
        // Runs after setContentView, so the window is stretched to full width and height.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        findViewById(ResultCodes.getViewId("back_iv")).setOnClickListener(this);
        findViewById(ResultCodes.getViewId("back_tv")).setOnClickListener(this);
        // Passes this as the fragment's SupportDialog. is_none_next is always false from here.
        loadRootHolder(findViewById(ResultCodes.getViewId("web_container_ll")),WebFragment.newInstance(this, url, false));

    }
}
