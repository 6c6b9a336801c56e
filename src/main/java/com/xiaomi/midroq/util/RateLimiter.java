/*
 * Throttles callers to roughly one pass per second across the whole process, using one static
 * timestamp of the last call that passed. isIntervalElapsed reads the clock once, compares it with
 * lastCallTime, and only a gap of at least 1000 ms leads on to the steps that store the new time
 * and set the elapsed flag. It steps through a switch on ClassLookup.hashOf of a state string
 * XORed with a constant until the returning case runs.
 */
package com.xiaomi.midroq.util;


import androidx.activity.result.contract.ResultStringDecoderOne;
import com.miui.miapm.config.KeyCodec;
import com.xiaomi.midroq.search.HexXorDecoder;
import com.xiaomi.midroq.send.contacts.ContactsByteCodec;
import com.xiaomi.miglobaladsdk.appopenad.AppOpenStringCodecC;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;


import rensafen.api.transmitter.device.StringDecoder;


/**
 * 频率限制
 * 距上一次通过检查不足 1 秒的调用都不通过
 */
public class RateLimiter {

    /**
     * 上一次通过检查的时间
     */
    private static long lastCallTime = 0;

    /**
     * 距上一次通过检查是否已满 1 秒，已满时记下本次时间
     */
    public static boolean isIntervalElapsed() {
        // 状态机：按状态串的散列值决定下一步
        long currentTime = 0;
        String state = "\u06E7\u06E7\u06E0";
        boolean isElapsed = false;
        // Set to true only by the case keyed 4551 and copied into isElapsed by the case keyed
        // 4419.
        boolean elapsed = false;
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 1747718) {
                case 4419: {
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06E7\u06E3\u06E3";
                        isElapsed = elapsed;
                        continue;
                    } else {
                        ClassLookup.computeKey();
                        isElapsed = elapsed;
                        continue;
                    }
                }
                case 4450:
                case 28204: {
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        state = "\u06E5\u06E0\u06E7";
                    } else {
                        state = "\u06E1\u06DF\u06E5";
                    }
                    continue;
                }
                case 4551: {
                    elapsed = true;
                    state = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06E7\u06E8\u06E6" : "\u06E4\u06E3\u06E4";
                    continue;
                }
                case 5859:
                    break;
                case 6464: {
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06E0\u06E8\u06E6";
                    }
                    continue;
                }
                case 7616:
                    state = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06E8\u06E1\u06E7" : "\u06E7\u06E7\u06E0";
                    continue;
                case 27278: {
                    // With lastCallTime at 5000, a currentTime of 5999 gives 999 and leaves the
                    // switch, while 6000 gives 1000 and continues. Since lastCallTime starts at 0,
                    // the first call compares against the epoch and continues.
                    if (currentTime - lastCallTime >= 1000L) {
                        if (ResultStringDecoderOne.computeConstant() <= 0) {
                            ClassLookup.computeKey();
                            continue;
                        } else {
                            state = "\u06E4\u06E7\u06E4";
                            continue;
                        }
                    } else {
                        break;
                    }
                }
                case 27910:
                    // The clock is read once per call, and the same value is both compared and
                    // stored.
                    currentTime = System.currentTimeMillis();
                    state = "\u06E6\u06E1\u06E3";
                    continue;
                case 1409:
                    // Only this step moves the window forward, and calls that fail the test leave
                    // lastCallTime unchanged. A caller polling every 600 ms therefore passes at 0,
                    // fails at 600, and passes again at 1200.
                    lastCallTime = currentTime;
                    state = "\u06E1\u06E3\u06DF";
                    continue;
                case 1531:
                    return isElapsed;
                case 216:
                    isElapsed = false;
                    state = "\u06E1\u06DF\u06E5";
                    continue;
                case 28289: {
                    state = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06E7\u06E6\u06E4" : "\u06E7\u06E0\u06E3";
                    continue;
                }
                default:
                    continue;
            }
            if (ResultStringDecoderOne.computeConstant() <= 0) {
                ClassLookup.computeKey();
            } else {
                state = "\u06E2\u06DF\u06E3";
            }
        }
    }
}
