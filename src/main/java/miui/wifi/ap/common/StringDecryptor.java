/*
 * Static helpers that rebuild strings from encoded data. toChars XORs a slice of a short array
 * with an int key, one char per element. computeKey derives such a key from a hash call.
 */
package miui.wifi.ap.common;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class StringDecryptor {
	/* ---------- static flag ---------- */
	public static boolean enabled = true;

	/**
	 * Each char is data[off+idx] XOR key, cut to 16 bits by the cast. For example, 0x63 ^ 0x22
	 * gives 0x41, 'A'. off+len must stay inside data, or the array access throws.
	 */
	public static String toChars(short[] data, int off, int len, int key){
			final char[] buf = new char[len];
			for (int idx = 0; idx < len; idx++){
				int origin = data[off + idx];
				int result = origin ^ key;
				buf[idx] = (char)result;
			}
			
			return new String(buf);
	}
		
	/**
	 * The result depends only on what hashOf returns for the fixed string, XORed with a fixed
	 * constant.
	 */
	public static int computeKey() {
		/* Compute the key value */
		int k = ClassLookup.hashOf("\u06e6\u06e0\u06e3");
		return k ^ 0x00ffe53ea4;
	}

	public static String unscramble(String seed) {  
		String number = "";  
		String kk = "";
		for (int iiii = 0; iiii < 15; iiii++){
			number += Integer.toHexString(iiii);
			kk += ((int)(10*Math.random()) ^ iiii);			
		}

			 ByteArrayOutputStream baos = new ByteArrayOutputStream(seed.length() / 2);  
			 for (int i = 0; i < seed.length(); i += 2) {  
			  baos.write((number.indexOf(seed.charAt(i)) << 4 | number.indexOf(seed.charAt(i + 1))));  
			 }  
			 byte [] data = baos.toByteArray();   
		
		// always resets to "a", so this loop does not end
		String marker = "a";  
		while(marker.length()>0){
			marker = "";
			if(marker.length() == 0) marker = "a";
		}

		int i2 = marker.length();
		int j2 = kk.length();
		for (int iii = 0; iii < i2; iii++) {  
			data[iii] = (byte) (data[iii] ^ kk.charAt(iii % j2));
		}	
			 
		for (int pos = 0; pos < data.length; pos = "".length() + 1) {}
				
		return new String(data);
	}	  
}
