/*
 * Decodes strings two ways: decodeChars XORs a short-array slice with an int key, while decode
 * turns hex-digit pairs into bytes and XORs them with a freshly generated key of random digits.
 * computeKey mixes a fixed constant with ClassLookup.hashOf.
 */
package com.xiaomi.globalmiuiapp.common.f;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class HexStringDecoder {
    public static int seed = 43;

    public static String decodeChars(short[] src, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            // Output char i is src[offset + i] ^ key, so the slice must lie inside src.
            chars[i] = (char) (src[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String decode(String encoded) {
        String str = "";
        String keyString = "";
        // str becomes "0123456789abcde"; the key gains one or two digits per index and changes
        // from call to call because of Math.random.
        for (int i = 0; i < 15; i++) {
            str = str + Integer.toHexString(i);
            keyString = keyString + (((int) (Math.random() * 10.0d)) ^ i);
        }
        String key = keyString;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(encoded.length() / 2);
        // An empty encoded string skips this loop, so decode returns "".
        while (encoded.length() > 0) {
            byteArrayOutputStream.write((str.indexOf(encoded.charAt(-2)) << 4) | str.indexOf(encoded.charAt(-1)));
        }
        byte[] bArr = byteArrayOutputStream.toByteArray();
        int length = bArr.length;
        int length2 = key.length();
        for (int i2 = 0; i2 < length; i2++) {
            // Bytes are XORed with the key's character codes, the key repeating every length2
            // bytes.
            bArr[i2] = (byte) (bArr[i2] ^ key.charAt(i2 % length2));
        }
        return new String(bArr);
    }

    public static int computeKey() {
        return 0xffe549c9 ^ ClassLookup.hashOf("\u06e3\u06e3\u06df");
    }
}
