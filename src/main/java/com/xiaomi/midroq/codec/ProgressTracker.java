/*
 * Supplies progress values to DownloadManager listeners from a value and time saved through
 * PreferenceUtils, not from a live transfer. recordEvent saves a progress string with the current
 * time and sets the active flag. animateProgress later reads both back, parses the string as a
 * float, raises it by random steps according to the seconds elapsed, caps it at
 * Constants.MAX_PROGRESS and reports it. The running and active flags are shared by the
 * constructor, animateProgress, recordEvent and stop. Each method loops, switching on
 * ClassLookup.hashOf of a state string XORed with a constant, and leaves only through a case that
 * returns.
 */
package com.xiaomi.midroq.codec;

import androidx.activity.result.contract.ResultStringDecoderOne;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.content.Context;
import android.text.TextUtils;


import com.google.android.material.a._u6e3u6e2u6e2u6e2;
import com.xiaomi.midroq.crypto.StringDecryptor;
import com.xiaomi.midroq.download.DownloadManager;
import com.xiaomi.midroq.send.fragment.TextDecoder;
import com.xiaomi.midroq.sender.card.CardCodeDecoder;
import com.xiaomi.midroq.sender.card.CardDecoder;
import com.xiaomi.midroq.transmission.TransmissionStringCipherB;
import com.xiaomi.midroq.util.Constants;
import com.xiaomi.midroq.util.PreferenceUtils;
import com.xiaomi.midroq.util.RandomUtils;
import com.xiaomi.midroq.util.callback.HexXorDecoderI;



import rensafen.service.log.RensaFenLog;



/**
 * Keeps two flags between calls: running is set by animateProgress and cleared by stop and the
 * constructor, and active is set by recordEvent and the constructor and cleared by animateProgress
 * when running is false.
 */
public class ProgressTracker implements ProgressListener {
    // Encoded log tag and message.
    private static final short[] encodedTable = {901, 930, 943, 944, 934, 896, 943, 934, 930, 941, 934, 945, 3103, 3081, 3086,
            3086, 3097, 3090, 3080, 3131, 3101, 3086, 3102, 3101, 3099, 3097, 3164, 3097, 3076, 3103, 3097, 3084, 3080,
            3093, 3091, 3090};
    /**
     * Read by recordEvent before it saves a value, and cleared in animateProgress only on the
     * branch where running is false.
     */
    private boolean active;
    private Context context;
    /**
     * Becomes true inside animateProgress and false through stop; animateProgress tests it to
     * decide whether active must be cleared.
     */
    private boolean running;

    /**
     * Stores the context and sets running to false and active to true, in the order the state
     * values select, then leaves through the return case.
     */
    public ProgressTracker(Context context) {
        String state = "\u06e2\u06e4\u06e4";
        while (true) {
            // A key that matches no case re-enters the loop with the state unchanged, so each step
            // depends on the exact state string set by the previous case.
            switch (ClassLookup.hashOf(state) ^ 0x1ac548) {
                case 1871:
                    state = "\u06e2\u06e4\u06e4";
                    continue;
                case 27211:
                    return;
                case 28319:
                    this.running = false;
                    // Whether the state moves on here depends only on the sign of
                    // ClassLookup.computeKey().
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06e5\u06e3";
                    }
                    continue;
                case 30634:
                    this.active = true;
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e0\u06e8\u06df";
                    continue;
                case 1710550:
                    this.context = context;
                    state = "\u06e1\u06e3\u06e5";
                    continue;
                default:
                    continue;
            }
        }
    }

    @Override
    public long getInterval() {
        // The same constant is the upper cap in animateProgress and the base of the threshold in
        // shouldReport.
        return Constants.MAX_PROGRESS;
    }

    @Override
    public void updateState(DownloadManager.OnStateChangeListener listener) {
        String state = "\u06e4\u06df\u06e2";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1aa800) {
                case 4551:
                    listener.onStateChanged(false);
                    // The sign of XorStringDecoder.computeKey() picks the next state.
                    state = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e2\u06e4\u06e6" : "\u06e3\u06e7";
                    continue;
                case 7844:
                    state = "\u06e4\u06df\u06e2";
                    continue;
                case 1733732:
                    return;
                default:
                    continue;
            }
        }
    }

    // Reports the stored progress, advanced by random steps for the time elapsed since it was stored.
    @Override
    public void animateProgress(DownloadManager.OnProgressListener listener) {
        // Random value from 100 up to but not including 200, drawn only when more than 300 seconds
        // have passed, and later copied into emptyProgress.
        float randomProgress = 0.0F;
        // Value reported when no progress string is saved: 0 unless the long-idle branch replaces
        // it with randomProgress.
        float emptyProgress = 0.0F;
        // Boxed 0.0 that becomes savedValue when the saved string cannot be parsed.
        Float fallbackValue = null;
        Float parsedValue = null;
        Float savedValue = null;
        // Saved value plus random growth; it may exceed Constants.MAX_PROGRESS and is capped into
        // cappedValue.
        float advancedValue = 0.0F;
        float cappedValue = 0.0F;
        float reportedValue = 0.0F;
        // Copy of savedValue reported without growth, unless savedValue is above the maximum, in
        // which case plainReported takes the maximum.
        float plainValue = 0.0F;
        float plainReported = 0.0F;
        String state = "\u06e0\u06e6\u06e1";
        // Five Integer slots that are XORed with fixed constants to give the offsets and keys for
        // decoding the log tag and message; case 1178 fills slots 0 and 2 and case 27934 fills 1,
        // 3 and 4, and the catch block reads all five.
        Object[] args = null;
        String timeInfo = null;
        boolean isEmpty = false;
        // Whole seconds since the saved time; integer division drops the remainder.
        long duration = 0L;
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1aaf01) {
                case 31:
                case 122:
                case 2265:
                    break;
                case 69:
                    // An empty saved string resets emptyProgress to 0; a non-empty one falls
                    // through to case 36.
                    if (isEmpty) {
                        state = "\u06e4\u06e6\u06e0";
                        emptyProgress = 0.0F;
                        continue;
                    }
                case 36:
                    state = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e1\u06e3\u06e4" : "\u06e0\u06e2\u06e1";
                    continue;
                case 1054:
                    fallbackValue = 0.0F;
                    state = "\u06e5\u06e1\u06e6";
                    continue;
                case 1178:
                    // Only slots 0 and 2 are filled here; the other three are set in case 27934.
                    args = new Object[5];
                    args[0] = new Integer(429559);
                    args[2] = new Integer(4633082);
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        _u6e3u6e2u6e2u6e2._۟ۦۧ۟();
                        state = "\u06e3\u06e7\u06e4";
                        continue;
                    }
                    state = "\u06e6\u06e6\u06df";
                    continue;
                case 2055:
                    // Signals completion to the listener with false as its flag.
                    listener.onComplete(false);
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e1\u06df\u06e6";
                        continue;
                    }
                    state = "\u06df\u06e5\u06e3";
                    continue;
                case 2236:
                    // The saved time is in milliseconds, so a value saved 250,000 ms ago gives a
                    // duration of 250 seconds.
                    timeInfo = PreferenceUtils.getProgressValue();
                    duration = (System.currentTimeMillis() - PreferenceUtils.getProgressTime()) / 1000L;
                    // TextUtils.isEmpty is true for both null and an empty string, so either case
                    // takes the empty-value path.
                    isEmpty = TextUtils.isEmpty(timeInfo);
                    state = "\u06e1\u06e5\u06e8";
                    continue;
                case 2237:
                    state = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e6\u06e7\u06e7" : "\u06e6\u06e6\u06e1";
                    continue;
                case 2272:
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06e2\u06e3\u06e6";
                    }
                    continue;
                case 2273:
                case 28324:
                    state = "\u06e4\u06df\u06e2";
                    continue;
                case 5830:
                    // One random increment from 100 up to but not including 150 is drawn and
                    // multiplied by the number of whole 120-second periods. Example: savedValue
                    // 200, duration 250, increment 125 gives 250/120 = 2 periods and 200 + 125 * 2
                    // = 450. A duration of 120 or less falls through to case 2299 without growth.
                    if (duration > 120L) {
                        float increment = (float) (Math.random() * 50.0 + 100.0);
                        advancedValue = savedValue + increment * (duration / 120L);
                        state = "\u06e5\u06df\u06e2";
                        continue;
                    }
                case 2299:
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e8\u06e1\u06e1";
                        continue;
                    }
                    state = "\u06e7\u06e4";
                    continue;
                case 4389:
                case 7620:
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        state = "\u06e8\u06df";
                    }
                    continue;
                case 4448:
                    return;
                case 4745:
                    // reportedValue first gets the uncapped value on every branch here; case 7651
                    // later replaces it with cappedValue. With a maximum below 450 in the example,
                    // cappedValue would take the maximum.
                    if (advancedValue > Constants.MAX_PROGRESS) {
                        cappedValue = Constants.MAX_PROGRESS;
                        if (ClassLookup.computeKey() >= 0) {
                            ClassLookup.computeKey();
                            reportedValue = advancedValue;
                            continue;
                        }
                        state = "\u06e2\u06e4\u06e4";
                        reportedValue = advancedValue;
                        continue;
                    }
                    reportedValue = advancedValue;
                case 6435:
                    state = "\u06e6\u06e5\u06e1";
                    continue;
                case 4811:
                    try {
                        // Float.valueOf throws for text that is not a number and for null, and the
                        // catch below handles both.
                        parsedValue = Float.valueOf(timeInfo);
                        state = "\u06e6\u06e6\u06e1";
                        continue;
                    } catch (Exception e) {
                        // The tag and message are decoded from encodedTable through
                        // ClassLookup.decodeShorts, with offsets and keys taken from args XORed
                        // with fixed constants, so args must be fully filled before this runs.
                        short[] table = ProgressTracker.encodedTable;
                        int tagKey = (Integer) args[0];
                        String tag = ClassLookup.decodeShorts(table, 0,
                                ((Integer) args[2]).intValue() ^ 0x46b1f6, tagKey ^ 0x68e34);
                        short[] table2 = ProgressTracker.encodedTable;
                        int messageKey = (Integer) args[1];
                        RensaFenLog.logException(tag,
                                ClassLookup.decodeShorts(table2, 0x7860c7 ^ ((Integer) args[3]).intValue(),
                                ((Integer) args[4]).intValue() ^ 0x3da9ed, messageKey ^ 0x3bc4ad), e, new Object[0]);
                        // A parse failure reports 0 at once, then continues with savedValue set to
                        // the 0.0 fallback.
                        listener.onProgress(0.0F, false);
                        state = "\u06df\u06e6\u06e7";
                        savedValue = fallbackValue;
                        continue;
                    }
                case 4840:
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e1\u06df\u06e7";
                        continue;
                    }
                    state = "\u06e1\u06e4\u06e1";
                    continue;
                case 5535:
                    // Only an idle time over 300 seconds draws a random value; otherwise control
                    // falls into case 27969. Example: duration 400 could give randomProgress 150,
                    // which case 26250 copies into emptyProgress.
                    if (duration > 300L) {
                        randomProgress = (float) (Math.random() * 100.0 + 100.0);
                        state = "\u06e8\u06e5\u06e8";
                        continue;
                    }
                case 27969:
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06e8\u06e3\u06e2";
                    }
                    continue;
                case 1733596:
                    // A saved value already above the maximum is reported as the maximum;
                    // otherwise control falls through to case 5862.
                    if (savedValue > Constants.MAX_PROGRESS) {
                        plainReported = Constants.MAX_PROGRESS;
                        state = "\u06df\u06e6\u06e8";
                        continue;
                    }
                case 5862:
                    state = "\u06e2\u06df\u06e2";
                    continue;
                case 5864:
                    state = "\u06e8\u06df";
                    // The saved value, without any random growth, becomes the value to report.
                    plainReported = plainValue;
                    continue;
                case 6628:
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e1\u06e7\u06e1";
                    continue;
                case 7492:
                    plainValue = savedValue;
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06e4\u06e0\u06e5";
                    }
                    continue;
                case 7651:
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        // Replaces the uncapped value with the capped one before it is reported.
                        reportedValue = cappedValue;
                        continue;
                    }
                    state = "\u06e6\u06e5\u06e1";
                    reportedValue = cappedValue;
                    continue;
                case 26153:
                    // Reports the saved value, or the maximum if the saved value exceeds it.
                    listener.onProgress(plainReported, false);
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e8\u06e0\u06e0";
                    continue;
                case 26182:
                    // Reports 0 or the random value chosen for a long-idle empty state.
                    listener.onProgress(emptyProgress, false);
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e2\u06e1\u06e8";
                        continue;
                    }
                    state = "\u06e3\u06e6\u06e8";
                    continue;
                case 26250:
                    state = "\u06e8\u06e3\u06e2";
                    emptyProgress = randomProgress;
                    continue;
                case 26601:
                    // Marks the tracker as running; stop is the shown way to clear this again.
                    this.running = true;
                    state = "\u06e5\u06e6\u06e2";
                    continue;
                case 27298:
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06e0\u06e6\u06e1";
                    }
                    continue;
                case 27390:
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        state = "\u06e6\u06e2\u06e1";
                    }
                    continue;
                case 27907:
                    // Reports the advanced value, limited by the cap from case 7651.
                    listener.onProgress(reportedValue, false);
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e5\u06e2\u06e6";
                    continue;
                case 27934:
                    args[1] = new Integer(3918033);
                    args[3] = new Integer(7889099);
                    args[4] = new Integer(4041205);
                    state = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e7\u06df\u06e3" : "\u06df\u06df\u06e6";
                    continue;
                case 27936:
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        // Both branches store the parsed value; only the next state differs.
                        savedValue = parsedValue;
                        continue;
                    }
                    state = "\u06e7\u06e7\u06df";
                    savedValue = parsedValue;
                    continue;
                case 28362:
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06e5\u06e1\u06e6";
                    }
                    continue;
                case 1733622:
                    // When stop has cleared running, active is also cleared, so recordEvent sees
                    // active as false. When still running, control breaks and the state is set
                    // just after the switch.
                    if (!this.running) {
                        this.active = false;
                        if (ClassLookup.computeKey() < 0) {
                            state = "\u06e8\u06e2\u06e2";
                        }
                        continue;
                    }
                    break;
                default:
                    continue;
            }
            // Reached only through a break, and moves to a fixed state.
            state = "\u06e8\u06e0\u06e0";
        }
    }

    @Override
    public void recordEvent(String state) {
        String state2 = "\u06e5\u06e7\u06e4";
        while (true) {
            switch (ClassLookup.hashOf(state2) ^ 0x1ab246) {
                case 345:
                    // The timestamp is in milliseconds; animateProgress subtracts it from the
                    // current time to get the idle duration.
                    PreferenceUtils.setProgressTime(System.currentTimeMillis());
                    state2 = "\u06e3\u06e3\u06e6";
                    continue;
                case 1157:
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        state2 = "\u06e3\u06e7\u06e8";
                        continue;
                    }
                    state2 = "\u06e5\u06e7\u06e4";
                    continue;
                case 1216:
                    // The string is saved as given; animateProgress parses it later, so text that
                    // is not a number leads to a reported 0 there.
                    PreferenceUtils.setProgressValue(state);
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        state2 = "\u06e4\u06e8\u06e6";
                        continue;
                    }
                    state2 = "\u06e6\u06e5\u06e4";
                    continue;
                case 3268:
                    // The next state depends on the active flag and, when it is set, on the sign
                    // of ResultStringDecoderOne.computeConstant().
                    if (this.active) {
                        if (ResultStringDecoderOne.computeConstant() <= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        state2 = "\u06e2\u06e6\u06e3";
                        continue;
                    }
                    break;
                case 6306:
                    return;
                case 28708:
                    break;
                case 28739:
                    // Setting active here lets animateProgress clear it again after stop.
                    this.active = true;
                    state2 = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e1\u06e5\u06e5" : "\u06e0\u06e0\u06e4";
                    continue;
                default:
                    continue;
            }
            // After a break, the state changes only when computeConstant() is positive.
            if (ResultStringDecoderOne.computeConstant() > 0) {
                state2 = "\u06e3\u06e3\u06e6";
            }
        }
    }

    @Override
    public boolean shouldReport(float f) {
        String state1 = "\u06e4\u06df\u06e6";
        boolean state = false;
        boolean result2 = false;
        while (true) {
            switch (ClassLookup.hashOf(state1) ^ 0x1ac147) {
                case 166:
                    if (ClassLookup.computeKey() >= 0) {
                        // Both branches copy result2 into the return value; only the next state
                        // differs.
                        state = result2;
                        continue;
                    }
                    state1 = "\u06e4\u06e3\u06e5";
                    state = result2;
                    continue;
                case 206:
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        state1 = "\u06e4\u06df\u06e6";
                    }
                    continue;
                case 1111:
                    state1 = "\u06e5\u06e0\u06e7";
                    state = false;
                    continue;
                case 2092:
                    result2 = true;
                    state1 = "\u06e6\u06e4\u06df";
                    continue;
                case 26366:
                    break;
                case 28622:
                case 32514:
                    state1 = "\u06e5\u06e0\u06e7";
                    continue;
                case 29573:
                    state1 = "\u06e7\u06df\u06e8";
                    continue;
                case 30860:
                    // Multiplying by 5 before dividing by 12 keeps the fraction; 5L / 12L alone
                    // would be 0 in long arithmetic. A value at or above the threshold goes on
                    // toward setting the result, and one below it breaks out of the switch.
                    if (f >= Constants.MAX_PROGRESS * 5L / 12L) {
                        if (ClassLookup.computeKey() < 0) {
                            state1 = "\u06e8\u06e4\u06e7";
                        }
                        continue;
                    }
                    break;
                case 31489:
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        state1 = "\u06e5\u06e5\u06e5";
                    }
                    continue;
                case 31979:
                    return state;
                default:
                    continue;
            }
            if (ResultStringDecoderOne.computeConstant() > 0) {
                state1 = "\u06e2\u06e3\u06e3";
            }
        }
    }

    @Override
    public void stop() {
        String state = "\u06e6\u06e6\u06e4";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1aba40) {
                case 7453:
                    state = "\u06e6\u06e6\u06e4";
                    continue;
                case 30820:
                    this.running = false;
                    state = "\u06e1\u06e7";
                    continue;
                case 1730150:
                    return;
                default:
                    continue;
            }
        }
    }

    @Override
    public void sendTimestamp(DownloadManager.OnProgressListener listener) {
        String state = "\u06e5\u06e0\u06e7";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1ac1e7) {
                case 1007:
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e5\u06e0\u06e7";
                    continue;
                case 2159:
                    return;
                case 31819:
                    listener.onProgress(RandomUtils.computeRandomDelay(), false);
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06e8\u06e5\u06e5";
                    }
                    continue;
                default:
                    continue;
            }
        }
    }
}
