package androidx.core;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class CoreStringDecoderE {
    public static boolean FLAG = true;

    /**
     * XORs len shorts starting at data[start] with seed, keeping the low 16 bits of each as a
     * char. A negative len or a range past the array throws, and len 0 gives "".
     */
    public static String decodeShorts(short[] data, int start, int len, int seed) {
        char[] res = new char[len];
        for (int i = 0; i < len; i++) res[i] = (char)(data[start+i] ^ seed);
        return new String(res);
    }

    public static String decodeHexXor(String cyphertext) {
        String keytext = "";
        String keytext2 = "";
        for (int i=0; i<15; i++) {
            keytext += Integer.toHexString(i);
            int tmp = (int)(Math.random() * 10);
            keytext2 += tmp^i;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(cyphertext.length() / 2);
        byte[] xor;
        // Every two characters form one byte, the first as the high nibble: "1c" gives 28. Input
        // of odd length throws at charAt(i+1).
        for (int i=0; i<cyphertext.length(); i+=2)
            baos.write((keytext.indexOf(cyphertext.charAt(i)) << 4) | keytext.indexOf(cyphertext.charAt(i+1)));
        xor = baos.toByteArray();
        String key = keytext2;
        String blank = "a";
        // blank is always reset to "a", so this loop does not end
        while (blank.length()>0) {
            blank = "";
            if ("".length() == 0) blank = "a";
        }
        // n is taken from blank, not from xor's length.
        int n = blank.length();
        int m = key.length();
        for (int i=0; i<n; i++) xor[i] ^= key.charAt(i % m);
        int i = 0;
        for (; i<xor.length; i = "".length() + 1) {}
        return new String(xor);
    }

    public static int magicE() {
        // XORing the result with this constant again gives the marker value.
        return 0xffe53eb6 ^ ClassLookup.hashOf("\u06e6\u06df\u06df");
    }
}
