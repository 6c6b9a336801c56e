/*
 * Recovers text from encoded data: decodeChars XORs a slice of a short array with one value, while
 * decodeString reads hex digit pairs into bytes and builds a key from Math.random. computeConstant
 * XORs a fixed int with ClassLookup.hashOf, and no member calls another.
 */
package androidx.activity.decoding;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class ActivityStringDecoder {

    /**
     * Public and mutable, but no method here reads it.
     */
    public static boolean enabled = false;

    // XORs count chars starting at offset with the given value.
    public static String decodeChars(short[] encodedChars, int offset, int count, int xorValue) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            // The char cast keeps only the low 16 bits, so the sign extension of negative shorts
            // makes no difference; for example, 0x0041 ^ 0x20 gives 'a'.
            chars[i] = (char)(encodedChars[offset + i] ^ xorValue);
        }
        return new String(chars);
    }

    public static int computeConstant() {
        return 0xffff2435 ^ ClassLookup.hashOf("\u06e0\u06df");
    }

    public static String decodeString(String input) {
        String hexDigits = "";
        String randomKey = "";
        for (int i = 0; i < 15; i++) {
            hexDigits = hexDigits + Integer.toHexString(i);
            randomKey = randomKey + (((int) (Math.random() * 10.0d)) ^ i);
        }
        // Reads the input two chars per byte.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);
        for (int i = 0; i < input.length(); i += 2) {
            // Each pair is read high digit first, so "4a" gives (4 << 4) | 10 = 74. 'f' is not in
            // hexDigits, so indexOf returns -1, yet "f0" gives -16, which write stores as 0xF0.
            baos.write((hexDigits.indexOf(input.charAt(i)) << 4) | hexDigits.indexOf(input.charAt(i + 1)));
        }
        byte[] byteArray = baos.toByteArray();
        // Loops forever: marker is always reset to "a".
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int length = marker.length();
        int keyLength = randomKey.length();
        for (int i = 0; i < length; i++) {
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
