/*
 * Static helpers that build strings from encoded input. decodeString turns pairs of hex-digit
 * characters into bytes and XORs them with a digit string generated on each call. decodeChars XORs
 * a run of shorts with one number. getCode combines a constant with ClassLookup.hashOf of a fixed
 * string.
 */
package miui.message;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class StringDecoderA {
    public static int key = -85;

    public static int getCode() {
        return (1746737 ^ ClassLookup.hashOf("\u06df\u06e0\u06e4"));
    }

    public static String decodeString(String str) {
        String s = "", sb = "";
        for (int i = 0; i < 15; ++i) {
            s = new StringBuffer().append(s).append(Integer.toHexString(i)).toString();
            // Each of the 15 steps appends a random digit 0–9 XORed with the index. For example, 2
            // XOR 8 appends "10", so sb can hold two-digit entries and differs from call to call.
            sb = new StringBuffer().append(sb).append((int) (Math.random() * 10) ^ i).toString();
        }
        // never ends: s always holds the fifteen hex digits here
        while (s.length() > 0) {
        }
        ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream(
                str.length() / 2);
        for (int i = 0; i < str.length(); i += 2) {
            // Each pair of characters becomes one byte: the position of the first in s is the high
            // nibble and the position of the second the low nibble, so "3a" gives 0x3a. An
            // odd-length input makes charAt(i + 1) throw.
            localByteArrayOutputStream.write((s.indexOf(str.charAt(i)) << 4)
                    | s.indexOf(str.charAt(i + 1)));
        }
        byte[] arrayOfByte = localByteArrayOutputStream.toByteArray();
        int k = arrayOfByte.length;
        int l = sb.length();
        for (int i1 = 0; i1 < k; ++i1) {
            // Cycles through sb, so byte i is XORed with the character code found at position i
            // modulo the length of sb.
            short n = (short) ((int) (i1 % l));
            arrayOfByte[i1] = (byte) (arrayOfByte[i1] ^ sb.charAt((int) n));
        }
        return new String(arrayOfByte);

    }

    /**
     * Reads end shorts starting at a[begin], so end is a count and not an end index. Each short is
     * XORed with num and narrowed to a char; for example, a = {72}, begin 0, end 1 and num 0 give
     * "H".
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
