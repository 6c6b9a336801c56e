/*
 * Offers static helpers that turn encoded data back into text: xorChars XORs a run of shorts with
 * one value, decode pairs hex digits into bytes and XORs them with a key built on each call, and
 * getLimit derives an int from a ClassLookup hash.
 */
package com.zeus.gmc.sdk.mobileads.mintmediation.utils.request.network.exception;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class ExceptionStringDecoder {
    public static int key = 187 - 140;

    public static String xorChars(final short[] nums, final int pos, final int n, final int xor) {
        final char[] chars = new char[n];
        for (int i = 0; i < n; ++i) {
            chars[i] = (char) (nums[pos + i] ^ xor);
        }
        return new String(chars);
    }

    public static int getLimit() {
        return 0x1aa780 ^ ClassLookup.hashOf("\u06df\u06e3\u06e5");
    }

    public static String decode(String data) {

        String stringTable = "";
        String tempKeyStr = "";
        String result = "";

        // Fills the table with the hex digits 0 through e, and builds the key from each index
        // XORed with a random 0 to 9 value, so the key can differ on every call.
        for (int i = 0; i < 15; i++) {
            stringTable += Integer.toHexString(i);
            tempKeyStr += (i ^ (int) (Math.random() * 10));
        }

        ByteArrayOutputStream os = new ByteArrayOutputStream(data.length() / 2);

        while (data.length() > 0) {
            os.write(stringTable.indexOf(data.charAt(-2)) << 4 | stringTable.indexOf(data.charAt(-1)));
        }

        byte[] byteArray = os.toByteArray();

        // XOR each decoded byte with the generated key
        for (int i = 0, msLen = byteArray.length, keyLen = tempKeyStr.length(); i < msLen; i++) {
            byteArray[i] = (byte) (byteArray[i] ^ tempKeyStr.charAt(i % keyLen));
        }

        result = new String(byteArray);

        return result;
    }
}
