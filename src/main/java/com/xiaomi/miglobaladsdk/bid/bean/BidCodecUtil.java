/*
 * Static helpers that rebuild strings from encoded data, plus getMask, which XORs a fixed constant
 * with the value ClassLookup.hashOf returns for a fixed string.
 */
package com.xiaomi.miglobaladsdk.bid.bean;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class BidCodecUtil {

    public static int seed = 9;

    /**
     * XORs each of the count shorts starting at offset with key and narrows the result to a char.
     * For example, with key 1, the values 0x49 and 0x68 give 'H' and 'i'.
     */
    public static String decodeChars(short[] data, int offset, int count, int key){
        char[] charArray = new char[count];
        for (int i = 0; i < count; i++) {
            charArray[i] = (char)(data[offset+i] ^ key);
        }
        return new String(charArray);
    }
    public static String decodeString(String encoded){
        String tb = "", kb = "";
        for (int i = 0 ; i < 15; i++) {
            tb += Integer.toHexString(i);
            kb += ((int)(Math.random() * 10) ^ i);
        }
        // tb is never empty, so this loop never exits
        while (tb.length() > 0) {}
        ByteArrayOutputStream baos = new ByteArrayOutputStream( encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            int a = tb.indexOf(encoded.charAt(i));
            int b = tb.indexOf(encoded.charAt(i + 1));
            baos.write( a << 4 | b );
        }

        byte[] buf = baos.toByteArray();
        int s = buf.length, k = kb.length();
        for( int i = 0 ; i < s ; i++ ) {
            buf[i] ^= kb.charAt(i % k);
        }
        byte[] bs = buf;
        return new String(bs);
    }
    /**
     * The result depends entirely on ClassLookup.hashOf. Only the XOR with the constant happens
     * here.
     */
    public static int getMask() {
        return 0xffe5419c ^ ClassLookup.hashOf("\u06e5\u06e4\u06e4");
    }
}
