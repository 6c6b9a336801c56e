/*
 * Holds static decoding helpers that share no state: decodeString maps each two-character pair of
 * its input to a byte and XORs the bytes with a key string cycled by index, decodeShorts recovers
 * chars from a short array slice by XOR with one key, and key() mixes a fixed constant with
 * ClassLookup.hashOf.
 */
package com.b.a.a.a.h.task;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class CharXorDecoder {
    public static int offset = -57;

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
            // A short of 0x44 with key 5 gives 0x41, 'A'; a range that reads past the array end
            // throws ArrayIndexOutOfBoundsException.
            buffer[i] = (char) (a[start + i] ^ key);
        }
        return new String(buffer);
    }

    public static int key() {
        return 0x1ac634 ^ ClassLookup.hashOf("\u06e7\u06e7\u06e5");
    }

}
