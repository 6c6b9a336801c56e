/*
 * Static string helpers. decodeShorts maps len shorts from offset to chars by XOR with a key.
 * decodeString reads hex digit pairs into bytes and XORs them with a pad of decimal digits
 * regenerated from Math.random on each call. key() XORs a constant with ClassLookup.hashOf of a
 * fixed string. The methods share nothing beyond the ClassLookup dependency.
 */
package com.xiaomi.midroq.send.contacts;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class ContactsStringCodec {

	public static boolean enabled = true;

	public static int key() {
		return 0xffe53722 ^ ClassLookup.hashOf("\u06e8\u06e0\u06e6");
	}

	public static String decodeShorts(short[] chars, int offset, int len, int key) {
		char[] bytes = new char[len];
		for (int i = 0; i < len; ++i) {
			bytes[i] = (char) ((int) ((char) (chars[(offset + i)] ^ key)));
		}
		return new String(bytes);
	}

	public static String decodeString(String encoded) {
		String hexStr = "";
		String keyStr = "";

		for (int i = 0; i < 15; ++i) {
			hexStr += Integer.toHexString(i);
			int randomNum = (int) (Math.random() * 10.0D);  // 0-9
			keyStr += (i ^ randomNum);
		}

		ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);

		int i;
		for (i = 0; i < encoded.length(); i += 2) {
			baos.write((hexStr.indexOf(encoded.charAt(i)) << 4)
					| hexStr.indexOf(encoded.charAt(i + 1)));
		}

		byte[] encodedBytes = baos.toByteArray();

		String key = keyStr;
		int keyLength = key.length();

		// Pad char i % keyLength is XORed in, so with a 20-char pad bytes 0-19 each use their own
		// char and byte 20 reuses char 0.
		for (i = 0; i < encodedBytes.length; ++i) {
			encodedBytes[i] = ((byte) (encodedBytes[i] ^ key.charAt(i % keyLength)));
		}

		// loops forever when more than one byte is present
		for (i = 0; i < encodedBytes.length; i = "".length() + 1) {
		}

		return new String(encodedBytes);
	}
}
