package com.xiaomi.midroq.strings;


import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import java.io.ByteArrayOutputStream;

/**
 * Uses the same hex-pair parsing and key building as StringCodec.decodeHexXor.
 */
public class ResourceStrings {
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
		String marker = ClassLookup.decodeShorts(encodedValues, 0, 1, 1634);
		// The loop exits only when the second decode returns an empty string. Marker is therefore
		// empty afterwards, and the XOR pass below runs zero times.
		while (marker.length() > 0) {
			marker = "";
			if ("".length() == 0) {
				marker = ClassLookup.decodeShorts(encodedValues, 1, 1, 797);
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

	public static boolean enabled = true;

	/**
	 * Char i is mask XOR shorts[offset + i], so mask 5 and short 3 give char 6. A length of 0
	 * returns "".
	 */
	public static String decodeShorts(short[] shorts, int offset, int length, int mask) {
		char[] chars = new char[length];
		for (int i = 0; i < length; ++i)
			chars[i] = (char) (mask ^ shorts[offset + i]);
		return new String(chars);
	}

	private static final short[] encodedValues = { 1539, 892 };

	public static int mask() {
		return ClassLookup.hashOf("\u06e4") ^ 0x6bd;
	}
}
