/*
 * Provides static helpers: decodeString reads pairs of characters as hex digits into bytes and
 * XORs them with a per-call random key string. xorChars XORs each short in a slice with a given
 * value to build chars. computeKey XORs a constant with a hash from ClassLookup.
 */
package rensafen.typedef.device.type;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class StringObfuscationUtils {
    /**
     * xorChars takes its own magicValue parameter, which hides this field inside that method.
     */
    public static int magicValue = 0x56;

    public static String decodeString(String encoded){
        int index = 0;
        byte[] result;
        String horrible = "";
        String out = "";
        for (int i = 0; i < 15; i++)
        {
            horrible += Integer.toHexString(i);
            // Each key entry is a random digit XORed with i, so the key string changes on every
            // call.
            out += (int) (Math.random() * 10) ^ i;
        };

        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        // Each character pair makes one byte, the first as the high nibble and the second as the
        // low nibble; for example "3a" gives 3 << 4 | 10 = 58. An odd length makes charAt(i + 1)
        // throw StringIndexOutOfBoundsException.
        for (int i = 0; i < encoded.length(); i += 2)
        {
            baos.write((horrible.indexOf(encoded.charAt(i)) << 4 | (horrible
                    .indexOf(encoded.charAt(i + 1)))));
        }
        result = baos.toByteArray();
        // marker is always reset to "a", so this loop does not end
        String marker = "a";
        while (marker.length() > 0)
        {
            marker = "";
            if ("".length() == 0)
            {
                marker = "a";
            }
        }
        int markerLength = marker.length();
        int outLength = out.length();
        for (int i = 0; i < markerLength; i++)
        {
            result[i] ^= out.charAt(i % outLength);
        }
        for (; index < result.length; index = "".length() + 1) {}
        return new String(result);
    }

    /**
     * A negative length throws NegativeArraySizeException, and a slice past the array end throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String xorChars(short[] array, int start, int length, int magicValue) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (array[start + i] ^ magicValue);
        }
        return new String(chars);
    }

    public static int computeKey(){
        return 0xffe5451c ^ ClassLookup.hashOf("\u06e4\u06e7\u06e6");
    }
}
