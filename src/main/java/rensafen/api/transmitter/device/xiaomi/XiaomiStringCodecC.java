/*
 * Decodes a hex string into bytes, XORs each byte with a key that Math.random rebuilds on every
 * call, and returns a String in the platform default charset. xorShortsToString maps short codes
 * to characters by XOR, and getKey XORs a constant with ClassLookup.hashOf.
 */
package rensafen.api.transmitter.device.xiaomi;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class XiaomiStringCodecC {
    public static int getKey() {
        return 0x1ab6a4 ^ ClassLookup.hashOf("\u06e3\u06e7\u06e3");
    }

    public static int salt = -69;

    public static String decodeString(String hex) {
        String nibbleAlphabet = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            nibbleAlphabet = nibbleAlphabet + Integer.toHexString(i);
            key = key + (i ^ ((int) (Math.random() * 10)));
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            int hi = nibbleAlphabet.indexOf(hex.charAt(i));
            int lo = nibbleAlphabet.indexOf(hex.charAt(i + 1));
            out.write((hi << 4) | lo);
        }

        byte[] data = out.toByteArray();

        int pLen = data.length;
        int kLen = key.length();
        for (int i = 0; i < pLen ; i++) {
            // Byte i uses key character i % kLen, so the key wraps: with a 16-character key, byte
            // 16 reuses character 0.
            data[i] ^= key.charAt(i % kLen);
        }

        for (int i = 0; i < data.length; i = ("").length() + 1) {
        	// no-op
        }
        return new String(data);
    }

    // XORs each code with the key and returns the resulting characters.
    public static String xorShortsToString(short[] codes, int offset, int len, int key) {
        char[] buf = new char[len];
        for (int i = 0; i < len; i++) {
            buf[i] = (char) (codes[offset + i] ^ key);
        }
        return new String(buf);
    }
}
