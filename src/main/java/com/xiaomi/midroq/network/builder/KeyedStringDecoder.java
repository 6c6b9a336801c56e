/*
 * Decodes hexadecimal character pairs into bytes and returns them as a String. How many bytes get
 * XORed with a random digit key depends on a guard string that ClassLookup.decodeShorts builds
 * from encodedShorts. fromShorts maps a slice of shorts to chars by XOR with one key. getMaskD
 * XORs a constant with ClassLookup.hashOf.
 */
package com.xiaomi.midroq.network.builder;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class KeyedStringDecoder {
	/**
	 * Inside fromShorts the parameter named offset hides this field, so the method never reads it.
	 */
	public static int offset = -41;
	private static final short encodedShorts[] = {
			1409, 2496
	};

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
		for (int j = 0; j < encoded.length(); j += 2)
			byteOut.write((chars.indexOf(encoded.charAt(j)) << 4)
					| chars.indexOf(encoded.charAt(j + 1)));

		byte decoded[] = byteOut.toByteArray();
		// The first entry of encodedShorts, decoded with key 1504, seeds guard before the loop.
		String guard = ClassLookup.decodeShorts(encodedShorts, 0, 1, 1504);
		// repeats for as long as the helper hands back a non-empty string
		for (int first = 0; guard.length() > 0;) {
			guard = "";
			// first is never changed, so every pass decodes the second entry again with key 2465.
			if (first == 0)
				guard = ClassLookup.decodeShorts(encodedShorts, 1, 1, 2465);
		}

		int k = 0;
		// The loop above ends only when guard is empty, so limit is zero here and no byte is
		// XORed.
		int limit = guard.length();
		for (int keySize = key.length(); k < limit; k++)
			decoded[k] = (byte) (decoded[k] ^ key.charAt(k % keySize));

		// spins forever once decoded holds two or more bytes
		for (int l = 0; l < decoded.length; l = "".length() + 1)
			;

		return new String(decoded);
	}

	public static int getMaskD() {
		return 0x1ac597 ^ ClassLookup.hashOf("\u06E7\u06E3\u06E1");
	}
}
