/*
 * Turns encoded data back into text with static helpers that share no state. decodeShorts XORs
 * each short with a single key. decode parses pairs of hex digits into bytes and XORs them with a
 * digit string built on each call. key() mixes a constant with ClassLookup.hashOf.
 */
package com.xiaomi.midroq.util.Locale;


import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import java.io.ByteArrayOutputStream;

public class HexXorDecoderA {

    /**
     * The methods shown here never read this field.
     */
    public static int seed = -7;

    /**
     * Reads length shorts starting at offset. For example, {105, 104} with key 1 gives 104 and
     * 105, which is "hi".
     */
    public static String decodeShorts(final short[] s, final int offset, final int length, final int key) {
        final char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (char) (s[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int key() {
        return 0xffe54215 ^ ClassLookup.hashOf("\u06e5\u06e2\u06e5");
    }

    public static String decode(final String hex) {
        String code = "";
        String mKey = "";
        // code becomes "0123456789abcde". Each mKey entry is a random digit from 0 to 9 XORed with
        // i and written in decimal, one or two characters long.
        for (int i = 0; i < 15; i++) {
            code += Integer.toHexString(i);
            mKey += (int) (Math.random() * 10) ^ i;
        }
        while (code.length() > 0) ;
        ByteArrayOutputStream data = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            // The pair "4e" gives 4<<4 | 14 = 78. 'f' is not in code, so it yields -1, and write
            // keeps the low byte 0xff.
            data.write(code.indexOf(hex.charAt(i)) << 4 | code.indexOf(hex.charAt(i + 1)));
        }
        byte[] out = data.toByteArray();
        int fromIndex = 0, toIndex = out.length;
        int len = mKey.length();
        for (int i = fromIndex; i < toIndex; i++) {
            out[i] = (byte) (byte) (out[i] ^ mKey.charAt(i % len));
        }
        return new String(out);
    }
}
