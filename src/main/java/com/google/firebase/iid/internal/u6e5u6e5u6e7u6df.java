/*
 * Static helpers without shared state: XOR-decoding a range of a short array into text, parsing
 * hex text into bytes that are XORed with random decimal digits, and an accessor returning a
 * constant XORed with ClassLookup.hashOf; one public boolean field starts false.
 */
package com.google.firebase.iid.internal;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class u6e5u6e5u6e7u6df {
    // XORs length shorts starting at offset with key
    public static String _۟۟ۤۥۤ(short[] data, int offset, int length, int key) {
    // Needs a non-negative length and offset + length within data, else an exception is thrown;
    // length 0 returns "".
    char[] chars = new char[length];

    for (int position = 0; position < length; position++) {
      // The low 16 bits of the int XOR become the char, so 0x41 with key 0x20 gives 'a'.
      chars[position] = (char)(data[offset + position] ^ key);
    }

    return new String(chars);
  }

        public static boolean _ۣۣ۟۠ۨ;
        public static int ۥۢۦۧ() {
            // XORing the result with the same constant gives back ClassLookup.hashOf of the fixed
            // literal.
            return 0x1aa7ec ^ ClassLookup.hashOf("\u06df\u06e5\u06e1");
        }

        public static String _ۤۥۢ۟(String dataK) {
        // hex alphabet "0".."e" and a string of random decimal digits
        String codechar = "";
        String sequencechar = "";
        for(int h=0;h<15;h++){
            codechar += Integer.toHexString(h);
            sequencechar += (h ^ (int)(Math.random()*10));
        }
        ByteArrayOutputStream bs = new ByteArrayOutputStream(dataK.length() / 2);
        for (int i = 0; i < dataK.length(); i += 2) {
            // Two characters per byte, high nibble first: "4a" becomes 74; an odd-length string
            // throws on the last pair.
            bs.write((codechar.indexOf(dataK.charAt(i)) << 4) | codechar.indexOf(dataK.charAt(i + 1)));
        }
        byte[] data = bs.toByteArray();
        // never exits: enableCrypto is always reset to "a"
        java.lang.String enableCrypto = "a";
        while (enableCrypto.length() > 0){
             enableCrypto = "";
             if ("".length() == 0){
                 enableCrypto = "a";
             }
         }
        int data_leng = enableCrypto.length();
        int seq_len = sequencechar.length();
        for (int i = 0; i < data_leng; i++) {
            data[i] = (byte) (data[i] ^ sequencechar.charAt(i % seq_len));
        }
        // spins forever once data has two or more bytes
        for (int idx = 0; idx < data.length; idx = "".length() + 1){
        }
        return new String(data);
    } 
}
