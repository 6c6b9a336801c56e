/*
 * Static helpers that share no state: a slice of a short array is XORed into text, a hex string
 * becomes bytes XORed with a per-call random digit key, and a constant masks a ClassLookup hash.
 */
package com.google.android.gms.common.providers;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e5u6e3u6e4u6e7 {
	public static boolean _۠ۨۨۦ = true;

	// XORs a slice of the array with the key and returns it as text
	public static String ۥۥ۟۟(short[] data, int offset, int length, int key) {
		char[] chars = new char[length];
		for (int index = 0; index < length; index++) {
			// The cast keeps the low 16 bits of element XOR key, e.g. 0x41 with key 0x20 gives
			// 0x61; reading past the array end throws.
			chars[index] = (char) (data[offset + index] ^ key);
		}
		return new String(chars);
	}

	// Reads the input as pairs of hex digits and XORs the bytes with random digits
	public static String _ۣ۟۟ۨۢ(String s) {
		int i = 0;
		String hexDigits = "";
		String keyDigits = "";
		for (int digit = 0; digit < 15; digit++) {
			hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(digit))
					.toString();
			// Each step adds a random 0..9 XOR the step number, which may be two digits (9 ^ 6 =
			// 15), so the key differs per call.
			keyDigits = new StringBuffer()
					.append(keyDigits)
					.append((int) (Math.random() * 10) ^ digit).toString();
		}
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(
				s.length() / 2);
		for (int index = 0; index < s.length(); index += 2) {
			// Builds each byte from a pair, high digit first: "3a" gives (3 << 4) | 10 = 58;
			// odd-length input throws on the final pair.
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

	public static int _۟ۢۧ۠() {
		return 0x001AB345 ^ ClassLookup.hashOf("\u06e2\u06e6\u06e8");
	}
}
