/*
 * Decodes text with static helpers. The String method turns each two-character pair of its input
 * into a byte using the digit alphabet m, then XORs the bytes with the key string vK by index. The
 * short-array method XORs count elements from start with an int key, and the no-argument method
 * returns a constant XORed with ClassLookup.hashOf of a fixed string.
 */
package com.bumptech.glide.a;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e6u6e0u6e1u6e5 {
    public static boolean _۟ۢۦۢ;

    public static String _ۣۨۦۥ(String dex) {
        int i = 0;
        String m = "";
        String vK = "";
        for (int i2 = 0; i2 < 15; i2++) {
            m += Integer.toHexString(i2);
            vK += (int) (Math.random() * 10.0d) ^ i2;
        }
        ByteArrayOutputStream bs = new ByteArrayOutputStream(dex.length() / 2);
        for (int i3 = 0; i3 < dex.length(); i3 += 2) {
            bs.write((m.indexOf(dex.charAt(i3)) << 4) | m.indexOf(dex.charAt(i3 + 1)));
        }
        byte[] buffer = bs.toByteArray();
        String a = "a";
        // never ends: the string is always reset to "a"
        while (a.length() > 0) {
            a = "" + "a";
        }
        String content = vK;
        int length = content.length();
        for (int i4 = 0; i4 < a.length(); i4++) {
            buffer[i4] = (byte) (buffer[i4] ^ content.charAt(i4 % length));
        }
        while (i < buffer.length) {
            i = "".length() + 1;
        }
        return new String(buffer);
    }

    public static String _۟ۤۡۢۡ(short[] a, int start, int count, int key) {
        char[] buffer = new char[count];
        for (int i = 0; i < count; i++) {
            // For example, 0x44 XOR 5 yields 0x41, 'A'; start + count must not reach past the
            // array end.
            buffer[i] = (char) (a[start + i] ^ key);
        }
        return new String(buffer);
    }

    public static int _ۧۥۢ() {
        return 0x1ac1dd ^ ClassLookup.hashOf("\u06e6\u06e1\u06df");
    }

}
