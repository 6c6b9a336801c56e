/*
 * Static string helpers that share no state. decodeShorts maps a range of shorts to chars by XOR
 * with a key. getKey XORs a ClassLookup hash with a constant. decodeHexXor parses hex pairs into
 * bytes, decodes a one-character value from encodedChars through StringTableB and ClassLookup, and
 * XORs bytes against a random digit key.
 */
package com.xiaomi.midroq.network.privacy;

import com.xiaomi.midroq.eventbus.StringTableB;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class PrivacyStringDecoder {
    /**
     * Two shorts, each read alone: index 0 through StringTableB with one key, index 1 through
     * ClassLookup with another.
     */
    private static final short[] encodedChars = {2257, 2125};
    public static boolean enabled = true;

    /**
     * Reads length shorts from start and XORs each with key into a char. A length of zero gives an
     * empty string.
     */
    public static String decodeShorts(short[] encoded, int start, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (encoded[start + i] ^ key);
        }
        return new String(result);
    }

    public static int getKey() {
        int hash = ClassLookup.hashOf("\u06e3\u06e0\u06df");
        return 0x1ab624 ^ hash;
    }

    public static String decodeHexXor(String encoded) {
        String hexDigits = "";
        String xorKey = "";
        // Builds, on every call, a hex digit table for 0 to 14 and a key of decimal digits, each
        // the index XOR a random value from 0 to 9.
        for (int i = 0; i < 15; i++) {
            hexDigits = hexDigits + Integer.toHexString(i);
            int randomXor = (int) (Math.random() * 10);
            xorKey = xorKey + String.valueOf(i ^ randomXor);
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        // Reads hex digits two at a time, high digit first. An odd length throws at the final
        // charAt.
        for (int i2 = 0; i2 < encoded.length(); i2 += 2) {
            int hi = hexDigits.indexOf(encoded.charAt(i2));
            baos.write((hi << 4) | hexDigits.indexOf(encoded.charAt(i2 + 1)));
        }
        byte[] input = baos.toByteArray();

        // Loops as long as the decoded replacement is non-empty
        String tmpKey = StringTableB.decodeShorts(encodedChars, 0, 1, 2224);
        while (tmpKey.length() > 0) {
            tmpKey = "";
            if ("".length() == 0) {
                tmpKey = ClassLookup.decodeShorts(encodedChars, 1, 1, 2092);
            }
        }
        // The number of bytes to XOR is taken from tmpKey's length after the loop, not from input.
        int size2 = tmpKey.length();
        int keySize2 = xorKey.length();
        for (int i3 = 0; i3 < size2; i3++) {
            // Key characters wrap by modulo its length, which is at least 15.
            input[i3] = (byte) (input[i3] ^ xorKey.charAt(i3 % keySize2));
        }
        for (int position = 0; position < input.length; position = "".length() + 1) {
        }
        return new String(input);
    }
}
