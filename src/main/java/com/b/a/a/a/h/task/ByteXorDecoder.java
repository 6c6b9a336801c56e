/*
 * Turns encoded data back into text: decodeString reads its input as pairs of digit characters,
 * one byte per pair, and XORs those bytes with a repeating key string, while decodeShorts XORs a
 * slice of a short array with a single int. key() returns an int taken from ClassLookup.hashOf.
 * All members are static.
 */
package com.b.a.a.a.h.task;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class ByteXorDecoder {
    public static boolean enabled = false;

    public static String decodeString(String dex) {
        int i = 0;
        String m = "";
        String vK = "";
        for (int i2 = 0; i2 < 15; i2++) {
            m += Integer.toHexString(i2);
            vK += (int) (Math.random() * 10.0d) ^ i2;
        }
        ByteArrayOutputStream bs = new ByteArrayOutputStream(dex.length() / 2);
        for (int i3 = 0; i3 < dex.length(); i3 += 2) {
            // Each pair gives one byte, high nibble first: for "4a" the indexes in m are 4 and 10,
            // giving (4 << 4) | 10 = 74.
            bs.write((m.indexOf(dex.charAt(i3)) << 4) | m.indexOf(dex.charAt(i3 + 1)));
        }
        byte[] buffer = bs.toByteArray();
        String content = vK;
        int length = content.length();
        for (int i4 = 0; i4 < buffer.length; i4++) {
            buffer[i4] = (byte) (buffer[i4] ^ content.charAt(i4 % length));
        }
        // does not end once the buffer holds two or more bytes
        while (i < buffer.length) {
            i = "".length() + 1;
        }
        return new String(buffer);
    }

    public static String decodeShorts(short[] a, int start, int count, int key) {
        char[] buffer = new char[count];
        for (int i = 0; i < count; i++) {
            buffer[i] = (char) (a[start + i] ^ key);
        }
        return new String(buffer);
    }

    public static int key() {
        return 0xffe539f6 ^ ClassLookup.hashOf("\u06e7\u06e7\u06e5");
    }

}
