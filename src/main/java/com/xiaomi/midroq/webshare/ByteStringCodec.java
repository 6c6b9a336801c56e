/*
 * Static helpers turn encoded data into text: decodeBytes reads a hex string into bytes and XORs
 * them with a key built from digit text, and decodeShorts XORs a slice of a short array with an
 * int key. magic returns a constant XORed with a ClassLookup hash.
 */
package com.xiaomi.midroq.webshare;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

public class ByteStringCodec {
    public static String decodeBytes(String str) {
        String t = ""; String sea = "";
        // t ends as the fifteen hex digits "0123456789abcde", so indexOf maps a digit back to its
        // value; sea appends each i XORed with a random digit 0 to 9.
        for (int i = 0; i < 15; i++) {
            t = t + Integer.toHexString(i);
            sea = sea + (i ^ (int) (java.lang.Math.random()*10));
        }
        // Never ends, as t is never empty here
        while (t.length() > 0) {}
        String xorKey = sea; String hexString = t;
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream(str.length() / 2);
        // Each pair of characters forms one byte, for example "1a" gives (1 << 4) | 10 = 26; an
        // odd length makes charAt(i + 1) throw.
        for (int i = 0; i < str.length(); i += 2) {
            out.write((hexString.indexOf(str.charAt(i)) << 4)
                    | hexString.indexOf(str.charAt(i + 1)));
        }
        byte[] bs = out.toByteArray();
        int i = 0, l = bs.length, kl = xorKey.length();
        while (--l >= 0) bs[i] ^= xorKey.charAt(i++ % kl);
        return new String(bs);
    }

    // XORs each short of the slice with the key to form a string
    public static String decodeShorts(short[] a, int p, int l, int key) {
        char[] chars = new char[l];
        // For example, a short of 70 with key 5 gives char 67, 'C'; p + l must not pass the array
        // end.
        for (int i = 0; i < l; i++) chars[i] = (char) (a[p + i] ^ key);
        return new String(chars);
    }

    public static int magic() {
        return 0x1ab2e8 ^ ClassLookup.hashOf("\u06e2\u06e2\u06e0");
    }

    public static boolean initialized;
}
