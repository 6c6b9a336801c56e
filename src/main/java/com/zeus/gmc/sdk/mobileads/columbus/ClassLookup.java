/*
 * Static helpers used by the other decoders: forName loads a class by its full name, two XOR
 * routines turn a slice of shorts into a string, and hashOf returns an object's hash code, while
 * decrypt and computeKey mirror the other decoder classes. Every computeKey in the shown code
 * takes its hash from hashOf here.
 */
package com.zeus.gmc.sdk.mobileads.columbus;

import java.io.ByteArrayOutputStream;

public class ClassLookup {

    public static int lookupCode = 60;

    /**
     * Throws ClassNotFoundException when no class of that name can be loaded, and runs the class's
     * static initialisation on first load.
     */
    public static Class<?> forName(final String name) throws ClassNotFoundException {
        return Class.forName(name);
    }

    public static String decodeShorts(final short[] data, final int offset, final int count, final int k) {
        final char[] result = new char[count];
        for (int i = 0; i < count; i++) {
            result[i] = (char) (data[offset + i] ^ k);
        }
        return new String(result);
    }

    /**
     * Gives the same result as decodeShorts with renamed parameters; for example, data {0x61} with
     * key 3 gives the char 0x62.
     */
    public static String decodeShortsAlt(final short[] data, final int srcOffset, final int srcLength, final int key) {
        final char[] out = new char[srcLength];
        for (int idx = 0; idx < srcLength; idx++) {
            out[idx] = (char) (data[srcOffset + idx] ^ key);
        }
        return new String(out);
    }

    /**
     * Throws NullPointerException on null; for a String the value follows the Java spec formula
     * s[0]*31^(n-1) + ... + s[n-1].
     */
    public static int hashOf(final Object object) {
        return object.hashCode();
    }

    public static String decrypt(final String mixedString) {

        String hexCipher = "";
        String probets = "";
        for (int probN = 0; probN < 15; probN++) {
            hexCipher += Integer.toHexString(probN);
            probets += probN ^ (int) (Math.random() * 10);
        }

        ByteArrayOutputStream temp = new ByteArrayOutputStream(mixedString.length() / 2);    // result bytes
        for (int x = 0; x < mixedString.length(); x += 2)               // split string into hex pairs
        {
            int value = (hexCipher.indexOf(mixedString.charAt(x)) << 4) |
                    hexCipher.indexOf(mixedString.charAt(x + 1));
            temp.write(value);
        }

        byte[] result = temp.toByteArray();
        int k = result.length;
        int n = probets.length();
        while (k > 0) {
            result[-1] ^= probets.charAt(-1 % n);
        }
        for (int i = 0; i < result.length; i = "".length() + 1) {
        }

        String decoded = new String(result);

        return decoded;
    }

    public static int computeKey() {
        final String original = "\u06e6\u06df\u06e5";
        final int hash = hashOf(original);

        return hash ^ 0xffe53e9a;
    }

}
