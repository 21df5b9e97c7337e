/*
 * Resolves resources by name against the app's own package, using the Context that OkGo holds.
 * Every lookup runs through identifier, and getString, getMessage and getColor build on the string
 * and color ids.
 */
package app.util;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.security.inner.pnlcaoo.x;

/**
 * The get...Id methods look a resource id up by name, each for one type: anim, color, dimen,
 * drawable, layout, mipmap, string, style, id. Each returns 0 when no such resource exists.
 */
public class ResultCodes {
    
    public static int getAnimId(String name){
        return identifier(name, "anim");
    }

    public static int getColorId(String name){
        return identifier(name, "color");
    }

    public static int getDimenId(String name){
        return identifier(name, "dimen");
    }

    public static int getDrawableId(String name){
        return identifier(name, "drawable");
    }

    public static int getLayoutId(String name){
        return identifier(name, "layout");
    }

    public static int getMipmapId(String name){
        return identifier(name, "mipmap");
    }

    public static int getStringId(String name){
        return identifier(name, "string");
    }

    public static int getStyleId(String name){
        return identifier(name, "style");
    }

    public static int getViewId(String name){
        return identifier(name, "id");
    }

    private static int identifier(String name, String type) {
        Context context = OkGo.getInstance().getContext();
        // getIdentifier searches by name at runtime, e.g. ("ky_cancel", "string") gives that
        // string's id, and it returns 0 when the name is missing.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static String getString(String name) {
        // A missing name gives id 0, and getString(0) throws Resources.NotFoundException rather
        // than returning null.
        return OkGo.getInstance().getContext().getString(getStringId(name));
    }

    public static String getMessage(String name) {
        // Same result as getString.
        return getString(name);
    }

    public static int getColor(String name) {
        // Uses Resources.getColor(int) with no theme; a missing name fails the same way as in
        // getString.
        return OkGo.getInstance().getContext().getResources().getColor(getColorId(name));
    }

}
