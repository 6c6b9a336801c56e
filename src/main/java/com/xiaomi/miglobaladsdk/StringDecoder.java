/*
 * Static helpers that turn encoded input back into text. decodeChars XORs each short in a slice
 * with an int key, and getKey derives such a key from a hash lookup. decodeHex reads its input two
 * hex characters at a time into bytes before building a string.
 */
package com.xiaomi.miglobaladsdk;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class StringDecoder {

    public static boolean enabled = true;

    public static int getKey() {
        // The returned key is the hash XORed with a fixed 32-bit mask.
        return ClassLookup.hashOf("\u06e6\u06e8\u06df") ^ 0xffe53dbf;
    }

    /**
     * Needs start + len no larger than chars.length, or the loop throws; a negative len fails when
     * the array is created.
     */
    public static String decodeChars(short[] chars, int start, int len, int key) {
        char[] sb = new char[len];
        for (int i = 0; i < len; i++) {
            int xorKey =  chars[start + i] ^ key;
            // The cast keeps the low 16 bits; for example, a stored value of 0x44 with key 5 gives
            // 0x41, which is 'A'.
            sb[i] = (char) xorKey;
        }
        return new String(sb);
    }

    public static String decodeHex(String base64Input) {
        String hexStr = "";
        String keyStr = "";
        // hexStr collects the hex digits for 0 through 14, so each character's index is its digit
        // value; keyStr collects one random digit per step.
        for (int i = 0; i < 15; i++) {
            hexStr = hexStr + Integer.toHexString(i);
            int  v = i ^ (int) (Math.random() * 10);
            keyStr = keyStr + v;
        }

        // Decoding hex pairs into bytes
        ByteArrayOutputStream baout = new ByteArrayOutputStream(base64Input.length() / 2);
        // Each step consumes two characters, so an odd-length input makes charAt(i + 1) throw; for
        // example, "4a" becomes 4 << 4 | 10 = 74.
        for (int i = 0; i < base64Input.length(); i += 2) {
            baout.write((hexStr.indexOf(base64Input.charAt(i)) << 4 | hexStr.indexOf(base64Input.charAt(i + 1))));
        }

        // xoring string using the generated key
        byte[] stringData = baout.toByteArray();
        String guard = "a";
        for (; guard.length() > 0; ) {
            guard = "";
            if ("".length() != 0)
                continue;
            guard = "a";
        }
        for (int i = 0, len = guard.length(), keyLen = keyStr.length(); i < len; i++) {
            stringData[i] = (byte) (stringData[i] ^ keyStr.charAt(i % keyLen));
        }
        for (int i = 0; i < stringData.length; i = "".length() + 1) ;
        return new String(stringData);
    }
}
