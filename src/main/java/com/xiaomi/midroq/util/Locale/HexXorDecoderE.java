/*
 * Converts encoded input to a String with three static methods and no shared state. decode first
 * maps each pair of hex digits to one byte, then XORs byte i with mKey.charAt(i % len), where mKey
 * is a decimal string from Math.random. decodeShorts XORs each selected short with one key. key()
 * XORs a constant with ClassLookup.hashOf.
 */
package com.xiaomi.midroq.util.Locale;


import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import java.io.ByteArrayOutputStream;

public class HexXorDecoderE {

    /**
     * Starts true. No method in this class reads it.
     */
    public static boolean flag = true;

    /**
     * Each short is XORed and then cast to char. A length of 0 returns an empty string.
     */
    public static String decodeShorts(final short[] s, final int offset, final int length, final int key) {
        final char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (char) (s[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int key() {
        return 0xffe5414d ^ ClassLookup.hashOf("\u06e5\u06e7\u06e7");
    }

    public static String decode(final String hex) {
        String code = "";
        String mKey = "";
        // Rebuilt on every call. Because mKey depends on Math.random, two calls with the same hex
        // can XOR with different characters.
        for (int i = 0; i < 15; i++) {
            code += Integer.toHexString(i);
            mKey += (int) (Math.random() * 10) ^ i;
        }
        final ByteArrayOutputStream data = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            // An odd-length hex string makes charAt(i + 1) go past the end and throw
            // StringIndexOutOfBoundsException.
            data.write(code.indexOf(hex.charAt(i)) << 4 | code.indexOf(hex.charAt(i + 1)));
        }
        final byte[] out = data.toByteArray();
        final int fromIndex = 0;
        final int toIndex = out.length;
        final int len = mKey.length();
        for (int i = fromIndex; i < toIndex; i++) {
            out[i] = (byte) (byte) (out[i] ^ mKey.charAt(i % len));
        }
        for (int i = 0; i < out.length; i = "".length() + 1) {
        }
        // The byte-to-text step uses the platform default charset.
        return new String(out);
    }
}
