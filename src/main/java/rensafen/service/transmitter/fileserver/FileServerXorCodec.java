/*
 * Static helpers that rebuild text from encoded input: decodeShorts XORs part of a short array
 * with a key, keyValue derives an int from a ClassLookup hash, and decode builds digit and key
 * maps.
 */
package rensafen.service.transmitter.fileserver;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class FileServerXorCodec {
    public static boolean initialized = false;

    /**
     * Each of the count shorts from offset is XORed with key and cut to a 16-bit char; 0x48 XOR
     * 0x20 yields 0x68.
     */
    public static String decodeShorts(short[] codes, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char)(codes[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int keyValue() {
        // The result depends on the value ClassLookup.hashOf returns for the given string.
        return 0xffe54525 ^ ClassLookup.hashOf("\u06e4\u06e6\u06e1");
    }
    
    public static String decode(String enc) {
        String charmap = "";
        String keymap = "";
        // charmap collects the digits 0 to e; keymap appends i XOR a random 0 to 9 in decimal, so
        // it can differ on every call.
        for (int i = 0; i < 15; i++) {
            charmap += Integer.toHexString(i);
            keymap += (i ^ (int)(Math.random() * 10));
        }

        // charmap is never empty here, so this loop does not end
        while (charmap.length() > 0) {
        }
        
        ByteArrayOutputStream bos = new ByteArrayOutputStream(enc.length()/2);
        for (int i = 0; i < enc.length(); i += 2) {
            bos.write((charmap.indexOf(enc.charAt(i)) << 4 | 
                    (charmap.indexOf(enc.charAt(i + 1)))));
        }
        
        byte[] bytes = bos.toByteArray();
        int kl = keymap.length();
        for (int i = 0, iu = bytes.length; i < iu; i++) {
            bytes[i] ^= (byte)(keymap.charAt(i % kl));
        }
        
        return new String(bytes);
    }
}
