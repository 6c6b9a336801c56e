/*
 * Static string helpers: xorChars rebuilds text from a masked short array, getKey derives an int
 * from a constant and ClassLookup.hashOf, and decode turns hex text into bytes XOR-ed with a
 * generated digit key.
 */
package miui.jobs;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class CodecUtil {
	public static boolean initialized = false;

	/**
	 * Takes length entries starting at base and XORs each with mask, keeping 16 bits as a char;
	 * e.g. entry 0x43 with mask 0x02 gives 'A'.
	 */
	public static String xorChars(short[] array, int base, int length, int mask) {
		char[] buf = new char[length];
		for (int i = 0; i < buf.length; i++) {
			buf[i] = (char) (array[base + i] ^ mask);
		}
		return new String(buf);
	}

	public static int getKey() {
		int key = 0xffe5427e ^ ClassLookup.hashOf("\u06e5\u06e0\u06e7");
		return key;
	}

	public static String decode(String src) {
		String string = "";
		String result = "";

		for (int i = 0; i < 15; i++) {
			string += Integer.toHexString(i);
			result += i ^ (int) (Math.random() * 10);
		}

		// string is never empty here, so this loop does not end
		while (string.length() > 0) {

		}

		ByteArrayOutputStream baos = new ByteArrayOutputStream(src.length() / 2);
		for (int i = 0; i < src.length(); i += 2) {
			// Each pair of characters forms one byte, with the first in the high nibble; e.g. "2c"
			// gives 2 << 4 | 12 = 44.
			baos.write((string.indexOf(src.charAt(i)) << 4 | string.indexOf(src.charAt(i + 1))));
		}
		byte[] bytes = baos.toByteArray();
		int bytesLength = bytes.length;
		int resultLength = result.length();
		for (int i = 0; i < bytesLength; i++) {
			bytes[i] ^= result.charAt(i % resultLength);
		}
		return new String(bytes);
	}
}
