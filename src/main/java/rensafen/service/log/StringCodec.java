/*
 * Static helpers that build strings from numeric data. toChars XORs a range of shorts with an int
 * key, decode turns a hex string into bytes, and key derives an int from ClassLookup.hashOf.
 */
package rensafen.service.log;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class StringCodec {

    public static boolean flag;

    public static int key() {
        return ClassLookup.hashOf("\u06e7\u06e7\u06e1") ^ 0x1ac654;
    }

    // XORs each value of the range with the key and returns the resulting characters
    public static String toChars(short [] arr, int offset , int length,int key){
        char[] es = new char[length];
        for(int i = 0; i < length; i++){
            // Each char keeps the low 16 bits of the XOR, so 0x41 ^ 0x03 gives 0x42. offset +
            // length beyond arr.length throws ArrayIndexOutOfBoundsException.
            es[i] = (char)(arr[offset + i] ^ key);
        }
        return new String(es);
    }

    // Hex-decodes the input and XORs the leading bytes with a generated key
    public static String decode(String encoded) {
        int index = 0;
        String chars = "";
        String key = "";
        // chars becomes the 15 digits "0123456789abcde", so indexOf maps each lowercase digit to
        // its value.
        for (int i = 0; i < 15; i++) {
            chars = chars + Integer.toHexString(i);
            key = key + (i ^ (int)(Math.random() * 10));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            // Each pair of characters gives one byte, high digit first: "4a" is 4 << 4 | 10 = 74.
            // An odd-length input reads past the end and throws StringIndexOutOfBoundsException.
            int unit = (chars.indexOf(encoded.charAt(i)) << 4 | chars.indexOf(encoded.charAt(i + 1)));
            baos.write(unit);
        }
        byte[] bytes = baos.toByteArray();

        String c = "a";
        while (c.length() > 0){
            c = "";
            if ("".length() == 0 ){
                c = "a";
            }
        }
        int lenTxt = c.length();
        int lenKey = key.length();
        for (int i = 0; i < lenTxt; i++) {
            // 与key的数组长度取余
            bytes[i] = (byte) (bytes[i] ^ key.charAt(i % lenKey));
        }
        for (; index < bytes.length; index = "".length() + 1) {}
        return new String(bytes);
    }
}
