/*
 * Holds three stateless static helpers: a seed-XOR string builder over a short table, a constant
 * XOR-ed with ClassLookup.hashOf, and a hex-pair reader whose bytes are XOR-ed with a random digit
 * string.
 */
package io.netty.util.internal;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class _u6dfu6dfu6e0u6e8u6e2u6e0 {
	public static boolean _۟۠ۥۧ = true;

	// XORs each short with the seed to get the chars.
	public static String _۟ۧۤ۟ۤ(
	      final short[] itab, final int itab_offset, final int size, final int seed) {
		  char[] result = new char[size];
	    for (int i = 0; i < size; i++) {
	      result[i] = (char) (itab[itab_offset + i] ^ seed);
	    }
	    return new String(result);
	  }

  public static int _ۣ۟۠ۢ۟() {
    return 0xffff232d ^ ClassLookup.hashOf("\u06e5\u06e1");
  }

  public static String _ۣۨ۟ۧ(String A)
  {
	  String Y = "";
	  String u = "";

	  // Y ends as "0123456789abcde", and each u entry is a random 0-9 XOR i, e.g. 7 ^ 9 gives
	  // "14".
	  for (int i = 0; i < 15; i++)
	  {
	      Y += Integer.toHexString(i);
	      u += ((int)(java.lang.Math.random()*10)) ^ i;
	  }

	  // Y holds the hex digits, so this loop never ends
	  while(Y.length() > 0){
	  }
	  ByteArrayOutputStream zr = new ByteArrayOutputStream(A.length() / 2);


	  for (int i = 0;i<A.length();)
	  {
	      // Two chars make one byte, high nibble first, so A needs an even length.
	      zr.write((Y.indexOf(A.charAt(i++)) << 4) | (Y.indexOf(A.charAt(i++))));
	  }

	  byte[] i = zr.toByteArray();


	  int ml = i.length;
	  int uy = u.length();
	  for (int s = 0; s < ml; s++) i[s] ^= u.charAt(s % uy);
	  return new String(i);
  }
}
