/*
 * Three static helpers that share no state: XOR-decoding a short-array slice into text,
 * hex-decoding a string into bytes XORed with a digit key drawn at random each call, and masking a
 * ClassLookup hash with a constant.
 */
package com.google.android.gms.ads_identifier;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class _u6e0u6e6u6e4u6e3 {
	public static int ۥ۟ۢ = 31;

	// XORs a slice of the array with the key and returns it as text
	public static String _۟ۤۥۢۤ(short[] data, int offset, int length, int key) {
		char[] chars = new char[length];
		for (int index = 0; index < length; index++) {
			// Element XOR key is cut to 16 bits by the cast, e.g. 0x41 with key 0x20 gives 0x61; a
			// slice running past the array throws.
			chars[index] = (char) (data[offset + index] ^ key);
		}
		return new String(chars);
	}

	// Reads the input as pairs of hex digits and XORs the bytes with random digits
	public static String _ۣ۟ۡۢۢ(String s) {
		int i = 0;
		String hexDigits = "";
		String keyDigits = "";
		for (int digit = 0; digit < 15; digit++) {
			hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(digit))
					.toString();
			// Each step appends a random 0..9 XOR the step, one or two digits (3 ^ 12 = 15), so no
			// two calls need share a key.
			keyDigits = new StringBuffer()
					.append(keyDigits)
					.append((int) (Math.random() * 10) ^ digit).toString();
		}
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(
				s.length() / 2);
		for (int index = 0; index < s.length(); index += 2) {
			// One byte per pair, high digit first: "3a" gives (3 << 4) | 10 = 58; odd-length input
			// throws on the final pair.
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

	public static int _ۣ۟ۤۦۢ() {
		return 0xFFE55834 ^ ClassLookup.hashOf("\u06df\u06e6\u06df");
	}
}
