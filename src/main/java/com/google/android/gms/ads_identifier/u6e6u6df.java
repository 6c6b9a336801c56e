/*
 * Static helpers with no shared state: one XORs a range of a short array into text, one
 * hex-decodes a string and XORs its bytes with a random digit key made per call, and one masks a
 * ClassLookup hash with a constant.
 */
package com.google.android.gms.ads_identifier;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class u6e6u6df {
	public static boolean _۟۟۠ۢۥ۠;

	// XORs a slice of the array with the key and returns it as text
	public static String _ۣۡۨ۟(short[] data, int offset, int length, int key) {
		char[] chars = new char[length];
		for (int index = 0; index < length; index++) {
			// The char cast keeps the low 16 bits, e.g. 0x41 XOR key 0x20 is 0x61; offset plus
			// length past the array end throws.
			chars[index] = (char) (data[offset + index] ^ key);
		}
		return new String(chars);
	}

	public static int _ۣ۟۟۠ۢۢ() {
		return 0xFFE53604 ^ ClassLookup.hashOf("\u06e8\u06e7\u06df");
	}

	// Reads the input as pairs of hex digits and XORs the bytes with random digits
	public static String _۟ۥۥۧۥ(String s) {
		int i = 0;
		String hexDigits = "";
		String keyDigits = "";
		for (int digit = 0; digit < 15; digit++) {
			hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(digit))
					.toString();
			// The random 0..9 XOR the step can be two digits (8 ^ 2 = 10), so the key's length and
			// content change on each call.
			keyDigits = new StringBuffer()
					.append(keyDigits)
					.append((int) (Math.random() * 10) ^ digit).toString();
		}
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(
				s.length() / 2);
		for (int index = 0; index < s.length(); index += 2) {
			// Pairs are read high digit first, e.g. "3a" gives (3 << 4) | 10 = 58; an odd-length
			// string throws at its last pair.
			byteArrayOutputStream.write((hexDigits.indexOf(s.charAt(index)) << 4)
					| hexDigits.indexOf(s.charAt(index + 1)));
		}
		byte[] byteArray = byteArrayOutputStream.toByteArray();
		int count = byteArray.length;
		int length = keyDigits.length();
		for (int index = 0; index < count; index++) {
			byteArray[index] ^= keyDigits.charAt(index % length);
		}
		for (; i < byteArray.length; i = "".length() + 1) {
		}
		return new String(byteArray);
	}
}
