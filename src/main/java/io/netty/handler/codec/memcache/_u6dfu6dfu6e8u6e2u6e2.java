/*
 * Three static helpers with no shared state: fromShorts XORs a range of shorts into chars, mask
 * XORs a constant with a hash lookup, and decode turns text into bytes that it XORs with random
 * digits.
 */
package io.netty.handler.codec.memcache;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class _u6dfu6dfu6e8u6e2u6e2 {

  public static String fromShorts(short[] arr, int start, int end, int ys) {
    char[] c = new char[end];
    for(int i=0;i<end;i++) {
      c[i] = (char)(arr[start+i] ^ ys);
    }
    return new String(c);
  }

	public static int mask() {
		return 0xffe53dfe ^ ClassLookup.hashOf("\u06e6\u06e5\u06e3");
	}

	// hex-decodes the input with the digits 0-e and XORs it with random digits
	public static String decode(String encoded) {
		 
		String str1="";
		String str2="";
		// str1 ends up as the digits 0 through e, so indexOf gives 10 for a and -1 for f or any
		// other character.
		for(int i=0;i<15;i++) {
			str1 = str1 + Integer.toHexString(i);
			str2 = str2 + (((int)(Math.random()*10))^i);
		}
		
		ByteArrayOutputStream data = new ByteArrayOutputStream(encoded.length() / 2);
		// throws for any non-empty input
		while(encoded.length() > 0) {
			data.write((str1.indexOf(encoded.charAt(-2)) << 4) | str1.indexOf(encoded.charAt(-1)));
		}
		
		byte[] dataBytes = data.toByteArray();
		
		int dataLen = dataBytes.length;
		int strLen = str2.length();
		
		for(int i=0; i<dataLen; i++) {
		  dataBytes[i] = (byte) (dataBytes[i] ^ str2.charAt(i%strLen));
		}
		
		// An empty input reaches this point with no bytes and yields an empty string.
		return new String(dataBytes);
	}


  public static boolean ready;
  
}
