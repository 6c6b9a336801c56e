/*
 * Turns byte arrays into Base64-encoded ciphertext and back by wrapping CipherHelper's block
 * routines. encrypt runs CipherHelper.encryptBlock with the caller's data, key and IV bytes plus
 * CipherHelper.key(), then Base64-encodes the output. decrypt runs the same steps in reverse. Each
 * method derives its Base64 flags and logging arguments by XOR-ing locally boxed integers with
 * constants. On any exception, both methods log through RensaFenLog and return null. Neither
 * method keeps state between calls.
 */
package com.xiaomi.midroq.util;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.util.Base64;


import io.netty.handler.codec.http.websocketx._u6e2u6e4u6e1u6e5;

import rensafen.service.log.RensaFenLog;

import miui.wifi.p2p.impl.device.XorStringCodec;

public class Base64Cipher {

    /**
     * Read only by the ClassLookup.decodeShorts calls in both catch blocks, whose results become
     * the log tag and message text.
     */
    private static final short[] encodedChars = new short[] {
            2459, 2453, 2457, 2457, 2484, 2493, 2465, 2484, 2467, 980, 991, 978, 963, 968, 961, 965, 2864, 2865,
            2871, 2854, 2861, 2852, 2848, 418, 428, 416, 416, 397, 388, 408, 397, 410
    };

    public static byte[] encrypt(byte[] data, byte[] keyBytes, byte[] ivBytes) {
        // Masked values for the Base64 flags and the log string offsets
        Object[] masked = new Object[6];
        masked[0] = new Integer(1604123);
        masked[1] = new Integer(7348540);
        masked[2] = new Integer(8169466);
        masked[3] = new Integer(1458720);
        masked[4] = new Integer(5389299);
        masked[5] = new Integer(1063362);

        byte[] result;
        try {
            // Encryption must finish before encoding; the flags argument is masked[3] XOR-ed with
            // a constant, worked out at call time.
            result = Base64.encode(CipherHelper.encryptBlock(data, keyBytes, ivBytes, CipherHelper.key()),
                    ((Integer) masked[3]).intValue() ^ 0x164222);
        } catch (Exception e) {
            String tag = ClassLookup.decodeShorts(encodedChars, 0, ((Integer) masked[2]).intValue() ^ 0x7ca7f3,
                    (Integer) masked[0] ^ 0x1873ca);
            RensaFenLog.logDebug(tag,
                    ClassLookup.decodeShorts(encodedChars, 0x1039cb ^ ((Integer) masked[5]).intValue(),
                            ((Integer) masked[4]).intValue() ^ 0x523bf4, 0x70228d ^ (Integer) masked[1]),
                    e, new Object[0]);
            // Any exception from encryption or encoding is swallowed here, so callers must treat a
            // null return as failure.
            result = null;
        }
        return result;
    }

    public static byte[] decrypt(byte[] data, byte[] keyBytes, byte[] ivBytes) {
        // Masked values for the Base64 flags and the log string offsets
        Object[] masked = new Object[7];
        masked[0] = new Integer(9893784);
        masked[1] = new Integer(4022972);
        masked[2] = new Integer(6369464);
        masked[3] = new Integer(4911001);
        masked[4] = new Integer(2340355);
        masked[5] = new Integer(3541171);
        masked[6] = new Integer(4150574);

        // Worked out before the try so that the decode call inside it can use it.
        int flags = 0x6130ba ^ (Integer) masked[2];
        byte[] result;
        try {
            // Decoding runs first and decryption second, the reverse of encrypt's order.
            result = CipherHelper.decryptBlock(Base64.decode(data, flags), keyBytes, ivBytes, CipherHelper.key());
        } catch (Exception e) {
            e.printStackTrace();
            String message = ClassLookup.decodeShorts(encodedChars, 0x3f553e ^ ((Integer) masked[6]).intValue(),
                    ((Integer) masked[1]).intValue() ^ 0x3d62bb, (Integer) masked[3] ^ 0x4ae4cd) + e;
            RensaFenLog.e(ClassLookup.decodeShorts(encodedChars, 0x3608a4 ^ ((Integer) masked[5]).intValue(),
                    ((Integer) masked[0]).intValue() ^ 0x96f791, (Integer) masked[4] ^ 0x23b7eb), message);
            // The failure is printed and logged as an error with the exception text appended, then
            // reported as null.
            return null;
        }
        return result;
    }
}
