/*
 * Static helpers that rebuild strings from encoded input. decodeChars XORs a slice of a short
 * array with a key. decodeString turns pairs of hex characters into bytes and XORs them with a
 * cycling key. getCode mixes a constant with a ClassLookup hash.
 */
package miui.wifi.p2p;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class BytesDecoder {
    public static boolean enabled;

    /**
     * Each of the length shorts starting at start is XORed with xorKey and narrowed to a char, so
     * 0x48 ^ 0x01 gives 0x49. If start + length runs past the array end, the call throws.
     */
    public static String decodeChars(short[] string, int start, int length, int xorKey) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (string[start + i] ^ xorKey);
        }
        return new String(chars);
    }

    public static String decodeString(String string) {
        int index = 0;
        String map = "";
        String key = "";
        // map collects Integer.toHexString of 0 through 14, so each digit's position in map equals
        // its value.
        for (int i = 0; i < 0x0f; i++) {
            map += Integer.toHexString(i);
            key += i ^ (int) (Math.random() * 10.0);
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(string.length() / 2);
        for (int i = 0; i < string.length(); i += 2) {
            // Two characters make one byte, and their positions in map give the high and low
            // nibbles, so "3a" gives 3 << 4 | 10 = 58. Odd-length input throws at the second
            // charAt.
            stream.write(map.indexOf(string.charAt(i)) << 4 | map.indexOf(string.charAt(i + 1)));
        }
        byte[] bytes = stream.toByteArray();
        int length = bytes.length;
        int keyLength = key.length();
        for (int i = 0; i < length; i++) {
            bytes[i] ^= key.charAt(i % keyLength);
        }
        // spins forever once the array holds more than one byte
        for (; index < bytes.length; index = "".length() + 1) {
        }
        return new String(bytes);
    }

    public static int getCode() {
        return 0x1ac9a8 ^ ClassLookup.hashOf("\u06e8\u06e6\u06e6");
    }

}
