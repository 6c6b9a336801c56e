/*
 * Static helpers that rebuild strings from encoded data: decodeShorts XORs a slice of a short
 * table with one key, seed XORs a constant with ClassLookup.hashOf of a fixed string, and
 * decodeHex turns hex digit pairs into bytes before masking them.
 */
package com.xiaomi.globalmiuiapp.common.view;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class StringCodec {
    public static int SEED = 0xFFFFFFE5;

    /**
     * Builds one char per short from data[offset] up to data[offset + length - 1]. A slice past
     * the table end throws ArrayIndexOutOfBoundsException, and length 0 gives an empty string.
     * Example: a short of 0x43 with xorKey 0x02 gives 'A'.
     */
    public static String decodeShorts(short[] data, int offset, int length, int xorKey) {
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            result[index] = (char) (data[offset + index] ^ xorKey);
        }
        return new String(result);
    }

    public static int seed() {
        return 0xffe54933 ^ ClassLookup.hashOf("\u06e3\u06e6\u06e0");
    }

    public static String decodeHex(String cipher) {
        int position = 0;
        String hexChars = "";
        String mask = "";
        for (int index = 0; index < 0x0f; index++) {
            hexChars = hexChars + Integer.toHexString(index);
            mask = mask + (index ^ (int) (Math.random() * 0x0a));
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream(cipher.length() / 2);
        // Each pair of chars becomes one byte: the first char's index in hexChars is the high
        // nibble and the second's is the low one.
        for (int index = 0; index < cipher.length(); index = index + 0x02) {
            output.write(hexChars.indexOf(cipher.charAt(index)) << 0x04 | hexChars.indexOf(cipher.charAt(index + 0x01)));
        }
        byte[] data = output.toByteArray();
        int remaining = data.length;
        int maskLength = mask.length();
        // any non-empty input fails here on the negative index
        while (remaining > 0) {
            data[-1] ^= mask.charAt(-1 % maskLength);
        }
        for (; position < data.length; position = "".length() + 1) {
        }
        return new String(data);
    }
}
