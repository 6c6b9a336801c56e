/*
 * Static helpers with no shared state. fromShorts XORs one key into a slice of a short array to
 * build a String. decode maps hex digit pairs to bytes, then XORs them with a random digit key
 * built on each call. keyMask XORs a fixed constant with ClassLookup.hashOf of a fixed string.
 */
package com.miui.miapm.model.callback;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class HexXorDecoder {
    public static int seed = 56;

    public static String fromShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    // Turns pairs of hex digits into bytes and XORs them with a random digit key.
    public static String decode(String encoded) {
        int index = 0;
        String hexDigits = "";
        String keyDigits = "";
        // Fifteen rounds give hex digits 0-9 and a-e, and key entries of random 0-9 XOR i, which
        // can be two digits, such as 1 ^ 14 giving "15".
        for (int i = 0; i < 15; i++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            keyDigits = new StringBuffer().append(keyDigits).append((int) (Math.random() * 10) ^ i).toString();
        }
        // Never ends: hexDigits is not empty here.
        while (hexDigits.length() > 0) {}
        ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            stream.write(hexDigits.indexOf(encoded.charAt(i)) << 4 | hexDigits.indexOf(encoded.charAt(i + 1)));
        }
        byte[] bytes = stream.toByteArray();
        int length = bytes.length;
        int keyLength = keyDigits.length();
        for (; index < length; index++) {
            // The key is indexed by position mod its length, so keys longer than the data use only
            // a prefix.
            bytes[index] ^= keyDigits.charAt(index % keyLength);
        }
        // new String decodes with the platform default charset.
        return new String(bytes);
    }

    public static int keyMask() {
        int obfuscateKey = 0xffe54ca7;
        int keyName = ClassLookup.hashOf("\u06e2\u06e8\u06e5");
        return obfuscateKey ^ keyName;
    }
}
