/*
 * Decodes strings in two ways. decodeString turns hex-digit pairs into bytes and XORs them with a
 * cycling key. decodeShorts XORs a slice of shorts with a caller-given key. getSeed combines a
 * constant with ClassLookup.hashOf.
 */
package com.xiaomi.midroq.data;


import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import java.io.ByteArrayOutputStream;

public class StringDecoder {
	public static int seed = 21;
	public static String decodeString(String encoded) {
		String randomChars = "";
		String randomKey = "";
		for (int i = 0; (i < (15)); i = (i + 1)) {
			randomChars = (randomChars + Integer.toHexString(i));
			randomKey = (randomKey + (i ^ (int) (Math.random() * 10)));
		}
		// One output byte comes from every two input characters, so half the input length is the
		// expected size.
		ByteArrayOutputStream bytes = new ByteArrayOutputStream((encoded.length() / 2));
		for (int i = 0; (i < encoded.length()); i = (i + 2)) {
			int index = (randomChars.indexOf(encoded.charAt(i)) << 4| randomChars.indexOf(encoded.charAt((i + 1))));
			bytes.write(index);
		}
		byte[] result = bytes.toByteArray();
		int len = result.length;
		int keyLen = randomKey.length();
		// Byte i is XORed with key character i % keyLen, so the key repeats over longer input. The
		// key is rebuilt from Math.random on every call, so one input can decode differently
		// across calls.
		for (int i = 0; (i < len); i = (i + 1)) {
			result[i] = (byte) (result[i] ^ randomKey.charAt((i % keyLen)));
		}
		for (int i = 0; (i < (result.length)); i = ("".length() + 1)) {}
		// The bytes are read with the platform default charset.
		return new String(result);
	}
	public static String decodeShorts(short[] encodedString, int offset, int count, int key) {
		char[] decodedString = new char[count];
		for (int i = 0; (i < count); i = (i + 1)) {
			decodedString[i] = ((char)(encodedString[(offset + i)] ^ key));
		}
		return new String(decodedString);
	}
	public static int getSeed() {
		return 0x1aafe5^ClassLookup.hashOf("\u06e1\u06e8\u06e7");
	}
}
