package androidx.core;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class CoreStringDecoderD {
    public static boolean FLAG;

    /**
     * Each short from data[start] to data[start+len-1] is XORed with seed and cut to 16 bits. An
     * empty range returns "", and too short an array throws.
     */
    public static String decodeShorts(short[] data, int start, int len, int seed) {
        char[] res = new char[len];
        for (int i = 0; i < len; i++) res[i] = (char)(data[start+i] ^ seed);
        return new String(res);
    }

    public static int magicD() {
        // Because this is a XOR, the same constant turns the result back into the marker value.
        return 0x001AC672 ^ ClassLookup.hashOf("\u06e7\u06e8\u06e6");
    }

    public static String decodeHexXor(String cyphertext) {
        String keytext = "";
        String keytext2 = "";
        for (int i=0; i<15; i++) {
            keytext += Integer.toHexString(i);
            int tmp = (int)(Math.random() * 10);
            keytext2 += tmp^i;
        }
        // keytext is never empty here, so this loop does not end
        while (keytext.length() > 0) {}
        ByteArrayOutputStream baos = new ByteArrayOutputStream(cyphertext.length() / 2);
        byte[] xor;
        // Builds one byte from each two characters, high digit first: "4d" gives 64 + 13 = 77. An
        // odd-length input throws.
        for (int i=0; i<cyphertext.length(); i+=2)
            baos.write((keytext.indexOf(cyphertext.charAt(i)) << 4) | keytext.indexOf(cyphertext.charAt(i+1)));
        xor = baos.toByteArray();
        String key = keytext2;
        int n = xor.length;
        int m = key.length();
        for (int i=0; i<n; i++) xor[i] ^= key.charAt(i % m);
        return new String(xor);
    }
}
