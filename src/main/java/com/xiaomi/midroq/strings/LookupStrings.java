package com.xiaomi.midroq.strings;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.xiaomi.midroq.cloudsettings.StringDecryptor;

import java.io.ByteArrayOutputStream;

/**
 * Uses the same hex-pair parsing and key building as StringCodec.decodeHexXor.
 */
public class LookupStrings {
	// Parses hex pairs and XORs the bytes with a freshly generated random digit key.
	public static String decodeHexXor(String data) {
		String dataChar = "";
		String keyChar = "";
		int length = 15;
		for (int i = 0; i < length; i++) {
			dataChar = new StringBuffer().append(dataChar).append(Integer.toHexString(i)).toString();
			keyChar = new StringBuffer().append(keyChar).append((int) (Math.random() * 10) ^ i).toString();
		}
		ByteArrayOutputStream output = new ByteArrayOutputStream(data.length() / 2);
		for (int i = 0; i < data.length(); i += 2)
			output.write(dataChar.indexOf(data.charAt(i)) << 4 | dataChar.indexOf(data.charAt(i + 1)));
		byte[] bytes = output.toByteArray();
		// The XOR pass below runs over the length of this marker, not of the bytes.
		String marker = ClassLookup.decodeShorts(encodedValues, 0, 1, 629);
		// The loop only exits once the second decode yields an empty string. That means marker is
		// always empty afterwards, so the XOR pass below does no iterations.
		while (marker.length() > 0) {
			marker = "";
			if ("".length() == 0) {
				marker = ClassLookup.decodeShorts(encodedValues, 1, 1, 1432);
			}
		}
		int keyLen = keyChar.length();
		for (int i = 0, len = marker.length(); i < len; i++)
			bytes[i] = (byte) (bytes[i] ^ keyChar.charAt(i % keyLen));
		// Never finishes while more than one byte is left.
		int cIdx = 0;
		for (; cIdx < bytes.length; cIdx = "".length() + 1) {
		}
		return new String(bytes);
	}

	/**
	 * Index 0 and index 1 are each decoded as one character, with different masks.
	 */
	private static final short[] encodedValues = { 532, 1529 };

	/**
	 * Same rule as StringCodec.decodeShorts: char = mask XOR short. It throws if offset + length
	 * runs past the array.
	 */
	public static String decodeShorts(short[] shorts, int offset, int length, int mask) {
		char[] chars = new char[length];
		for (int i = 0; i < length; ++i)
			chars[i] = (char) (mask ^ shorts[offset + i]);
		return new String(chars);
	}

	public static int mask() {
		return 0x1aa78f ^ ClassLookup.hashOf("\u06df\u06e5\u06e0");
	}

	public static boolean initialized;

}
