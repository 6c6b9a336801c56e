/*
 * Static helpers that recover text: decodeShorts XORs a range of shorts with an int key, decode
 * prepares a hex digit map and a random key string, and keyValue mixes a constant with a
 * ClassLookup hash.
 */
package rensafen.service.transmitter.manipulator;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class ManipulatorXorCodec {
    public static boolean initialized = false;

    /**
     * Uses count shorts starting at offset, each XORed with key and narrowed to a char: 0x48 with
     * key 0x20 gives 0x68.
     */
    public static String decodeShorts(short[] codes, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char)(codes[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String decode(String enc) {
        String charmap = "";
        String keymap = "";
        for (int i = 0; i < 15; i++) {
            charmap += Integer.toHexString(i);
            // i XOR a random 0 to 9 is appended as decimal text, so one step can add one or two
            // digits.
            keymap += (i ^ (int)(Math.random() * 10));
        }
        
        ByteArrayOutputStream bos = new ByteArrayOutputStream(enc.length()/2);
        // fails with an index error for any non-empty input
        while (enc.length() > 0) {
            bos.write((charmap.indexOf(enc.charAt(-2)) << 4 | (charmap.indexOf(enc.charAt(-1)))));
        }
        
        byte[] bytes = bos.toByteArray();
        int kl = keymap.length();
        for (int i = 0, iu = bytes.length; i < iu; i++) {
            bytes[i] ^= (byte)(keymap.charAt(i % kl));
        }
        
        return new String(bytes);
    }

    public static int keyValue() {
        // The value follows from whatever ClassLookup.hashOf returns for this string.
        return 0x1ab29a ^ ClassLookup.hashOf("\u06e2\u06e2\u06e6");
    }
}
