/*
 * Each method passes its arguments, together with a fixed number, to x.l, or to x.i in the case of
 * mixBlock, and returns that result. No work is done in this class itself. The x.l results are
 * cast to byte[], int[] or String, so a result of another type would surface as a
 * ClassCastException at the cast.
 */
package app.crypto;

import com.security.inner.pnlcaoo.x;

public final class Cipher {

    private static int mixBlock(int v0, int v1, int v2, int v3, int v4, int[] sk) {
        return x.i(246, v0, v1, v2, v3, v4,
                sk);
    }

    public static final byte[] encryptString(String source, String key) {
        return (byte[]) x.l(247, source, key);
    }

    private static byte[] padBytes(byte[] src) {
        return (byte[]) x.l(248, new Object[]{src});
    }

    public static final byte[] encryptBytes(byte[] source, byte[] key) {
        return (byte[]) x.l(249, source, key);
    }

    private static byte[] intsToBytes(int[] src, boolean unsigned) {
        return (byte[]) x.l(250, src, unsigned);
    }

    private static int[] bytesToInts(byte[] src, boolean unsigned) {
        return (int[]) x.l(251, src,
                unsigned);
    }

    private static int[] mixKeys(int[] src, int[] key) {
        return (int[]) x.l(252, src,
                key);
    }

    public static final String decryptString(String source, String key) {
        return (String) x.l(253, source, key);
    }
}
