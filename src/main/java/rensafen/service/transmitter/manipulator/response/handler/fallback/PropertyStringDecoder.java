/*
 * Static helpers that turn encoded data into strings with XOR. decodeChars XORs a slice of a short
 * array with an int key. decodeString reads hex-digit pairs into bytes and XORs them with a digit
 * key built on each call. computeValue XORs a fixed constant with the value ClassLookup.hashOf
 * returns.
 */
package rensafen.service.transmitter.manipulator.response.handler.fallback;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class PropertyStringDecoder {

    /**
     * Reads count entries starting at offset and XORs each one with key, keeping the low 16 bits
     * as a char; for example 0x48 with key 1 gives 0x49. offset + count must stay inside chars.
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

        // Fills table with the lowercase hex digits 0 through e. Fills key with fifteen decimal
        // numbers, each being i XORed with a random value from 0 to 9, so key changes from call to
        // call.
        for(int i = 0; i < 15; i++)
        {
            table += Integer.toHexString(i);
            key += i ^ (int) (Math.random() * 10);
        }

        // never terminates once the table has been filled
        while(table.length() > 0) {}

        ByteArrayOutputStream output = new ByteArrayOutputStream(input.length() / 2);

        for(int i = 0; i < input.length(); i += 2)
        {
            int hi = table.indexOf(input.charAt(i)) << 4;
            int lo = table.indexOf(input.charAt(i + 1));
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
        return 0x1aa71a ^ ClassLookup.hashOf("\u06df\u06e1\u06e8");
    }
    public static int key = 73;
}
