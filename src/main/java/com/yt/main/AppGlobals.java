/*
 * Holds the app's process-wide static state and sets up the main activity window. init must run
 * first: it stores the activity that adaptFullScreen, calcStatusBarHeight and other classes read
 * through mainActivity, points ResourceManager at the app's external pictures directory, records
 * the CPU type and then adapts the window. Screen measures are scaled to a layout 900 units wide.
 */
package com.yt.main;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Method;

public class AppGlobals {

    /**
     * Null until init or setMainActivity runs; every method here that touches the window
     * dereferences it.
     */
    public static MainActivity mainActivity;
    public static String logTag = "gggtag";
    public static int statusBarHeight;//状态栏高度(按900宽度缩放)
    public static boolean jsCanCall = false;
    public static int splashTag = 1;// 是否展示开屏

    public static int archtype; // 支持类型 1:x86  2:arm
    public static boolean skipNextLogin = false;//url刷新标识
    public static String gameUrl = "https://game-cdn.example/game/";  //游戏地址
    public static String pathPrefix = "game/";//路径前缀

    public static boolean gameGEntSSuc = false;
    public static int wlcgg_tag = 0;

    /***
     * 初始化主activity
     *****/
    public static void setMainActivity(MainActivity activity) {
        mainActivity = activity;
    }

    /***
     * 初始化项目
     *****/
    public static void init(MainActivity activity) {
        setMainActivity(activity);
        // Must be set before any page resource is opened, since ResourceManager builds its file
        // paths from it.
        ResourceManager.resPath = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString();
        boolean isx86 = isX86();
        archtype = isx86 ? 1 : 2;
        adaptFullScreen();//全面屏适配
    }

    /***
     * 全面屏适配
     *****/
    public static void adaptFullScreen() {
        //判断是否全面屏 先获取分辨率
        WindowManager wm = mainActivity.getWindowManager();
        Point point = new Point();
        wm.getDefaultDisplay().getRealSize(point);
        int w = point.x;
        int h = point.y;
        float stw = 900;
        // topff is real pixels per design unit and topy the screen height in design units: a
        // 1080x2340 screen gives 1.2 and 1950, so it counts as tall; 1080x1920 gives 1600 and does
        // not.
        float topff = w / stw;
        float topy = h / topff;
        Log.e(logTag,"请求配置文件===>"+w+","+h+","+topy);
        boolean isBchan = topy >= 1798;
        // API 21 and below always take the plain full-screen branch.
        if (Build.VERSION.SDK_INT <= 21) {
            isBchan = false;
        }
        Window win = mainActivity.getWindow();
        // 界面常亮不自动休眠
        win.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        WindowManager.LayoutParams attBs = win.getAttributes();
        // Tall screens lay out under a transparent status bar, using the cutout area on API 28 and
        // up, and then record the status bar height in design units.
        if (isBchan) {
            int flag = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
                    | WindowManager.LayoutParams.FLAG_FULLSCREEN;
            win.clearFlags(flag);

            int uiopt = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            win.getDecorView().setSystemUiVisibility(uiopt);
            if (Build.VERSION.SDK_INT >= 28) {
                attBs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                        | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            } else {
                win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                win.setStatusBarColor(Color.TRANSPARENT);
            }
            //判断传入菜单的高度
            calcStatusBarHeight(topff);
        } else {
            win.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Applied in both branches: navigation is hidden in sticky immersive mode, and
        // setAttributes commits this together with any cutout mode set above.
        attBs.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        win.setAttributes(attBs);
    }

    /***
     * 计算状态栏高度
     *****/
    public static void calcStatusBarHeight(float topff){
        Resources resources = mainActivity.getResources();
        //获取status_bar_height资源的ID
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight = resources.getDimensionPixelSize(resourceId);
            // Converted to design units, e.g. 72 pixels at a scale of 1.2 gives 60; if the
            // resource is missing, the previous value, 0 at start, stays.
            statusBarHeight = (int) (statusBarHeight / topff);
        }
    }

    public static boolean isX86() {
        String cputype = getSystemProperty("ro.product.cpu.abi", "arm");
        // The contains check matches both x86 and x86_64.
        if (cputype.contains("x86")) {
            return true;
        }
        return false;
    }

    //获取系统属性值
    private static String getSystemProperty(String propertyName, String defaultValue) {
        String propertyValue = defaultValue;
        try {
            Class<?> spClz = Class.forName("android.os.SystemProperties");
            Method method = spClz.getMethod("get", String.class, String.class);
            // SystemProperties is a hidden class reached by reflection; if reflection fails the
            // default is returned, but a missing property yields an empty string, which isX86
            // treats as arm.
            propertyValue = (String) method.invoke(spClz, propertyName, "");
        } catch (Exception e) {

        }
        return propertyValue;
    }

}
