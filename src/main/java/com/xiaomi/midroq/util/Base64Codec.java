/*
 * Converts between bytes and text with a base-64 style scheme over a configurable 64-character
 * alphabet, writing no padding characters. setAlphabet fills both the index-to-character array
 * that encode reads and the character-to-index map that decode reads, so it must succeed before
 * either is used. The constructor does this with a string built by ClassLookup.decodeShorts from
 * the first 64 entries of decodeTable. getInstance hands out one lazily created shared codec.
 */
package com.xiaomi.midroq.util;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import rensafen.typedef.device.type.StringObfuscationUtils;

import java.util.HashMap;

public class Base64Codec {

    /**
     * Thrown by setAlphabet when the alphabet is not exactly 64 distinct characters. As an inner
     * class, it is created through a codec instance.
     */
    public class KeyFormatException extends RuntimeException {

        /**
         * constructor
         * @param s message
         */
        public KeyFormatException(String s) {
            super(s);
        }
    }

    private char[] alphabet;
    /**
     * Reverse of alphabet: maps each character to its six-bit value for decode.
     */
    private HashMap<Character, Integer> charIndex;
    private String key;
    private static Base64Codec instance;

    /**
     * constructor
     */
    public Base64Codec() {
        setAlphabet(ClassLookup.decodeShorts(decodeTable, 0, 64, 1339));
    }

    public static Base64Codec getInstance() {
        if (instance == null) {
            instance = new Base64Codec();
        }
        return instance;
    }

    /**
     * transfer byte array to string
     * @param plain byte array
     * @return string
     */
    public String encode(byte[] plain) {
        // residualBit cycles through 2, 4, 6, 0, one step per output character, so every three
        // bytes become four characters. bufferFlow carries the leftover low bits of the previous
        // byte, already shifted into place. For three bytes, steps 2, 4 and 6 emit the top bits of
        // bytes 0, 1 and 2 merged with the carried bits, and step 0 emits the low six bits of byte
        // 2.
        int residualBit = 2;
        int i = 0;
        byte buffer;
        byte bufferFlow = 0;
        byte nextFlow;
        int nextResidualBit;
        StringBuffer base64Result = new StringBuffer();
        while (i < plain.length) {
            byte current = plain[i];
            if (residualBit == 2) {
                // Masking with 0x3f after the shift drops the sign bits that Java's arithmetic
                // shift copies in from a negative byte.
                buffer = (byte) (plain[i] >> 2 & 0x3f);
                nextFlow = (byte) (plain[i] << 4 & 0x3f);
            } else if (residualBit == 4) {
                buffer = (byte) ((byte) (plain[i] >> 4 & 0xf) | bufferFlow);
                nextFlow = (byte) (plain[i] << 2 & 0x3f);
            } else if (residualBit == 6) {
                buffer = (byte) ((byte) (plain[i] >> 6 & 3) | bufferFlow);
                nextFlow = (byte) (plain[i] & 0x3f);
            } else if (residualBit == 0) {
                // emit the six bits left over from the previous byte
                buffer = bufferFlow;
                nextFlow = 0;
            } else {
                buffer = current;
                nextFlow = bufferFlow;
            }
            nextResidualBit = (residualBit + 2) % 8;
            base64Result.append(alphabet[buffer]);
            // the byte stays current while its low six bits are still pending
            if (nextResidualBit != 0) {
                i += 1;
            }
            bufferFlow = nextFlow;
            residualBit = nextResidualBit;
        }
        // A trailing partial group leaves carried bits. A nonzero carry is emitted as is. A zero
        // carry still adds alphabet[0] if the output is shorter than ceil(bits/6). For one byte
        // the loop emits one character and ceil(8/6) is 2, so a second character is added.
        if (bufferFlow != 0) {
            base64Result.append(alphabet[bufferFlow]);
        } else if (base64Result.length() < (int) Math.ceil(plain.length * 8.0 / 6.0)) {
            base64Result.append(alphabet[0]);
        }
        return base64Result.toString();
    }

    /**
     * transfer String to byte array
     * @param cipherText string
     * @return byte array
     */
    public byte[] decode(String cipherText) {
        // The bits of a partial last character are dropped: 2 characters give floor(12/8) = 1
        // byte, and 4 give 3.
        int length = (int) Math.floor(cipherText.length() * 6.0 / 8.0);
        byte[] t = new byte[length];
        int offset = 2;
        int cursor = 0;
        int index = 0;
        while (index < length) {
            // A character missing from the alphabet makes get return null, so intValue throws
            // NullPointerException.
            t[index] = (byte) charIndex.get(cipherText.charAt(cursor)).intValue();
            // Casting to byte after the left shift discards the bits that the previous output byte
            // already used.
            t[index] = (byte) (t[index] << offset);
            int next = cursor + 1;
            // The next character supplies the remaining low bits. With offset 2 the byte is c0<<2
            // | c1>>4, with offset 4 it is c1<<4 | c2>>2, and with offset 6 it is c2<<6 | c3.
            t[index] = (byte) ((byte) ((byte) charIndex.get(cipherText.charAt(next)).intValue() >> (6 - offset)) | t[index]);
            int nextOffset = (offset + 2) % 8;
            if (nextOffset == 0) {
                // the following character has been fully consumed, skip it
                nextOffset = nextOffset + 2;
                cursor = next;
            }
            cursor = cursor + 1;
            index = index + 1;
            offset = nextOffset;
        }
        return t;
    }

    /**
     * set alphabet
     * @param alphabet 64 distinct characters
     */
    public void setAlphabet(String alphabet) {
        if (alphabet.length() != 64) {
            throw new KeyFormatException(ClassLookup.decodeShorts(decodeTable, 110, 39, 2577));
        }
        this.key = alphabet;
        this.alphabet = alphabet.toCharArray();
        charIndex = new HashMap<>();
        char[] chars = this.alphabet;
        // A repeated character overwrites its earlier index, so the map ends up smaller than 64
        // and the check below rejects it.
        for (int i = 0; i < chars.length; i++) {
            charIndex.put(chars[i], i);
        }
        // duplicated characters collapse in the map
        if (charIndex.size() != 64) {
            throw new KeyFormatException(ClassLookup.decodeShorts(decodeTable, 64, 46, 1675));
        }
    }

    /**
     * encoded string table
     */
    private static final short[] decodeTable = new short[]{
        1370, 1369, 1368, 1375, 1374, 1373, 1372, 1363, 1362, 1361, 1360, 1367, 1366,
        1365, 1364, 1355, 1354, 1353, 1352, 1359, 1358, 1357, 1356, 1347, 1346, 1345, 1291, 1290, 1289, 1288, 1295,
        1294, 1293, 1292, 1283, 1282, 1402, 1401, 1400, 1407, 1406, 1405, 1404, 1395, 1394, 1393, 1392, 1399, 1398,
        1397, 1396, 1387, 1386, 1385, 1384, 1391, 1390, 1389, 1388, 1379, 1378, 1377, 1296, 1302, 1759, 1763, 1774,
        1707, 1768, 1763, 1770, 1785, 1784, 1774, 1791, 1707, 1766, 1790, 1784, 1791, 1707, 1768, 1764, 1765, 1791,
        1770, 1762, 1765, 1707, 1725, 1727, 1707, 1790, 1765, 1762, 1786, 1790, 1774, 1707, 1768, 1763, 1770, 1785,
        1770, 1768, 1791, 1774, 1785, 1784, 1701, 2629, 2681, 2676, 2609, 2674, 2681, 2672, 2659, 2658, 2676, 2661,
        2609, 2684, 2660, 2658, 2661, 2609, 2675, 2676, 2609, 2599, 2597, 2609, 2674, 2681, 2672, 2659, 2672, 2674,
        2661, 2676, 2659, 2658, 2609, 2685, 2686, 2687, 2678, 2623
    };

}
