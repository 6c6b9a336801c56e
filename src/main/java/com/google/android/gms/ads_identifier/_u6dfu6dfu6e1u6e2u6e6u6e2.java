/*
 * Three independent static helpers: one XOR-decodes a range of a short array into text, one
 * hex-decodes a string and XORs each byte with a key of random digits built per call, and one
 * masks a ClassLookup hash with a fixed constant.
 */
package com.google.android.gms.ads_identifier;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class _u6dfu6dfu6e1u6e2u6e6u6e2 {
	public static int _ۧۧۦۤ = 48;

	// XORs a slice of the array with the key and returns it as text
	public static String _ۣۨۧ۠(short[] data, int offset, int length, int key) {
		char[] chars = new char[length];
		for (int index = 0; index < length; index++) {
			// The cast to char keeps the low 16 bits, e.g. element 0x41 XOR key 0x20 is 0x61;
			// offset plus length beyond the array throws.
			chars[index] = (char) (data[offset + index] ^ key);
		}
		return new String(chars);
	}

	// Reads the input as pairs of hex digits and XORs the bytes with random digits
	public static String _۟ۦۤۡۤ(String s) {
		int i = 0;
		String hexDigits = "";
		String keyDigits = "";
		for (int digit = 0; digit < 15; digit++) {
			hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(digit))
					.toString();
			// Each step adds a random 0..9 XOR the step, which may be two digits (3 ^ 12 = 15), so
			// the key length and content vary per call.
			keyDigits = new StringBuffer()
					.append(keyDigits)
					.append((int) (Math.random() * 10) ^ digit).toString();
		}
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(
				s.length() / 2);
		for (int index = 0; index < s.length(); index += 2) {
			// Each pair gives one byte, high digit first: "3a" yields (3 << 4) | 10 = 58; an
			// odd-length string throws on the last pair.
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

	public static int _۠ۢۦۨ() {
		return 0x001AC9BC ^ ClassLookup.hashOf("\u06e8\u06e8\u06df");
	}
}
