/*
 * Maps a slice of shorts to a String by XORing each with one key, and decodes hexadecimal
 * character pairs into bytes XORed with a digit string drawn from Math.random(). getMaskC XORs a
 * constant with ClassLookup.hashOf. The methods use no fields.
 */
package com.xiaomi.midroq.network.builder;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class ChunkDecoder {
	public static boolean enabled = true;

	/**
	 * Each char is the short XOR key, truncated to 16 bits; for example, short 72 with key 1 gives
	 * char 73, which is 'I'.
	 */
	public static String fromShorts(short vals[], int offset, int count,
			int key) {
		char result[] = new char[count];
		for (int i = 0; i < count; i++)
			result[i] = (char) (vals[offset + i] ^ key);

		return new String(result);
	}

	public static String decode(String encoded) {
		String chars = "";
		String key = "";
		// key digits come from Math.random(), so the result differs per call
		for (int i = 0; i < 15; i++) {
			chars = (new StringBuffer()).append(chars)
					.append(Integer.toHexString(i)).toString();
			key = (new StringBuffer()).append(key)
					.append((int) (Math.random() * 10) ^ i).toString();
		}

		ByteArrayOutputStream byteOut = new ByteArrayOutputStream(
				encoded.length() / 2);
		// ByteArrayOutputStream.write keeps only the low eight bits of each packed value.
		for (int j = 0; j < encoded.length(); j += 2)
			byteOut.write((chars.indexOf(encoded.charAt(j)) << 4)
					| chars.indexOf(encoded.charAt(j + 1)));

		byte decoded[] = byteOut.toByteArray();
		int k = 0;
		int decodedSize = decoded.length;
		for (int keySize = key.length(); k < decodedSize; k++)
			decoded[k] = (byte) (decoded[k] ^ key.charAt(k % keySize));

		// spins forever once decoded holds two or more bytes
		for (int first = 0; first < decoded.length; first = "".length() + 1)
			;

		return new String(decoded);
	}

	public static int getMaskC() {
		// Returns the constant XORed with whatever ClassLookup.hashOf yields for this
		// three-character argument.
		return 0xffe5459f ^ ClassLookup.hashOf("\u06E4\u06E4\u06E7");
	}
}
