/*
 * Static string decoders: decodeShorts XORs each short in a slice with a key, getKey mixes a
 * constant with a ClassLookup hash, and decodeString parses hex character pairs and XORs the bytes
 * with random digit text. seed is set to -54 when the class loads.
 */
package com.xiaomi.miftp.listener;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class ByteDecoder {

    public static int seed;
    static {
        seed = -54;
    }

    public static String decodeShorts(short[] array, int offset, int length, int key) {
        char[] buffer = new char[length];
        for (int i = 0; i < length; ++i) {
            buffer[i] = (char)(array[offset + i] ^ key);
        }
        return new String(buffer);
    }

    public static int getKey() {
        return 0x1ac1f6 ^ ClassLookup.hashOf("\u06e6\u06e3\u06df");
    }

    public static String decodeString(final String key) {
        String[] sComponents = { "", "" };

        for (int integer = 0; integer < 15; ++integer) {
            // The first entry ends up as the hex digits of 0 through 14 and acts as a lookup
            // table; the second is rebuilt from Math.random on each call.
            sComponents[0] += Integer.toHexString(integer);
            sComponents[1] += (int) (Math.random() * 10.0) ^ integer;
        }

        // 该循环不会结束
        while (sComponents[0].length() > 0) {}

        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(key.length() / 2);
        for (int n = 0; n < key.length(); n += 2) {
            // Two key characters form one byte: "1b" becomes 1 << 4 | 11 = 27.
            byteArrayOutputStream.write(sComponents[0].indexOf(key.charAt(n)) << 4 | sComponents[0].indexOf(key.charAt(n + 1)));
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();

        int length2 = byteArray.length;
        String s2 = sComponents[1];
        for (int length3 = s2.length(), j = 0; j < length2; ++j) {
            // The XOR text is reused cyclically: j % length3 wraps the index back to 0 once it
            // passes the text's length.
            byteArray[j] ^= s2.charAt(j % length3);
        }
        return new String(byteArray);
    }
}
