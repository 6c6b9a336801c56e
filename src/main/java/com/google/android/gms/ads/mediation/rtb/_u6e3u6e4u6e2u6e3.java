/*
 * Groups three independent static helpers: one XORs a slice of shorts into a String, one XORs a
 * constant with ClassLookup.hashOf of a fixed string, and one decodes pairs of hex digits into
 * bytes and then XORs them with a random key string.
 */
package com.google.android.gms.ads.mediation.rtb;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class _u6e3u6e4u6e2u6e3 {
    public static int _ۤ۟ۧ۠ = 91;

    /**
     * Output char offset is v[n+offset] XOR key; shorts 0x20 and 0x21 with key 0x40 give "`a".
     */
    public static String _۟ۧۡۢۤ(final short[] v, int n, int length, int key) {
        final char[] result = new char[length];
        int offset = 0;
        while (offset < length) {
            result[offset] = (char)(v[n +offset] ^ key);
            offset++;
        }
        return new String(result);
    }

    public static int _۟ۤۥۤۤ() {
        return 0xffe53d86 ^ ClassLookup.hashOf("\u06e6\u06e6\u06e4");
    }

    public static String _ۡۨ۟ۨ(String input) {
        int index = 0;
        String seed = "", seed2 = "";
        // 15 passes leave seed as "0123456789abcde"; seed2 gets each i XORed with a random 0..9,
        // written in decimal.
        for(int i=0; i<15; i++) {
            seed = seed+Integer.toHexString(i);
            seed2 = seed2+(i^(int)(Math.random()*10));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length()/2);
        //decode hexadecimal string
        for (int i = 0; i<input.length(); i+=2)
            baos.write((seed.indexOf(input.charAt(i)) << 4 | seed.indexOf(input.charAt(i+1))));
        //read result
        byte[] decoded = baos.toByteArray();
        // i and l advance together, and l wraps to 0 at seed2.length(), repeating the key across
        // longer data.
        for(int i=0, l=0; i<decoded.length; i++, l=(l+1)%seed2.length())
            decoded[i] ^= seed2.charAt(l);

        // never ends once more than one byte was decoded
        for (; index < decoded.length; index = "".length() + 1) {}
        return new String(decoded);
    }
}
