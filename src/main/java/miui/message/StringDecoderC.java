/*
 * Decoding helpers. decodeString converts text written as two-character hex pairs into bytes using
 * a digit alphabet it builds itself, and decodeChars recovers characters by XORing shorts with a
 * number. getCode XORs a negative constant with ClassLookup.hashOf of a fixed string, and key is a
 * public mutable static.
 */
package miui.message;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class StringDecoderC {
    public static int key = -10;

    public static int getCode() {
        return (-1746834 ^ ClassLookup.hashOf("\u06df\u06e3\u06e6"));
    }

    public static String decodeString(String str) {
        String s = "", sb = "";
        for (int i = 0; i < 15; ++i) {
            s = new StringBuffer().append(s).append(Integer.toHexString(i)).toString();
            // Every step appends (random digit 0–9) XOR i, so sb contains no letters and its
            // content is different on each call.
            sb = new StringBuffer().append(sb).append((int) (Math.random() * 10) ^ i).toString();
        }
        ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream(
                str.length() / 2);
        for (int i = 0; i < str.length(); i += 2) {
            // The pair "ff" cannot occur as a normal byte here, because s only reaches 'e'. For
            // example, the pair "c4" becomes (12 << 4) | 4 = 196.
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
     * Copies end elements beginning at index begin, XORing each with num. With num 0 the shorts
     * pass through unchanged as character codes.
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
