package app.util;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.security.inner.pnlcaoo.x;

/**
 * keyA through keyI look a resource id up by name, each for one type in letter order: anim, color,
 * dimen, drawable, layout, mipmap, string, style, id. Each returns 0 when no such resource exists.
 */
public class ResultCodes {
    
    public static int keyA(String name){
        return identifier(name, "anim");
    }

    public static int keyB(String name){
        return identifier(name, "color");
    }

    public static int keyC(String name){
        return identifier(name, "dimen");
    }

    public static int keyD(String name){
        return identifier(name, "drawable");
    }

    public static int keyE(String name){
        return identifier(name, "layout");
    }

    public static int keyF(String name){
        return identifier(name, "mipmap");
    }

    public static int keyG(String name){
        return identifier(name, "string");
    }

    public static int keyH(String name){
        return identifier(name, "style");
    }

    public static int keyI(String name){
        return identifier(name, "id");
    }

    private static int identifier(String name, String type) {
        Context context = OkGo.getInstance().getContext();
        return context.getResources().getIdentifier(name, type, context.getPackageName());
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
        return OkGo.getInstance().getContext().getResources().getColor(keyB(name));
    }

}
