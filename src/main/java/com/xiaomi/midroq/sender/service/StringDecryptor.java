package com.xiaomi.midroq.sender.service;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class StringDecryptor {
    public static boolean enabled;

    // Decodes a hex string read from the end, two digits per byte, then XORs it with a random digit key.
    public static String decrypt(String s) {
        String d = "";
        String k = "";
        for (int i = 0; i < 15; i++) {
            d = new StringBuffer().append(d).append(Integer.toHexString(i)).toString();
            k = new StringBuffer().append(k).append(((int) (Math.random() * 10.0d)) ^ i).toString();
        }
        ByteArrayOutputStream os = new ByteArrayOutputStream(s.length() / 2);
        int len = s.length();
        while (len > 0) {
            // Pairs are read from the end, so the last two digits become the first byte. An
            // odd-length input reaches charAt(-1) and throws.
            os.write((d.indexOf(s.charAt(len - 2)) << 4) | d.indexOf(s.charAt(len - 1)));
            len -= 2;
        }
        byte[] buf = os.toByteArray();
        int key_size = buf.length;
        int k_size = k.length();
        for (int i2 = 0; i2 < key_size; i2++) {
            // The key repeats every k_size characters, so byte k_size reuses key character 0.
            buf[i2] = (byte) (buf[i2] ^ k.charAt(i2 % k_size));
        }
        return new String(buf);
    }

    // XORs len shorts starting at off with key and returns them as characters.
    public static String fromShorts(short[] shorts, int off, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            // Only the low 16 bits survive the char cast, so higher key bits have no effect.
            chars[i] = (char) (shorts[i + off] ^ key);
        }
        return new String(chars);
    }

    public static int getKey() {
        return 0xffe53af6 ^ ClassLookup.hashOf("\u06e7\u06e0\u06e5");
    }
}
