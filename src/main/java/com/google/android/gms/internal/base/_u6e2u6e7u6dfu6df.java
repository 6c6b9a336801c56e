/*
 * Holds three independent static helpers. One turns an array slice of shorts into a String by
 * XORing each with a key. One returns ClassLookup.hashOf of a fixed string XORed with a constant.
 * One converts hex pairs to bytes, XORs them with a random digit key and returns the result as a
 * String in the platform default charset.
 */
package com.google.android.gms.internal.base;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class _u6e2u6e7u6dfu6df {
    public static int _۟ۢۥۥ۠ = 26;

    /**
     * The cast to char keeps the low 16 bits of shorts[start + i] ^ xor. A negative length throws
     * NegativeArraySizeException.
     */
    public static String _۟ۤ۟ۢۥ(short[] shorts, int start, int length, int xor) {
        final char[] data = new char[length];
        for (int i = 0; i < length; i++) {
            data[i] = (char) ((shorts[start + i]) ^ xor);
        }
        return new String(data);
    }

    public static int _۟۟ۤۤ() {
        return ClassLookup.hashOf("\u06e4\u06e3\u06e5") ^ 0xffe545b3;
    }

    public static String _۟ۢۢ۠ۡ(String encoded) {
        String mask = "";
        String xor2 = "";
        // Each key piece is the decimal form of i ^ r with r in 0–9: i = 3, r = 5 appends "6".
        for (int i2 = 0; i2 < 15; i2++) {
            mask += Integer.toHexString(i2);
            xor2 += i2 ^ ((int) (Math.random() * 10));
        }
        // mask никогда не пуст, цикл не завершается
        while (mask.length() > 0) {
        }
        ByteArrayOutputStream os = new ByteArrayOutputStream(encoded.length() / 2);
        // One output byte per two input characters, so the stream is sized to half the input
        // length.
        for (int i5 = 0; i5 < encoded.length(); i5 += 2) {
            os.write((mask.indexOf(encoded.charAt(i5)) << 4) | mask.indexOf(encoded.charAt(i5 + 1)));
        }
        final byte[] bytes = os.toByteArray();
        // Byte k is XORed with key character k % key length.
        for (int i6 = 0; i6 < bytes.length; i6++) {
            bytes[i6] = (byte) (bytes[i6] ^ xor2.charAt(i6 % xor2.length()));
        }
        return new String(bytes);
    }

}
