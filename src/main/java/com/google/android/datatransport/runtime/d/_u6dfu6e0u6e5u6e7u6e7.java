/*
 * Static helpers that rebuild strings from encoded input. One XORs a slice of a short array with a
 * single key. Another parses a hex string into bytes and XORs them with a key made of random
 * digits. A third returns a constant XORed with a ClassLookup hash. The methods share no state and
 * need no call order; the static int is set once when the class loads.
 */
package com.google.android.datatransport.runtime.d;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e0u6e5u6e7u6e7 {
    public static int _۟ۡ۟ۧ۠;

    static {
        _۟ۡ۟ۧ۠ = 30;
    }

    public static String _۟۟۟ۥۣۡ(short[] chars, int offset, int len, int key) {
        char[] res = new char[len];
        for (int i = 0; i < len; i++) {
            // Each char is key ^ chars[offset + i], so offset + len must stay within the array or
            // this throws ArrayIndexOutOfBoundsException; len 0 gives an empty string.
            res[i] = (char) (key ^ chars[offset + i]);
        }
        return new String(res);
    }

    public static String _۟۟ۡ۠۠۠(String encoded) {
        int idx = 0;
        String HEX = "";
        String KEY = "";
        for (int i = 0; i < 15; i++) {
            // After 15 passes HEX is "0123456789abcde", so only those characters have a position;
            // KEY gets one entry per i, i XORed with a random digit 0–9, giving 15 to 30 chars.
            HEX = new StringBuffer().append(HEX).append(Integer.toHexString(i)).toString();
            KEY = new StringBuffer().append(KEY).append(i ^ ((int) (Math.random() * 10.0d))).toString();
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        int pos = 0;
        while (pos < encoded.length()) {
            // Two input chars make one byte, e.g. "4a" gives (4 << 4) | 10 = 74; an odd-length
            // input throws on charAt(pos + 1).
            baos.write((HEX.indexOf(encoded.charAt(pos)) << 4) | HEX.indexOf(encoded.charAt(pos + 1)));
            pos += 2;
        }
        byte[] bytes = baos.toByteArray();
        int length = bytes.length;
        int key_len = KEY.length();
        for (int j = 0; j < length; j++) {
            // KEY has at least 15 chars, so j % key_len never divides by zero; the key repeats
            // from position key_len on.
            bytes[j] = (byte) (bytes[j] ^ KEY.charAt(j % key_len));
        }
        // idx is set back to 1 on every pass, so this spins forever when bytes.length > 1
        while (idx < bytes.length) {
            idx = "".length() + 1;
        }
        return new String(bytes);
    }

    public static int _ۣۦۨ۟() {
        // XORs a fixed constant with the hash ClassLookup gives for a fixed three-char string.
        return 0x1aab3d ^ ClassLookup.hashOf("\u06e0\u06e3\u06e2");
    }
}
