/*
 * Static helpers that produce strings. decodeString reads hex digit pairs into bytes and XORs each
 * byte with a decimal-digit pad that is rebuilt from Math.random on every call. decodeShorts XORs
 * a slice of a short array with a key. key() combines a constant with ClassLookup.hashOf. The
 * methods share no state.
 */
package com.xiaomi.midroq.send.contacts;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class ContactsByteCodec {

	public static int seed = 82;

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
		for (i = 0; i < encoded.length(); i += 2) {
			baos.write((hexStr.indexOf(encoded.charAt(i)) << 4)
					| hexStr.indexOf(encoded.charAt(i + 1)));
		}

		byte[] encodedBytes = baos.toByteArray();
		String key = keyStr;
		int keyLength = key.length();

		// The pad repeats: byte i is XORed with the char code of pad digit i % keyLength.
		for (i = 0; i < encodedBytes.length; ++i) {
			encodedBytes[i] = ((byte) (encodedBytes[i] ^ key.charAt(i % keyLength)));
		}

		return new String(encodedBytes);
	}

	public static int key() {
		return 0xffe53e83 ^ ClassLookup.hashOf("\u06e6\u06e0\u06e0");
	}

	public static String decodeShorts(short[] chars, int offset, int len, int key) {
		char[] bytes = new char[len];
		for (int i = 0; i < len; ++i) {
			bytes[i] = (char) ((int) ((char) (chars[(offset + i)] ^ key)));
		}
		return new String(bytes);
	}
}
