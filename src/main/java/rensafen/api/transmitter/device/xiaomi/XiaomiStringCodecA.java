/*
 * Reads a hex string two characters at a time into bytes, using a digit table and a key string
 * that Math.random rebuilds on every call. It also maps short codes to characters by XOR with an
 * int key. getKey combines a fixed constant with ClassLookup.hashOf by XOR, and the methods share
 * no state.
 */
package rensafen.api.transmitter.device.xiaomi;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class XiaomiStringCodecA {
    public static int getKey() {
        return 0x1ab2f2 ^ ClassLookup.hashOf("\u06e2\u06e4\u06e8");
    }

    public static boolean enabled = false;

    public static String decodeString(String hex) {
        String nibbleAlphabet = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            // Hex digits 0..e; 'f' is not part of the table
            nibbleAlphabet = nibbleAlphabet + Integer.toHexString(i);
            // Each key piece is the decimal text of i XOR a random digit 0..9, so the key changes
            // from call to call, and pieces from 10 upward take two characters.
            key = key + (i ^ ((int) (Math.random() * 10)));
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream(hex.length() / 2);
        // The input length must be even, otherwise charAt(i + 1) throws; the pair "1a" gives hi 1
        // and lo 10, and writes (1 << 4) | 10 = 26.
        for (int i = 0; i < hex.length(); i += 2) {
            int hi = nibbleAlphabet.indexOf(hex.charAt(i));
            int lo = nibbleAlphabet.indexOf(hex.charAt(i + 1));
            out.write((hi << 4) | lo);
        }

        byte[] data = out.toByteArray();

        // Never terminates: p is set back to "a" on every pass.
        String p = "a";
        while (p.length() > 0) {
            p = "";
            if (("").length() == 0) {
                p = "a";
            }
        }

        int pLen = p.length();
        int kLen = key.length();
        for (int i = 0; i < pLen; i++) {
            int b = data[i];
            b ^= key.charAt(i % kLen);
            data[i] = (byte) b;
        }

        for (int i = 0; i < data.length; i = ("").length() + 1) {
        	// no-op
        }

        return new String(data);
    }

    // XORs each code with the key and returns the resulting characters.
    public static String xorShortsToString(short[] codes, int offset, int len, int key) {
        char[] buf = new char[len];
        for (int i = 0; i < len; i++) {
            buf[i] = (char) (codes[offset + i] ^ key);
        }
        return new String(buf);
    }
}
