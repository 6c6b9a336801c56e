/*
 * Decodes text with three independent static methods. decodeShorts XORs a slice of shorts with one
 * key and returns chars. decode turns each pair of hex digits into a byte and XORs it with
 * characters of a decimal string built from Math.random. key() returns a constant XORed with
 * ClassLookup.hashOf of a fixed string.
 */
package com.xiaomi.midroq.util.Locale;


import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import java.io.ByteArrayOutputStream;

public class HexXorDecoderB {

    /**
     * None of the methods in this class reads this field.
     */
    public static int seed = -36;

    public static int key() {
        return 0xffe53da0 ^ ClassLookup.hashOf("\u06e6\u06e7\u06e3");
    }

    /**
     * Reads s[offset] through s[offset+length-1]. It throws if that range passes the array's end.
     */
    public static String decodeShorts(final short[] s, final int offset, final int length, final int key) {
        final char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (char) (s[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String decode(final String hex) {
        String code = "";
        String mKey = "";
        // Each turn appends the hex digit of i to code, 0 up to e, and the decimal form of (a
        // random digit 0 to 9) ^ i to mKey.
        for (int i = 0; i < 15; i++) {
            code += Integer.toHexString(i);
            mKey += (int) (Math.random() * 10) ^ i;
        }
        // hex.length()/2 is only the starting capacity, and the stream grows as needed.
        final ByteArrayOutputStream data = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            data.write(code.indexOf(hex.charAt(i)) << 4 | code.indexOf(hex.charAt(i + 1)));
        }
        final byte[] out = data.toByteArray();
        final int fromIndex = 0;
        final int toIndex = out.length;
        final int len = mKey.length();
        for (int i = fromIndex; i < toIndex; i++) {
            // Key characters repeat by i % len. With len 17, byte 17 uses key character 0.
            out[i] = (byte) (byte) (out[i] ^ mKey.charAt(i % len));
        }
        for (int i = 0; i < out.length; i = "".length() + 1) ;
        return new String(out);
    }
}
