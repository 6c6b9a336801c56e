/*
 * Offers the same helpers as XmppStringDecoder with different constants. toChars XORs a
 * short-array slice with one key, decode turns hex pairs into bytes beside a randomly drawn digit
 * string, and computeSeed XORs a fixed constant with ClassLookup.hashOf of a fixed string.
 */
package rensafen.typedef.xmpp;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class XmppStringDecoderAlt {
    public static int seed = -29;

    /**
     * Each output char is data[offset + i] ^ key; for example, 0x41 with key 0x20 gives 0x61.
     */
    public static String toChars(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = ((char) (data[(offset + i)] ^ key));
        }
        return new String(chars);
    }

    public static String decode(String data) {
        int counter = 0;
        String hexDigits = "";
        String keyDigits = "";
        for (int i = 0; i < 15; i++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            // Each i ^ r, with r between 0 and 9, falls between 0 and 15 and is appended in
            // decimal, so keyDigits runs from 15 to 30 characters.
            keyDigits = new StringBuffer().append(keyDigits).append(i ^ (int) (Math.random() * 10.0D)).toString();
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(data.length() / 2);
        for (int j = 0; j < data.length(); j += 2) {
            // Two characters form one byte, high nibble first: for example, "4a" gives 74. An
            // odd-length input throws at charAt(j + 1).
            stream.write(hexDigits.indexOf(data.charAt(j)) << 4 | hexDigits.indexOf(data.charAt(j + 1)));
        }
        byte[] decoded = stream.toByteArray();
        int length = decoded.length;
        // fails with an index error whenever any byte was decoded
        while (length > 0) {
            decoded[-1] ^= keyDigits.charAt(-1 % keyDigits.length());
        }
        // never ends when more than one byte was decoded
        for (; counter < decoded.length; counter = "".length() + 1) {
        }
        return new String(decoded);
    }

    public static int computeSeed() {
        // Returns a value computed by XOR only and does not assign the seed field.
        return 0x1AC524 ^ ClassLookup.hashOf("\u06e7\u06e2\u06e8");
    }
}
