/*
 * Builds a snapshot of the device in public fields, filled once by the constructor from the
 * Context's resources, configuration and locale, from android.os.Build and from the hashedValue
 * argument. Some fields take Build values directly; the rest come from helper methods, each of
 * which passes this object and its arguments to the native dispatcher x under a fixed id and casts
 * the reply. The constructor calls void helpers between the assignments, and they receive this, so
 * each sees only the fields already set; keep the order.
 */
package com.adjust.sdk;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import com.security.inner.pnlcaoo.x;

import java.util.Locale;

public final class DeviceInfo {
    public String a;
    public String b;
    public Boolean d;
    public String f;
    /**
     * c starts at -1 and e at false; the constructor does not assign either directly.
     */
    public int c = -1;
    public boolean e = false;
    public String i;
    public String j;
    public String k;
    public String l;
    public String m;
    public String n;
    public String o;
    public String p;
    public String q;
    public String r;
    public String s;
    public String t;
    public String u;
    public String v;
    public String w;
    public String h;
    public String g;
    public String x_2;
    public String y;
    public String z;
    public String A;
    public String B;
    public int C;

    public DeviceInfo(Context context, String hashedValue) {
        Resources res = context.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration config = res.getConfiguration();
        // The locale and screenLayout read here each feed two helper calls further down.
        Locale locale = Util.getLocale(config);
        int screenLayout = config.screenLayout;
        i = e(context);
        j = c(context);
        k = a(config);
        e();
        l = Build.MODEL;
        d();
        m = Build.MANUFACTURER;
        n = "android";
        g();
        o = Build.VERSION.RELEASE;
        p = b();
        q = b(locale);
        r = a(locale);
        s = b(screenLayout);
        t = a(screenLayout);
        u = c(dm);
        v = b(dm);
        w = a(dm);
        // hashedValue goes only into a(String), and the reply is stored in h.
        h = a(hashedValue);
        g = d(context);
        f();
        x_2 = Build.DISPLAY;
        y = a();
        z = c();
        A = a(context);
        B = b(context);
        // C is the one field filled through the int variant x.i rather than x.l.
        C = b(config);
    }

    /**
     * Every helper follows the same pattern: a fixed id plus this and any argument go to the
     * native side, and the reply is cast to the return type, so a reply of the wrong type throws
     * ClassCastException at this cast.
     */
    public final String a() {
        return (String) x.l(1649, this);
    }

    public final String a(int i) {
        return (String) x.l(1650, this, i);
    }

    public final String a(Context context) {
        return (String) x.l(1651, this, context);
    }

    public final String a(Configuration config) {
        return (String) x.l(1652, this, config);
    }

    public final String a(DisplayMetrics dm) {
        return (String) x.l(1653, this, dm);
    }

    public final String a(String s) {
        return (String) x.l(1654, this, s);
    }

    public final String a(Locale locale) {
        return (String) x.l(1655, this, locale);
    }

    /**
     * The two AdjustConfig helpers are not called by the constructor and return nothing; any
     * effect happens on the native side with this passed in.
     */
    public final void a(AdjustConfig config) {
        x.v(1656, this, config);
    }

    public final int b(Configuration config) {
        return x.i(1657, this, config);
    }

    public final String b() {
        return (String) x.l(1658, this);
    }

    public final String b(int i) {
        return (String) x.l(1659, this, i);
    }

    public final String b(Context context) {
        return (String) x.l(1660, this, context);
    }

    public final String b(DisplayMetrics dm) {
        return (String) x.l(1661, this, dm);
    }

    public final String b(Locale locale) {
        return (String) x.l(1662, this, locale);
    }

    public final void b(AdjustConfig config) {
        x.v(1663, this, config);
    }

    public final String c() {
        return (String) x.l(1664, this);
    }

    public final String c(Context context) {
        return (String) x.l(1665, this, context);
    }

    public final String c(DisplayMetrics dm) {
        return (String) x.l(1666, this, dm);
    }

    public final String d(Context context) {
        return (String) x.l(1667, this, context);
    }

    public final void d() {
        x.v(1668, this);
    }

    public final String e(Context context) {
        return (String) x.l(1669, this, context);
    }

    public final void e() {
        x.v(1670, this);
    }

    public final void f() {
        x.v(1671, this);
    }

    public final void g() {
        x.v(1672, this);
    }
}
