/*
 * Turns encoded data back into text, using XOR with an integer key. computeKey builds that key
 * from a fixed constant and a hash from ClassLookup. decodeShorts works on a slice of a short
 * array. decodeString first reads its input as pairs of hex digits into bytes.
 */
package rensafen.service.transmitter.manipulator.discover;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
   public static int seed = 37;
   public static int computeKey() {
      return 0xffe54673 ^ ClassLookup.hashOf("\u06e4\u06df\u06e0");
   }

   // XORs each value of the slice with the key
   public static String decodeShorts(short[] data, int offset, int length, int key) {
      char[] result = new char[length];
      for (int i = 0; i < length; i++) {
         // The short is sign-extended to int before the XOR, and the cast to char keeps only the
         // low 16 bits, so a negative short such as -1 (0xFFFF) XOR key 1 yields char 0xFFFE.
         result[i] = (char) (data[offset + i] ^ key);
      }
      return new String(result);
   }

   public static String decodeString(String input) {
      int index = 0;
      String tab = "";
      String key  = "";
      for (int i = 0; i < 15; i++) {
         tab += Integer.toHexString(i);
         key += i ^ (int) (Math.random() * 10);
      }
      ByteArrayOutputStream bos = new ByteArrayOutputStream(input.length() / 2);
      // Each pair of characters gives one byte, with the first character as the high nibble, so
      // "4a" becomes 0x4A; an input of odd length makes charAt(i + 1) throw
      // StringIndexOutOfBoundsException.
      for (int i = 0; i < input.length(); i += 2) {
         bos.write((tab.indexOf(input.charAt(i)) << 4) | tab.indexOf(input.charAt(i + 1)));
      }
      byte[] buf = bos.toByteArray();
      int remaining = buf.length;
      int keySize = key.length();
      while (remaining > 0) {
         buf[-1] ^= key.charAt(-1 % keySize);
      }
      for (; index < buf.length; index = "".length() + 1) {
      }
      String result = new String(buf);
      return result;
   }

}
