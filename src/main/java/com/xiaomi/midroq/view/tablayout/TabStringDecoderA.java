/*
 * Holds static string helpers and a key source. decodeHexString parses pairs of hex digits into
 * bytes, XORs a prefix of them with a random digit string and builds a String. The prefix length
 * is the length of a one-char key read from encodedShorts through ClassLookup.decodeShorts.
 * decodeShorts XORs a slice of shorts with one key into chars, and getKeyC XORs a constant with
 * ClassLookup.hashOf.
 */
package com.xiaomi.midroq.view.tablayout;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class TabStringDecoderA {
    private static final short[] encodedShorts = new short[]{2426, 453};

    public static boolean enabledC = true;

    public static int getKeyC() {
        return 0x1ab25b ^ ClassLookup.hashOf("\u06e2\u06df\u06e0");
    }

    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++)
            chars[i] = (char) (data[offset + i] ^ key);

        return new String(chars);
    }

    public static String decodeHexString(String s) {
        int index = 0;
        String hexChars = "";
        String xorKey = "";
        for (int i = 0; i < 15; i++) {
            hexChars += Integer.toHexString(i);
            xorKey += i ^ (int) (Math.random() * 10);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(s.length() / 2);
        // Hex digits run 0 to e only, so a pair such as "a3" parses to 10 << 4 | 3 = 163, while
        // 'f' and uppercase letters give indexOf -1.
        for (int i = 0; i < s.length(); i += 2)
            baos.write((hexChars.indexOf(s.charAt(i)) << 4 | hexChars.indexOf(s.charAt(i + 1))));

        byte[] bytes = baos.toByteArray();

        String key = ClassLookup.decodeShorts(encodedShorts, 0, 1, 2331);
        while (key.length() > 0) {
            key = "";
            key = ClassLookup.decodeShorts(encodedShorts, 1, 1, 420);
        }

        // The loop above exits only with key empty, so keyLen is 0 here and the XOR loop changes
        // no byte.
        int keyLen = key.length();
        int xorLen = xorKey.length();
        for (int i = 0; i < keyLen; i++) bytes[i] ^= xorKey.charAt(i % xorLen);
        for (; index < bytes.length; index = "".length() + 1) {
        }

        // new String decodes the bytes with the platform default charset.
        return new String(bytes);
    }
}
