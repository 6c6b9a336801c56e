/*
 * Reads a MaxiCode symbol from a binarized image: the black matrix is cropped to its enclosing
 * rectangle and resampled into a 30 by 33 module grid, which the decoder turns into text and raw
 * bytes. The result carries no location points, and the error correction level is attached as
 * metadata only when the decoder reports one.
 */
package com.google.zxing.maxicode;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.maxicode.decoder.Decoder;

import java.util.Map;

public final class MaxiCodeReader implements com.google.zxing.Reader {
    /**
     * One decoder instance is reused for every call to decode.
     */
    private final Decoder decoder = new Decoder();
    /**
     * Shared empty array passed as the result points, because sampling does not locate the
     * symbol's corners.
     */
    private static final com.google.zxing.ResultPoint[] EMPTY_POINTS = new com.google.zxing.ResultPoint[0];

    // Samples the 30x33 module grid inside the enclosing rectangle; odd rows are shifted by half a module.
    private static com.google.zxing.common.BitMatrix sampleBits(com.google.zxing.common.BitMatrix bitMatrix) throws com.google.zxing.NotFoundException {
        // The rectangle is left, top, width, height; a null result means the image has no black
        // pixels, which is reported as not found.
        int[] enclosingRectangle = bitMatrix.getEnclosingRectangle();
        if (enclosingRectangle == null) {
            throw com.google.zxing.NotFoundException.getNotFoundInstance();
        } else {
            int left = enclosingRectangle[0];
            int top = enclosingRectangle[1];
            int width = enclosingRectangle[2];
            int height = enclosingRectangle[3];
            com.google.zxing.common.BitMatrix matrix = new com.google.zxing.common.BitMatrix(30, 33);

            for(int y = 0; y < 33; ++y) {
                // Takes the vertical centre of row y: with height 330, row 0 maps to top + 165 /
                // 33 = top + 5, and row 32 to top + 325.
                int iy = top + (y * height + height / 2) / 33;

                for(int x = 0; x < 30; ++x) {
                    // Odd rows add half a module width: with width 300, x 0 samples at left + 5 on
                    // row 0 and at left + 10 on row 1.
                    int ix = left + (x * width + width / 2 + y % 2 * width / 2) / 30;
                    if (bitMatrix.get(ix, iy)) {
                        matrix.set(x, y);
                    }
                }
            }

            return matrix;
        }
    }

    /**
     * Nothing in this class changes during decode, so there is nothing to clear.
     */
    @Override
    public void reset() {
    }

    @Override
    public com.google.zxing.Result decode(final com.google.zxing.BinaryBitmap image) throws com.google.zxing.NotFoundException, ChecksumException, FormatException {
        // Null hints are passed on to the decoder unchanged.
        return this.decode(image, (Map)null);
    }

    @Override
    public com.google.zxing.Result decode(com.google.zxing.BinaryBitmap image, Map<com.google.zxing.DecodeHintType, ?> hints) throws com.google.zxing.NotFoundException, ChecksumException, FormatException {
        com.google.zxing.common.BitMatrix bits = sampleBits(image.getBlackMatrix());
        com.google.zxing.common.DecoderResult decoderResult = this.decoder.decode(bits, hints);
        com.google.zxing.Result result = new com.google.zxing.Result(decoderResult.getText(), decoderResult.getRawBytes(), EMPTY_POINTS, com.google.zxing.BarcodeFormat.MAXICODE);
        String ecLevel = decoderResult.getECLevel();
        // Leaves the metadata out when the decoder gives no level.
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }

        return result;
    }
}
