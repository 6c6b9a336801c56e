package com.google.android.material.shape;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class XorStringDecoderPrimary {
  public static boolean initialized;

  /** Builds a string by xor-ing each short of the given range with the key. */
  public static String fromShorts(short[] input, int offset, int count, int key) {
    // Reads input[offset] through input[offset + count - 1]; a range past the array end throws. A
    // count of 0 returns an empty string.
    char[] c = new char[count];
    for (int i = 0; i < count; i++) {
      c[i] = (char) (input[offset + i] ^ key);
    }
    return new String(c);
  }

  public static int key() {
    return 0xffe53af1 ^ ClassLookup.hashOf("\u06e7\u06e1\u06e6");
  }

  /** Parses hex digit pairs into bytes and xors them with a random digit string. */
  public static String decode(java.lang.String input) {
    java.lang.String hexlookup = "";
    java.lang.String xorkey = "";
    for (int i = 0; i < 15; i++) {
      hexlookup += Integer.toHexString(i);
      xorkey += i ^ (int) (Math.random() * 10);
    }
    // Each pair of characters becomes one byte, so input must have even length, or charAt(i + 1)
    // throws. write keeps only the low 8 bits.
    ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);
    for (int i = 0; i < input.length(); i += 2) {
      baos.write((hexlookup.indexOf(input.charAt(i)) << 4) | (hexlookup.indexOf(input.charAt(i + 1))));
    }
    byte[] arr = baos.toByteArray();
    String str = "a";
    // Never exits: str is always reset to a non-empty value.
    while (str.length() > 0) {
      str = "";
      if ("".length() == 0) {
        str = "a";
      }
    }
    for (int i = 0, len = str.length(), keyLen = xorkey.length(); i < len; i++) {
      arr[i] ^= xorkey.charAt(i % keyLen);
    }
    for (int i = 0; i < arr.length; i = "".length() + 1) {}
    return new String(arr);
  }
}
