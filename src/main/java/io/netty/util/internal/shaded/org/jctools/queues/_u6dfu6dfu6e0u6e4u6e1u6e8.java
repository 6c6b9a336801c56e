/*
 * Groups a seed-XOR decoder over a short table, a hex-pair decoder that masks bytes with a random
 * digit string, and a method returning a constant XOR-ed with ClassLookup.hashOf; none of them
 * touch shared state.
 */
package io.netty.util.internal.shaded.org.jctools.queues;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class _u6dfu6dfu6e0u6e4u6e1u6e8 {
	public static boolean _۟۠ۢۢ۟ = true;

	// XORs each short with the seed to get the chars.
	public static String _۟ۤ۠ۢ(
		      final short[] itab, final int itab_offset, final int size, final int seed) {
			  char[] result = new char[size];
		    for (int i = 0; i < size; i++) {
		      result[i] = (char) (itab[itab_offset + i] ^ seed);
		    }
		    return new String(result);
		  }
  	public static String _۟۟ۡۧۥ۠(String A)
	  {
		  String Y = "";
		  String u = "";
		  for (int i = 0; i < 15; i++)
		  {
		      Y += Integer.toHexString(i);
		      // u's length varies from call to call because some entries give two digits, e.g. 9 ^
		      // 3 = 10.
		      u += ((int)(java.lang.Math.random()*10)) ^ i;
		  }
		  ByteArrayOutputStream zr = new ByteArrayOutputStream(A.length() / 2);
		  for (int i = 0;i<A.length();)
		  {
		      // An odd-length A makes the second charAt throw StringIndexOutOfBoundsException.
		      zr.write((Y.indexOf(A.charAt(i++)) << 4) | (Y.indexOf(A.charAt(i++))));
		  }
		  byte[] i = zr.toByteArray();
		  int ml = i.length;
		  int uy = u.length();
		  // fails on the negative index as soon as there is any byte
		  while(ml>0) i[-1] ^= u.charAt(-1 % uy);
		  for(int ui=0;ui<i.length;ui="".length()+1);
		  return new String(i);
	  }

	public static int ۦۦ۠۠() {
	    return 0xffe5458c ^ ClassLookup.hashOf("\u06e4\u06e5\u06e0");
	  }
}
