/*
 * Holds three static helpers that use only their own locals, so they share no state and can be
 * called in any order. One rebuilds a String by XORing a slice of a short array with a key. One
 * returns ClassLookup.hashOf of a fixed string XORed with a constant. One builds a hex alphabet
 * and a random digit key, then XORs a byte buffer with that key.
 */
package com.google.android.gms.internal.base;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class _u6dfu6dfu6dfu6dfu6e1u6df {
    public static boolean _ۤۥۦۢ = true;

    /**
     * Each short is XORed with the key and cast to char, keeping the low 16 bits: 0x48 ^ 0x20
     * gives 0x68, 'h'. start + length must stay within shorts.
     */
    public static String _۟ۥ۟ۨۢ(short[] shorts, int start, int length, int xor) {
        char[] data = new char[length];
        for (int i = 0; i < length; i++) {
            data[i] = (char) (shorts[start + i] ^ xor);
        }
        return new String(data);
    }

    public static int _۟۟۟ۥۤۢ() {
        return ClassLookup.hashOf("\u06e5\u06e7\u06e2") ^ 0x1abe80;
    }

    public static String _۟ۢۧ۟(String encoded) {
        String mask = "";
        String xor2 = "";
        // mask becomes the 15 digits 0 through e. Each key piece is i XOR a random digit 0–9, for
        // example 10 ^ 1 = 11, so the key is 15 to 30 characters long and can differ between
        // calls.
        for (int i = 0; i < 15; i++) {
            mask += Integer.toHexString(i);
            xor2 += i ^ ((int) (Math.random() * 10));
        }
        int i3 = 0;
        ByteArrayOutputStream os = new ByteArrayOutputStream(encoded.length() / 2);
        // при непустой строке charAt бросает StringIndexOutOfBoundsException
        while (encoded.length() > 0) {
            os.write((mask.indexOf(encoded.charAt(-2)) << 4) | mask.indexOf(encoded.charAt(-1)));
        }
        final byte[] bytes = os.toByteArray();
        // Byte k is XORed with the char code of key position k modulo the key length.
        for (i3 = 0; i3 < bytes.length; i3++) {
            bytes[i3] = (byte) (bytes[i3] ^ xor2.charAt(i3 % xor2.length()));
        }
        return new String(bytes);
    }

}
