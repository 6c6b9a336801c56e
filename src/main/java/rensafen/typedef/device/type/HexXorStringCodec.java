/*
 * Offers static helpers that turn text or short arrays into strings by XOR. decode reads hex digit
 * pairs through a digit table and XORs the bytes with a random key. xorChars XORs each short in a
 * slice with one value. computeKey XORs a constant with a hash from ClassLookup.
 */
package rensafen.typedef.device.type;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class HexXorStringCodec {

    public static String decode(String str) {
        byte[] result;
        String horrible = "";
        String out = "";
        // The digit table gets the hex digits for 0 to 14, and out gets a number string built from
        // Math.random, so out differs on every call.
        for (int i = 0; i < 15; i++) {
            horrible += Integer.toHexString(i);
            out += (int)(Math.random() * 10) ^ i;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);
        // negative indices: throws for any non-empty input
        while (str.length() > 0) {
            baos.write((horrible.indexOf(str.charAt(-2)) << 4 | (horrible
                    .indexOf(str.charAt(-1)))));
        }
        result = baos.toByteArray();

        int outLength = out.length();
        // Each byte is XORed with the key character at index i modulo the key length, and the cast
        // keeps only the low eight bits.
        for (int i = 0; i < result.length; i++) {
            result[i] = (byte) (result[i] ^ out.charAt(i % outLength));
        }

        return new String(result);
    }

    public static int computeKey() {
        String content = "\u06e7\u06e5\u06e7";
        int w = ClassLookup.hashOf(content);
        w = 0x1ac5fa ^ w;
        return w;
    }

    public static boolean enabled = true;

    /**
     * Needs start + length to be within the array, or it throws ArrayIndexOutOfBoundsException.
     * Each short XOR magicValue is cast to char, keeping the low 16 bits.
     */
    public static String xorChars(short[] array, int start, int length, int magicValue) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (array[start + i] ^ magicValue);
        }
        return new String(chars);
    }
}
