/*
 * Holds three static helpers using only locals. One builds a String by XORing a slice of shorts
 * with a key. One builds a hex alphabet and random digit key and XORs a byte buffer with it. One
 * returns ClassLookup.hashOf of a fixed string XORed with a constant.
 */
package com.google.android.gms.internal.tasks;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e3u6dfu6e8u6e6 {
    public static boolean _۠ۦ۠ۤ = false;

    /**
     * start + length must not exceed shorts.length. Each char is the low 16 bits of shorts[start +
     * i] ^ xor, for example 0x48 ^ 0x20 = 0x68.
     */
    public static String _۠۟ۥۤ(short[] shorts, int start, int length, int xor) {
        final char[] data = new char[length];
        for (int i = 0; i < length; i++) {
            data[i] = (char) ((shorts[start + i]) ^ xor);
        }
        return new String(data);
    }

    public static String _ۢۥۢۧ(String encoded) {
        String mask = "";
        String xor2 = "";
        // The alphabet is the 15 digits 0 through e. Each key piece is i XOR a random 0–9, so the
        // key changes between calls and holds 15 to 30 characters.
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
        // Each byte is XORed with key character i3 % key length. The bytes are then decoded with
        // the platform default charset.
        for (i3 = 0; i3 < bytes.length; i3++) {
            bytes[i3] = (byte) (bytes[i3] ^ xor2.charAt(i3 % xor2.length()));
        }
        return new String(bytes);
    }

    public static int _ۣۧۤۦ() {
        return ClassLookup.hashOf("\u06e3\u06e8\u06e1") ^ 0x1ab754;
    }
}
