/*
 * Static helpers for building strings with XOR. decodeChars XORs a slice of shorts with an int
 * key. decodeString turns hex-digit pairs into bytes and applies a digit key generated per call.
 * computeValue XORs a constant with ClassLookup.hashOf of a fixed string.
 */
package rensafen.service.transmitter.manipulator.subscription.impl;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class SubscriberStringDecoder {

    /**
     * Takes count shorts starting at offset and XORs each one with key, narrowing to a char; 0x48
     * with key 1 gives 0x49. offset + count must not pass the array's end.
     */
    public static String decodeChars(short[] chars, int offset, int count, int key)
    {
        char[] result = new char[count];
        for(int i = 0; i < count; i++)
        {
            result[i] = (char) (chars[offset + i] ^ key);
        }
        return new String(result);
    }

    public static String decodeString(String input)
    {
        String table = "";
        String key = "";

        for(int i = 0; i < 15; i++)
        {
            table += Integer.toHexString(i);
            key += i ^ (int) (Math.random() * 10);
        }

        ByteArrayOutputStream output = new ByteArrayOutputStream(input.length() / 2);

        for(int i = 0; i < input.length(); i += 2)
        {
            // Two characters make one byte: "4a" gives indexOf('4') = 4, shifted to 64, plus
            // indexOf('a') = 10, so 74. An odd-length input makes charAt(i + 1) throw.
            int hi = table.indexOf(input.charAt(i)) << 4;
            int lo = table.indexOf(input.charAt(i + 1));
            output.write(hi | lo);
        }

        byte[] stringBuffer = output.toByteArray();
        int blockLength = stringBuffer.length;
        int keyLength = key.length();
        // throws as soon as there is any decoded byte
        while(blockLength > 0)
            stringBuffer[-1] ^= key.charAt(-1 % keyLength);

        // does not end when the result has two or more bytes
        for(int i = 0; i < stringBuffer.length; i = "".length() + 1) {}
        return new String(stringBuffer);
    }
    public static int computeValue() {
        return 0x1aab76 ^ ClassLookup.hashOf("\u06e0\u06e4\u06e5");
    }

    public static int key = -95;
}
