/*
 * Static helpers that build strings with XOR. decodeChars XORs a slice of a short array with an
 * int key. decodeString builds a hex table and a per-call digit key, then XORs the collected bytes
 * with that key. computeValue XORs a constant with ClassLookup.hashOf of a fixed string.
 */
package rensafen.service.transmitter.manipulator.response.resolver.fallback;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class HandlerHexDecoder {

    /**
     * Each of the count entries from offset is XORed with key and narrowed to a char; 0x48 with
     * key 1 yields 0x49. The slice must fit inside chars.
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

        // throws for any non-empty input
        while(input.length() > 0)
        {
            int hi = table.indexOf(input.charAt(-2)) << 4;
            int lo = table.indexOf(input.charAt(-1));
            output.write(hi | lo);
        }

        byte[] stringBuffer = output.toByteArray();
        int blockLength = stringBuffer.length;
        int keyLength = key.length();
        // Byte i is XORed with the character code of key at i % keyLength, so the key repeats once
        // it runs out.
        for(int i = 0; i < blockLength; i++)
            stringBuffer[i] = (byte) (stringBuffer[i] ^ key.charAt(i % keyLength));
        return new String(stringBuffer);
    }

    public static int key = 48;
    public static int computeValue() {
        return 0x1ac9e4 ^ ClassLookup.hashOf("\u06e8\u06e6\u06e1");
    }
}
