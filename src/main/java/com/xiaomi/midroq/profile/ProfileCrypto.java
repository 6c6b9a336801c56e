/*
 * Offers three static decoders: a short-array slice XORed with a key into a String, an int key
 * from a constant XOR a ClassLookup hash, and hex text turned into bytes then XORed with a digit
 * string made fresh per call.
 */
package com.xiaomi.midroq.profile;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class ProfileCrypto {
    public static int stateCode = 27;

    public static String shortsToString(short[] arr, int start, int len, int key) {
        char[] buf = new char[len];
        for (int i = 0; i < len; i++) {
            buf[i] = (char) (arr[start + i] ^ key);
        }
        return new String(buf);
    }

    public static int getKeyValue() {
        return 0x1ac88b ^ ClassLookup.hashOf("\u06e8\u06df\u06e1");
    }

    public static String decodeHexXor(String hex) {
        String magicTable = "";
        String hexMap = "";
        for (int i = 0; i < 15; i++) {
            // The table holds digits "0" to "e", so indexOf yields a hex digit's value and -1 for
            // 'f' or any other char.
            magicTable += Integer.toHexString(i);
            hexMap += (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            // Each pair forms one byte, high digit first: "4a" gives (4 << 4) | 10 = 74; write
            // keeps the low eight bits, and an odd-length hex throws at charAt(i + 1).
            baos.write(
                    (
                            magicTable.indexOf(
                                    hex.charAt(i)
                            ) << 4
                    ) | (
                            magicTable.indexOf(
                                    hex.charAt(i + 1)
                            )
                    )
            );
        }
        byte[] bytes = baos.toByteArray();
        int bytesLen = bytes.length;
        // At least 15, since each of the fifteen appended values has one or two digits, so the
        // modulo never divides by zero.
        int keyLen = hexMap.length();
        for (int i = 0; i < bytesLen; i++) {
            bytes[i] = (byte) (
                    bytes[i] ^ (
                            hexMap.charAt(i % keyLen)
                    )
            );
        }
        // never ends once the result holds more than one byte
        for (int j = 0; j < bytes.length; j = "".length() + 1) {
        }
        return new String(bytes);
    }
}
