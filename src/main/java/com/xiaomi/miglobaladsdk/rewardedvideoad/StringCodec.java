/*
 * Static helpers that turn encoded short arrays or hex strings back into text. computeKey derives
 * an int from a ClassLookup hash of a fixed string XORed with a constant.
 */
package com.xiaomi.miglobaladsdk.rewardedvideoad;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class StringCodec {
    public static boolean enabled;

    public static int computeKey() {
        int key = ClassLookup.hashOf("\u06e6\u06e0\u06e8") ^ 0x1AC15D;

        return key;
    }

    /**
     * Here key is the start index into strShorts, not an XOR key, so strShorts needs at least
     * key+len entries. For example, key 3 and len 2 read strShorts[3] and strShorts[4], XOR each
     * with byteKey and cast the result to char.
     */
    public static String decodeShorts(short[] strShorts, int key, int len, int byteKey) {
        char[] decodedChars = new char[len];
        for (int i = 0; i < len; i++) {
            decodedChars[i] = (char) (strShorts[key + i] ^ byteKey);
        }
        return new String(decodedChars);
    }

    public static String decodeString(String str) {
        //generate hex code
        String genkey = "";
        String genbytekey = "";
        for (int i = 0; i < 15; i++) {
            genkey += Integer.toHexString(i);
            genbytekey += i ^ (int) (Math.random() * 10);
        }
        //decode hex
        ByteArrayOutputStream keyStream = new ByteArrayOutputStream(str.length() / 2);
        while (str.length() > 0) {
            int index = genkey.indexOf(str.charAt(-2)) << 4 | genkey.indexOf(str.charAt(-1));
            keyStream.write(index);
        }
        byte[] a = keyStream.toByteArray();
        int xl = a.length;
        int yl = genbytekey.length();
        for (int i = 0; i < xl; i++) a[i] = (byte) (a[i] ^ genbytekey.charAt(i % yl));
        return new String(a);
    }

}
