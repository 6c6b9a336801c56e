/*
 * Offers the same three independent static helpers: XOR a slice of shorts into a String, XOR a
 * constant with a ClassLookup.hashOf result, and turn a hex string into bytes XORed with a random
 * key string.
 */
package com.google.android.gms.ads.initialization;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class _u6dfu6dfu6e0u6e8u6e6u6e2 {
    public static boolean _۟۟۟ۨۤۥ = true;

    /**
     * Reads length shorts from index n and XORs each with key; shorts 0x61 and 0x62 with key 0x03
     * give "ba". The slice must fit inside v.
     */
    public static String _ۣ۟۟۠ۥ۟(short[] v, int n, int length, int key) {
        final char[] result = new char[length];
        int offset = 0;
        while (offset < length) {
            result[offset] = (char)(v[n +offset] ^ key);
            offset++;
        }
        return new String(result);
    }

    public static int _ۧۦ۟ۦ() {
        return 0xffe55433 ^ ClassLookup.hashOf("\u06e0\u06e8\u06e8");
    }

    public static String _ۨۧۥۢ(String input) {
        String seed = "";
        String seed2 = "";
        // seedLength() returns 15, so seed ends as the hex digits 0 through e.
        for(int i=0; i<seedLength(); i++) {
            seed = seed+Integer.toHexString(i);
            seed2 = seed2+(i^(int)(Math.random()*10));
        }

        // never exits, the seed is never empty here
        while (seed.length() > 0) {}
        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length()/2);
        //decode the hexadecimal string
        for (int i = 0; i<input.length(); i+=2)
            baos.write((seed.indexOf(input.charAt(i)) << 4 | seed.indexOf(input.charAt(i+1))));
        //read the result
        byte[] decoded = baos.toByteArray();
        // l walks seed2 in step with i and wraps to 0 at seed2.length(), so a key shorter than the
        // data is reused from its start.
        for(int i=0, l=0; i<decoded.length; i++, l=(l+1)%seed2.length())
            decoded[i] ^= seed2.charAt(l);
        return new String(decoded);
    }

    /**
     * Kept as a method only to supply the loop bound of 15.
     */
    private static int seedLength() {
        return 15;
    }
}
