/*
 * Static helpers sharing no state: one turns a short-array slice into text by XOR with a key, one
 * turns hex text into bytes XORed with a per-call random digit key, and one XORs a ClassLookup
 * hash with a constant.
 */
package com.google.android.gms.ads_identifier;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e5u6e3u6e7u6e3 {
	public static int _ۤۢۡۡ = 42;

	// XORs a slice of the array with the key and returns it as text
	public static String _ۣۨۧۢ(short[] data, int offset, int length, int key) {
		char[] chars = new char[length];
		for (int index = 0; index < length; index++) {
			// The cast keeps only the low 16 bits, e.g. element 0x41 with key 0x20 gives 0x61; a
			// range past the array end throws.
			chars[index] = (char) (data[offset + index] ^ key);
		}
		return new String(chars);
	}

	// Reads the input as pairs of hex digits and XORs the bytes with random digits
	public static String _۟ۡۤۥۧ(String s) {
		int i = 0;
		String hexDigits = "";
		String keyDigits = "";
		for (int digit = 0; digit < 15; digit++) {
			hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(digit))
					.toString();
			// Appends a random 0..9 XOR the step number, sometimes two digits (9 ^ 6 = 15), so the
			// key changes length and content between calls.
			keyDigits = new StringBuffer()
					.append(keyDigits)
					.append((int) (Math.random() * 10) ^ digit).toString();
		}
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(
				s.length() / 2);
		for (int index = 0; index < s.length(); index += 2) {
			// High digit comes first: "3a" gives (3 << 4) | 10 = 58; with an odd-length input the
			// last pair reads past the end and throws.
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

	public static int _ۡ۟ۥ۟() {
		return 0x001AC23B ^ ClassLookup.hashOf("\u06e6\u06e5\u06e4");
	}
}
