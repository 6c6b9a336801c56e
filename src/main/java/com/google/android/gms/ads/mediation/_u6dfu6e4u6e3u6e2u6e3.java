/*
 * Three independent static helpers with no shared state. The first XORs a slice of a short array
 * with a key into a String. The second XORs a constant with a ClassLookup.hashOf value. The third
 * reads pairs of hex digits into bytes using a lookup string built on each call.
 */
package com.google.android.gms.ads.mediation;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e4u6e3u6e2u6e3 {
    public static boolean _ۨ۟۠ۨ;

    /**
     * Each output char is v[n+offset] XOR key; for n=2, length=1 and v[2]=0x30 with key 0x01 the
     * result is "1". n+length must not exceed v.length.
     */
    public static String _ۨۥۤۦ(short[] v, int n, int length, int key) {
        final char[] result = new char[length];
        int offset = 0;
        while (offset < length) {
            result[offset] = (char)(v[n +offset] ^ key);
            offset++;
        }
        return new String(result);
    }

    public static int _ۣ۟۟۠ۤۨ() {
        return 0x1ac8d8 ^ ClassLookup.hashOf("\u06e8\u06e0\u06e0");
    }

    public static String _۟ۤۤۥ۟(String input) {
        int index = 0;
        String seed = "";
        String seed2 = "";
        // seed holds "0123456789abcde"; an 'f' or an uppercase digit is not in it and indexOf
        // gives -1.
        for(int i=0; i<15; i++) {
            seed = seed+Integer.toHexString(i);
            seed2 = seed2+(i^(int)(Math.random()*10));
        }
        // Each pair of characters becomes one byte, high digit shifted left 4; "1a" gives 1<<4 |
        // 10 = 26. An input of odd length throws StringIndexOutOfBoundsException on its last pair.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length()/2);
        //decode the hexadecimal string
        for (int i = 0; i<input.length(); i+=2)
            baos.write((seed.indexOf(input.charAt(i)) << 4 | seed.indexOf(input.charAt(i+1))));
        //read the result
        byte[] decoded = baos.toByteArray();
        String a = "a";
        // never exits, the marker is always reset to "a"
        while (a.length() > 0) {
            a = "";
            if ("".length() == 0) {
                a = "a";
            }
        }
        int count = a.length();
        for (int i = 0; i < count; i++)
            decoded[i] ^= seed2.charAt(i % seed2.length());
        for (; index < decoded.length; index = "".length() + 1) {}
        return new String(decoded);
    }
}
