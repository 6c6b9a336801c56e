package com.xiaomi.midroq.util;

import androidx.activity.result.contract.ResultStringDecoderOne;
import android.content.Context;
import com.google.android.gms.ads_identifier._u6e0u6e6u6e4u6e3;
import com.google.android.gms.common.providers._u6dfu6e5u6e3u6e4u6e7;
import com.google.firebase.installations.internal._u6dfu6dfu6e1u6e1u6e3u6e5;
import com.miui.miapm.config.TextCodec;
import com.miui.zeus.base.feature.ZeusFeatureHelper;
import com.ot.pubsub.util.oaid.ObfStringDecoder;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.cloudsettings.StringDecoder;
import com.xiaomi.midroq.decode.ShortStringDecoder;
import com.xiaomi.midroq.data.FallbackStringDecoder;
import com.xiaomi.midroq.strings.ResourceStrings;
import com.xiaomi.midroq.view.dialog.StringDecoderA;
import com.xiaomi.midroq.view.stickadapter.StickStringDecoderA;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.event.XorStringDecoder;
import com.zeus.gmc.sdk.mobileads.msa.analytics.prefs.AnalyticsStrings;
import io.netty.handler.codec.http.websocketx._u6e2u6e4u6e1u6e5;
import rensafen.service.transmitter.manipulator.action.executor.ActionStringDecoder;
import miui.wifi.p2p.BytesDecoder;

import org.common.OrgCHelper;

/**
 * Reads service settings whose keys are decoded at run time from {@link #shortTable}.
 * Each method walks a state machine: the case picked from {@code s3} does one step
 * and moves {@code s3} on to the next one.
 */
public class ServiceCallHelper {

    /**
     * Shared by every method below. Each method only passes it to a decoder along with three ints,
     * and no method here writes to it.
     */
    private static final short[] shortTable;

    /**
     * Reads a boolean setting whose key is decoded from shortTable, passing true as the last
     * argument to PreferenceHelper.getBoolean.
     */
    public static boolean isServiceFlagEnabledWithTrue() {
        int arrayIndex = 0;
        String s3 = "\u06df\u06e1";
        short[] spA = null;
        Context ctx = null;
        Object[] partsArray = null;

        // The loop exits only through the return case. A state that matches no case falls to
        // default, leaves s3 unchanged and spins forever.
        for (; ; ) {
            // Each method XORs with its own constant to map state strings onto its case labels. A
            // state string from one method does not pick the same case in another.
            switch (ClassLookup.hashOf(s3) ^ 0x1ab648) {
                case 1386:
                    // partsArray must already be allocated by the Object[3] case before this slot
                    // write, or it throws NullPointerException.
                    partsArray[1] = new Integer(700434);
                    // When s3 is not changed, this case runs again on the next pass and rewrites
                    // the same constant, so repeating it is harmless.
                    if (ClassLookup.computeKey() < 0) {
                        s3 = "\u06df\u06e1\u06e3";
                    }
                    break;
                case 3220:
                    spA = shortTable;
                    if (_u6dfu6e5u6e3u6e4u6e7._۟ۢۧ۠() <= 0) {
                        _u6dfu6dfu6e1u6e1u6e3u6e5._۟۟۟۟ۨ();
                        break;
                    }
                    s3 = "\u06e8\u06e2\u06e3";
                    break;
                case 4361:
                    ctx = RensaFenApplication.getAppContext();
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        s3 = "\u06e4\u06e8\u06e0";
                    }
                    break;
                case 4364:
                    partsArray[0] = new Integer(6478717);
                    s3 = "\u06e7\u06df\u06e7";
                    break;
                case 6423:
                    if (ResultStringDecoderOne.computeConstant() >= 0) {
                        // Breaking without a new s3 re-enters this case on the next pass. The loop
                        // stays here while OrgCHelper.state() is non-negative.
                        ObfStringDecoder.advance();
                        break;
                    }
                    s3 = "\u06df\u06e1";
                    break;
                case 29440:
                    // All three partsArray slots must hold Integers by now, since an unset slot
                    // makes the unboxing throw NullPointerException. Each stored constant pairs
                    // with a mask here: changing either one changes the decoded key.
                    return rensafen.service.log.PreferenceHelper.getBoolean(ctx,
                            ClassLookup.decodeShorts(spA, 0x29b1fc ^ ((Integer) partsArray[2]).intValue(),
                            ((Integer) partsArray[1]).intValue() ^ 0xab004, arrayIndex ^ 0x62d715), true);
                case 29511:
                    partsArray[2] = new Integer(2732413);
                    if (ShortStringDecoder.state() < 0) {
                        s3 = "\u06e2\u06e6\u06e6";
                    }
                    break;
                case 32609:
                    // Copies slot 0, so the case writing slot 0 must come earlier in the sequence.
                    arrayIndex = (Integer) partsArray[0];
                    s3 = "\u06e7\u06e1\u06e2";
                    break;
                case 1732010:
                    // The array is local to this call, so concurrent callers do not share slots.
                    partsArray = new Object[3];
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        s3 = "\u06e2\u06e0\u06df";
                        break;
                    }
                    s3 = "\u06df\u06e1\u06e6";
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Same lookup pattern with a different key, passing false as the last argument to
     * PreferenceHelper.getBoolean.
     */
    public static boolean isServiceFlagEnabledWithFalse() {
        int arrayIndex = 0;
        short[] spA = null;
        Context ctx = null;
        Object[] partsArray = null;
        String s3 = "\u06e5\u06e4\u06e7";

        for (; ; ) {
            // A different XOR constant from the other methods, so this method's state strings map
            // to its own case labels.
            switch (ClassLookup.hashOf(s3) ^ 0x1ab2e4) {
                case 1123:
                    spA = shortTable;
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        break;
                    }
                    s3 = "\u06e7\u06e4\u06e8";
                    break;
                case 2114:
                    // Sends the machine back to its starting state, so the sequence begins again.
                    s3 = "\u06e5\u06e4\u06e7";
                    break;
                case 3276:
                    partsArray = new Object[3];
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        break;
                    }
                    s3 = "\u06e7\u06e7\u06e6";
                    break;
                case 3875:
                    // Needs slots 0 and 1 written and arrayIndex copied from slot 2 before this
                    // point, or the unboxing throws.
                    return rensafen.service.log.PreferenceHelper.getBoolean(ctx,
                            StickStringDecoderA.decode(spA, 0x92c4a3 ^ ((Integer) partsArray[1]).intValue(),
                            ((Integer) partsArray[0]).intValue() ^ 0x8c7f0a, arrayIndex ^ 0x5c388a), false);
                case 5497:
                    partsArray[0] = new Integer(9207559);
                    if (_u6e2u6e4u6e1u6e5._۟ۧۡ۟ۦ() >= 0) {
                        ClassLookup.computeKey();
                        break;
                    }
                    s3 = "\u06e1\u06e4\u06e5";
                    break;
                case 7622:
                    ctx = RensaFenApplication.getAppContext();
                    s3 = "\u06e3\u06e3\u06e7";
                    break;
                case 29922:
                    partsArray[2] = new Integer(6042791);
                    s3 = "\u06e8\u06e1\u06e8";
                    break;
                case 30543:
                    // Copies slot 2, so the case writing slot 2 must run first.
                    arrayIndex = (Integer) partsArray[2];
                    if (ClassLookup.computeKey() < 0) {
                        s3 = "\u06e5\u06e1\u06e3";
                    }
                    break;
                case 31723:
                    partsArray[1] = new Integer(9618484);
                    s3 = "\u06df\u06e4\u06e2";
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Reads another boolean setting, passing false as the last argument to
     * PreferenceHelper.getBoolean.
     */
    public static boolean isAnotherServiceFlagEnabledWithFalse() {
        int arrayIndex = 0;
        short[] spA = null;
        Context ctx = null;
        Object[] partsArray = null;
        String s3 = "\u06e0\u06e6\u06df";

        for (; ; ) {
            switch (ClassLookup.hashOf(s3) ^ 0x1aaf80) {
                case 1049:
                    partsArray = new Object[3];
                    if (androidx.annotation._u6e3u6e8u6e3u6e1.ۦۡۨۢ() < 0) {
                        s3 = "\u06e3\u06e7\u06e4";
                    }
                    break;
                case 2213:
                    // Slot 0 and slot 2 feed the first two ints and slot 1, through arrayIndex,
                    // feeds the third. The writes for all three must happen before this case.
                    return rensafen.service.log.PreferenceHelper.getBoolean(ctx,
                            ClassLookup.decodeShorts(spA, 0x251b5d ^ ((Integer) partsArray[0]).intValue(),
                            ((Integer) partsArray[2]).intValue() ^ 0x426476, arrayIndex ^ 0x5b3016), false);
                case 4386:
                    partsArray[2] = new Integer(4351097);
                    s3 = "\u06e8\u06e1\u06e3";
                    break;
                case 6272:
                    partsArray[1] = new Integer(5976741);
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        TextCodec.advance();
                        break;
                    }
                    s3 = "\u06e3\u06e3\u06e3";
                    break;
                case 6403:
                    partsArray[0] = new Integer(2431993);
                    s3 = "\u06e5\u06e8\u06e5";
                    break;
                case 7431:
                    spA = shortTable;
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        break;
                    }
                    s3 = "\u06e7\u06e3\u06e7";
                    break;
                case 26250:
                    ctx = RensaFenApplication.getAppContext();
                    if (StringDecoderA.state() < 0) {
                        s3 = "\u06e2\u06e1\u06e6";
                    }
                    break;
                case 27147:
                    // Copies slot 1, which the earlier case fills.
                    arrayIndex = (Integer) partsArray[1];
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        s3 = "\u06df\u06e0\u06e6";
                    }
                    break;
                case 28397:
                    // A negative result returns to the starting state and restarts the whole
                    // sequence.
                    s3 = (ResultStringDecoderOne.computeConstant() >= 0 ? "\u06e5\u06df\u06e0" : "\u06e0\u06e6\u06df");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Reads a string setting. No fallback is passed, so whatever PreferenceHelper.getString yields
     * for the decoded key is returned unchanged, null included.
     */
    public static String getServiceString() {
        String s3 = "\u06e5\u06e4\u06e6";
        short[] spA = null;
        Context ctx = null;
        Object[] partsArray = null;
        int arrayIndex = 0;

        for (; ; ) {
            switch (ClassLookup.hashOf(s3) ^ 0x1aba47) {
                case 1120:
                    // Allocates the three slots that the later cases fill. This must come before
                    // any slot write.
                    partsArray = new Object[3];
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        s3 = "\u06df\u06e1\u06e6";
                        break;
                    }
                    s3 = "\u06e0\u06e8\u06e0";
                    break;
                case 1122:
                    partsArray[0] = new Integer(795666);
                    s3 = "\u06e3\u06df\u06e7";
                    break;
                case 3148:
                    ctx = RensaFenApplication.getAppContext();
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        s3 = "\u06e3\u06e3\u06e5";
                        break;
                    }
                    s3 = "\u06e0\u06e1\u06e3";
                    break;
                case 4421:
                    spA = shortTable;
                    s3 = "\u06df\u06e0\u06e0";
                    break;
                case 4511:
                    partsArray[1] = new Integer(7277532);
                    s3 = "\u06e8\u06e5\u06e6";
                    break;
                case 7512:
                    // Copies slot 1, so the slot 1 write must already have run.
                    arrayIndex = (Integer) partsArray[1];
                    s3 = "\u06e6\u06e7\u06e0";
                    break;
                case 29646:
                    partsArray[2] = new Integer(8957490);
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        s3 = "\u06e5\u06e4\u06e4";
                    }
                    break;
                case 30840:
                    // Slot 2 and slot 0 are used directly, and slot 1 is used through arrayIndex.
                    return rensafen.service.log.PreferenceHelper.getString(ctx,
                            _u6e0u6e6u6e4u6e3._۟ۤۥۢۤ(spA, 0x88ae81 ^ ((Integer) partsArray[2]).intValue(),
                            ((Integer) partsArray[0]).intValue() ^ 0xc2400, arrayIndex ^ 0x6f03bf));
                case 31726:
                    // Either advances or restarts from the starting state, depending on
                    // ZeusFeatureHelper.state().
                    s3 = (ResultStringDecoderOne.computeConstant() >= 0 ? "\u06e8\u06e2\u06e2" : "\u06e5\u06e4\u06e6");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Reads a long setting under a decoded key with no fallback argument. The result is whatever
     * PreferenceHelper.getLong returns.
     */
    public static long getServiceLong() {
        String s3 = "\u06e3\u06e6\u06e7";
        short[] spA = null;
        Context ctx = null;
        Object[] partsArray = null;
        int arrayIndex = 0;

        for (; ; ) {
            switch (ClassLookup.hashOf(s3) ^ 0x1aba61) {
                case 99:
                    // Breaking without a new s3 repeats this case. Only a negative result moves
                    // back to the starting state.
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        break;
                    }
                    // Restarts the sequence from the beginning.
                    s3 = "\u06e3\u06e6\u06e7";
                    break;
                case 2052:
                    // Copies slot 2, which the case storing 5987698 writes.
                    arrayIndex = (Integer) partsArray[2];
                    s3 = "\u06df\u06e3\u06df";
                    break;
                case 3205:
                    // Must run before the cases that store into slots 0 to 2.
                    partsArray = new Object[3];
                    s3 = "\u06e3\u06e3\u06e0";
                    break;
                case 3297:
                    partsArray[2] = new Integer(5987698);
                    if (ActionStringDecoder.state() >= 0) {
                        XorStringDecoder.advance();
                        s3 = "\u06e6\u06e5\u06df";
                        break;
                    }
                    s3 = "\u06e6\u06e7";
                    break;
                case 4733:
                    spA = shortTable;
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        s3 = "\u06e3\u06e4\u06e6";
                        break;
                    }
                    s3 = "\u06e2\u06e0\u06e3";
                    break;
                case 7450:
                    // Slot 0 and slot 1 feed the first two ints and slot 2, through arrayIndex,
                    // feeds the third.
                    return rensafen.service.log.PreferenceHelper.getLong(ctx,
                            ClassLookup.decodeShorts(spA, 0x6c9cc7 ^ ((Integer) partsArray[0]).intValue(),
                            ((Integer) partsArray[1]).intValue() ^ 0x43f043, arrayIndex ^ 0x5b55fc));
                case 7651:
                    partsArray[1] = new Integer(4452435);
                    s3 = "\u06e7\u06e5\u06df";
                    break;
                case 32672:
                    ctx = RensaFenApplication.getAppContext();
                    s3 = "\u06df\u06e8\u06e5";
                    break;
                case 1730208:
                    partsArray[0] = new Integer(7117826);
                    if (ResourceStrings.state() <= 0) {
                        ClassLookup.computeKey();
                        s3 = "\u06e2\u06e7\u06e6";
                        break;
                    }
                    s3 = "\u06df\u06e3\u06e6";
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Reads a flag through PreferenceHelper.readFlag under a decoded key. No fallback argument is
     * passed.
     */
    public static boolean isServiceFlagSet() {
        int arrayIndex = 0;
        short[] spA = null;
        Context ctx = null;
        Object[] partsArray = null;
        String s3 = "\u06e7\u06e7\u06e5";

        for (; ; ) {
            switch (ClassLookup.hashOf(s3) ^ 0x1ac5a8) {
                case 941:
                    partsArray = new Object[3];
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        s3 = "\u06e8\u06e2\u06e8";
                    }
                    break;
                case 1037:
                    // Needs slots 0 and 2 set and arrayIndex copied from slot 1. Each value is
                    // XORed with its own mask before decoding.
                    return rensafen.service.log.PreferenceHelper.getBoolean(ctx,
                            ClassLookup.decodeShorts(spA, 0x924cb0 ^ ((Integer) partsArray[2]).intValue(),
                            ((Integer) partsArray[0]).intValue() ^ 0x426d08, arrayIndex ^ 0x2b91d6));
                case 1058:
                    spA = shortTable;
                    if (FallbackStringDecoder.state() < 0) {
                        s3 = "\u06e2\u06e6\u06e2";
                    }
                    break;
                case 3206:
                    partsArray[1] = new Integer(2857978);
                    if (StringDecoder.state() > 0) {
                        s3 = "\u06e0\u06e5";
                    }
                    break;
                case 25161:
                    ctx = RensaFenApplication.getAppContext();
                    if (AnalyticsStrings.state() > 0) {
                        s3 = "\u06e6\u06e1\u06e5";
                    }
                    break;
                case 28480:
                    partsArray[0] = new Integer(4353287);
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        s3 = "\u06e8\u06e6";
                        break;
                    }
                    s3 = "\u06df\u06e6\u06e8";
                    break;
                case 30390:
                    // Copies slot 1, so the case storing 2857978 must run first.
                    arrayIndex = (Integer) partsArray[1];
                    // Any nonzero state keeps re-entering this case, and only zero moves on.
                    if (BytesDecoder.state() != 0) {
                        ClassLookup.computeKey();
                        break;
                    }
                    s3 = "\u06e6\u06e2\u06e1";
                    break;
                case 1710485:
                    // A negative result restarts from the first state. Otherwise this case repeats
                    // on the next pass.
                    if (ClassLookup.computeKey() < 0) {
                        s3 = "\u06e7\u06e7\u06e5";
                    }
                    break;
                case 1710509:
                    partsArray[2] = new Integer(9587813);
                    s3 = "\u06e0\u06e0\u06e8";
                    break;
                default:
                    break;
            }
        }
    }

}
