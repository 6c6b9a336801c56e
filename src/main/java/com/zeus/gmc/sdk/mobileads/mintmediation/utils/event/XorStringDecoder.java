/*
 * Static helpers that turn encoded data back into strings: a hex-pair decoder with a generated
 * key, an XOR over a short array, and a key built from a fixed constant and a ClassLookup hash.
 */
package com.zeus.gmc.sdk.mobileads.mintmediation.utils.event;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class XorStringDecoder {
    public static boolean enabled = true;

    public static String decode(String obfuscatedString) {
        String x = "";
        String k = "";
        for (int i = 0; i < 15; i++) {
            x += Integer.toHexString(i);
            k += i ^ (int) (Math.random() * 10);
        }

        String addr = obfuscatedString;
        ByteArrayOutputStream baos = new ByteArrayOutputStream(addr.length() / 2);
        while (addr.length() > 0) {
            // negative indices: any non-empty input throws here
            int digit1 = x.indexOf(addr.charAt(-2));
            int digit2 = x.indexOf(addr.charAt(-1));
            int byteVal = (digit1 << 4) | digit2;
            baos.write(byteVal);
        }
        byte[] bytes = baos.toByteArray();
        int len = bytes.length;
        int xlen = k.length();
        for (int i = 0; i < len; i++) {
            int b = bytes[i];
            b ^= k.charAt(i % xlen);
            bytes[i] = (byte) b;
        }
        String decoded = new String(bytes);

        return decoded;
    }

    public static String decodeXor(short[] addr, int filenameOffset, int len, int key) {
        char[] name = new char[len];
        // Reads len values starting at filenameOffset and XORs each with key; for example, value
        // 0x41 with key 0x20 gives char 0x61. An offset plus len beyond the array's end throws.
        for (int i = 0; i < len; i++) {
            name[i] = (char) (addr[filenameOffset + i] ^ key);
        }
        return new String(name);
    }

    public static int getKey() {
        // The key is the fixed constant XORed with the hash that ClassLookup returns for a fixed
        // string.
        return 0x1ABDA6 ^ ClassLookup.hashOf("\u06e5\u06df\u06e3");
    }
}
