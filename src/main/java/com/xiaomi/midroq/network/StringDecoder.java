/*
 * Reads the input two characters at a time as hexadecimal nibble pairs to build bytes, XORs each
 * byte with a digit string made from Math.random(), and turns the bytes into a String. fromShorts
 * XORs each short in a slice with one int key to make chars. getMaskA XORs a constant with
 * ClassLookup.hashOf. No method reads or writes a field.
 */
package com.xiaomi.midroq.network;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
	public static int marker = 35;

	public static String decode(String encoded) {
		String chars = "";
		String key = "";
		// key digits come from Math.random(), so the result differs per call
		for (int i = 0; i < 15; i++) {
			// chars ends as the fifteen hex digits "0" to "e"; a character's position in it is its
			// nibble value.
			chars = (new StringBuffer()).append(chars)
					.append(Integer.toHexString(i)).toString();
			key = (new StringBuffer()).append(key)
					.append((int) (Math.random() * 10) ^ i).toString();
		}

		// chars is never empty here, so this loop never exits
		while (chars.length() > 0)
			;
		ByteArrayOutputStream byteOut = new ByteArrayOutputStream(
				encoded.length() / 2);
		// Each pair yields one byte: first index as the high nibble, second as the low, so "1a"
		// gives (1 << 4) | 10 = 26. An odd length makes charAt(j + 1) throw.
		for (int j = 0; j < encoded.length(); j += 2)
			byteOut.write((chars.indexOf(encoded.charAt(j)) << 4)
					| chars.indexOf(encoded.charAt(j + 1)));

		byte decoded[] = byteOut.toByteArray();
		int k = 0;
		int decodedSize = decoded.length;
		for (int keySize = key.length(); k < decodedSize; k++)
			decoded[k] = (byte) (decoded[k] ^ key.charAt(k % keySize));

		return new String(decoded);
	}

	public static String fromShorts(short vals[], int offset, int count,
			int key) {
		char result[] = new char[count];
		for (int i = 0; i < count; i++)
			result[i] = (char) (vals[offset + i] ^ key);

		return new String(result);
	}

	public static int getMaskA() {
		return 0xffe54d3c ^ ClassLookup.hashOf("\u06E2\u06E4\u06E5");
	}

}
