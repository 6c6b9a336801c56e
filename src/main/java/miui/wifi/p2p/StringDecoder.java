/*
 * Follows the same decoding steps as BytesDecoder, built with StringBuffer appends. decodeChars
 * XORs a slice of a short array with a key given per call. decodeString parses two hex characters
 * per byte before an XOR pass with a cycling key. getCode mixes a constant with a ClassLookup
 * hash, and the methods share no state.
 */
package miui.wifi.p2p;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    /**
     * decodeChars takes its own xorKey parameter, which hides this field inside that method.
     */
    public static int xorKey = -53;

    /**
     * Element start + i XORed with xorKey becomes char i, so len elements give a string of length
     * len. A negative len throws when the array is created.
     */
    public static String decodeChars(short values[], int start, int len, int xorKey) {
        char[] c = new char[len];
        for (int i = 0; i < len; ++i) {
            c[i] = (char) (values[i + start] ^ xorKey);
        }
        return new String(c);
    }

    public static String decodeString(String encrypted) {
        int index = 0;
        String hexDigits = "";
        String key = hexDigits;
        int digit = 0;
        // Builds hexDigits from Integer.toHexString of 0 through 14, so each digit's position
        // equals its value. key gains one number on each pass.
        while (digit < 15) {
            StringBuffer hexBuffer = new StringBuffer();
            hexBuffer.append(hexDigits);
            hexBuffer.append(Integer.toHexString(digit));
            hexDigits = hexBuffer.toString();
            StringBuffer keyBuffer = new StringBuffer();
            keyBuffer.append(key);
            keyBuffer.append(((int) (Math.random() * 10.0)) ^ digit);
            key = keyBuffer.toString();
            ++digit;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(encrypted.length() / 2);
        for (int i = 0; i < encrypted.length(); i += 2) {
            // The first character gives the high nibble and the second the low one, so "2b" gives
            // 2 << 4 | 11 = 43. Odd-length input throws at charAt(i + 1).
            baos.write((hexDigits.indexOf(encrypted.charAt(i)) << 4) | hexDigits.indexOf(encrypted.charAt(i + 1)));
        }
        byte[] bytes = baos.toByteArray();
        // never terminates: the marker is set back to "a" on every pass
        String marker = "a";
        while (marker.length() > 0) {
            StringBuffer markerBuffer = new StringBuffer();
            markerBuffer.append("");
            if ("".length() == 0) {
                markerBuffer.append("a");
            }
            marker = markerBuffer.toString();
        }
        int length = marker.length();
        int keyLength = key.length();
        for (int i = 0; i < length; ++i) {
            bytes[i] = (byte) (bytes[i] ^ key.charAt(i % keyLength));
        }
        // spins forever once the array holds more than one byte
        for (; index < bytes.length; index = "".length() + 1) {
        }
        return new String(bytes);
    }

    public static int getCode() {
        return 0xffff2305 ^ ClassLookup.hashOf("\u06e6\u06e7");
    }
}
