/*
 * A single eagerly created instance answers every query; the width and height getters read the
 * resource display metrics, while the visible and real widths ask the default display through the
 * window service.
 */
package app.sdk.common.util;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Screen sizes in pixels: the visible area (without the navigation bar) and the real one.
 */
public class ScreenUtil {
    private static final ScreenUtil instance = new ScreenUtil();

    public static ScreenUtil getInstance() {
        return instance;
    }

    public int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public int getVisibleScreenWidth(Context context) {
        Point size = new Point();
        windowManager(context).getDefaultDisplay().getSize(size);
        return size.x;
    }

    public int getRealScreenWidth(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics counts the whole physical display, system bars included.
        windowManager(context).getDefaultDisplay().getRealMetrics(metrics);
        return metrics.widthPixels;
    }

    private WindowManager windowManager(Context context) {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }
}
