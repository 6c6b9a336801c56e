/*
 * Three static helpers that share no state and never call each other: fromShorts XORs a range of
 * shorts into chars, mask XORs a constant with a hash lookup, and decode turns hex pairs into
 * bytes and XORs them with a random digit string.
 */
package io.netty.handler.codec.http.websocketx.extensions;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e0u6e4u6dfu6e8 {

  public static String fromShorts(short[] arr, int start, int end, int ys) {
    // end is a count and not an end index, so start 2 with end 3 reads arr[2], arr[3] and arr[4].
    char[] c = new char[end];
    for(int i=0;i<end;i++) {
      c[i] = (char)(arr[start+i] ^ ys);
    }
    return new String(c);
  }

	public static int mask() {
		return 0xffe5492f ^ ClassLookup.hashOf("\u06e3\u06e6\u06df");
	}

	// hex-decodes the input with the digits 0-e and XORs it with random digits
	public static String decode(String encoded) {
		 
		String str1="";
		String str2="";
		for(int i=0;i<15;i++) {
			str1 = str1 + Integer.toHexString(i);
			// Each entry is written in decimal, so a digit 8 with i 7 adds "15", and str2's length
			// changes from call to call.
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
		
		return new String(dataBytes);
	}


  public static int salt = -58;
  
}
