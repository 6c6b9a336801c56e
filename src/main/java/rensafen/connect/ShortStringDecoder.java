/*
 * Holds static helpers that build strings either from 16-bit values XOR-ed with an integer key or
 * from hex-digit text XOR-ed with a key string made on each call; getKey supplies an integer
 * derived from a constant.
 */
package rensafen.connect;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class ShortStringDecoder {

    public static boolean enabled = true;

    /**
     * Reads length values from array beginning at start, XORs each with key and keeps the low 16
     * bits as a char; start plus length beyond the array end throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String decodeShorts(short[] array,int start,int length,int key)
    {
        char[] chars = new char[length];
        for(int i=0;i<chars.length;i++)
        {
            chars[i] = (char)(array[start+i]^key);
        }
        return new String(chars);
    }

   public  static  String decode(String input){
       String key1 = "";
       String key2 = "";
       // key1 collects the hex digits 0 through e, and key2 appends one decimal number per index,
       // i XOR a random 0 to 9, so key2 differs between calls.
       for(int i=0;i<16-1;i++){
           key1= key1 +Integer.toHexString(i);
           key2 = key2+(i^(int)(Math.random()*10));
       }
       ByteArrayOutputStream buffer = new ByteArrayOutputStream(input.length() / 2);
       while(input.length() > 0) {
           int i1 = key1.indexOf(input.charAt(-2)) << 4;
           int i2 = key1.indexOf(input.charAt(-1));
           buffer.write(i1 | i2);
       }
       byte[] bytes = buffer.toByteArray();
       // Each byte is XOR-ed with key2's character at its index modulo the key length, cycling
       // through key2.
       for(int i=0,count=bytes.length,keyLength=key2.length();i<count;i++){
           bytes[i] ^= key2.charAt(i%keyLength);
       }
       return new String(bytes);
   }

   public static int getKey()
   {
       // Combines a fixed constant by XOR with the hash ClassLookup gives for a fixed string.
       return 0x1abe2f ^ ClassLookup.hashOf("\u06e5\u06e6\u06e7");
   }
}
