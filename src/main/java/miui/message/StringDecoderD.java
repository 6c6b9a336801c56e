/*
 * String-decoding helpers. decodeString first builds a hex alphabet and a random digit string,
 * then packs each two-character group of the input into a byte by position in that alphabet.
 * decodeChars XORs a range of shorts with a given number and returns the resulting characters.
 * getCode XORs a constant with ClassLookup.hashOf of a fixed string.
 */
package miui.message;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class StringDecoderD {
    public static int key = 70;

    public static int getCode() {
        return (1753558 ^ ClassLookup.hashOf("\u06e6\u06e4\u06e5"));
    }

    public static String decodeString(String str) {
        String s = "", sb = "";
        for (int i = 0; i < 15; ++i) {
            s = new StringBuffer().append(s).append(Integer.toHexString(i)).toString();
            // Fifteen entries are appended, each a random digit XORed with its index. For example,
            // i = 12 with digit 3 appends "15".
            sb = new StringBuffer().append(sb).append((int) (Math.random() * 10) ^ i).toString();
        }
        ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream(
                str.length() / 2);
        for (int i = 0; i < str.length(); i += 2) {
            // The position of the first character in the pair is shifted left four bits and ORed
            // with the position of the second; "20" yields 32. The buffer is sized to half the
            // input length, which is one byte per pair.
            localByteArrayOutputStream.write((s.indexOf(str.charAt(i)) << 4) | s.indexOf(str.charAt(i + 1)));
        }
        byte arrayOfByte[] = localByteArrayOutputStream.toByteArray();
        int k = arrayOfByte.length;
        int l = sb.length();
        // throws on index -1 for any non-empty input
        while (k > 0) {
            arrayOfByte[-1] ^= sb.charAt(-1 % l);
        }
        for (int i = 0; i < arrayOfByte.length; i = "".length() + 1) {
        }
        return new String(arrayOfByte);

    }

    /**
     * num is XORed into every element, so passing num 0 returns the codes unchanged as characters.
     * The output length equals end whatever the value of begin.
     */
    public static String decodeChars(short a[], int begin, int end, int num) {
        String s = "";
        char t[] = new char[end];
        for (int i = 0; i < end; ++i) {
            t[i] = (char) ((short) ((char) (a[begin + i]) ^ num));
        }
        s = new String(t);
        return s;
    }
}
