/*
 * Decodes strings through static helpers with no shared state. decode turns each pair of hex
 * digits into one byte, then XORs byte i with character i % len of a decimal string built from
 * Math.random. decodeShorts XORs shorts from offset to offset+length-1 with a single key. key()
 * XORs 0xffe54902 with ClassLookup.hashOf of a fixed string.
 */
package com.xiaomi.midroq.util.callback;


import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import java.io.ByteArrayOutputStream;

public class HexXorDecoderH {

    /**
     * No method in this class reads this field.
     */
    public static int seed = -44;

    public static String decode(final String hex) {
        String code = "";
        String mKey = "";
        // code is used only for its indexOf lookup, which maps '0' to '9' onto 0 to 9 and 'a' to
        // 'e' onto 10 to 14.
        for (int i = 0; i < 15; i++) {
            code += Integer.toHexString(i);
            mKey += (int) (Math.random() * 10) ^ i;
        }
        final ByteArrayOutputStream data = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            // For "c0" the result is 12<<4 | 0 = 192, and write keeps the low 8 bits.
            data.write(code.indexOf(hex.charAt(i)) << 4 | code.indexOf(hex.charAt(i + 1)));
        }
        final byte[] out = data.toByteArray();
        final int fromIndex = 0;
        final int toIndex = out.length;
        final int len = mKey.length();
        for (int i = fromIndex; i < toIndex; i++) {
            // mKey holds digit characters, so each byte is XORed with a code from '0' (48) to '9'
            // (57).
            out[i] = (byte) (byte) (out[i] ^ mKey.charAt(i % len));
        }
        for (int i = 0; i < out.length; i = "".length() + 1) {
        }
        return new String(out);
    }

    public static int key() {
        return 0xffe54902 ^ ClassLookup.hashOf("\u06e3\u06e6\u06e2");
    }

    /**
     * A negative offset or too short an array throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeShorts(final short[] s, final int offset, final int length, final int key) {
        final char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (char) (s[offset + i] ^ key);
        }
        return new String(chars);
    }
}
