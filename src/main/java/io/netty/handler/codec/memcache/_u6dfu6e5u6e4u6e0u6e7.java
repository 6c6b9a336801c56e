/*
 * Three static helpers that never call each other: fromShorts XORs shorts into chars, mask XORs a
 * constant with a hash lookup, and decode reads hex pairs into bytes and XORs them with a random
 * digit string.
 */
package io.netty.handler.codec.memcache;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e5u6e4u6e0u6e7 {

  public static String fromShorts(short[] arr, int start, int end, int ys) {
    char[] c = new char[end];
    for(int i=0;i<end;i++) {
      c[i] = (char)(arr[start+i] ^ ys);
    }
    return new String(c);
  }

	public static int mask() {
		return 0xffe545f8 ^ ClassLookup.hashOf("\u06e4\u06e1\u06df");
	}

	// hex-decodes the input with the digits 0-e and XORs it with random digits
	public static String decode(String encoded) {
		 
		String str1="";
		String str2="";
		for(int i=0;i<15;i++) {
			str1 = str1 + Integer.toHexString(i);
			str2 = str2 + (((int)(Math.random()*10))^i);
		}
		
		ByteArrayOutputStream data = new ByteArrayOutputStream(encoded.length() / 2);
		for(int i=0;i<encoded.length();i=i+2) {
			// Characters are read two at a time, so an odd-length input throws at charAt(i+1); the
			// pair a3 gives (10<<4)|3 = 163.
			data.write((str1.indexOf(encoded.charAt(i)) << 4) | str1.indexOf(encoded.charAt(i+1)));
		}
		
		byte[] dataBytes = data.toByteArray();
		
		int dataLen = dataBytes.length;
		int strLen = str2.length();
		
		for(int i=0; i<dataLen; i++) {
		  // i%strLen starts str2 over when there are more bytes than key characters.
		  dataBytes[i] = (byte) (dataBytes[i] ^ str2.charAt(i%strLen));
		  
		}
		
		// never ends once there is more than one byte
		for(int i=0 ;i<dataBytes.length;i="".length() + 1) {
		  
		}
		
		return new String(dataBytes);
	
  }


  public static int salt = -39;
  
}
