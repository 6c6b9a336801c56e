/*
 * Decodes hexadecimal character pairs into bytes, XORs them with a digit string built from
 * Math.random(), and returns them as a String. fromShorts separately maps a slice of shorts to
 * chars by XOR with one key. getMaskB XORs a constant with ClassLookup.hashOf. The methods share
 * no state.
 */
package com.xiaomi.midroq.network;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class TextDecoder {
	public static boolean enabled;

	public static String decode(String encoded) {
		String chars = "";
		String key = "";
		// key digits come from Math.random(), so the result differs per call
		for (int i = 0; i < 15; i++) {
			chars = (new StringBuffer()).append(chars)
					.append(Integer.toHexString(i)).toString();
			// Each entry is (digit ^ i) in decimal, and values of 10 or more add two characters (0
			// ^ 12 adds "12"), so key is at least 15 characters long.
			key = (new StringBuffer()).append(key)
					.append((int) (Math.random() * 10) ^ i).toString();
		}

		ByteArrayOutputStream byteOut = new ByteArrayOutputStream(
				encoded.length() / 2);
		for (int j = 0; j < encoded.length(); j += 2)
			byteOut.write((chars.indexOf(encoded.charAt(j)) << 4)
					| chars.indexOf(encoded.charAt(j + 1)));

		byte decoded[] = byteOut.toByteArray();
		int k = 0;
		int decodedSize = decoded.length;
		// Byte k is XORed with key character k % keySize, so the key repeats over longer inputs.
		for (int keySize = key.length(); k < decodedSize; k++)
			decoded[k] = (byte) (decoded[k] ^ key.charAt(k % keySize));

		// spins forever once decoded holds two or more bytes
		for (int first = 0; first < decoded.length; first = "".length() + 1)
			;

		return new String(decoded);
	}

	/**
	 * Reads vals[offset] through vals[offset + count - 1]; a slice past the array end throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static String fromShorts(short vals[], int offset, int count,
			int key) {
		char result[] = new char[count];
		for (int i = 0; i < count; i++)
			result[i] = (char) (vals[offset + i] ^ key);

		return new String(result);
	}

	public static int getMaskB() {
		return 0x1ac88b ^ ClassLookup.hashOf("\u06E8\u06DF\u06E4");
	}
}
