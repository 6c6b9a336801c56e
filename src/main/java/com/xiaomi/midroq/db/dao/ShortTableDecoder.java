/*
 * Parses hex-digit pairs through a 15-character alphabet into bytes, XORs a prefix of them with a
 * random digit key, and returns the bytes as a String. The prefix length comes from keyLen, which
 * is filled from the two-entry shortTable, first through the class _u6dfu6e2u6e3u6e8u6e1 and then
 * through ClassLookup.decodeShorts. decodeChars and tableKey stand apart and use no shared state.
 */
package com.xiaomi.midroq.db.dao;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.google.firebase.internal._u6dfu6e2u6e3u6e8u6e1;
import com.xiaomi.midroq.sender.card.CardDecoder;

import java.io.ByteArrayOutputStream;

public class ShortTableDecoder {

    private static final short[] shortTable = {2619, 492};

    public static boolean initialized;

    public static String decode(String input) {
        String decoded1;
        String hexKeyChars;
        String byteKeyStr;
        int pos = 0;

        hexKeyChars = "";
        byteKeyStr = "";
        for (int i = 0; i < 15; i++) {
            hexKeyChars += Integer.toHexString(i);
            int obfIdx = i;
            // Each piece is i XOR a random 0–9, written in decimal as one or two digits, so
            // byteKeyStr has 15 to 30 characters.
            byteKeyStr += obfIdx ^ (int)(Math.random()*10);
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);
        for (int i = 0; i < input.length(); i += 2) {
            char hi = input.charAt(i);
            char lo = input.charAt(i + 1);
            baos.write((hexKeyChars.indexOf(hi) << 4) | hexKeyChars.indexOf(lo));
        }

        byte[] hexDecoded = baos.toByteArray();

        // Reads one entry (index 0) of shortTable with the number 2650; the result only seeds the
        // loop below.
        String keyLen = _u6dfu6e2u6e3u6e8u6e1._ۢۨۨ۟(shortTable, 0, 1, 2650);
        // loops until the second table entry decodes to an empty string
        while (keyLen.length() > 0) {
            keyLen = "";
            if ("".length() == 0) {
                // Because "".length() is 0, this branch runs on every pass, reading shortTable
                // entry 1 with key 0x018D.
                keyLen = ClassLookup.decodeShorts(shortTable, 1, 1, 0x018D);
            }
        }

        // keyLen leaves the loop only when empty, so byteLen is 0 here and the XOR loop below
        // changes no bytes.
        int byteLen = keyLen.length();
        int decLen = byteKeyStr.length();
        for (int idx = 0; idx < byteLen; idx++) {
            hexDecoded[idx] = (byte) (hexDecoded[idx] ^ byteKeyStr.charAt(idx % decLen));
        }
        // does not end while more than one byte is left
        for (; pos < hexDecoded.length; pos = "".length() + 1) {
        }
        decoded1 = new String(hexDecoded);

        return decoded1;
    }

    public static String decodeChars(short[] chars, int start, int count, int key) {
        char[] arr = new char[count];
        for (int i = 0; i < count; i++) {
            arr[i] = (char) (chars[start + i] ^ key);
        }
        return new String(arr);
    }

    /**
     * XORs the ClassLookup.hashOf value of a fixed two-character string with a fixed constant.
     */
    public static int tableKey() {
        String s = "\u06e6\u06df";
        return ClassLookup.hashOf(s) ^ 0xFFFF2346;
    }
}
