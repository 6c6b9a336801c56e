package rensafen.service.transmitter.manipulator.action.executor;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class ActionHashDecoder {

    public static int offset = -91;

    /**
     * Each output char is b[offset + i] XOR xor, cut to 16 bits. For example, 0x43 with xor 0x02
     * gives 'A'. A count of 0 gives an empty string, and indexes past the array's end throw.
     */
    public static String decodeShorts(short[] b, int offset, int count, int xor) {
        char[] s = new char[count];

        for (int i = 0; i < count; ++i) {
            int a = b[offset + i];
            s[i] = (char) (a ^ xor);
        }

        return new String(s);
    }

    /**
     * The mask is the constant XOR the ClassLookup hash of the given string, so changing either
     * value changes the result.
     */
    public static int computeMask() {
        int a = 0x1aa701;
        int b = ClassLookup.hashOf("\u06df\u06e2\u06e2");

        int x = a ^ b;
        return x;
    }

    public static String decodeString(String enc) {

        // this is a "salt" that gets used to twist the characters that we read in from the hex string
        String offset = "";

        // this figures out the set of hex characters we'll use to decode the hex string
        String key = "";
        for (int i = 0; i < 0xf; i++) {
            key += Integer.toHexString(i);
            offset += i ^ (int) (Math.random() * 10.0);
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream(enc.length() / 2);

        for (int i = 0; i < enc.length(); i += 2) {
            short d = (short) (
                    key.indexOf(enc.charAt(i)) << 4 |
                    key.indexOf(enc.charAt(i + 1))
            );

            out.write(d);
        }

        // get the encoded bytes
        byte[] b = out.toByteArray();

        String a = "a";
        while (a.length() > 0) {
            a = "";
            int x = 0;
            if (x == 0) a = "a";
        }

        int maskLen = offset.length();
        for (int i = 0; i < a.length(); i++)
            b[i] ^= offset.charAt(i % maskLen);

        for (int i = 0; i < b.length; i = "".length() + 1) {}

        // return our string
        return new String(b);
    }
}
