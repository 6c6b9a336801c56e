/*
 * Three static helpers with no shared state: fromShorts XORs a short range into chars, mask XORs a
 * constant with a hash lookup, and decode turns hex pairs into bytes before XORing them with
 * random digits.
 */
package io.netty.handler.codec.memcache;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class u6e6u6e6u6e4u6e0 {

  public static String fromShorts(short[] arr, int start, int end, int ys) {
    char[] c = new char[end];
    for(int i=0;i<end;i++) {
      c[i] = (char)(arr[start+i] ^ ys);
    }
    return new String(c);
  }

	public static int mask() {
		// The result is the constant XORed with whatever hashOf returns; no other member here
		// calls this method.
		return 0x1ab2bf ^ ClassLookup.hashOf("\u06e2\u06e5\u06df");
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
			data.write((str1.indexOf(encoded.charAt(i)) << 4) | str1.indexOf(encoded.charAt(i+1)));
		}
		
		byte[] dataBytes = data.toByteArray();
		
		int dataLen = dataBytes.length;
		int strLen = str2.length();
		
		for(int i=0; i<dataLen; i++) {
		  dataBytes[i] = (byte) (dataBytes[i] ^ str2.charAt(i%strLen));
		  
		}
		
		// never ends once there is more than one byte
		for(int i=0 ;i<dataBytes.length;i="".length() + 1) {
		  
		}
		
		// The bytes are turned into text with the platform default charset.
		return new String(dataBytes);
		
	}


  public static boolean enabled = true;
  
}
