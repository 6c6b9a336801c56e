/*
 * Two int predicates, each written as a loop that hashes a state string, XORs it with its own
 * constant and switches on the result, returning the local flag down when the returning case is
 * reached. Besides the input, the path depends on ClassLookup.computeKey and similar calls, which
 * choose between alternative next states. isThresholdReached tests the input against 12013 and
 * isLimitExceeded tests it against 12403. The two methods share no fields, and each call starts
 * from a fixed initial state.
 */
package com.xiaomi.midroq.util;

import androidx.activity.result.contract.ResultStringDecoderOne;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.google.android.gms.internal.base._u6dfu6dfu6e1u6dfu6e1u6e7;
import com.xiaomi.midroq.data.FallbackStringDecoder;
import com.xiaomi.midroq.sender.decode.CodeDecoder;
import com.xiaomi.midroq.share.ShareStringCipherB;
import com.xiaomi.midroq.util.Locale.HexXorDecoderB;
import com.xiaomi.midroq.util.callback.HexXorDecoderF;

public class ThresholdChecks {
    // Each switch walks a hashed state string until a result is returned.
    public static boolean isThresholdReached(int value) {
        String __pc__ = "\u06e2\u06df\u06e3";
        // down is the result. It only ever becomes false or a copy of up, and up only ever becomes
        // true, so a true result needs the state that sets up to run before a state that copies
        // it.
        boolean down = false;
        boolean up = false;

        while (true) {
            switch (ClassLookup.hashOf(__pc__) ^ 0x1ac92b) {
                case 487:
                case 3151:
                    __pc__ = "\u06e1\u06e0\u06e2";
                    continue;
                case 25265:
                    __pc__ = "\u06e8\u06df\u06e3";
                    continue;
                case 26251:
                    break;
                case 26504:
                    return down;
                case 28867:
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        // Both branches copy up into down, and they differ only in the next state.
                        down = up;
                        continue;
                    }
                    __pc__ = "\u06e0\u06e6\u06e0";
                    down = up;
                    continue;
                case 29576:
                    __pc__ = "\u06e2\u06df\u06e3";
                    continue;
                case 29673:
                    __pc__ = "\u06e1\u06e0\u06e2";
                    down = false;
                    continue;
                case 29838:
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    __pc__ = "\u06e4\u06e7\u06e5";
                    continue;
                case 31597:
                    // The test is strictly greater than: 12014 moves on to a new state, while
                    // 12013 and anything below break to the shared step after the switch.
                    if (value > 12013) {
                        if (ClassLookup.computeKey() >= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        __pc__ = "\u06e3\u06e8\u06df";
                        continue;
                    }
                    break;
                case 32305:
                    up = true;
                    if (_u6dfu6dfu6e1u6dfu6e1u6e7._ۢۥۣۨ() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    __pc__ = "\u06e4\u06e0\u06e4";
                    continue;
                default:
                    continue;
            }
            // Every case that breaks comes here, including the input test when value is 12013 or
            // less, and computeKey picks one of two next states.
            if (ClassLookup.computeKey() >= 0) {
                ClassLookup.computeKey();
                __pc__ = "\u06e2\u06df\u06e8";
                continue;
            }
            __pc__ = "\u06e5\u06e0\u06e0";
        }
    }

    /**
     * Built the same way as isThresholdReached, with XOR constant 0x1ac8cc and limit 12403. Here
     * down is again only false or a copy of up, and up is only set to true.
     */
    public static boolean isLimitExceeded(int value) {
        String __pc__ = "\u06e8\u06e1";
        boolean down = false;
        boolean up = false;

        while (true) {
            switch (ClassLookup.hashOf(__pc__) ^ 0x1ac8cc) {
                case 431:
                    __pc__ = "\u06e8\u06e4";
                    continue;
                case 2400:
                    __pc__ = "\u06e4\u06df\u06e2";
                    continue;
                case 2410:
                    up = true;
                    // XorStringDecoder.computeKey picks the next state here, not ClassLookup.
                    __pc__ = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e0\u06e8\u06e6" : "\u06e5\u06e2\u06e7";
                    continue;
                case 3375:
                    return down;
                case 3531:
                    __pc__ = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e5\u06e4\u06e2" : "\u06e8\u06e1";
                    continue;
                case 28939:
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        __pc__ = "\u06e1\u06df\u06e2";
                        down = false;
                        continue;
                    }
                    __pc__ = "\u06e7\u06e6\u06e2";
                    down = false;
                    continue;
                case 29193:
                case 1709104:
                    __pc__ = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e4\u06e0\u06e3" : "\u06e7\u06e6\u06e2";
                    continue;
                case 29990:
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        __pc__ = "\u06e7\u06e3\u06e0";
                        down = up;
                        continue;
                    }
                    __pc__ = "\u06e8\u06e4\u06df";
                    down = up;
                    continue;
                case 32272:
                    break;
                case 1709109:
                    // A value of 12404 moves to a state chosen by StringDecryptor.key(), while
                    // 12403 and below break to the shared step after the switch.
                    if (value > 12403) {
                        __pc__ = com.xiaomi.midroq.cloudsettings.StringDecryptor.key() != 0 ? "\u06e6\u06df\u06e8" : "\u06e6\u06e2\u06e2";
                        continue;
                    }
                    break;
                default:
                    continue;
            }
            // Every case that breaks comes here, including the input test when value is 12403 or
            // less.
            if (ClassLookup.computeKey() >= 0) {
                ClassLookup.computeKey();
                __pc__ = "\u06df\u06e4\u06e0";
                continue;
            }
            __pc__ = "\u06e6\u06e2\u06e8";
        }
    }
}
