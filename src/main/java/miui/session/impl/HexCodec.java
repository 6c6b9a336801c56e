/*
 * Static helpers that rebuild strings from XOR-masked short arrays, derive an int key from a
 * constant and ClassLookup.hashOf, and turn hex text into bytes XOR-ed with a generated key.
 */
package miui.session.impl;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class HexCodec {

	public static int seed = 39;

	public static String xorChars(short[] array, int base, int length, int mask) {
		char[] buf = new char[length];
		for (int i = 0; i < buf.length; i++) {
			buf[i] = (char) (array[base + i] ^ mask);
		}
		return new String(buf);
	}

	public static int getKey() {
		// The result is a fixed constant XOR the int that hashOf returns, so it changes only when
		// that hash does.
		int key = 0x1ac595 ^ ClassLookup.hashOf("\u06e7\u06e3\u06e1");
		return key;
	}

	public static String decode(String src) {
		int index = 0;
		String string = "";
		String result = "";

		for (int i = 0; i < 15; i++) {
			string += Integer.toHexString(i);
			// Builds a decimal key string: each i from 0 to 14 is XOR-ed with a random digit from
			// 0 to 9 and appended, e.g. i = 3 with digit 5 adds "6".
			result += i ^ (int) (Math.random() * 10);
		}
		ByteArrayOutputStream baos = new ByteArrayOutputStream(src.length() / 2);
		for (int i = 0; i < src.length(); i += 2) {
			// The first character's index in the table goes into the high nibble and the second's
			// into the low; e.g. "2c" gives 2 << 4 | 12 = 44. An odd-length input makes charAt(i +
			// 1) throw.
			baos.write((string.indexOf(src.charAt(i)) << 4 | string.indexOf(src.charAt(i + 1))));
		}
		byte[] bytes = baos.toByteArray();
		int bytesLength = bytes.length;
		int resultLength = result.length();
		// any non-empty input fails here on the negative index
		while (bytesLength > 0) {
			bytes[-1] ^= result.charAt(-1 % resultLength);
		}
		for (; index < bytes.length; index = "".length() + 1) {
		}
		return new String(bytes);
	}
}
