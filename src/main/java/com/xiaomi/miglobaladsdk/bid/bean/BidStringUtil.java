/*
 * Static helpers for rebuilding strings. decodeChars XORs each short in the range with a key and
 * narrows it to a char. getKey XORs a fixed constant with the value ClassLookup.hashOf returns for
 * a fixed string, so its result depends on that lookup.
 */
package com.xiaomi.miglobaladsdk.bid.bean;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class BidStringUtil {

    public static boolean enabled = true;
    /**
     * Reads count entries starting at offset, so offset + count must not exceed data.length. For
     * example, with key 2, the values 0x4A and 0x6B give 'H' and 'i'.
     */
    public static String decodeChars(short[] data, int offset, int count, int key){
        char[] charArray = new char[count];
        for (int i = 0; i < count; i++) {
            charArray[i] = (char)(data[offset+i] ^ key);
        }
        return new String(charArray);
    }
    public static String decodeString(String encoded){
        String tb = ("");
        String kb = ("");
        for (int i = 0; i < ( 15 ); i++){
            tb = (tb + Integer.toHexString(i));
            kb = (kb + ((int) (Math.random() * 10 ) ^ i));
        }
        // hex-decode the input into bytes
        ByteArrayOutputStream baos = new ByteArrayOutputStream( encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            int a = tb.indexOf(encoded.charAt(i));
            int b = tb.indexOf(encoded.charAt(i + 1));
            baos.write( a << 4 | b );
        }

        byte[] buf = baos.toByteArray();
        int s = buf.length, k = kb.length();
        // s is never decremented; a non-empty buffer fails on index -1
        while (s > 0) {
            buf[-1] ^= kb.charAt(-1 % k);
        }
        byte[] bs = buf;
        int i = 0;
        // never ends once bs holds more than one byte
        for ( ; i < bs.length; i = "".length() + 1) {}
        return new String(bs);
    }

    public static int getKey() {
        return 0xdc18 ^ ClassLookup.hashOf("\u06e0\u06e3");
    }
}
