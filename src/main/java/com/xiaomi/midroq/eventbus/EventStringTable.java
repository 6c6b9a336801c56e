/*
 * Decodes a hex string into bytes, then XORs only a leading run of them with a random-digit key
 * string, where the run length is the marker's length. The marker comes from the encoded table via
 * ClassLookup.decodeShorts. Helpers for short-to-char XOR and a hash-based int complete the class.
 */
package com.xiaomi.midroq.eventbus;


import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import java.io.ByteArrayOutputStream;

import rensafen.service.transmitter.manipulator.subscription.impl.SubscriberStringDecoder;

public class EventStringTable {
    /**
     * Public static flag, initially true. decode does not consult it.
     */
    public static boolean flag=true;

    public static String decode(String hexStr) {
        int pos = 0;

        // 字符串解密
        String charset = "";
        String keyStr = "";
        // Builds charset from the hex digits of 0 to 14 and keyStr from random digits XORed with
        // i.
        for (int i=0;i<15;i++) {
            charset = charset+ Integer.toHexString(i);
            keyStr = keyStr + ((int) (Math.random()*10) ^ i);
        }

        // Hex to Bytes(16进制转字节数组)
        ByteArrayOutputStream out = new ByteArrayOutputStream(hexStr.length() / 2);
        // Each two-character pair becomes (index of first << 4) | index of second: for example,
        // "3a" is 58.
        for (int i = 0; i < hexStr.length(); i = i + 2) {
            out.write(charset.indexOf(hexStr.charAt(i)) << 4 | charset.indexOf(hexStr.charAt(i + 1)));
        }

        byte[] bytes = out.toByteArray();

        // repeats while the decoded marker is non-empty
        String marker = ClassLookup.decodeShorts(encoded, 0, 1, 2148);
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = ClassLookup.decodeShorts(encoded, 1, 1, 3152);
            }
        }
        // count comes from the marker's length, not from bytes.length.
        int count = marker.length();
        int keylen = keyStr.length();

        // XOR解密操作（按次数解密）
        for (int i = 0; i < count; i++) {
            bytes[i] = (byte) (bytes[i] ^ keyStr.charAt(i % keylen));
        }
        for (; pos < bytes.length; pos = "".length() + 1) {
        }

        return new String(bytes);
    }

    /**
     * Produces length chars, each data[start+i] ^ xor.
     */
    public static String decodeShorts(short[] data, int start, int length, int xor){
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[start + i] ^ xor);
        }
        return new String(chars);
    }

    /**
     * Declared after the methods but initialized during class initialization, so decode sees it
     * filled.
     */
    private static final short[] encoded = {2053, 3121, };
    public static int getMagic() {
        // XORs a constant with the ClassLookup hash of a constant string.
        return 0x1AAF0F ^ ClassLookup.hashOf("\u06e1\u06e5\u06e5");
    }

}
