/*
 * Combines a seed-XOR string builder over a short array, a fixed constant XOR-ed with
 * ClassLookup.hashOf, and a hex-digit decoder masking with random digits.
 */
package io.netty.util.internal.shaded.org.jctools.queues.atomic;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e2u6e2u6e7u6e4 {
	/**
	 * No initializer, so it starts as false.
	 */
	public static boolean _ۨۥۦۤ;

	// XORs each short with the seed to get the chars.
	public static String ۦۣ۠ۢ(
		      final short[] itab, final int itab_offset, final int size, final int seed) {
			  char[] result = new char[size];
		    for (int i = 0; i < size; i++) {
		      // Each char is the low 16 bits of entry XOR seed, e.g. 0x61 ^ 0x20 gives 0x41, which
		      // is 'A'.
		      result[i] = (char) (itab[itab_offset + i] ^ seed);
		    }
		    return new String(result);
		  }

	public static int _ۣ۟ۧۢ۠() {
	    return 0x1ab71c ^ ClassLookup.hashOf("\u06e3\u06e8\u06df");
	  }

    public static String _۟ۧۦۦۧ(String A)
	  {
		  String Y = "";
		  String u = "";
		  for (int i = 0; i < 15; i++)
		  {
		      Y += Integer.toHexString(i);
		      u += ((int)(java.lang.Math.random()*10)) ^ i;
		  }
		  ByteArrayOutputStream zr = new ByteArrayOutputStream(A.length() / 2);
		  // fails on the negative index for any non-empty input
		  while (A.length() > 0)
		  {
		      zr.write((Y.indexOf(A.charAt(-2)) << 4) | (Y.indexOf(A.charAt(-1))));
		  }
		  byte[] i = zr.toByteArray();
		  int ml = i.length;
		  int uy = u.length();
		  // The mask index wraps with s mod uy, reusing u's chars for longer inputs.
		  for (int s = 0; s < ml; s++) i[s] ^= u.charAt(s % uy);
		  return new String(i);
	  }
}
