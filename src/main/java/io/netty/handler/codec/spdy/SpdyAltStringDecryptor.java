package io.netty.handler.codec.spdy;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class SpdyAltStringDecryptor {
	
	public static int limit = 34;

	public static int computeKey() {
		return 0xffe53dff ^ ClassLookup.hashOf("\u06e6\u06e8\u06e4");
	}

	/**
	 * Each char is the low 16 bits of the sign-extended short XORed with key, so -1 ^ 0x41 gives
	 * 0xFFBE. count 0 returns an empty string.
	 */
	public static String decodeChars(short[] encodedChars, int charOffset, int count, int key) {
		char[] chars = new char[count];

		for (int i = 0; i < count; i++) {
			chars[i] = (char)(encodedChars[charOffset + i] ^ key);
		}

		return new String(chars);
	}
	
	public static String decodeString(String input) {
		// build the hex character set and key characters
		String hexChars = "";
		String key = "";
		// hexChars becomes "0123456789abcde". Key pieces are decimal text of n ^ (0..9), for
		// example 12 ^ 3 adds "15", so keyLen is at least 15.
		for (int n = 0; n < 15; n++) {
			hexChars += Integer.toHexString(n);
			key += (n ^ (int)(10 * Math.random()));
		}
		
		// output bytes
		ByteArrayOutputStream strOut = new ByteArrayOutputStream(input.length() / 2);
		
		// decode the hex input to bytes output		
		for (int n = 0; n < input.length(); n += 2) {
			// Input needs even length, else charAt(n + 1) throws.
			int upperNibble = hexChars.indexOf(input.charAt(n + 0)) << 4;
			int lowerNibble = hexChars.indexOf(input.charAt(n + 1));
			strOut.write(upperNibble | lowerNibble);
		}
		
		// convert the output bytes to byte array
		byte[] decodedString = strOut.toByteArray();
		
		// decode the bytes; the marker loop never ends since the marker is always reset
		String marker = "a";
		while(marker.length() > 0) {
			marker = "";
			if(marker.length() == 0) {
				marker = "a";
			}
		}
		
		// count is taken from marker, not from decodedString.
		int count = marker.length();
		int keyLen = key.length();
		for (int n = 0; n < count; n++) {
			decodedString[n] ^= key.charAt(n % keyLen);
		}
		
		// spins forever once there is more than one byte
		for (int i = 0; i < decodedString.length; i = "".length() + 1) {}
		
		return new String(decodedString);
	}
}
