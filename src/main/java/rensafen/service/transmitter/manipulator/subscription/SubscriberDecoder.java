/*
 * Static helpers that produce strings by XOR. decodeChars XORs a slice of a short array with an
 * int key. decodeString builds a hex table and a digit key per call before collecting and XORing
 * bytes. computeValue XORs a constant with ClassLookup.hashOf of a fixed string.
 */
package rensafen.service.transmitter.manipulator.subscription;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class SubscriberDecoder {

    /**
     * Entries offset through offset + count - 1 are each XORed with key and narrowed to a char;
     * for instance 0x48 with key 1 becomes 0x49.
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

        // table ends up as the lowercase hex digits 0 through e. key gets fifteen decimal numbers,
        // each i XORed with a random value from 0 to 9.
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
        for(int i = 0; i < blockLength; i++)
            stringBuffer[i] = (byte) (stringBuffer[i] ^ key.charAt(i % keyLength));
        return new String(stringBuffer);
    }
    public static int computeValue() {
        return 0x1ac541 ^ ClassLookup.hashOf("\u06e7\u06e1\u06e7");
    }

    public static boolean initialized = false;
}
