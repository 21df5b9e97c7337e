package app.util;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.security.inner.pnlcaoo.x;

/**
 * keyA through keyI differ only in the index passed to x.i, from 325 to 333 in letter order. Each
 * returns a primitive int, so it never yields null.
 */
public class ResultCodes {
    
    public static int keyA(String name){
        return x.i(325, name);
    }

    public static int keyB(String name){
        return x.i(326, name);
    }

    public static int keyC(String name){
        return x.i(327, name);
    }

    public static int keyD(String name){
        return x.i(328, name);
    }

    public static int keyE(String name){
        return x.i(329, name);
    }

    public static int keyF(String name){
        return x.i(330, name);
    }

    public static int keyG(String name){
        return x.i(331, name);
    }

    public static int keyH(String name){
        return x.i(332, name);
    }

    public static int keyI(String name){
        return x.i(333, name);
    }

    public static int getViewId(String name) {
        return keyI(name);
    }

    public static int getLayoutId(String name) {
        return keyE(name);
    }

    public static int getStringId(String name) {
        return keyG(name);
    }

    public static String getString(String name) {
        return OkGo.getInstance().getContext().getString(keyG(name));
    }

    public static String getMessage(String name) {
        return getString(name);
    }

    public static int getColor(String name) {
        Context context = OkGo.getInstance().getContext();
        return context.getResources().getColor(context.getResources().getIdentifier(name, "color", context.getPackageName()));
    }

}
