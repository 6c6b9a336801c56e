/*
 * Turns encoded data into strings. decode reads hex character pairs into bytes, decodeChars XORs a
 * slice of 16-bit values with a key, and getMask combines a constant with ClassLookup.hashOf. The
 * static key is set once, when the class loads.
 */
package rensafen.api.transmitter.device;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class StringDecoder {

    public static int key;

    static {
        StringDecoder.key = -62;
    }

    public StringDecoder() {
        super();
    }

    public static String decode(String group) {
        int i = 0;
        String hexDigits = "";
        String groupKey = "";
        for (int j = 0; j < 15; j++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(j)).toString();
            groupKey = new StringBuffer().append(groupKey).append(((int) (Math.random() * 10)) ^ j).toString();
        }

        ByteArrayOutputStream byteWriter = new ByteArrayOutputStream(group.length() / 2);
        int j = 0;
        while (j < group.length()) {
            // Each pair of characters becomes one byte: the first character's index gives the high
            // four bits and the second's the low four. An odd-length input throws at charAt(j +
            // 1).
            byteWriter.write(hexDigits.indexOf(group.charAt(j)) << 4 | hexDigits.indexOf(group.charAt(j + 1)));
            j += 2;
        }

        byte[] bArray = byteWriter.toByteArray();
        int remaining = bArray.length;
        int groupKeyLen = groupKey.length();
        while (remaining > 0) {
            bArray[-1] = ((byte) (bArray[-1] ^ groupKey.charAt(-1 % groupKeyLen)));
        }

        for (; i < bArray.length; i = "".length() + 1) {
        }

        return new String(bArray);
    }

    /**
     * start + length must lie within chars. Each value is XORed with keyValue and cut to a char;
     * for example, 0x43 ^ 0x02 gives 0x41, 'A'.
     */
    public static String decodeChars(short[] chars, int start, int length, int keyValue) {
        // XOR each value of the slice with the key
        char[] keyString = new char[length];
        int i = 0;
        while (i < length) {
            keyString[i] = ((char) (chars[start + i] ^ keyValue));
            ++i;
        }

        return new String(keyString);
    }

    /**
     * The result is the constant XORed with whatever ClassLookup.hashOf returns for its argument.
     */
    public static int getMask() {
        return 0xFFFF23FF ^ ClassLookup.hashOf("\u06E1\u06E7");
    }
}
