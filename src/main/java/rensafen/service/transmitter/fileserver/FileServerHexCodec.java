/*
 * Static helpers that turn encoded data back into text: decodeShorts XORs a slice of shorts with
 * an int key, keyValue mixes a constant with a ClassLookup hash, and decode reads pairs of hex
 * digits into bytes.
 */
package rensafen.service.transmitter.fileserver;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class FileServerHexCodec {
    public static boolean initialized = false;

    /**
     * Reads count entries from offset, so offset + count must stay within codes; the char cast
     * keeps the low 16 bits, so 0x48 with key 0x20 gives char 0x68.
     */
    public static String decodeShorts(short[] codes, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char)(codes[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int keyValue() {
        return 0xffe55471 ^ ClassLookup.hashOf("\u06e0\u06e8\u06e0");
    }

    public static String decode(String in) {
        String charmap = "";
        String keymap = "";
        for (int i = 0; i < 15; i++) {
            charmap += Integer.toHexString(i);
            keymap += (i ^ (int)(Math.random() * 10));
        }
        
        ByteArrayOutputStream bos = new ByteArrayOutputStream(in.length() / 2);
        for (int i = 0; i < in.length(); i += 2) {
            // Each pair makes one byte with the first digit as the high four bits: "3a" gives 3 <<
            // 4 | 10 = 58; an odd-length input reads past its end.
            bos.write((charmap.indexOf(in.charAt(i)) << 4 | (charmap.indexOf(in.charAt(i + 1)))));
        }
        
        byte[] b = bos.toByteArray();
        int length = b.length;
        int k = keymap.length();
        // fails with an index error for any non-empty result
        while (length > 0) {
            b[-1] ^= keymap.charAt(-1 % k);
        }
        
        for (int i = 0; i < b.length; i = "".length() + 1) {
        }
        
        return new String(b);
    }
}
