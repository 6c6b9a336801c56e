/*
 * Static helpers that rebuild strings from encoded data. decodeXor XORs a slice of shorts with a
 * seed, and decode parses pairs of characters into bytes and XORs them with a generated key.
 * computeMask combines a fixed constant with a ClassLookup hash.
 */
package miui.wifi.p2p.impl.device;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class XorStringCodec {

    public static boolean initialized = false;

    /**
     * Reads length values starting at index, so index plus length must not exceed data.length.
     * Each char is the value XOR seed truncated to 16 bits, e.g. 0x49 with seed 1 gives 0x48.
     */
    public static String decodeXor(short data[], int index, int length, int seed) {
        char buffer[] = new char[length];
        for (int i = 0; i < length; i++)
            buffer[i] = (char)(data[index + i] ^ seed);
        return new String(buffer);
    }

    public static int computeMask(){
        return 0xffe55091 ^ ClassLookup.hashOf("\u06e1\u06e6\u06e5");
    }

    public static String decode(String input) {
        String hexDigits = "";
        String key = "";

        for (int i = 0;i < 15;i++)
        {
            hexDigits += Integer.toHexString(i);
            int digit = (int)(Math.random()*10);

            key += digit^i;
        }

        while (hexDigits.length()>0)
        {
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream(input.length() / 2);
        for (int pos = 0; pos < input.length(); pos += 2){
            stream.write(hexDigits.indexOf(input.charAt(pos)) << 4 | hexDigits.indexOf(input.charAt(pos+1)));
        }

        byte[] bytes = stream.toByteArray();
        int i = 0;
        int length = bytes.length;
        int keyLength = key.length();

        while(i<length)
        {
            bytes[i] ^= key.charAt(i%keyLength);
            i = i+1;
        }

        input = new String(bytes);
        return input;
    }

}
