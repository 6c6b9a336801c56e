/*
 * Static helpers holding no shared state: XOR-decoding a slice of shorts into a String,
 * hex-parsing text and XORing the bytes with random decimal digits, and an accessor combining a
 * constant with ClassLookup.hashOf; a public int field starts at -8.
 */
package com.google.firebase.internal;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e2u6e3u6e8u6e1 {
    // XORs length shorts starting at offset with key
    public static String _ۢۨۨ۟(short[] data, int offset, int length, int key) {
    // offset and length must keep every index inside data, or an exception is thrown; length 0
    // gives "".
    char[] chars = new char[length];

    for (int position = 0; position < length; position++) {
      // Narrowing the int XOR to char keeps 16 bits: 0x41 with key 0x20 yields 'a'.
      chars[position] = (char)(data[offset + position] ^ key);
    }

    return new String(chars);
  }

    public static int _۟ۡۦۣۨ = -8;
        public static String _۟۟ۡۢ۟۠(String dataK) {
        // hex alphabet "0".."e" and a string of random decimal digits
        String codechar = "";
        String sequencechar = "";
        for(int h=0;h<15;h++){
            codechar += Integer.toHexString(h);
            // Values of h XOR a random 0..9 span 0..15, appended as decimal text that changes per
            // call.
            sequencechar += (h ^ (int)(Math.random()*10));
        }
        ByteArrayOutputStream bs = new ByteArrayOutputStream(dataK.length() / 2);
        for (int i = 0; i < dataK.length(); i += 2) {
            // Pairs map to bytes high nibble first: "4a" gives 4 << 4 | 10 = 74; an odd-length
            // string throws.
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

        public static int _ۣ۟ۡۢۦ() {
            // The result is the constant XORed with ClassLookup.hashOf of a fixed literal; XOR
            // with the same constant recovers that hash.
            return 0xffe5512a ^ ClassLookup.hashOf("\u06e1\u06e2\u06e0");
        }
}
