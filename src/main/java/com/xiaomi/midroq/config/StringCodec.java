/*
 * Static string helpers: decodeShorts XORs each short of an array slice with a mask to make chars,
 * decodeHexXor turns hex digit pairs into bytes XORed with a digit key, and mask derives an int
 * from ClassLookup.hashOf.
 */
package com.xiaomi.midroq.config;


import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import java.io.ByteArrayOutputStream;

public class StringCodec {

	public static int cachedIndex = -1;

	public static int mask() {
		return 0xffe53edb ^ ClassLookup.hashOf("\u06e6\u06e0\u06e0");
	}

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
		int keyLen = keyChar.length();
		for (int i = 0, len = bytes.length; i < len; i++)
			bytes[i] = (byte) (bytes[i] ^ keyChar.charAt(i % keyLen));
		// Never finishes while more than one byte is left.
		int cIdx = 0;
		for (; cIdx < bytes.length; cIdx = "".length() + 1) {
		}
		return new String(bytes);
	}

	/**
	 * Reads exactly length shorts starting at offset, so offset plus length must stay within the
	 * array or it throws, and length zero gives an empty string; for example mask 0x41 with short
	 * 0x03 yields char 0x42, 'B'.
	 */
	public static String decodeShorts(short[] shorts, int offset, int length, int mask) {
		char[] chars = new char[length];
		for (int i = 0; i < length; ++i)
			chars[i] = (char) (mask ^ shorts[offset + i]);
		return new String(chars);
	}
}
