/*
 * Decodes the codewords of a sampled MaxiCode grid. The primary message, 10 data and 10 error
 * correction codewords, is corrected first because its first codeword's low four bits give the
 * mode; the mode then fixes how the secondary message from codeword 20 onward is split into data
 * and error correction. The corrected data codewords are packed into one array and handed to the
 * bit-stream parser with the mode.
 */
package com.google.zxing.maxicode.decoder;

import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;

import java.util.Map;

public final class Decoder {
    /**
     * Reed-Solomon decoder over the 64-element MaxiCode field, used for every block.
     */
    private final com.google.zxing.common.reedsolomon.ReedSolomonDecoder rsDecoder;

    public Decoder() {
        this.rsDecoder = new com.google.zxing.common.reedsolomon.ReedSolomonDecoder(com.google.zxing.common.reedsolomon.GenericGF.MAXICODE_FIELD_64);
    }

    // Mode 0 corrects all codewords as one block; modes 1 and 2 correct the even and odd
    // positions as two interleaved blocks.
    private void correctErrors(byte[] codewordBytes, int start, int dataCodewords, int ecCodewords, int mode) throws ChecksumException {
        int codewords = dataCodewords + ecCodewords;
        int divisor = mode == 0 ? 1 : 2;
        // Each interleaved block holds half the codewords: 84 + 40 = 124 in modes 1 and 2 gives 62
        // entries per block.
        int[] ints = new int[codewords / divisor];

        int cw;
        int i;
        for(cw = 0; cw < codewords; ++cw) {
            // Mode 1 takes even offsets (0, 2, ..., 122 into ints 0..61) and mode 2 takes odd
            // offsets, so the two calls cover the whole secondary message.
            if (mode == 0 || cw % 2 == mode - 1) {
                ints[cw / divisor] = codewordBytes[cw + start] & 255;
            }
        }

        try {
            // The error correction codewords split evenly between blocks, so each block gets 40 /
            // 2 = 20.
            this.rsDecoder.decode(ints, ecCodewords / divisor);
        } catch (com.google.zxing.common.reedsolomon.ReedSolomonException e) {
            throw ChecksumException.getChecksumInstance();
        }

        // Only data positions are copied back; the error correction codewords keep their received
        // values.
        for(i = 0; i < dataCodewords; ++i) {
            if (mode == 0 || i % 2 == mode - 1) {
                codewordBytes[i + start] = (byte)ints[i / divisor];
            }
        }

    }

    public com.google.zxing.common.DecoderResult decode(com.google.zxing.common.BitMatrix bits, Map<DecodeHintType, ?> hints) throws FormatException, ChecksumException {
        byte[] codewords = new BitMatrixParser(bits).readCodewords();
        // Corrects the primary message first, since the mode is read from it.
        this.correctErrors(codewords, 0, 10, 10, 0);
        // The mode is the low four bits of the first corrected codeword.
        int mode = codewords[0] & 15;
        byte[] datawords;
        switch(mode) {
            case 2:
            case 3:
            case 4:
                // Modes 2 to 4 use 84 data and 40 error correction codewords, giving 10 + 84 = 94
                // data bytes.
                this.correctErrors(codewords, 20, 84, 40, 1);
                this.correctErrors(codewords, 20, 84, 40, 2);
                datawords = new byte[94];
                break;
            case 5:
                // Mode 5 uses 68 data and 56 error correction codewords, giving 10 + 68 = 78 data
                // bytes.
                this.correctErrors(codewords, 20, 68, 56, 1);
                this.correctErrors(codewords, 20, 68, 56, 2);
                datawords = new byte[78];
                break;
            default:
                throw FormatException.getFormatInstance();
        }

        // Copies the 10 primary data codewords and skips the primary error correction codewords at
        // 10-19, then appends the secondary data starting at codeword 20.
        System.arraycopy(codewords, 0, datawords, 0, 10);
        System.arraycopy(codewords, 20, datawords, 10, datawords.length - 10);
        return DecodedBitStreamParser.decode(datawords, mode);
    }
}
