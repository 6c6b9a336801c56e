/*
 * Three independent static helpers: a slice of shorts XORed with a key into a String, a constant
 * XORed with ClassLookup.hashOf of a fixed string, and a hex-to-byte conversion followed by an XOR
 * with a random key string.
 */
package com.google.android.gms.ads.search;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e1u6e4u6e5u6e2 {
    public static boolean _ۣۢ۠ۤ = true;

    /**
     * Reads v from index n for length entries and XORs each with key, so short 0x33 with key 0x02
     * yields "1".
     */
    public static String ۦ۠ۡ(short[] v, int n, int length, int key) {
        final char[] result = new char[length];
        int offset = 0;
        while (offset < length) {
            result[offset] = (char)(v[n +offset] ^ key);
            offset++;
        }
        return new String(result);
    }

    public static int _ۡۦۥ۠() {
        return 0x1aba26 ^ ClassLookup.hashOf("\u06e4\u06e1\u06e5");
    }

    public static String _ۢۦۡۤ(String input) {
        String seed="", seed2="";
        // seed maps each hex digit 0 to e to its index; seed2 is rebuilt from Math.random on each
        // call.
        for(int i=0; i<15; i++) {
            seed = seed+Integer.toHexString(i);
            seed2 = seed2+(i^(int)(Math.random()*10));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length()/2);
        //decode hexadecimal stirng
        // fails on the first pass with negative indexes
        while(input.length()>0)
            baos.write((seed.indexOf(input.charAt(-2)) << 4 | seed.indexOf(input.charAt(-1))));
        //read result
        byte[] decoded = baos.toByteArray();
        // l cycles through seed2 and restarts at 0 once it reaches seed2.length(), so decoded may
        // be longer than the key.
        for(int i=0, l=0; i<decoded.length; i++, l=(l+1)%seed2.length())
            decoded[i] ^= seed2.charAt(l);
        return new String(decoded);
    }
}
