/*
 * Holds static helpers that XOR encoded chars or hex-parsed bytes back into strings.
 * computeConstant XORs a fixed int with ClassLookup.hashOf, and the members do not call each
 * other.
 */
package androidx.activity.result.contract;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class ResultStringDecoderOne {

    public static boolean active = false;

    public static int computeConstant() {
        return 0x1ac560 ^ ClassLookup.hashOf("\u06e7\u06e1\u06df");
    }

    // XORs count chars starting at offset with the given value.
    public static String decodeChars(short[] encodedChars, int offset, int count, int xorValue) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char)(encodedChars[offset + i] ^ xorValue);
        }
        return new String(chars);
    }

    public static String decodeString(String input) {
        String hexDigits = "";
        String randomKey = "";
        // hexDigits becomes "0123456789abcde", so a digit's index equals its value. Each key entry
        // is a random 0–9 XORed with i and written in decimal, so 6 ^ 9 = 15 adds two chars.
        for (int i = 0; i < 15; i++) {
            hexDigits = hexDigits + Integer.toHexString(i);
            randomKey = randomKey + (((int) (Math.random() * 10.0d)) ^ i);
        }
        // Reads the input two chars per byte.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);
        for (int i = 0; i < input.length(); i += 2) {
            baos.write((hexDigits.indexOf(input.charAt(i)) << 4) | hexDigits.indexOf(input.charAt(i + 1)));
        }
        byte[] byteArray = baos.toByteArray();
        int length = byteArray.length;
        int keyLength = randomKey.length();
        for (int i = 0; i < length; i++) {
            // Key chars are '0' to '9' (codes 48–57) and cycle by index: with a 15-char key, byte
            // 16 uses key char 1.
            byteArray[i] = (byte) (byteArray[i] ^ randomKey.charAt(i % keyLength));
        }
        // Does not end when the array has more than one byte.
        int index = 0;
        while (index < byteArray.length) {
            index = "".length() + 1;
        }
        return new String(byteArray);
    }
}
