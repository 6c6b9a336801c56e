/*
 * Three independent static helpers with no shared state. The first builds a String from a slice of
 * shorts, each XORed with a key. The second returns a constant XORed with ClassLookup.hashOf of a
 * fixed string. The third turns a hex string into bytes, two characters per byte, using a lookup
 * string rebuilt on each call.
 */
package com.google.android.gms.ads.mediation.rtb;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class _u6e0u6e3u6df {
    public static boolean _ۣ۟۟ۢۧ = true;

    /**
     * For v = {0x10, 0x48, 0x49}, n=1, length=2 and key 0 the result is "HI"; a slice running past
     * v's end throws ArrayIndexOutOfBoundsException.
     */
    public static String _۟۟۠۟ۦ(short[] v, int n, int length, int key) {
        final char[] result = new char[length];
        int offset = 0;
        while (offset < length) {
            result[offset] = (char)(v[n +offset] ^ key);
            offset++;
        }
        return new String(result);
    }

    public static int _۟۟ۦۦۢ() {
        return 0x1ab72c ^ ClassLookup.hashOf("\u06e3\u06e8\u06e5");
    }

    public static String _ۡۦۡۧ(String input) {
        int index = 0;
        String seed = "";
        String seed2 = "";
        // seed lists the hex digits 0 to e in order; seed2 is random decimal text, so anything
        // XORed with it varies from call to call.
        for(int i=0; i<15; i++) {
            seed = seed+Integer.toHexString(i);
            seed2 = seed2+(i^(int)(Math.random()*10));
        }
        // The capacity is half the input length, one byte per two hex digits; a character missing
        // from seed contributes -1 and corrupts the byte.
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
