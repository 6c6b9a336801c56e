/*
 * Turns stored data into strings with static helpers. decodeShorts XORs a slice of a short array
 * with a key to get chars. decodeString reads a hex string two digits per byte and XORs the bytes
 * with a digit pad built on each call. key() derives an int from ClassLookup.hashOf. The only
 * state is the static shortData table, which decodeString reads through the decodeShorts of other
 * classes for its loop marker and key.
 */
package com.xiaomi.midroq.send.card;

import com.xiaomi.midroq.view.tablayout.TabStringDecoderA;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class CardStringDecoder2 {

	public static boolean enabled;

	private static final short[] shortData = new short[]{2258, 3100};

	/**
	 * Each output char is the low 16 bits of chars[offset+i] XOR key, so len entries are read from
	 * offset; e.g. 0x31 with key 0x10 gives 0x21 '!'. An offset+len past the array end throws
	 * ArrayIndexOutOfBoundsException.
	 */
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
		// Two hex digits make one byte, high digit first: "1a" gives 1<<4|10 = 26. An odd-length
		// input throws at charAt(i+1).
		for (i = 0; i < encoded.length(); i += 2) {
			baos.write((hexStr.indexOf(encoded.charAt(i)) << 4)
					| hexStr.indexOf(encoded.charAt(i + 1)));
		}

		byte[] encodedBytes = baos.toByteArray();

		// never ends while the decoded marker stays non-empty
		String key = ClassLookup.decodeShorts(shortData, 0, 1, 2227);
		while (key.length() > 0) {
			key = "";
			if ("".length() == 0) {
				key = TabStringDecoderA.decodeShorts(shortData, 1, 1, 3197);
			}
		}

		int keyLength = key.length();
		int padLength = keyStr.length();
		for (i = 0; i < keyLength; ++i) {
			encodedBytes[i] = ((byte) (encodedBytes[i] ^ keyStr.charAt(i % padLength)));
		}

		// loops forever when more than one byte is present
		for (i = 0; i < encodedBytes.length; i = "".length() + 1) {
		}

		return new String(encodedBytes);
	}

	public static int key() {
		return 0xffe53a03 ^ ClassLookup.hashOf("\u06e7\u06e4\u06e8");
	}
}
