/*
 * Static utilities with no shared state: slicing a short array and XORing each element with a key
 * to form text, turning hex text into bytes XORed with random decimal digits, and returning a
 * constant mixed with ClassLookup.hashOf; one public boolean field defaults to false.
 */
package com.google.firebase.installations.internal;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class _u6dfu6dfu6e1u6e1u6e3u6e5 {
    // XORs length shorts starting at offset with key
    public static String _۟ۤۢۦۥ(short[] data, int offset, int length, int key) {
    // Throws unless 0 <= offset and offset + length <= data.length; zero length gives "".
    char[] chars = new char[length];

    for (int position = 0; position < length; position++) {
      // The int XOR is narrowed to char, so 0x0041 with key 0x0020 produces 'a'.
      chars[position] = (char)(data[offset + position] ^ key);
    }

    return new String(chars);
  }

        public static int _۟۟۟۟ۨ() {
            // XORing the returned value with the same constant recovers ClassLookup.hashOf of the
            // literal.
            return 0xffe53686 ^ ClassLookup.hashOf("\u06e8\u06e2\u06e3");
        }

        public static boolean _۟۟۠ۨۢۨ;
        public static String ۦۤۤۧ(String dataK) {
        // hex alphabet "0".."e" and a string of random decimal digits
        String codechar = "";
        String sequencechar = "";
        for(int h=0;h<15;h++){
            codechar += Integer.toHexString(h);
            // Each entry is h XOR a random 0..9 written in decimal, so the text is at least 15
            // characters and varies per call.
            sequencechar += (h ^ (int)(Math.random()*10));
        }
        ByteArrayOutputStream bs = new ByteArrayOutputStream(dataK.length() / 2);
        for (int i = 0; i < dataK.length(); i += 2) {
            // One byte per character pair, high nibble first, e.g. "4a" gives 74; odd-length input
            // throws.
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
