/*
 * Holds three unrelated static string and int helpers with no shared state, so they can be called
 * in any order. One builds a String by XORing each short of an array slice with a key. One XORs a
 * constant with the int from ClassLookup.hashOf. One reads a hex string into bytes through a
 * lookup string.
 */
package com.google.android.datatransport.runtime.scheduling.a;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class u6e6u6e1u6e5u6e8 {
    public static int _ۣ۟۟۟ۧ = 4;

    public static String _ۤۡ۟ۢ(short[] v, int n, int length, int key) {
        final char[] result = new char[length];
        int offset = 0;
        while (offset < length) {
            result[offset] = (char)(v[n +offset] ^ key);
            offset++;
        }
        return new String(result);
    }

    public static int _ۡۡۧۦ() {
        return 0x1ab724 ^ ClassLookup.hashOf("\u06e3\u06e7\u06e6");
    }

    public static String _ۣ۠ۦۨ(String input) {
        int index = 0;
        String seed = "";
        String seed2 = "";
        // seed becomes "0123456789abcde", so a digit's index in seed is its value; seed2 appends i
        // XOR a random 0..9 as decimal text, so its content and length change per call.
        for(int i=0; i<15; i++) {
            seed = seed+Integer.toHexString(i);
            seed2 = seed2+(i^(int)(Math.random()*10));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length()/2);
        //decode the hexadecimal string
        for (int i = 0; i<input.length(); i+=2)
            baos.write((seed.indexOf(input.charAt(i)) << 4 | seed.indexOf(input.charAt(i+1))));
        //read the result
        byte[] decoded = baos.toByteArray();
        int length = decoded.length;
        // fails on the first pass with a negative index
        while (length > 0) {
            decoded[-1] ^= seed2.charAt(-1 % seed2.length());
        }
        // never ends once more than one byte was decoded
        for (; index < decoded.length; index = "".length() + 1) {}
        return new String(decoded);
    }
}
