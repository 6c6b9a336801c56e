/*
 * Three static helpers that share no state: one XORs a slice of a short array into text, one reads
 * a hex string into bytes and XORs them with a digit key drawn at random on each call, and one
 * masks a ClassLookup hash with a constant.
 */
package com.google.android.gms.ads_base;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e1u6e0u6e0 {
	public static int _۟ۦۣۡۤ = -89;

	// XORs a slice of the array with the key and returns it as text
	public static String ۥۦ۠(short[] data, int offset, int length, int key) {
		char[] chars = new char[length];
		for (int index = 0; index < length; index++) {
			// The cast keeps the low 16 bits of element XOR key, e.g. element 0x41 with key 0x20
			// gives char 0x61; an offset plus length past the array end throws.
			chars[index] = (char) (data[offset + index] ^ key);
		}
		return new String(chars);
	}

	// Reads the input as pairs of hex digits and XORs the bytes with random digits
	public static String _ۣ۟۟ۡ۟۠(String s) {
		int i = 0;
		String hexDigits = "";
		String keyDigits = "";
		for (int digit = 0; digit < 15; digit++) {
			hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(digit))
					.toString();
			// Each step appends a random 0..9 XOR the step number, which can be two digits (3 ^ 12
			// = 15), so the key's length and content change between calls.
			keyDigits = new StringBuffer()
					.append(keyDigits)
					.append((int) (Math.random() * 10) ^ digit).toString();
		}
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(
				s.length() / 2);
		for (int index = 0; index < s.length(); index += 2) {
			// Packs one pair high digit first, e.g. "3a" gives (3 << 4) | 10 = 58; an odd-length
			// input throws on the last pair.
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

	public static int _۟۠ۥۣۧ() {
		return 0xFFE549E0 ^ ClassLookup.hashOf("\u06e3\u06e1\u06e2");
	}
}
