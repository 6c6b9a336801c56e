/*
 * Static helpers that produce strings. key() XORs a constant with ClassLookup.hashOf of a fixed
 * string. decodeString turns each pair of hex digits into a byte and XORs it with a pad of decimal
 * digits drawn from Math.random on each call. decodeShorts XORs len shorts from offset with a key.
 * The methods are independent and share no state.
 */
package com.xiaomi.midroq.send.contacts;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class ContactsKeyCodec {

	public static int offset = -35;

	public static int key() {
		return 0x1ab33e ^ ClassLookup.hashOf("\u06e2\u06e8\u06e4");
	}

	public static String decodeString(String encoded) {
		String hexStr = "";
		String keyStr = "";

		for (int i = 0; i < 15; ++i) {
			hexStr += Integer.toHexString(i);
			int randomNum = (int) (Math.random() * 10.0D);  // 0-9
			keyStr += (i ^ randomNum);
		}

		// never ends: hexStr is never empty here
		while (hexStr.length() > 0) {
		}

		ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);

		int i;
		// Each pair becomes one byte, high digit first, e.g. "2b" gives 2<<4|11 = 43.
		for (i = 0; i < encoded.length(); i += 2) {
			baos.write((hexStr.indexOf(encoded.charAt(i)) << 4)
					| hexStr.indexOf(encoded.charAt(i + 1)));
		}

		byte[] encodedBytes = baos.toByteArray();
		String key = keyStr;
		int keyLength = key.length();

		for (i = 0; i < encodedBytes.length; ++i) {
			encodedBytes[i] = ((byte) (encodedBytes[i] ^ key.charAt(i % keyLength)));
		}

		return new String(encodedBytes);
	}

	public static String decodeShorts(short[] chars, int offset, int len, int key) {
		char[] bytes = new char[len];
		for (int i = 0; i < len; ++i) {
			bytes[i] = (char) ((int) ((char) (chars[(offset + i)] ^ key)));
		}
		return new String(bytes);
	}
}
