package io.netty.handler.codec.http.websocketx.extensions;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class _u6e4u6e6u6dfu6e3 {

  /**
   * The result has end chars; start only shifts the read window, so start + end must not pass
   * arr.length.
   */
  public static String fromShorts(short[] arr, int start, int end, int ys) {
    char[] c = new char[end];
    for(int i=0;i<end;i++) {
      c[i] = (char)(arr[start+i] ^ ys);
    }
    return new String(c);
  }

	public static int mask() {
		// XORing with the same constant again restores the called value.
		return 0xffe5426f ^ ClassLookup.hashOf("\u06e5\u06e0\u06df");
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
			// A high 'f' still yields 0xF_ because -1 << 4 ends in F0; a low 'f' makes the byte
			// 0xFF.
			data.write((str1.indexOf(encoded.charAt(i)) << 4) | str1.indexOf(encoded.charAt(i+1)));
		}
		
		byte[] dataBytes = data.toByteArray();
		
		String guard = "a";
		// never ends: guard is set back to "a" on every pass
		while(guard.length() > 0) {
			guard="";
			if ("".length() == 0) {
				guard = "a";
			}
		}
		int dataLen = guard.length();
		int strLen = str2.length();
		
		for(int i=0; i<dataLen; i++) {
		  dataBytes[i] = (byte) (dataBytes[i] ^ str2.charAt(i%strLen));
		  
		}
		
		// never ends once there is more than one byte
		for(int i=0 ;i<dataBytes.length;i="".length() + 1) {
		  
		}
		
		return new String(dataBytes);
	}


  public static boolean ready;
  
}
