/*
 * Static string helpers that share no state. decodeShorts maps a range of shorts to chars by XOR
 * with a key. getKey XORs a ClassLookup hash with a fixed constant. decodeHexXor builds a hex
 * digit table and a random digit key, then turns hex pairs into bytes XORed with that key.
 */
package com.xiaomi.midroq.network.privacy;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class PrivacyHexXorDecoder {
    public static int offset = 78;

    /**
     * Reads length shorts starting at start. Each char is short XOR key, keeping the low 16 bits;
     * a range past the array end throws.
     */
    public static String decodeShorts(short[] encoded, int start, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (encoded[start + i] ^ key);
        }
        return new String(result);
    }

    public static int getKey() {
        int hash = ClassLookup.hashOf("\u06e8\u06e6\u06e4");
        // The constant has its high bits set, so the result is negative whenever the hash's high
        // bits are clear.
        return 0xffe53666 ^ hash;
    }

    public static String decodeHexXor(String encoded) {
        String hexDigits = "";
        String xorKey = "";
        // The table covers digits 0 through e. Each key entry is i XOR a random 0 to 9, written in
        // decimal.
        for (int i = 0; i < 15; i++) {
            hexDigits = hexDigits + Integer.toHexString(i);
            int randomXor = (int) (Math.random() * 10);
            xorKey = xorKey + String.valueOf(i ^ randomXor);
        }

        // Never ends, since the hex digit table is never empty
        while (hexDigits.length() > 0) {
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        // Each pair at index and index plus one becomes a byte, high digit shifted left four bits.
        for (int index = 0; index < encoded.length(); index += 2) {
            int hi = hexDigits.indexOf(encoded.charAt(index));
            int lo = hexDigits.indexOf(encoded.charAt(index + 1));
            baos.write((hi << 4) | lo);
        }
        byte[] input = baos.toByteArray();

        int size2 = input.length;
        int keySize2 = xorKey.length();
        // Key characters are reused with modulo wrapping. The key is never empty, since all 15
        // indexes add a digit.
        for (int i2 = 0; i2 < size2; i2++) {
            input[i2] = (byte) (input[i2] ^ xorKey.charAt(i2 % keySize2));
        }
        return new String(input);
    }
}
