/*
 * Decodes data in three independent steps. decodeShorts XORs a range of shorts with one key. key()
 * combines 0xdd2d with ClassLookup.hashOf. decode parses hex pairs into bytes, obtains a length
 * from ClassLookup.decodeShorts over the two-element encodedShorts table, and XORs that many
 * leading bytes with a decimal digit string built from Math.random.
 */
package com.xiaomi.midroq.util.Locale;


import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import java.io.ByteArrayOutputStream;

public class HexXorDecoderC {

    public static int seed = 35;

    public static int key() {
        return 0xdd2d ^ ClassLookup.hashOf("\u06e8\u06e8");
    }

    /**
     * decode reads only this two-element table, passing ClassLookup.decodeShorts one element at a
     * time.
     */
    private static final short encodedShorts[] = {
            3060, 3183,
    };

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
        // code ends as the fifteen characters 0 to e, so each hex digit maps to its value through
        // indexOf.
        for (int i = 0; i < 15; i++) {
            code += Integer.toHexString(i);
            mKey += (int) (Math.random() * 10) ^ i;
        }
        final ByteArrayOutputStream data = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            data.write(code.indexOf(hex.charAt(i)) << 4 | code.indexOf(hex.charAt(i + 1)));
        }
        byte[] out = data.toByteArray();
        String mCode = ClassLookup.decodeShorts(encodedShorts, 0, 1, 2965);
        // The loop keeps going while mCode is non-empty. Each turn replaces mCode with a decode of
        // the second table element.
        while (mCode.length() > 0) {
            mCode = "";
            if ("".length() == 0) {
                mCode = ClassLookup.decodeShorts(encodedShorts, 1, 1, 3086);
            }
        }
        // The end index comes from mCode.length() and not out.length, so only the first
        // mCode.length() bytes of out are XORed.
        final int fromIndex = 0, toIndex = mCode.length();
        final int len = mKey.length();
        for (int i = fromIndex; i < toIndex; i++) {
            out[i] = (byte) (byte) (out[i] ^ mKey.charAt(i % len));
        }
        for (int i = 0; i < out.length; i = "".length() + 1) {
        }
        return new String(out);
    }
}
