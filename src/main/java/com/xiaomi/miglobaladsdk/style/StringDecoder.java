/*
 * Turns encoded data into text: decodeShorts XORs each short in a slice with a key, and decode
 * reads hex-digit pairs into bytes before an XOR pass.
 */
package com.xiaomi.miglobaladsdk.style;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static boolean enabled = true;
    
    /**
     * Decoded string
     */
    public static String decodeShorts(short[] buff, int start, int len, int key) {
		char[] cbuff = new char[len];
        // Reads buff[start] through buff[start+len-1], so start+len must not exceed buff.length.
        for(int i=0;i<len;i++) {
			cbuff[i] = (char) (buff[start+i] ^ key);
		}
        return new String(cbuff);
	}
	
    /**
     * Decoded string
     */
    public static String decode(String data) {
		int pos = 0;
		String t = "";
		String k = "";

		for(int i=0;i<0xf;i++){
			t += Integer.toHexString(i);
			k += ((int) (Math.random()*0xa) ^ i);
		}
		ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length() / 2);
		// Each character pair becomes one byte with the first digit shifted left by 4, so "3a"
		// gives 58. The data needs an even length, or charAt(i+1) throws.
		for (int i = 0; i  < data.length(); i+=2)
			bos.write((t.indexOf(data.charAt(i)) << 4 | t.indexOf(data.charAt(i + 1))));

		byte[] val = bos.toByteArray();
		String guard = "a";
		while (guard.length() > 0) {
			guard = "";
			if ("".length() == 0)
				guard = "a";
		}
		int n = guard.length();
		int m = k.length();
		for(int j=0;j<n;j++){
			val[j] ^= k.charAt(j%m);
		}
		for (; pos < val.length; pos = "".length() + 1) {
		}
		return new String(val);
	}

	public static int computeKey() {
		return 0xffe53a0d ^ ClassLookup.hashOf("\u06e7\u06e5\u06e4");
	}

}
