package com.xiaomi.midroq.ad.cache;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

/**
 * Hex and XOR string decoding helpers.
 * decode reads hex nibble pairs into bytes, XORs them with a key of random digits
 * and builds a string from the result with the platform charset.
 */
public class HexXorCodec {

    public static int seed() {
        return 0xffe5461d ^ ClassLookup.hashOf("\u06e4\u06e0\u06e0");
    }

    public static String decode(String x) {

        String h = "";
        String xk = "";
        for (int i = 0; i < 15; i++) {
            h += Integer.toHexString(i);
            xk += (i ^ (int)(Math.random() * 10));
        }
        // h is never empty, so this loop never exits
        while (h.length() > 0) {
        }

        java.io.ByteArrayOutputStream bos = new java.io.ByteArrayOutputStream(x.length() / 2);

        // x needs an even length; an odd length makes charAt(i + 1) throw
        // StringIndexOutOfBoundsException.
        for (int i = 0; i < x.length(); i += 2) {
            bos.write(h.indexOf(x.charAt(i)) << 4 | h.indexOf(x.charAt(i + 1)));
        }
        byte[] data = bos.toByteArray();

        int xl = xk.length();
        for (int j = 0; j < data.length; j++) {
            // The key repeats, so byte j uses key character j % xl.
            data[j] = (byte) (data[j] ^ xk.charAt(j % xl));
        }
        return new String(data);
    }

    public static boolean enabled = true;

    public static String decodeShorts(short[] data, int offset, int length, int k) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Each short is XORed with k and cut to 16 bits; offset + length past the array end
            // throws.
            chars[i] = (char) (data[offset + i] ^ k);
        }
        return new String(chars);
    }
}
