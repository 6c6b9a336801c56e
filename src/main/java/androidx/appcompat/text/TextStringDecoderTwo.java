/*
 * Keeps static XOR-based string helpers: decodeChars flips a slice of a short array by one value,
 * decodeString works from hex text and a Math.random key, and computeConstant XORs a fixed int
 * with ClassLookup.hashOf.
 */
package androidx.appcompat.text;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class TextStringDecoderTwo {

    /**
     * Public and mutable, but no method here reads it.
     */
    public static int seed = -68;

    // XORs count chars starting at offset with the given value.
    public static String decodeChars(short[] encodedChars, int offset, int count, int xorValue) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            // The char cast keeps the low 16 bits, so negative shorts decode the same as their
            // unsigned forms.
            chars[i] = (char)(encodedChars[offset + i] ^ xorValue);
        }
        return new String(chars);
    }

    public static String decodeString(String input) {
        String hexDigits = "";
        String randomKey = "";
        for (int i = 0; i < 15; i++) {
            hexDigits = hexDigits + Integer.toHexString(i);
            randomKey = randomKey + (((int) (Math.random() * 10.0d)) ^ i);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);
        // Fails with an index error for any non-empty input.
        while (input.length() > 0) {
            int position = -2;
            baos.write((hexDigits.indexOf(input.charAt(position)) << 4) | hexDigits.indexOf(input.charAt(-1)));
        }
        byte[] byteArray = baos.toByteArray();
        int length = byteArray.length;
        int keyLength = randomKey.length();
        for (int i = 0; i < length; i++) {
            // Key chars are decimal digits (codes 48–57), reused cyclically by index.
            byteArray[i] = (byte) (byteArray[i] ^ randomKey.charAt(i % keyLength));
        }
        return new String(byteArray);
    }

    public static int computeConstant() {
        return 0xffe549bc ^ ClassLookup.hashOf("\u06e3\u06e2\u06e3");
    }
}
