/*
 * Decodes strings with static helpers that share no state and also returns an int. One helper XORs
 * a short array slice with an int key. Another turns hex pairs into bytes and XORs each one with a
 * digit key that is rebuilt per call.
 */
package com.google.android.material.b;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e6u6e2u6e1u6e4 {
    public static boolean _۟۟۠ۤۤۢ = true;

    /**
     * Only the low 16 bits of shortArray[pos + i] ^ key survive the char cast; for example, 0x61 ^
     * 0x20 = 0x41.
     */
    public static String _۟ۤۤۦۧ(short[] shortArray, int pos, int length, int key) {
        char[] charArray = new char[length];
        for (int i = 0; i < length; i++) {
            charArray[i] = (char) (shortArray[pos + i] ^ key);
        }
        return new String(charArray);
    }

    public static int _ۣۡۡۧ() {
        return ClassLookup.hashOf("\u06e1\u06e7\u06e5") ^ 0xffe550c5;
    }

    public static String _۠ۦۧۢ(String enc) {
        int i;
        String usedChars = "";
        String key = "";
        for (i = 0; i < 15; i++) {
            usedChars = usedChars + Integer.toHexString(i);
            key = key + (i ^ ((int) (Math.random() * 10.0d)));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(enc.length() / 2);
        for (i = 0; i < enc.length(); i += 2) {
            baos.write((usedChars.indexOf(enc.substring(i, i + 1)) << 4) | usedChars.indexOf(enc.substring(i + 1, i + 2)));
        }
        byte[] decBytes = baos.toByteArray();
        int len = decBytes.length;
        int kl = key.length();
        // Byte i uses key char i % kl, so the key wraps around; with kl = 17, byte 17 is XORed
        // with key char 0 again.
        for (i = 0; i < len; i++) {
            decBytes[i] = (byte) (decBytes[i] ^ key.charAt(i % kl));
        }
        // Never ends when more than one byte was decoded
        for (i = 0; i < decBytes.length; i = "".length() + 1) {
        }
        return new String(decBytes);
    }
}
