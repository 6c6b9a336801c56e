package androidx.core;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class CoreStringDecoderA {
    public static int SEED = -56;

    /**
     * XORs len shorts taken from data at start with seed, keeping the low 16 bits of each as a
     * char. Too short an array throws, and a negative len throws before any reading.
     */
    public static String decodeShorts(short[] data, int start, int len, int seed) {
        char[] res = new char[len];
        for (int i = 0; i < len; i++) res[i] = (char)(data[start+i] ^ seed);
        return new String(res);
    }

    public static int magicA() {
        // XORing the result with this constant again recovers the marker value.
        return 0xffe5580f ^ ClassLookup.hashOf("\u06df\u06e6\u06e1");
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
        // Each pair of characters becomes one byte, high digit first: "2a" gives (2 << 4) | 10 =
        // 42. An odd-length input throws.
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
