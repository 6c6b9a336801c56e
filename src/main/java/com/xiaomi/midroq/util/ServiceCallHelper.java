package com.xiaomi.midroq.util;


import androidx.activity.result.contract.ResultStringDecoderOne;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.content.Context;
import com.bundled.lib.base.core.helpers.AdapterHelper;
import com.b.a.a.a.h.task.ByteXorDecoder;
import com.google.android.datatransport.runtime.d._u6dfu6e0u6e5u6e7u6e7;
import com.google.firebase.inject._u6dfu6e7u6e3u6e1u6e5;
import com.miui.miapm.block.lifecycle.HexXorStringDecoderB;
import com.miui.miapm.detect.IndexedXorDecoder;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.coolboot.StringDecryptor;
import com.xiaomi.midroq.send.fragment.TextDecoder;
import com.xiaomi.midroq.sender.card.CardDecoder;
import com.xiaomi.midroq.view.stickadapter.StickStringDecoderB;
import com.zeus.gmc.sdk.mobileads.mintmediation.MintStringDecoder;



import rensafen.api.transmitter.device.xiaomi.XiaomiStringCodecB;
import rensafen.service.log.PreferenceHelper;
import rensafen.service.transmitter.manipulator.subscription.impl.SubscriberStringDecoder;

import miui.bt.FallbackStringDecoder;

/**
 * Each getter runs a state machine keyed by a hashed state string and reads a stored value.
 */
public class ServiceCallHelper {

    /**
     * Shared by every getter below. Each one passes the whole array to a different static helper
     * with its own three integer arguments, so entries for one getter must not be moved without
     * changing that getter's constants.
     */
    private static final short[] shortTable;

    /**
     * Returns the stored int, or -1 when nothing is stored. The default is -465188 ^ 0x71923;
     * since 0x71923 is 465187 and -465188 is its bitwise complement, the XOR gives -1.
     */
    public static int getSendTimeout() {
        int i = 0;
        short[] ss = null;
        Context context = null;
        Object[] os = null;
        String s = "\u06e3\u06e4";
        // The loop runs until the case that returns. Every string assigned to s must hash to one
        // of the case labels. Otherwise the default case leaves s unchanged and the loop spins
        // forever.
        while (true) {
            // The XOR with 0x1ac58a is specific to this method. Changing it, or changing the hash,
            // shifts every label, so the case values and state strings must change together.
            switch (ClassLookup.hashOf(s) ^ 0x1ac58a) {
                case 3310:
                    // The os array must already be allocated by the case that creates it. If this
                    // case runs first, it throws a NullPointerException.
                    os[2] = new Integer(4281986);
                    // When this check is non-negative, s is left as it is and this same case runs
                    // again. That repeats both the assignment and the side call until the check
                    // turns negative.
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    s = "\u06e1\u06e8\u06df";
                    continue;
                case 27154:
                    os[0] = new Integer(5222177);
                    s = ClassLookup.computeKey() <= 0 ? "\u06e6\u06e2\u06e6" : "\u06e5\u06e4\u06e2";
                    continue;
                case 27368:
                    ss = shortTable;
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        s = "\u06e5\u06e1\u06e4";
                    }
                    continue;
                case 29492:
                    // This case reads ss, context, i and os[0], os[2] and os[3]. Every state that
                    // sets them must come earlier in the chain, or this line throws a
                    // NullPointerException. The first decode argument is 0x4156af ^ 4281986, which
                    // is 0x4156af ^ 0x415682 = 0x2d = 45. The second is 5222177 ^ 0x4faf31, which
                    // is 0x4faf21 ^ 0x4faf31 = 16.
                    return PreferenceHelper.getInt(context,
                            ClassLookup.decodeShorts(ss, 0x4156af ^ ((Integer) os[2]).intValue(),
                            ((Integer) os[0]).intValue() ^ 0x4faf31, i ^ 0x263d21),
                            ((Integer) os[3]).intValue() ^ 0x71923);
                case 29525:
                    context = RensaFenApplication.getAppContext();
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        s = "\u06e5\u06e3\u06e2";
                        continue;
                    }
                    s = "\u06e1\u06e6\u06e7";
                    continue;
                case 30473:
                    s = "\u06e3\u06e4";
                    continue;
                case 30664:
                    os[1] = new Integer(2503891);
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    s = "\u06e8\u06e4\u06e0";
                    continue;
                case 30786:
                    i = (Integer) os[1];
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        s = "\u06e3\u06e5\u06e0";
                    }
                    continue;
                case 31657:
                    os[3] = new Integer(-465188);
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    s = "\u06e3\u06e6\u06e2";
                    continue;
                case 1710571:
                    os = new Object[4];
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    s = "\u06e2\u06df\u06df";
                    continue;
                // A hash with no label falls through to here and keeps the same state.
                default:
                    continue;
            }
        }
    }

    /**
     * Returns the stored int, or -1 when nothing is stored. The default is -1945025 ^ 0x1dadc0;
     * 0x1dadc0 is 1945024, and -1945025 is its complement, so the result is -1. This method uses
     * the same loop pattern as getSendTimeout, with its own XOR constant 0x1abe60.
     */
    public static int getRetryInterval() {
        int i = 0;
        short[] ss = null;
        Context context = null;
        Object[] os = null;
        String s = "\u06df\u06e3\u06e7";
        while (true) {
            switch (ClassLookup.hashOf(s) ^ 0x1abe60) {
                case 101:
                    os[2] = new Integer(7461442);
                    if (_u6dfu6e0u6e5u6e7u6e7._ۣۦۨ۟() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    s = "\u06e4\u06e4\u06e0";
                    continue;
                case 227:
                    // This case reads os[1], os[2] and os[3], together with i taken from os[0].
                    // All four slots, plus ss and context, must be set before this state is
                    // reached. Here the key helper is AdapterHelper.decode rather than the one
                    // used for the timeout.
                    return PreferenceHelper.getInt(context,
                            ClassLookup.decodeShorts(ss, 0x720e16 ^ ((Integer) os[1]).intValue(),
                            ((Integer) os[2]).intValue() ^ 0x71da50, i ^ 0x535a18),
                            ((Integer) os[3]).intValue() ^ 0x1dadc0);
                case 1024:
                    os[3] = new Integer(-1945025);
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    s = "\u06e2\u06df\u06e0";
                    continue;
                case 1212:
                    i = (Integer) os[0];
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    s = "\u06e5\u06e7\u06e5";
                    continue;
                case 2245:
                    os[0] = new Integer(5463602);
                    s = "\u06e6\u06e2\u06e6";
                    continue;
                case 3107:
                    context = RensaFenApplication.getAppContext();
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        s = "\u06e4\u06e2\u06e5";
                        continue;
                    }
                    s = "\u06e8\u06e1\u06e5";
                    continue;
                case 3300:
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        s = "\u06df\u06e3\u06e7";
                    }
                    continue;
                case 6627:
                    os = new Object[4];
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    s = "\u06e3\u06e4\u06e6";
                    continue;
                case 30572:
                    ss = shortTable;
                    s = "\u06e4\u06e8\u06e0";
                    continue;
                case 32714:
                    os[1] = new Integer(7474731);
                    s = "\u06e5\u06e3\u06e3";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Returns the stored string, or null when nothing is stored. Callers must handle null. The os
     * array has only three slots, so writing os[3] here would throw
     * ArrayIndexOutOfBoundsException.
     */
    public static String getDeviceName() {
        String s = "\u06e7\u06e8\u06e3";
        int i = 0;
        short[] ss = null;
        Context context = null;
        Object[] os = null;
        while (true) {
            switch (ClassLookup.hashOf(s) ^ 0x1aaf9e) {
                case 253:
                    // The order of arguments differs from the other getters: os[0] feeds the first
                    // XOR, os[1] the second, and i, taken from os[2], the third. Reusing another
                    // method's slot order here gives a different key.
                    return PreferenceHelper.getString(context,
                            ClassLookup.decodeShorts(ss, 0x39a527 ^ ((Integer) os[0]).intValue(),
                            ((Integer) os[1]).intValue() ^ 0x238fd7, i ^ 0x91aa06), null);
                case 4569:
                    os[1] = new Integer(2330585);
                    s = "\u06e5\u06df\u06e7";
                    continue;
                case 4627:
                    context = RensaFenApplication.getAppContext();
                    if (ClassLookup.computeKey() < 0) {
                        s = "\u06e6\u06e4\u06e4";
                    }
                    continue;
                case 5377:
                    i = (Integer) os[2];
                    if (ClassLookup.computeKey() < 0) {
                        s = "\u06e1\u06e6\u06e8";
                    }
                    continue;
                case 6617:
                    s = "\u06e7\u06e8\u06e3";
                    continue;
                case 27068:
                    os = new Object[3];
                    s = "\u06e7\u06e4\u06df";
                    continue;
                case 27196:
                    os[2] = new Integer(9545886);
                    s = "\u06e6\u06e0\u06e4";
                    continue;
                case 28280:
                    ss = shortTable;
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    s = "\u06e4\u06e6\u06e1";
                    continue;
                case 28404:
                    os[0] = new Integer(3777896);
                    s = "\u06e5\u06e5\u06e7";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Returns the stored string, or an empty string when nothing is stored, unlike getDeviceName,
     * which returns null. Callers can test with isEmpty() without a null check.
     */
    public static String getDeviceModel() {
        int i = 0;
        short[] ss = null;
        Context context = null;
        Object[] os = null;
        String s = "\u06e4\u06e4\u06e4";
        while (true) {
            switch (ClassLookup.hashOf(s) ^ 0x1aaf63) {
                case 1445:
                    if (ClassLookup.computeKey() < 0) {
                        s = "\u06e4\u06e4\u06e4";
                    }
                    continue;
                case 2239:
                    os[1] = new Integer(2647679);
                    s = "\u06e6\u06e3\u06e6";
                    continue;
                case 4579:
                    context = RensaFenApplication.getAppContext();
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        s = "\u06e7\u06e7\u06e2";
                        continue;
                    }
                    s = "\u06e2\u06e8\u06e1";
                    continue;
                case 5383:
                    os = new Object[3];
                    if (ClassLookup.computeKey() < 0) {
                        s = "\u06e2\u06e6\u06e5";
                    }
                    continue;
                case 6531:
                    i = (Integer) os[0];
                    if (ClassLookup.computeKey() < 0) {
                        s = "\u06e6\u06e8";
                    }
                    continue;
                case 7224:
                    ss = shortTable;
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        s = "\u06e3\u06e6\u06e3";
                    }
                    continue;
                case 7234:
                    os[0] = new Integer(6668417);
                    if (ClassLookup.computeKey() >= 0) {
                        _u6dfu6e7u6e3u6e1u6e5._۠ۦۢۦ();
                        continue;
                    }
                    s = "\u06df\u06e6\u06e3";
                    continue;
                case 28330:
                    os[2] = new Integer(8715439);
                    s = ClassLookup.computeKey() <= 0 ? "\u06e7\u06e5\u06e1" : "\u06e5\u06e7\u06e2";
                    continue;
                case 1733537:
                    // This label is much larger than the others because the hash here is XORed
                    // with 0x1aaf63. It still has to match the hash of the state string that leads
                    // here.
                    return PreferenceHelper.getString(context,
                            ClassLookup.decodeShorts(ss, 0x286622 ^ ((Integer) os[1]).intValue(),
                            ((Integer) os[2]).intValue() ^ 0x84fcab, i ^ 0x65c3e8), "");
                default:
                    continue;
            }
        }
    }

    /**
     * Returns the stored flag, or true when nothing is stored, so a missing entry counts as
     * enabled.
     */
    public static boolean isFeatureEnabled() {
        String s = "\u06e2\u06e3\u06e7";
        short[] ss = null;
        Context context = null;
        Object[] os = null;
        int i = 0;
        while (true) {
            switch (ClassLookup.hashOf(s) ^ 0x1ab71a) {
                case 339:
                    os[1] = new Integer(143520);
                    s = ResultStringDecoderOne.computeConstant() >= 0 ? "\u06e7\u06e5\u06e8" : "\u06e0\u06e8\u06e3";
                    continue;
                case 1375:
                    i = (Integer) os[0];
                    s = ClassLookup.computeKey() <= 0 ? "\u06e8\u06e7" : "\u06e7\u06e8\u06e5";
                    continue;
                case 1500:
                    os = new Object[3];
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    s = "\u06e8\u06e2\u06e6";
                    continue;
                case 6150:
                    os[2] = new Integer(5644499);
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        s = "\u06e3\u06e1\u06e7";
                    }
                    continue;
                case 7197:
                    ss = shortTable;
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        s = "\u06e2\u06df\u06e2";
                    }
                    continue;
                case 7361:
                    context = RensaFenApplication.getAppContext();
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    s = "\u06e0\u06e1\u06e8";
                    continue;
                case 28990:
                    // The first XOR takes os[2] and the second takes os[1], the reverse of slot
                    // order. Swapping them changes the key.
                    return PreferenceHelper.getBoolean(context,
                            ClassLookup.decodeShorts(ss, 0x5620b2 ^ ((Integer) os[2]).intValue(),
                            ((Integer) os[1]).intValue() ^ 0x230af, i ^ 0x229667), true);
                case 30387:
                    if (ClassLookup.computeKey() < 0) {
                        s = "\u06e2\u06e3\u06e7";
                    }
                    continue;
                case 32310:
                    os[0] = new Integer(2269115);
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    s = "\u06e1\u06e4\u06df";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Returns the stored flag and, like isFeatureEnabled, defaults to true when nothing is stored.
     */
    public static boolean isAutoConnectEnabled() {
        String s = "\u06e2\u06df\u06e3";
        short[] ss = null;
        Context context = null;
        Object[] os = null;
        int i = 0;
        while (true) {
            switch (ClassLookup.hashOf(s) ^ 0x1ac5e3) {
                case 75:
                    os[0] = new Integer(8051778);
                    s = ResultStringDecoderOne.computeConstant() >= 0 ? "\u06e7\u06e1\u06e8" : "\u06e8\u06e5";
                    continue;
                case 1990:
                    i = (Integer) os[0];
                    s = ClassLookup.computeKey() <= 0 ? "\u06e1\u06e5\u06e2" : "\u06e1\u06e5\u06e6";
                    continue;
                case 27297:
                    // The value i comes from os[0], while os[1] and os[2] feed the first two XORs.
                    // All three slots must be filled before this state is reached, or this line
                    // throws a NullPointerException.
                    return PreferenceHelper.getBoolean(context,
                            ClassLookup.decodeShorts(ss, 0x4e0551 ^ ((Integer) os[1]).intValue(),
                            ((Integer) os[2]).intValue() ^ 0x40cc16, i ^ 0x7adf42), true);
                case 29534:
                    s = "\u06e2\u06df\u06e3";
                    continue;
                case 30629:
                    os = new Object[3];
                    s = "\u06e7\u06e4\u06e5";
                    continue;
                case 32700:
                    ss = shortTable;
                    s = "\u06e6\u06e6\u06e5";
                    continue;
                case 1710366:
                    os[1] = new Integer(5113121);
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    s = "\u06e0\u06df";
                    continue;
                case 1711626:
                    context = RensaFenApplication.getAppContext();
                    s = "\u06e4\u06e4\u06df";
                    continue;
                case 1711644:
                    os[2] = new Integer(4246535);
                    s = "\u06df\u06e8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
