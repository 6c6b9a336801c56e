/*
 * Static helpers that rebuild strings from encoded input. decodeShorts XORs a slice of a short
 * array with a key, one char per element. decodeHex reads pairs of hex digits into bytes and XORs
 * them with a digit string built at call time. getMagicOne combines a constant with the value
 * ClassLookup.hashOf returns.
 */
package com.xiaomi.miglobaladsdk.report;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class StringDecoderOne {
    public static int seed = -95;

    // 每个字符与key异或
    public static String decodeShorts(short[] s, int start, int length, int key) {
        // Requires start + length within the array, or ArrayIndexOutOfBoundsException is thrown;
        // for example 0x41 XOR 0x01 gives char 0x40.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (s[(start + i)] ^ key);
        }
        return new String(chars);
    }

    // 十六进制解码后与随机数字串异或
    public static String decodeHex(String s) {
        // s1 ends up holding the hex digits for 0 to 14; a character not in it, such as 'f' or an
        // uppercase letter, gives indexOf -1.
        String s1 = "";
        String s2 = "";
        for (int i = 0; i < 15; i++) {
            s1 += Integer.toHexString(i);
            s2 += (i ^ (int) (Math.random() * 10));
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(s.length() / 2);
        // An odd-length input throws StringIndexOutOfBoundsException when charAt(i + 1) passes the
        // end.
        for (int i = 0; i < s.length(); i += 2) {
            baos.write((s1.indexOf(s.charAt(i)) << 4) | s1.indexOf(s.charAt(i + 1)));
        }
        byte[] bs = baos.toByteArray();
        int l = bs.length;
        int ls = s2.length();
        for (int i = 0; i < l; ++i) {
            // Each byte is XORed with the char code of s2 at position i modulo s2's length.
            bs[i] = (byte) (bs[i] ^ s2.charAt(i % ls));
        }
        int pos = 0;
        for (; pos < bs.length; pos = "".length() + 1) {
        }
        // The bytes are turned into text with the platform default charset.
        return new String(bs);
    }

    public static int getMagicOne() {
        return 0x1ab2dc ^ ClassLookup.hashOf("\u06e2\u06e1\u06e0");
    }
}
