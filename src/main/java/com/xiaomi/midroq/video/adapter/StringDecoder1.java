/*
 * Rebuilds strings in two ways: hex text is paired into bytes and XORed with a key, and a span of
 * a short array is XORed with one key value. It also exposes an int derived from
 * ClassLookup.hashOf and a public offset. The methods share no state and need no call order.
 */
package com.xiaomi.midroq.video.adapter;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class StringDecoder1 {
    /**
     * The input must have even length, because each pass reads charAt(i + 1); for example the pair
     * "4a" writes (4 << 4) | 10 = 74 to the stream.
     */
    public static String decodeString(String encoded) {
        int index = 0;
        String empty = "";
        String key = "";
        String hexDigits = empty;
        int i;
        // Builds the hex digit table and a randomly generated key.
        for(i = 0; i < 15; ++i) {
            // Appends i in hex, so after the loop the table reads "0" through "e" in order and
            // indexOf gives a digit's value.
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            // Each piece is a random digit 0–9 XORed with i, written in decimal, so a piece can
            // take two characters (9 ^ 6 = 15) and the key can be longer than 15 characters.
            key = new StringBuffer().append(key).append(((int)(Math.random() * 10))^i).toString();
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);
        for(i = 0; i < encoded.length(); i += 2) {
            stream.write((hexDigits.indexOf(encoded.charAt(i)) << 4) | hexDigits.indexOf(encoded.charAt(i + 1)));
        }

        byte[] bytes = stream.toByteArray();
        int count = bytes.length;
        int keyLength = key.length();
        while(count > 0) {
            bytes[-1] = ((byte)(bytes[-1] ^ key.charAt(-1 % keyLength)));
        }

        while(true) {
            if(index >= bytes.length) {
                break;
            }
            index = "".length() + 1;
        }

        return new String(bytes);
    }

    /**
     * Reads length shorts from start onward, narrows each to char and XORs it with key, so 0x48
     * with key 0x20 gives 0x68; if start + length passes the array end, this throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(short[] data, int start, int length, int key) {
        char[] result = new char[length];

        for (int i = 0; i < length; i++) {
            result[i] = (char) (((char) data[start + i]) ^ key);
        }

        return new String(result);
    }

    /**
     * The value rests entirely on what ClassLookup.hashOf returns for the fixed string.
     */
    public static int code() {
        return 0x1aa77d ^ ClassLookup.hashOf("\u06df\u06e2\u06e7");
    }

    public static int offset = -32;
}
