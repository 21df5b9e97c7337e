package vt.app.pay.ui.web;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.util.ResultCodes;

import vt.app.comm.base.BaseActivityView;

public class KyWebActivity extends BaseActivityView implements View.OnClickListener {
    /**
     * Intent extra keys; they are static but not final, so reassigning one changes the key for
     * every caller.
     */
    public static String WEB_URL = "web_url";
    public static String IS_NONE_NEXT = "is_none_next";
    public static String IS_HAS_TITLE = "is_has_title";
    String url;
    boolean execute;
    Activity context;

    /**
     * Leaves url, execute and context unset, yet onCreate passes url on and onClick calls
     * context.finish().
     */
    public KyWebActivity(Activity context) {
        super(context);
    }

    /**
     * This is a dialog over the given activity, not an activity of its own, so it is shown here.
     * The page's isNone is always false (see onCreate).
     */
    public static void launch(Context context, String url) {
        new KyWebActivity((Activity) context, url, false).show();
    }

    public static void launch(Context context, String url, boolean isNoneNext) {
        launch(context, url);
    }

    /**
     * The only constructor that sets url and context, which onCreate and onClick both rely on.
     */
    public KyWebActivity(final Activity context, String url, boolean execute) {
        super(context);
        this.url = url;
        this.execute = execute;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // Either back view finishes the host activity first when execute is set, then dismisses
        // this view.
        if (v.getId() == ResultCodes.getViewId("back_iv") || v.getId() == ResultCodes.getViewId("back_tv")) {
            if (execute) context.finish();
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(ResultCodes.getLayoutId("ky_web_activity"));
        // Applied after setContentView so the window fills the screen whatever size the layout
        // asks for.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        findViewById(ResultCodes.getViewId("back_iv")).setOnClickListener(this);
        findViewById(ResultCodes.getViewId("back_tv")).setOnClickListener(this);
        // This view is passed as the SupportDialog host. isNone is always false on this path.
        loadRootHolder(findViewById(ResultCodes.getViewId("web_container_ll")), WebFragment.newInstance(this, url, false));
    }

}
