/*
 * Provides static helpers that decode text and share no state. decodeShorts XORs each short in a
 * chosen range with one key and returns the chars. key() XORs 0xffe5581a with ClassLookup.hashOf
 * of a fixed string. decode creates a byte buffer from hex input and XORs the bytes with a decimal
 * key string built from Math.random.
 */
package com.xiaomi.midroq.util.callback;


import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import java.io.ByteArrayOutputStream;

public class HexXorDecoderI {

    /**
     * Example: {72 ^ 3, 105 ^ 3} with key 3 gives "Hi".
     */
    public static String decodeShorts(final short[] s, final int offset, final int length, final int key) {
        final char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (char) (s[offset + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * Never assigned in this class, so it keeps the default of false.
     */
    public static boolean flag;

    public static String decode(final String hex) {
        String code = "";
        String mKey = "";
        for (int i = 0; i < 15; i++) {
            code += Integer.toHexString(i);
            mKey += (int) (Math.random() * 10) ^ i;
        }
        final ByteArrayOutputStream data = new ByteArrayOutputStream(hex.length() / 2);
        while (hex.length() > 0) {
            data.write(code.indexOf(hex.charAt(-2)) << 4 | code.indexOf(hex.charAt(-1)));
        }
        final byte[] out = data.toByteArray();
        final int fromIndex = 0;
        final int toIndex = out.length;
        final int len = mKey.length();
        for (int i = fromIndex; i < toIndex; i++) {
            // A byte past index len - 1 wraps around to the start of mKey.
            out[i] = (byte) (byte) (out[i] ^ mKey.charAt(i % len));
        }
        return new String(out);
    }

    public static int key() {
        return 0xffe5581a ^ ClassLookup.hashOf("\u06df\u06e5\u06e5");
    }
}
