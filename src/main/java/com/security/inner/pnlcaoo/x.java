/*
 * Native entry points, one per return type, that each take a method id and an argument array. The
 * first use of the class loads the pnlcaoo library, and if that load fails, later uses of the
 * class fail as well.
 */
package com.security.inner.pnlcaoo;

public class x {
    public native static Object l(int methodId, Object... args);

    public native static int i(int methodId, Object... args);

    public native static boolean z(int methodId, Object... args);

    public native static void v(int methodId, Object... args);

    public native static double d(int methodId, Object... args);

    public native static float f(int methodId, Object... args);

    public native static long j(int methodId, Object... args);

    public native static byte b(int methodId, Object... args);

    public native static char c(int methodId, Object... args);

    public native static short s(int methodId, Object... args);

    /**
     * The only entry point that takes arguments without a method id.
     */
    public native static boolean add(Object... args);

    static {
        System.loadLibrary("pnlcaoo");
    }
}
