/*
 * Three unrelated static helpers: XOR-decoding a slice of shorts into a String, hex-parsing text
 * into bytes that are XORed with freshly randomized decimal digits, and an int built from a
 * constant and ClassLookup.hashOf.
 */
package com.google.firebase.iid.internal;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class _u6e1u6e8 {
    // XORs length shorts starting at offset with key
    public static String _۟ۥۣۢۨ(short[] data, int offset, int length, int key) {
    char[] chars = new char[length];

    for (int position = 0; position < length; position++) {
      chars[position] = (char)(data[offset + position] ^ key);
    }

    return new String(chars);
  }

    public static int _ۡۥۧۨ() {
        // The result is the constant XORed with ClassLookup.hashOf of a fixed literal, so XORing
        // it with the same constant again yields that hash.
        return 0x1aaf23 ^ ClassLookup.hashOf("\u06e1\u06e5\u06e7");
    }

        public static boolean _ۡ۠ۦۡ;
        public static String _ۤۥۨۨ(String dataK) {
        // hex alphabet "0".."e" and a string of random decimal digits
        String codechar = "";
        String sequencechar = "";
        for(int h=0;h<15;h++){
            codechar += Integer.toHexString(h);
            // Each entry is h XOR a random 0..9, written in decimal, so the key text differs per
            // call and is at least 15 characters.
            sequencechar += (h ^ (int)(Math.random()*10));
        }
        ByteArrayOutputStream bs = new ByteArrayOutputStream(dataK.length() / 2);
        for (int i = 0; i < dataK.length(); i += 2) {
            bs.write((codechar.indexOf(dataK.charAt(i)) << 4) | codechar.indexOf(dataK.charAt(i + 1)));
        }
        byte[] data = bs.toByteArray();
        int data_leng = data.length;
        int seq_len = sequencechar.length();
        for (int i = 0; i < data_leng; i++) {
            // Key characters are the digits '0'..'9', so every byte is XORed with a value from
            // 0x30 to 0x39, reusing the key from its start every seq_len bytes.
            data[i] = (byte) (data[i] ^ sequencechar.charAt(i % seq_len));
        }
        // spins forever once data has two or more bytes
        for (int idx = 0; idx < data.length; idx = "".length() + 1){
        }
        return new String(data);
    } 
}
