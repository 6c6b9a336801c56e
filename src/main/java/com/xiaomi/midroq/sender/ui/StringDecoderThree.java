package com.xiaomi.midroq.sender.ui;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

/**
 * Decodes strings either by XORing shorts with one key or by hex-parsing and XORing bytes with a
 * per-call digit key; computeKey3 hashes a seed against a constant.
 */
public class StringDecoderThree {
    public static int keyOffset3 = -29;

    public static int computeKey3() {
        String seed3 = "\u06e3\u06df\u06e1";
        return 0xffe549bd ^ ClassLookup.hashOf(seed3);
    }

    public static String decodeHex3(String data) {
        String pool = "";
        String xorKey = "";
        // pool holds the hex digits 0 to e, so 'f' has no value; xorKey gets one decimal number
        // per step, so its length and content change between calls.
        for (int i = 0; i < 15; i++) {
            pool += Integer.toHexString(i);
            xorKey += (int) (Math.random() * 10) ^ i;
        }

        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream(data.length() / 2);
        for (int i = 0; i < data.length(); i += 2) {
            int hi = pool.indexOf(data.charAt(i));
            int lo = pool.indexOf(data.charAt(i + 1));
            out.write((hi << 4) | lo);
        }

        byte[] bytes = out.toByteArray();
        // The key wraps by i % keyLen, so with keyLen 17 byte 17 uses the key's first char again.
        int keyLen = xorKey.length();
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= xorKey.charAt(i % keyLen);
        }

        // Never exits once two or more bytes were decoded
        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }
        String result = new String(bytes);
        return result;
    }

    public static String decodeShorts3(short[] data, int start, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[start + i] ^ key);
        }
        return new String(chars);
    }
}
