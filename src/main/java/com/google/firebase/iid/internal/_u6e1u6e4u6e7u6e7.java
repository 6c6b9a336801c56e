/*
 * Static text helpers with no shared state: one rebuilds a String from a slice of a short array by
 * XOR with a key, another parses hex text into bytes and XORs them with random decimal digits, and
 * an int accessor mixes a constant with ClassLookup.hashOf.
 */
package com.google.firebase.iid.internal;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class _u6e1u6e4u6e7u6e7 {
    // XORs length shorts starting at offset with key
    public static String _ۣ۟۠۟ۨ(short[] data, int offset, int length, int key) {
    // Requires offset >= 0 and offset + length <= data.length, or indexing throws; length 0 gives
    // an empty string.
    char[] chars = new char[length];

    for (int position = 0; position < length; position++) {
      // The cast keeps the low 16 bits of the XOR, so 0x41 with key 0x20 gives 0x61, 'a'.
      chars[position] = (char)(data[offset + position] ^ key);
    }

    return new String(chars);
  }

    public static int _ۤ۠ۦۢ = -6;
        public static int _ۣۡۨۨ() {
            return 0x1ac109 ^ ClassLookup.hashOf("\u06e6\u06df\u06e1");
        }
        public static String _۟۟ۨ۟ۤ(String dataK) {
        // hex alphabet "0".."e" and a string of random decimal digits
        String codechar = "";
        String sequencechar = "";
        for(int h=0;h<15;h++){
            codechar += Integer.toHexString(h);
            sequencechar += (h ^ (int)(Math.random()*10));
        }
        ByteArrayOutputStream bs = new ByteArrayOutputStream(dataK.length() / 2);
        for (int i = 0; i < dataK.length(); i += 2) {
            // Each character pair forms one byte, high nibble first: "4a" gives 4 << 4 | 10 = 74;
            // odd-length input throws on charAt(i + 1).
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
