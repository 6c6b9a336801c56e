package io.netty.channel.udt;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e6u6e1u6e5u6e6 {

  /**
   * Builds end chars, not end - start, from arr[start] onward, each XORed with ys and kept to 16
   * bits; 0x42 with ys 1 gives 'C'.
   */
  public static String fromShorts(short[] arr, int start, int end, int ys) {
    char[] c = new char[end];
    for(int i=0;i<end;i++) {
      c[i] = (char)(arr[start+i] ^ ys);
    }
    return new String(c);
  }

	public static int mask() {
		return 0x1ab23b ^ ClassLookup.hashOf("\u06e2\u06e0\u06e2");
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
			// Only 0-e count as digits; any other low digit gives -1, so the byte becomes 0xFF. An
			// odd length throws here.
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


  public static boolean enabled = true;
  
}
