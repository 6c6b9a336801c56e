/*
 * Rotates bytes left bit by bit, one at a time or across a whole array; AesUtils uses it to
 * recover key material.
 */
package com.xiaomi.utils;

public class ByteRotator {
    /**
     *
     * 字节旋转（循环左移）
     *
     * @param b 要旋转的字节
     * @param shift 左移位数
     * @return 旋转后的字节
     */
    public static byte rotateByte(byte b, int shift) {
        int unsignedByte = b & 0xFF;
        // Correct for shift 0 to 8: for 0x81 with shift 2, 0x02 | 0x204 is cast to the byte 0x06.
        return (byte) ((unsignedByte >>> (8 - shift)) | (unsignedByte << shift));
    }

    /**
     * 批量旋转字节数组
     */
    public static byte[] rotateBytes(byte[] data, int shift) {
        byte[] result = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            result[i] = rotateByte(data[i], shift);
        }
        return result;
    }
}
