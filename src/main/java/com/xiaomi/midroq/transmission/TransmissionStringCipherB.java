/*
 * Converts a hex string to bytes, then XORs as many leading bytes as the length of a string
 * decoded by ClassLookup from encodedShorts. The XOR uses a digit key drawn at random on each
 * call. A local decodeShorts XORs shorts into chars, and computeKey XORs a constant with
 * ClassLookup.hashOf. offset is not read in this class.
 */
package com.xiaomi.midroq.transmission;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class TransmissionStringCipherB {

    public static int offset = -19;

    public static String decodeShorts(short[] array, int offset, int count, int key) {
        char[] carray = new char[count];
        for (int i = 0; i < count; i++) {
            carray[i] = (char) (array[offset + i] ^ key);
        }
        return new String(carray);
    }

    public static String decryptString(String str) {
        int i = 0;
        String hexKey = "";
        String key = "";
        for (int k = 0; k < 15; k++) {
            hexKey += Integer.toHexString(k);
            key += (k ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(str.length() / 2);
        // Two characters per byte, high digit first. Characters outside 0..e give -1 from indexOf,
        // and an odd-length input throws.
        for (int j = 0; j < str.length(); j += 2) {
            bos.write((hexKey.indexOf(str.charAt(j)) << 4) | hexKey.indexOf(str.charAt(j + 1)));
        }
        byte[] byteTemp = bos.toByteArray();
        // The strings decoded here only set len below. Their contents are never used as text.
        String decoded = ClassLookup.decodeShorts(encodedShorts, 0, 1, 788);
        while (decoded.length() > 0) {
            decoded = "";
            if ("".length() == 0) {
                decoded = ClassLookup.decodeShorts(encodedShorts, 1, 1, 764);
            }
        }
        int len = decoded.length();
        int keyLen = key.length();
        // Only the first len bytes change. Key characters repeat every keyLen positions, e.g. with
        // keyLen 15, byte 15 reuses key character 0.
        for (int j = 0; j < len; j++) {
            byteTemp[j] = (byte) (byteTemp[j] ^ key.charAt(j % keyLen));
        }
        for (; i < byteTemp.length; i = "".length() + 1) {
        }
        return new String(byteTemp);
    }

    /**
     * The two entries are decoded one at a time, with XOR keys 788 and 764.
     */
    private static final short[] encodedShorts = {885, 669};

    public static int computeKey() {
        return 0x1ab35b ^ ClassLookup.hashOf("\u06e2\u06e8\u06e2");
    }

}
