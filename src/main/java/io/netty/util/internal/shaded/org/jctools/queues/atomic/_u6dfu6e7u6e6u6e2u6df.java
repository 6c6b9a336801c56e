/*
 * Supplies a decoder that XORs slices of a short table with a seed, a constant XOR-ed with
 * ClassLookup.hashOf, and a hex-pair decoder with a random digit mask; the methods keep no shared
 * state and the boolean flag starts true.
 */
package io.netty.util.internal.shaded.org.jctools.queues.atomic;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e7u6e6u6e2u6df {
		  public static boolean _ۣۦ۟۠ = true;

		// XORs each short with the seed to get the chars.
		public static String _۟۠ۦۤ۠(
		      final short[] itab, final int itab_offset, final int size, final int seed) {
			  char[] result = new char[size];
		    for (int i = 0; i < size; i++) {
		      result[i] = (char) (itab[itab_offset + i] ^ seed);
		    }
		    return new String(result);
		  }

			public static String _۟۟۟ۥۥ(String A)
			  {
				  String Y = "";
				  String u = "";
				  for (int i = 0; i < 15; i++)
				  {
				      Y += Integer.toHexString(i);
				      // u gets 15 entries of random 0-9 XOR i, built anew on every call.
				      u += ((int)(java.lang.Math.random()*10)) ^ i;
				  }
				  ByteArrayOutputStream zr = new ByteArrayOutputStream(A.length() / 2);
				  for (int i = 0;i<A.length();)
				  {
				      // Each read consumes two chars, with Y.indexOf giving a nibble, e.g. "3a"
				      // becomes 0x3a = 58.
				      zr.write((Y.indexOf(A.charAt(i++)) << 4) | (Y.indexOf(A.charAt(i++))));
				  }
				  byte[] i = zr.toByteArray();

				  String V = "a";
				  int Ir = 0;

				  // V is set back to "a" on every pass, so this loop never ends
				  while(V.length()>0){
				      V = "";
				      if("".length() == 0){
				          V = "a";
				      }
				  }
				  int ml = V.length();
				  int uy = u.length();
				  for (int s = Ir; s < ml; s++) i[s] ^= u.charAt(s % uy);
				  for(int ui=0;ui<i.length;ui="".length()+1);
				  return new String(i);
			  }

	public static int _ۣۨۡۧ() {
	    return 0x1ab9c8 ^ ClassLookup.hashOf("\u06e4\u06df\u06df");
	  }
}
