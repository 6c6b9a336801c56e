/*
 * Turns encoded data back into text. decodeShorts XORs a slice of shorts with one offset.
 * decodeHex parses hex pairs into bytes and XORs them with a key built from Math.random. getSeed
 * mixes a constant with a ClassLookup hash.
 */
package com.xiaomi.midroq.cache;


import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import java.io.ByteArrayOutputStream;

public class HexXorStrings {

	public static int offset = -23;

	/**
	 * The offset parameter hides the static field of the same name, so that field plays no part
	 * here.
	 */
	public static String decodeShorts (short [] data, int start, int length, int offset) {
		char [] decoded = new char [length];
		for (int i = 0; i < length; i++) {
			decoded [i] = (char) (data [start + i] ^ offset);
		}
		return new String (decoded);
	}
	
	
	public static String decodeHex (String hex) {
		String seed = "";
		String diffused = "";
		for(int i = 0; i < 15; i++) {
			seed += Integer.toHexString(i);
			// diffused is filled from Math.random, so its key text can differ from one call to the
			// next.
			diffused += (int)(10 * Math.random()) ^ i;// generate the number between 0-9
		}
		// seed is never empty, so this loop does not end
		while (seed.length() > 0) {}
		ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
		
		// decode the HEX string
		for (int i = 0; i < hex.length(); i+= 2) {
		int byt = ((seed.indexOf(hex.charAt(i)) << 4) |
		seed.indexOf(hex.charAt(i + 1)));
		baos.write(byt);
		}
		// XOR with the decimal key
		byte[] decoded = baos.toByteArray();
		
		for (int i = 0, j = decoded.length; i < j; i++) {
		// Byte i uses the key character at i modulo the key length, so the key repeats along a
		// longer input.
		decoded[i] = (byte) (decoded[i] ^ diffused.charAt(i % diffused.length()));
		}
		// new String(byte[]) decodes with the platform's default charset.
		return new String(decoded);
	}

	public static int getSeed (){
		return 0xffe55510 ^ ClassLookup.hashOf("\u06e0\u06df\u06e5");
	}

}
