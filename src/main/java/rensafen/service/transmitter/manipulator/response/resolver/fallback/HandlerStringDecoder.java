/*
 * Static helpers that build strings with XOR. decodeChars XORs a slice of shorts with an int key.
 * decodeString turns hex-digit pairs into bytes and XORs them with a digit key generated per call.
 * computeValue XORs a constant with a ClassLookup.hashOf result.
 */
package rensafen.service.transmitter.manipulator.response.resolver.fallback;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class HandlerStringDecoder {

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

        // Each pair of characters becomes one byte: for "4a", indexOf('4') is 4, shifted to 64,
        // and indexOf('a') is 10, giving 64 | 10 = 74. The input must have even length, or
        // charAt(i + 1) throws.
        for(int i = 0; i < input.length(); i += 2)
        {
            int hi = table.indexOf(input.charAt(i)) << 4;
            int lo = table.indexOf(input.charAt(i + 1));
            output.write(hi | lo);
        }

        byte[] stringBuffer = output.toByteArray();
        int blockLength = stringBuffer.length;
        int keyLength = key.length();
        // The key repeats over the bytes: byte i is XORed with the code of key's character at i %
        // keyLength.
        for(int i = 0; i < blockLength; i++)
            stringBuffer[i] = (byte) (stringBuffer[i] ^ key.charAt(i % keyLength));

        // does not end when the result has two or more bytes
        for(int i = 0; i < stringBuffer.length; i = "".length() + 1) {}
        return new String(stringBuffer);
    }
    public static int computeValue() {
        return 0xffe53da0 ^ ClassLookup.hashOf("\u06e6\u06e5\u06e5");
    }

    public static int key = -13;
}
