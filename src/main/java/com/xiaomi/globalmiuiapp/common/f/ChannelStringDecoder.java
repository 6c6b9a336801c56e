/*
 * Turns encoded input back into strings. decodeChars XORs a slice of a short array with an int
 * key, one char per element. decode builds a hex alphabet and a key of random digits, turns each
 * pair of hex characters into a byte, XORs the bytes with the key and builds a String from them.
 * computeKey mixes a fixed constant with ClassLookup.hashOf.
 */
package com.xiaomi.globalmiuiapp.common.f;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class ChannelStringDecoder {
    public static int seed = 17;

    public static String decodeChars(short[] src, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            // Each char is src[offset + i] ^ key cut to 16 bits, e.g. 0x61 ^ 0x20 gives 'A';
            // offset + count past src.length throws ArrayIndexOutOfBoundsException.
            chars[i] = (char) (src[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String decode(String encoded) {
        String str = "";
        String keyString = "";
        // str ends as "0123456789abcde" (hex for 0..14); each step adds one or two key digits, so
        // the key is 15 to 30 characters and differs between calls.
        for (int i2 = 0; i2 < 15; i2++) {
            str = str + Integer.toHexString(i2);
            keyString = keyString + (((int) (Math.random() * 10.0d)) ^ i2);
        }
        String key = keyString;
        // str is never empty, so this loop never ends
        while (str.length() > 0) {
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i3 = 0; i3 < encoded.length(); i3 += 2) {
            // The first character's position in str is the high nibble and the second's the low
            // one, e.g. "1a" gives (1 << 4) | 10 = 26.
            byteArrayOutputStream.write((str.indexOf(encoded.charAt(i3)) << 4) | str.indexOf(encoded.charAt(i3 + 1)));
        }
        byte[] bArr = byteArrayOutputStream.toByteArray();
        int length = bArr.length;
        int length2 = key.length();
        for (int i4 = 0; i4 < length; i4++) {
            bArr[i4] = (byte) (bArr[i4] ^ key.charAt(i4 % length2));
        }
        return new String(bArr);
    }

    public static int computeKey() {
        return 0xffe55071 ^ ClassLookup.hashOf("\u06e1\u06e8\u06e8");
    }
}
