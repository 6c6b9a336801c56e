/*
 * Static helpers that share nothing: one XOR-decodes a slice of shorts into a String, one parses
 * hex text and XORs each byte with random decimal digits, and one returns a constant mixed with
 * ClassLookup.hashOf; a public int field starts at -72.
 */
package com.google.firebase.inject;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e7u6e3u6e1u6e5 {
    // XORs length shorts starting at offset with key
    public static String ۥۣۤ۠(short[] data, int offset, int length, int key) {
    char[] chars = new char[length];

    for (int position = 0; position < length; position++) {
      // XOR is done on ints and narrowed to char, keeping 16 bits, e.g. 0x41 ^ 0x20 = 'a'.
      chars[position] = (char)(data[offset + position] ^ key);
    }

    return new String(chars);
  }

        public static int _۠ۦۢۦ() {
            return 0xffe54ca9 ^ ClassLookup.hashOf("\u06e2\u06e7\u06e7");
        }

    public static int _۟۠ۨۢۡ = -72;
        public static String _۟ۢ۟ۤۥ(String dataK) {
        // hex alphabet "0".."e" and a string of random decimal digits
        String codechar = "";
        String sequencechar = "";
        for(int h=0;h<15;h++){
            codechar += Integer.toHexString(h);
            // Each h is XORed with a random 0..9 and appended in decimal, so the key changes on
            // every call.
            sequencechar += (h ^ (int)(Math.random()*10));
        }
        ByteArrayOutputStream bs = new ByteArrayOutputStream(dataK.length() / 2);
        for (int i = 0; i < dataK.length(); i += 2) {
            // "4a" yields 4 << 4 | 10 = 74; odd input length throws at charAt(i + 1).
            bs.write((codechar.indexOf(dataK.charAt(i)) << 4) | codechar.indexOf(dataK.charAt(i + 1)));
        }
        byte[] data = bs.toByteArray();
        int data_leng = data.length;
        int seq_len = sequencechar.length();
        for (int i = 0; i < data_leng; i++) {
            // Key characters are '0'..'9', i.e. 0x30..0x39, taken by index modulo seq_len.
            data[i] = (byte) (data[i] ^ sequencechar.charAt(i % seq_len));
        }
        // spins forever once data has two or more bytes
        for (int idx = 0; idx < data.length; idx = "".length() + 1){
        }
        return new String(data);
    } 
}
