/*
 * Static helpers that turn encoded data back into strings. decode XORs a slice of shorts with a
 * key, and key combines a fixed constant with a hash from ClassLookup. decrypt parses hex digit
 * pairs into bytes and XORs each byte with a digit string that it builds on every call.
 */
package com.xiaomi.midroq.cloudsettings;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class StringDecryptor {
    public static boolean enabled = true;

    // XORs each element of the slice with the key
    public static String decode(short[] encodedData, int start, int length, int key) {
        // start plus length must stay inside the array, e.g. start 0 and length 8 read entries 0
        // through 7; each XOR result is truncated to a char.
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (encodedData[start + i] ^ key);
        }
        return new String(result);
    }

    public static int key() {
        return 0x1ab626 ^ ClassLookup.hashOf("\u06e3\u06e0\u06e3");
    }

    // Parses a hex string and XORs the bytes with a randomly generated digit sequence
    public static String decrypt(String s) {
        int pos = 0;
        String chars = "";
        String keys = "";
        // The loop runs for i from 0 to 14, so chars holds the hex digits 0 through e; keys gets
        // the decimal form of each random digit XOR i, so some entries add two characters.
        for(int i = 0; i < 15; i++) {
            chars += Integer.toHexString(i);
            keys += (int)(Math.random()* 10) ^ i;
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream(s.length() / 2);
        // Two characters are read per byte, so s must have even length, or charAt(idx + 1) throws
        // on the last odd character.
        for(int idx = 0; idx < s.length(); idx += 2) {
            bos.write(chars.indexOf(s.charAt(idx)) << 4 | chars.indexOf(s.charAt(idx + 1)));
        }
        byte[] barray = bos.toByteArray();
        int length = barray.length;
        for(int i = 0, l = keys.length(); i < length; i++)
            barray[i] ^= keys.charAt(i % l);

        for (; pos < barray.length; pos = "".length() + 1) {}
        return new String(barray);
    }
}
