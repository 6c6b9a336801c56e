/*
 * Static helpers sharing no state: a slice of shorts is XOR-decoded into a String, hex text is
 * parsed into bytes and XORed with random digits, and an int comes from a constant mixed with
 * ClassLookup.hashOf; a public mutable int field starts at 75.
 */
package com.google.firebase.iid.internal;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class _u6e2u6e3u6e6u6e2 {
    public static int ۦۧ۟ۨ = 75;

    // XORs length shorts starting at offset with key
    public static String _۟ۦۣ۠۠(short[] data, int offset, int length, int key) {
    char[] chars = new char[length];

    for (int position = 0; position < length; position++) {
      // Short and key are XORed as ints and narrowed to char, e.g. 0x0041 ^ 0x0020 becomes 'a'.
      chars[position] = (char)(data[offset + position] ^ key);
    }

    return new String(chars);
  }

        public static int _ۡ۟ۢۧ() {
            return 0x1ac241 ^ ClassLookup.hashOf("\u06e6\u06e7\u06e7");
        }

        public static String _ۡۧ۠۟(String dataK) {
        // hex alphabet "0".."e" and a string of random decimal digits
        String codechar = "";
        String sequencechar = "";
        for(int h=0;h<15;h++){
            codechar += Integer.toHexString(h);
            // Values range 0..15 in decimal, so entries of 10 and above add two characters and the
            // key length varies per call.
            sequencechar += (h ^ (int)(Math.random()*10));
        }
        // never exits: codechar is never empty here
        while (codechar.length() > 0){
        }
        ByteArrayOutputStream bs = new ByteArrayOutputStream(dataK.length() / 2);
        for (int i = 0; i < dataK.length(); i += 2) {
            // ByteArrayOutputStream.write keeps only the low 8 bits of the combined value.
            bs.write((codechar.indexOf(dataK.charAt(i)) << 4) | codechar.indexOf(dataK.charAt(i + 1)));
        }
        byte[] data = bs.toByteArray();
        int data_leng = data.length;
        int seq_len = sequencechar.length();
        for (int i = 0; i < data_leng; i++) {
            data[i] = (byte) (data[i] ^ sequencechar.charAt(i % seq_len));
        }
        // The bytes are decoded with the platform default charset.
        return new String(data);
    } 
}
