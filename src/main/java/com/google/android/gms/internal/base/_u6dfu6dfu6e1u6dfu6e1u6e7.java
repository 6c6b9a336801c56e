/*
 * Holds three static helpers that use no shared state. One XORs each short of an array slice with
 * a key into a String. One returns ClassLookup.hashOf of a fixed string XORed with a constant. One
 * decodes hex pairs into bytes and XORs them with a digit key built from Math.random.
 */
package com.google.android.gms.internal.base;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class _u6dfu6dfu6e1u6dfu6e1u6e7 {
    public static int _ۣۣۣۢ = -77;

    /**
     * A char is built as shorts[start + i] ^ xor, truncated to 16 bits. A slice past the array end
     * throws ArrayIndexOutOfBoundsException.
     */
    public static String _ۣ۟ۨۢۥ(short[] shorts, int start, int length, int xor) {
        final char[] data = new char[length];
        for (int i = 0; i < length; i++) {
            data[i] = (char) ((shorts[start + i]) ^ xor);
        }
        return new String(data);
    }

    public static int _ۢۥۣۨ() {
        return ClassLookup.hashOf("\u06e6\u06e1\u06e7") ^ 0x1ac190;
    }

    public static String _ۣۨ۠ۥ(String encoded) {
        String mask = "";
        String xor2 = "";
        // The alphabet is 0 through e, with no f. Key pieces are i ^ (0–9), one or two digits
        // each.
        for (int i2 = 0; i2 < 15; i2++) {
            mask += Integer.toHexString(i2);
            xor2 += i2 ^ ((int) (Math.random() * 10));
        }
        // mask никогда не пуст, цикл не завершается
        while (mask.length() > 0) {
        }
        ByteArrayOutputStream os = new ByteArrayOutputStream(encoded.length() / 2);
        // Each pair becomes (high << 4) | low, so "1a" gives 26. An odd-length input makes
        // charAt(i5 + 1) throw.
        for (int i5 = 0; i5 < encoded.length(); i5 += 2) {
            os.write((mask.indexOf(encoded.charAt(i5)) << 4) | mask.indexOf(encoded.charAt(i5 + 1)));
        }
        final byte[] bytes = os.toByteArray();
        // XOR with the key character at the same index modulo the key length.
        for (int i6 = 0; i6 < bytes.length; i6++) {
            bytes[i6] = (byte) (bytes[i6] ^ xor2.charAt(i6 % xor2.length()));
        }
        return new String(bytes);
    }

}
