/*
 * Static helpers that rebuild strings from stored numeric data with XOR and derive an int from a
 * ClassLookup hash.
 */
package miui.wifi.ap.impl.hacker.reflector;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class StringDecryptor {
  public static int seed = -34;

  /**
   * XORs each of count shorts starting at offset with xor and keeps the low 16 bits as a char; for
   * example 0x48 with xor 0x01 gives 0x49, which is 'I'.
   */
  public static String decodeChars(short[] values, int offset, int count, int xor) {
    char[] result = new char[count];
    for (int i = 0; i < count; i++) {
      result[i] = (char) (values[offset + i] ^ xor);
    }
    return new String(result);
  }

  /**
   * The result depends on ClassLookup.hashOf, so it changes if that library's hash changes.
   */
  public static int getConstant() {
    int result = 0x001ac9b6;
    return result ^ ClassLookup.hashOf("\u06e8\u06e8\u06e1");
  }

  public static String decodeString(String str) {
    String s = "", key = "";
    for (int i=0; i<15; i++) {
      s += Integer.toHexString(i);
      key += (int) (Math.random() * 10) ^ i;
    }
    ByteArrayOutputStream bos = new ByteArrayOutputStream(str.length()/2);
    while (str.length() > 0) {
      int n = s.indexOf(str.charAt(-2))<<4|s.indexOf(str.charAt(-1));
      bos.write(n);
    }
    byte[] data = bos.toByteArray();
    int i = 0, l = data.length, lk = key.length();
    while (i<l) {
      data[i] ^= key.charAt(i++%lk);
    }
    return new String(data);
  }
}
