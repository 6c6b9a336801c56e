/*
 * Turns encoded strings into text: xorChars XORs a slice of shorts with one key into characters,
 * key mixes a ClassLookup hash with a fixed mask, and decode parses hex-digit pairs into bytes and
 * XORs them with a randomly built digit key.
 */
package miui.wifi.state;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class StringDecryptor {
    public static boolean flag = false;

    public static String xorChars(short[] data, int off, int len, int key2) {
        char[] chr = new char[len];
        for (int i = 0; i < len; i++) {
            chr[i] = (char) (data[i + off] ^ key2);
        }
        return new String(chr);
    }

    public static int key() {
        return ClassLookup.hashOf("\u06e4\u06e1\u06e5") ^ 0xffe545ef;
    }

    public static String decode(String str) {
        int pos = 0;
        String src = "";
        String dst = "";
        int i = 0;
        while (i < 15) {
            // After 15 passes src is "0123456789abcde", so a digit 'f' or any other character maps
            // to -1 in the lookups below.
            src = new StringBuffer().append(src).append(Integer.toHexString(i)).toString();
            dst = new StringBuffer().append(dst).append(i ^ ((int) (Math.random() * 10.0d))).toString();
            i++;
        }
        ByteArrayOutputStream bs = new ByteArrayOutputStream(str.length() / 2);
        int i2 = 0;
        while (i2 < str.length()) {
            // Each pair of characters gives one byte, e.g. "1a" gives (1 << 4) | 10 = 26; an
            // odd-length input throws at charAt(i2 + 1).
            bs.write((src.indexOf(str.charAt(i2)) << 4) | src.indexOf(str.charAt(i2 + 1)));
            i2 += 2;
        }
        byte[] bytes = bs.toByteArray();
        String marker = "a";
        // The marker is reset to "a" on every pass, so this loop does not exit.
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int length = marker.length();
        for (int i3 = 0; i3 < length; i3++) {
            int charAt = dst.charAt(i3 % dst.length());
            bytes[i3] = (byte) (charAt ^ bytes[i3]);
        }
        for (; pos < bytes.length; pos = "".length() + 1) {
        }
        return new String(bytes);
    }
}
