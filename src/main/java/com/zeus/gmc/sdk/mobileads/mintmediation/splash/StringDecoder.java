/*
 * Static helpers that turn encoded data back into strings: fromShortArray XORs a run of shorts
 * with one value, unscramble parses a hex string into bytes and XORs them with a generated key
 * string, and getKey XORs a constant with a hash from ClassLookup. The methods share no state.
 */
package com.zeus.gmc.sdk.mobileads.mintmediation.splash;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class StringDecoder {

    public static int magicNumber = 55;

    /**
     * Each output char is src[start + i] XOR xorValue, cut to 16 bits; for example 0x48 with
     * xorValue 1 gives 0x49. If start + length runs past src, an ArrayIndexOutOfBoundsException is
     * thrown.
     */
    public static String fromShortArray(short[] src, int start, int length, int xorValue) {
        final char[] res = new char[length];
        for (int i = 0; i < length; i++) {
            res[i] = (char) (src[start + i] ^ xorValue);
        }
        return new String(res);
    }

    public static String unscramble(String s) {
        {
            String h = "",xor="";
            // Hex digits 0..e as lookup table, plus a random xor string
            for (int i=0; i < 15; i++)
            {
                h += Integer.toHexString(i);
                // Each step appends the decimal digits of i XOR a random 0 to 9, so the key
                // string's length and content differ per call.
                xor += i^((int)(10*Math.random()));
            }

            // create the byte array
            ByteArrayOutputStream baos = new ByteArrayOutputStream(s.length()/2);
            // Two characters make one byte, high nibble first, e.g. "1a" gives (1 << 4) | 10 = 26;
            // an odd-length input throws StringIndexOutOfBoundsException at charAt(p + 1).
            for (int p=0; p < s.length(); p+=2)
                baos.write((h.indexOf(s.charAt(p)) << 4) | h.indexOf(s.charAt(p+1)));

            // unscramble the bytes by combining
            // every byte with the xor string

            byte[] r = baos.toByteArray();
            String xored = "a";

            String llvvvlv = "";
            while(xored.length() > 0)
            {

                xored ="";
                llvvvlv += "";
                if(llvvvlv.length() == 0) // Opaque predicate that is always true
                {
                    xored = "a";
                }
            }
            // Bytes are XORed with key characters taken cyclically, index i modulo the key length.
            for(int i=0, l1=xored.length(), l2=xor.length(); i < l1; i++)
                r[i] ^= xor.charAt(i%l2);

            for(int i=0; i < r.length; i = "".length() + 1)
            {
            }
            return new String(r);
        }
    }

    public static int getKey() {
        // The result depends on what ClassLookup.hashOf returns for its argument, XORed with a
        // fixed constant.
        return 0x1ac5b2 ^ ClassLookup.hashOf("\u06e7\u06e3\u06e4");
    }

}
