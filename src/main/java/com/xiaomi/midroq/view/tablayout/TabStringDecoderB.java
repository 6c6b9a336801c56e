/*
 * Holds three static helpers. decodeShorts XORs each short in a slice with one key to form chars.
 * getKeyD XORs a constant with ClassLookup.hashOf. decodeHexString turns s into bytes and XORs
 * every byte with a run-time digit string. For an empty s the parse loop never runs and
 * decodeHexString returns an empty string.
 */
package com.xiaomi.midroq.view.tablayout;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class TabStringDecoderB {

    public static int keyD = -55;

    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++)
            chars[i] = (char) (data[offset + i] ^ key);

        return new String(chars);
    }

    public static String decodeHexString(String s) {
        String hexChars = "";
        String xorKey = "";
        for (int i = 0; i < 15; i++) {
            hexChars += Integer.toHexString(i);
            xorKey += i ^ (int) (Math.random() * 10);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(s.length() / 2);
        while (s.length() > 0) {
            baos.write((hexChars.indexOf(s.charAt(-2)) << 4 | hexChars.indexOf(s.charAt(-1))));
        }

        byte[] bytes = baos.toByteArray();

        // keyLen equals bytes.length, so every byte is XORed, e.g. 65 with the digit '6' (54)
        // gives 119.
        int keyLen = bytes.length;
        int xorLen = xorKey.length();
        for (int i = 0; i < keyLen; i++) bytes[i] ^= xorKey.charAt(i % xorLen);

        return new String(bytes);
    }

    public static int getKeyD() {
        return 0xffe550f3 ^ ClassLookup.hashOf("\u06e1\u06e3\u06e6");
    }
}
