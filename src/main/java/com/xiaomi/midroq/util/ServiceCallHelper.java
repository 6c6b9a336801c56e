package com.xiaomi.midroq.util;

import androidx.activity.result.contract.ResultStringDecoderOne;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.content.Context;
import com.google.android.datatransport.runtime.d._u6dfu6e0u6e5u6e7u6e7;
import com.google.firebase.inject._u6dfu6e7u6e3u6e1u6e5;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.sender.card.CardDecoder;
import rensafen.service.log.PreferenceHelper;
import com.google.android.gms.ads_identifier._u6e0u6e6u6e4u6e3;
import com.google.firebase.installations.internal._u6dfu6dfu6e1u6e1u6e3u6e5;
import com.ot.pubsub.util.oaid.ObfStringDecoder;
import miui.wifi.p2p.BytesDecoder;
import io.netty.util.internal._u6dfu6e7u6e2u6e7u6e1;
import com.google.android.gms.measurement.api._u6dfu6dfu6e0u6e7u6e7u6e3;
import com.google.android.material.b._u6dfu6e6u6e2u6e1u6e4;
import android.text.TextUtils;
import com.google.android.gms.ads.search._u6dfu6e1u6e4u6e5u6e2;
import com.google.android.gms.ads_identifier.u6e6u6df;
import com.google.android.material._u6dfu6e0u6e4u6e4u6e7;
import com.xiaomi.globalmiuiapp.common.deeplink.ResourceStringDecoder;
import com.xiaomi.midroq.transmission.upgrade.util.HexXorStringDecoder;
import io.netty.util.internal.shaded.org.jctools.queues.atomic._u6dfu6e7u6e6u6e2u6df;
import com.google.android.gms.ads_base._u6dfu6e1u6e0u6e0;
import io.netty.util.internal.shaded.org.jctools.queues._u6dfu6dfu6e0u6e4u6e1u6e8;
import com.google.android.datatransport.runtime.e.u6e6u6e6u6e7u6e0;
import com.google.firebase.iid.internal._u6e1u6e8;
import com.xiaomi.midroq.webshare.ByteStringCodec;
import com.google.android.datatransport.runtime.d._u6dfu6e1u6e6u6e2u6df;
import com.google.android.datatransport.runtime.f._u6e7u6dfu6e1;
import com.google.firebase.iid.internal.u6e5u6e5u6e7u6df;
import com.google.android.gms.internal.tasks._u6dfu6e3u6dfu6e8u6e6;
import com.google.android.gms.measurement.api._u6dfu6dfu6dfu6e0u6e1;

/**
 * Each getter runs a state machine keyed by a hashed state string and reads a stored value.
 */
public class ServiceCallHelper {
    /**
     * Shared by every getter below. Each one passes the whole array to a different static helper
     * with its own three integer arguments, so entries for one getter must not be moved without
     * changing that getter's constants.
     */
    // The first commit holds no data for this table: zero-filled, sized to the largest offset + length read below.
    private static final short[] shortTable = new short[1749];

    /**
     * Returns the int stored under a key decoded from shortTable, or -1 when nothing is stored. In
     * the return state the decode arguments evaluate to 0x4156af ^ 4281986 = 45 and 5222177 ^
     * 0x4faf31 = 16, with the third built from i (os[1] = 2503891) XORed with 0x263d21. The
     * fallback is os[3] ^ 0x71923: 0x71923 is 465187 and -465188 is its bitwise complement, so the
     * XOR sets every bit and yields -1.
     */
    public static int getSendTimeout() {
        int i = 0;
        short[] ss = null;
        Context context = null;
        // os starts null; the state that allocates it must run before any state that stores into
        // or unboxes a slot, otherwise a NullPointerException ends the call.
        Object[] os = null;
        String s = "\u06e3\u06e4";
        while (true) {
            // hashOf(s) XOR 0x1ac58a selects the case. A value that matches no case lands in
            // default, which keeps s as it is, so the same hash is computed again on the next
            // pass.
            switch (ClassLookup.hashOf(s) ^ 0x1ac58a) {
                case 3310:
                    os[2] = new Integer(4281986);
                    // When computeKey() is zero or more, s is not changed and this case runs again
                    // on the next pass; only a negative value moves on to the next state string.
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    s = "\u06e1\u06e8\u06df";
                    continue;
                case 27154:
                    os[0] = new Integer(5222177);
                    s = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e6\u06e2\u06e6" : "\u06e5\u06e4\u06e2";
                    continue;
                case 27368:
                    ss = shortTable;
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        s = "\u06e5\u06e1\u06e4";
                    }
                    continue;
                case 29492:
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
                    // Unboxing os[1] needs that slot filled first; i keeps 2503891 here and only
                    // meets 0x263d21 in the return state.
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
                    // Four slots are needed because, besides the three decode inputs, the method
                    // boxes its fallback value in os[3].
                    os = new Object[4];
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    s = "\u06e2\u06df\u06df";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Reads an int the same way as getSendTimeout and also falls back to -1, because 0x1dadc0 is
     * 1945024 and -1945025 is its complement. The first two decode arguments evaluate to 0x720e16
     * ^ 7474731 = 61 and 7461442 ^ 0x71da50 = 18; 61 equals getSendTimeout's 45 plus its 16, and
     * the getters below continue that chain.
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
                    // The stay-or-advance test here calls _u6dfu6e0u6e5u6e7u6e7._ۣۦۨ۟() instead of
                    // ClassLookup or ResultStringDecoderOne; a result of zero or less leaves s
                    // unchanged and repeats this step.
                    if (_u6dfu6e0u6e5u6e7u6e7._ۣۦۨ۟() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    s = "\u06e4\u06e4\u06e0";
                    continue;
                case 227:
                    // os[1] feeds the first argument, os[2] the second and i (os[0] = 5463602) the
                    // third, a different slot order from getSendTimeout, so slot assignments
                    // cannot be copied between methods unchanged.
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
                    // Only a positive computeConstant() rewinds s to the initial state string;
                    // otherwise this case repeats as is.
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
     * Returns the stored string or null. Decode arguments: 0x39a527 ^ 3777896 = 79 and 2330585 ^
     * 0x238fd7 = 14, continuing from getRetryInterval's 61 + 18; the third comes from i, which
     * holds os[2] = 9545886, XORed with 0x91aa06.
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
                    // The fallback is the literal null, so callers see null for a missing value;
                    // only three boxed slots are needed because nothing else is boxed.
                    return PreferenceHelper.getString(context,
                            ClassLookup.decodeShorts(ss, 0x39a527 ^ ((Integer) os[0]).intValue(),
                            ((Integer) os[1]).intValue() ^ 0x238fd7, i ^ 0x91aa06), null);
                case 4569:
                    os[1] = new Integer(2330585);
                    s = "\u06e5\u06df\u06e7";
                    continue;
                case 4627:
                    context = RensaFenApplication.getAppContext();
                    // A negative computeKey() moves on; otherwise the same state repeats with
                    // context already set.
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
     * Returns the stored string, or the empty string when the preference is missing, unlike
     * getDeviceName's null. Its decode arguments are 0x286622 ^ 2647679 = 93 and 8715439 ^
     * 0x84fcab = 4, following 79 + 14, with the third from i = os[0] = 6668417 XORed with
     * 0x65c3e8.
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
                    // On a non-negative computeKey() this step calls
                    // _u6dfu6e7u6e3u6e1u6e5._۠ۦۢۦ(), discards its result and repeats without
                    // changing s.
                    if (ClassLookup.computeKey() >= 0) {
                        _u6dfu6e7u6e3u6e1u6e5._۠ۦۢۦ();
                        continue;
                    }
                    s = "\u06df\u06e6\u06e3";
                    continue;
                case 28330:
                    os[2] = new Integer(8715439);
                    // The branch uses XorStringDecoder.computeKey() from the columbus package, a
                    // separate class from ClassLookup, to choose between two next states.
                    s = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e7\u06e5\u06e1" : "\u06e5\u06e7\u06e2";
                    continue;
                case 1733537:
                    return PreferenceHelper.getString(context,
                            ClassLookup.decodeShorts(ss, 0x286622 ^ ((Integer) os[1]).intValue(),
                            ((Integer) os[2]).intValue() ^ 0x84fcab, i ^ 0x65c3e8), "");
                default:
                    continue;
            }
        }
    }

    /**
     * Reads a boolean defaulting to true. Decode arguments: 0x5620b2 ^ 5644499 = 97 and 143520 ^
     * 0x230af = 15, following 93 + 4; the third is os[0] = 2269115 XORed with 0x229667.
     * isAboveThreshold calls this method, so its key and default also feed that result.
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
                    // The fully qualified com.zeus...ClassLookup is the same class as the imported
                    // ClassLookup; only the sign of computeKey() separates the two next states.
                    s = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e7\u06e5\u06e8" : "\u06e0\u06e8\u06e3";
                    continue;
                case 1375:
                    i = (Integer) os[0];
                    s = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e8\u06e7" : "\u06e7\u06e8\u06e5";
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
                    // os[2] supplies the first argument and os[1] the second; exchanging them
                    // would change both decode inputs.
                    return PreferenceHelper.getBoolean(context,
                            ClassLookup.decodeShorts(ss, 0x5620b2 ^ ((Integer) os[2]).intValue(),
                            ((Integer) os[1]).intValue() ^ 0x230af, i ^ 0x229667), true);
                case 30387:
                    // Only a negative computeKey() sends this case back to the initial state;
                    // otherwise it repeats.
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
     * Reads a boolean defaulting to true. The three decode arguments evaluate to 0x4e0551 ^
     * 5113121 = 112, 4246535 ^ 0x40cc16 = 17 and 8051778 ^ 0x7adf42 = 768, exactly the literals
     * setModeOptionOn passes; isModeOptionOn returns this method, so these constants and that
     * setter's literals have to change together.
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
                    s = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e7\u06e1\u06e8" : "\u06e8\u06e5";
                    continue;
                case 1990:
                    // i takes os[0] = 8051778, which the return state XORs with 0x7adf42 to
                    // produce the 768 above.
                    i = (Integer) os[0];
                    s = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e1\u06e5\u06e2" : "\u06e1\u06e5\u06e6";
                    continue;
                case 27297:
                    return PreferenceHelper.getBoolean(context,
                            ClassLookup.decodeShorts(ss, 0x4e0551 ^ ((Integer) os[1]).intValue(),
                            ((Integer) os[2]).intValue() ^ 0x40cc16, i ^ 0x7adf42), true);
                case 29534:
                    s = "\u06e2\u06df\u06e3";
                    continue;
                case 30629:
                    // The array is allocated before slots 0 to 2 are filled; a write into os while
                    // it is still null would throw.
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

    /**
     * Reads a boolean setting whose key is decoded from shortTable, passing true as the last
     * argument to PreferenceHelper.getBoolean.
     */
    public static boolean isServiceFlagEnabledWithTrue() {
        // The decode arguments evaluate to 0x29b1fc ^ 2732413 = 129, 700434 ^ 0xab004 = 22 and
        // 6478717 ^ 0x62d715 = 3176, the same literals setDefaultOptionOn passes;
        // isDefaultOptionOn returns this method, so both sides must change together.
        int arrayIndex = 0;
        String s3 = "\u06df\u06e1";
        short[] spA = null;
        Context ctx = null;
        Object[] partsArray = null;

        // Inside this for loop a break only leaves the switch and the loop hashes s3 again; it
        // plays the part that continue plays in the while-loop methods.
        for (; ; ) {
            switch (ClassLookup.hashOf(s3) ^ 0x1ab648) {
                case 1386:
                    partsArray[1] = new Integer(700434);
                    if (ClassLookup.computeKey() < 0) {
                        s3 = "\u06df\u06e1\u06e3";
                    }
                    break;
                case 3220:
                    spA = shortTable;
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        // When XorStringDecoder.computeKey() is zero or less,
                        // _u6dfu6dfu6e1u6e1u6e3u6e5._۟۟۟۟ۨ() is called only for its effect and s3
                        // stays put, so this step runs again.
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
                    // A computeConstant() of zero or more repeats the step; only a negative value
                    // rewinds to the initial state string.
                    if (ResultStringDecoderOne.computeConstant() >= 0) {
                        ClassLookup.computeKey();
                        break;
                    }
                    s3 = "\u06df\u06e1";
                    break;
                case 29440:
                    return rensafen.service.log.PreferenceHelper.getBoolean(ctx,
                            ClassLookup.decodeShorts(spA, 0x29b1fc ^ ((Integer) partsArray[2]).intValue(),
                            ((Integer) partsArray[1]).intValue() ^ 0xab004, arrayIndex ^ 0x62d715), true);
                case 29511:
                    partsArray[2] = new Integer(2732413);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        s3 = "\u06e2\u06e6\u06e6";
                    }
                    break;
                case 32609:
                    // arrayIndex takes partsArray[0] = 6478717, which the return state XORs with
                    // 0x62d715 to reach 3176.
                    arrayIndex = (Integer) partsArray[0];
                    s3 = "\u06e7\u06e1\u06e2";
                    break;
                case 1732010:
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
        // Decode arguments: 0x92c4a3 ^ 9618484 = 151, which is 129 + 22 from
        // isServiceFlagEnabledWithTrue, and 9207559 ^ 0x8c7f0a = 13; the third is arrayIndex,
        // taken from partsArray[2] = 6042791, XORed with 0x5c388a.
        int arrayIndex = 0;
        short[] spA = null;
        Context ctx = null;
        Object[] partsArray = null;
        String s3 = "\u06e5\u06e4\u06e7";

        for (; ; ) {
            switch (ClassLookup.hashOf(s3) ^ 0x1ab2e4) {
                case 1123:
                    spA = shortTable;
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        break;
                    }
                    s3 = "\u06e7\u06e4\u06e8";
                    break;
                case 2114:
                    s3 = "\u06e5\u06e4\u06e7";
                    break;
                case 3276:
                    partsArray = new Object[3];
                    // A non-negative computeKey() holds this state, and each repeat allocates a
                    // fresh three-slot array, dropping anything stored in the previous one.
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        break;
                    }
                    s3 = "\u06e7\u06e7\u06e6";
                    break;
                case 3875:
                    return rensafen.service.log.PreferenceHelper.getBoolean(ctx,
                            ClassLookup.decodeShorts(spA, 0x92c4a3 ^ ((Integer) partsArray[1]).intValue(),
                            ((Integer) partsArray[0]).intValue() ^ 0x8c7f0a, arrayIndex ^ 0x5c388a), false);
                case 5497:
                    partsArray[0] = new Integer(9207559);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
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
                    // arrayIndex reads slot 2, so the state that stores 6042791 there has to run
                    // first or the unboxing throws.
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
        // Decode arguments: 0x251b5d ^ 2431993 = 164, continuing 151 + 13, and 4351097 ^ 0x426476
        // = 15; the third is partsArray[1] = 5976741 XORed with 0x5b3016. A missing value reads as
        // false.
        int arrayIndex = 0;
        short[] spA = null;
        Context ctx = null;
        Object[] partsArray = null;
        String s3 = "\u06e0\u06e6\u06df";

        for (; ; ) {
            switch (ClassLookup.hashOf(s3) ^ 0x1aaf80) {
                case 1049:
                    partsArray = new Object[3];
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        s3 = "\u06e3\u06e7\u06e4";
                    }
                    break;
                case 2213:
                    return rensafen.service.log.PreferenceHelper.getBoolean(ctx,
                            ClassLookup.decodeShorts(spA, 0x251b5d ^ ((Integer) partsArray[0]).intValue(),
                            ((Integer) partsArray[2]).intValue() ^ 0x426476, arrayIndex ^ 0x5b3016), false);
                case 4386:
                    partsArray[2] = new Integer(4351097);
                    s3 = "\u06e8\u06e1\u06e3";
                    break;
                case 6272:
                    partsArray[1] = new Integer(5976741);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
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
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        break;
                    }
                    s3 = "\u06e7\u06e3\u06e7";
                    break;
                case 26250:
                    ctx = RensaFenApplication.getAppContext();
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        s3 = "\u06e2\u06e1\u06e6";
                    }
                    break;
                case 27147:
                    arrayIndex = (Integer) partsArray[1];
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        s3 = "\u06df\u06e0\u06e6";
                    }
                    break;
                case 28397:
                    // A ternary on the sign of computeConstant() picks the next state; the
                    // negative branch returns to the initial state string.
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
        // Decode arguments: 0x88ae81 ^ 8957490 = 179 (164 + 15) and 795666 ^ 0xc2400 = 18, with
        // the third from partsArray[1] = 7277532 XORed with 0x6f03bf. The key is produced by
        // _u6e0u6e6u6e4u6e3._۟ۤۥۢۤ rather than ClassLookup.decodeShorts.
        String s3 = "\u06e5\u06e4\u06e6";
        short[] spA = null;
        Context ctx = null;
        Object[] partsArray = null;
        int arrayIndex = 0;

        for (; ; ) {
            switch (ClassLookup.hashOf(s3) ^ 0x1aba47) {
                case 1120:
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
                    // Even a non-negative computeKey() moves this case on, only to a different
                    // state than the negative branch picks.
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
                    return rensafen.service.log.PreferenceHelper.getString(ctx,
                            _u6e0u6e6u6e4u6e3._۟ۤۥۢۤ(spA, 0x88ae81 ^ ((Integer) partsArray[2]).intValue(),
                            ((Integer) partsArray[0]).intValue() ^ 0xc2400, arrayIndex ^ 0x6f03bf));
                case 31726:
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
        // Decode arguments: 0x6c9cc7 ^ 7117826 = 197 (179 + 18) and 4452435 ^ 0x43f043 = 16; the
        // third is partsArray[2] = 5987698 XORed with 0x5b55fc.
        String s3 = "\u06e3\u06e6\u06e7";
        short[] spA = null;
        Context ctx = null;
        Object[] partsArray = null;
        int arrayIndex = 0;

        for (; ; ) {
            switch (ClassLookup.hashOf(s3) ^ 0x1aba61) {
                case 99:
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        break;
                    }
                    s3 = "\u06e3\u06e6\u06e7";
                    break;
                case 2052:
                    arrayIndex = (Integer) partsArray[2];
                    s3 = "\u06df\u06e3\u06df";
                    break;
                case 3205:
                    partsArray = new Object[3];
                    s3 = "\u06e3\u06e3\u06e0";
                    break;
                case 3297:
                    partsArray[2] = new Integer(5987698);
                    // Both outcomes of computeKey() reassign s3 here, so this step does not repeat
                    // itself.
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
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
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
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
        // Decode arguments: 0x924cb0 ^ 9587813 = 213 (197 + 16) and 4353287 ^ 0x426d08 = 15, since
        // 4353287 is one less than 0x426d08 and they differ only in the low four bits; the third
        // is partsArray[1] = 2857978 XORed with 0x2b91d6. The read goes through the two-argument
        // PreferenceHelper.getBoolean.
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
                    return rensafen.service.log.PreferenceHelper.getBoolean(ctx,
                            ClassLookup.decodeShorts(spA, 0x924cb0 ^ ((Integer) partsArray[2]).intValue(),
                            ((Integer) partsArray[0]).intValue() ^ 0x426d08, arrayIndex ^ 0x2b91d6));
                case 1058:
                    spA = shortTable;
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        s3 = "\u06e2\u06e6\u06e2";
                    }
                    break;
                case 3206:
                    partsArray[1] = new Integer(2857978);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        s3 = "\u06e0\u06e5";
                    }
                    break;
                case 25161:
                    ctx = RensaFenApplication.getAppContext();
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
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
                    arrayIndex = (Integer) partsArray[1];
                    // BytesDecoder.getCode() from miui.wifi.p2p is the probe here: any non-zero
                    // result holds the state, zero moves on.
                    if (BytesDecoder.getCode() != 0) {
                        ClassLookup.computeKey();
                        break;
                    }
                    s3 = "\u06e6\u06e2\u06e1";
                    break;
                case 1710485:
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

    /**
     * Reads a boolean defaulting to false. Decode arguments: 0x2222a3 ^ 2236999 = 228 (213 + 15)
     * and 5233417 ^ 0x4fdb1c = 21; the third is i, holding os[1] = 2509180, XORed with 0x264d09.
     */
    public static boolean getBooleanSetting() {
        String s = "\u06df\u06e8\u06df";
        short[] ss = null;
        Context context = null;
        Object[] os = null;
        int i = 0;
        while (true) {
            switch (ClassLookup.hashOf(s) ^ 0x1ac165) {
                case 837:
                    // A non-negative computeKey() sends control to a different state than a
                    // negative one; neither branch stays in this case.
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        s = "\u06e6\u06e3\u06e7";
                        continue;
                    }
                    s = "\u06df\u06e8\u06df";
                    continue;
                case 2114:
                    ss = shortTable;
                    s = "\u06e2\u06e3";
                    continue;
                case 2153:
                    os[2] = new Integer(5233417);
                    s = "\u06e3\u06e4\u06e6";
                    continue;
                case 26995:
                    os = new Object[3];
                    if (ClassLookup.computeKey() < 0) {
                        s = "\u06e5\u06e6\u06e3";
                    }
                    continue;
                case 30656:
                    context = RensaFenApplication.getAppContext();
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        s = "\u06e4\u06e7\u06e7";
                        continue;
                    }
                    s = "\u06e8\u06e2\u06e1";
                    continue;
                case 31683:
                    return PreferenceHelper.getBoolean(context,
                            ClassLookup.decodeShorts(ss, 0x2222a3 ^ ((Integer) os[0]).intValue(),
                            ((Integer) os[2]).intValue() ^ 0x4fdb1c, i ^ 0x264d09), false);
                case 32519:
                    os[1] = new Integer(2509180);
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        s = "\u06e7\u06e5";
                        continue;
                    }
                    s = "\u06e5\u06e5\u06df";
                    continue;
                case 32602:
                    os[0] = new Integer(2236999);
                    s = "\u06e8\u06e1\u06e5";
                    continue;
                case 1711396:
                    i = (Integer) os[1];
                    s = "\u06e4\u06e6\u06e8";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Returns the stored string or null. Decode arguments: 0xbd9a ^ 48483 = 249 (228 + 21) and
     * 955861 ^ 0xe95d8 = 13; 48483 is 0xbd63, so only the low byte differs from 0xbd9a. The third
     * is os[0] = 8599139 XORed with 0x833f5e.
     */
    public static String getStringSetting() {
        String s = "\u06e1\u06e3\u06e8";
        int i = 0;
        short[] ss = null;
        Context context = null;
        Object[] os = null;
        while (true) {
            switch (ClassLookup.hashOf(s) ^ 0x1ac61f) {
                case 1873:
                    i = (Integer) os[0];
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        s = "\u06e2\u06e5";
                    }
                    continue;
                case 26905:
                    os = new Object[3];
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    s = "\u06e2\u06e2\u06e8";
                    continue;
                case 27010:
                    os[2] = new Integer(48483);
                    s = "\u06e0\u06e2\u06e0";
                    continue;
                case 27905:
                    os[1] = new Integer(955861);
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    s = "\u06e3\u06e6\u06df";
                    continue;
                case 28794:
                    ss = shortTable;
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    s = "\u06e6\u06df\u06e7";
                    continue;
                case 28867:
                    context = RensaFenApplication.getAppContext();
                    if (ClassLookup.computeKey() < 0) {
                        s = "\u06e3\u06e2\u06e4";
                    }
                    continue;
                case 29879:
                    os[0] = new Integer(8599139);
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        s = "\u06e1\u06e8\u06e4";
                    }
                    continue;
                case 1710684:
                    return PreferenceHelper.getString(context,
                            ClassLookup.decodeShorts(ss, 0xbd9a ^ ((Integer) os[2]).intValue(),
                            ((Integer) os[1]).intValue() ^ 0xe95d8, i ^ 0x833f5e), null);
                case 1710751:
                    // Rewinds to the initial state string, after which the allocation steps run
                    // again from the top.
                    s = "\u06e1\u06e3\u06e8";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Returns the stored string or null. Decode arguments: 0x4db964 ^ 5093474 = 262 (249 + 13) and
     * 5045037 ^ 0x4cfb2a = 7; the third is os[0] = 1886669 XORed with 0x1cc5e5.
     */
    public static String getOtherStringSetting() {
        String s = "\u06e4\u06e5\u06e5";
        int i = 0;
        short[] ss = null;
        Context context = null;
        Object[] os = null;
        while (true) {
            switch (ClassLookup.hashOf(s) ^ 0x1aaf1d) {
                case 1089:
                    os[0] = new Integer(1886669);
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    s = "\u06df\u06e7\u06e7";
                    continue;
                case 2274:
                    os[2] = new Integer(5093474);
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        s = "\u06e6\u06e1\u06e2";
                        continue;
                    }
                    s = "\u06e4\u06e0\u06e6";
                    continue;
                case 5436:
                    i = (Integer) os[0];
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    s = "\u06e6\u06e3\u06e0";
                    continue;
                case 5529:
                    // Only a positive XorStringDecoder.computeKey() moves on; otherwise a new
                    // three-slot array is allocated again on the next pass.
                    os = new Object[3];
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        s = "\u06e0\u06e4\u06e0";
                    }
                    continue;
                case 5879:
                    os[1] = new Integer(5045037);
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        s = "\u06e7\u06e5\u06e8";
                    }
                    continue;
                case 6487:
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        s = "\u06e4\u06e5\u06e5";
                    }
                    continue;
                case 27351:
                    context = RensaFenApplication.getAppContext();
                    s = "\u06e6\u06e6\u06e1";
                    continue;
                case 27964:
                    ss = shortTable;
                    if (ClassLookup.computeKey() < 0) {
                        s = "\u06e4\u06e2\u06df";
                    }
                    continue;
                case 28382:
                    return PreferenceHelper.getString(context,
                            ClassLookup.decodeShorts(ss, 0x4db964 ^ ((Integer) os[2]).intValue(),
                            ((Integer) os[1]).intValue() ^ 0x4cfb2a, i ^ 0x1cc5e5), null);
                default:
                    continue;
            }
        }
    }

    /**
     * Returns the stored int or 0. Decode arguments: 0x18460b ^ 1591046 = 269 (262 + 7) and
     * 3498002 ^ 0x35601c = 14; the third is os[2] = 5983729 XORed with 0x5b4915.
     */
    public static int getIntSetting() {
        String s = "\u06e1\u06e4\u06e3";
        short[] ss = null;
        Context context = null;
        Object[] os = null;
        int i = 0;
        while (true) {
            switch (ClassLookup.hashOf(s) ^ 0x1aa7de) {
                case 2302:
                    os = new Object[3];
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        s = "\u06e3\u06e1\u06e8";
                        continue;
                    }
                    s = "\u06e6\u06df\u06df";
                    continue;
                case 3291:
                    if (ClassLookup.computeKey() < 0) {
                        s = "\u06e1\u06e4\u06e3";
                    }
                    continue;
                case 4381:
                    ss = shortTable;
                    s = "\u06e6\u06e2\u06e3";
                    continue;
                case 6620:
                    os[0] = new Integer(1591046);
                    s = "\u06e8\u06df\u06e5";
                    continue;
                case 7549:
                    context = RensaFenApplication.getAppContext();
                    s = "\u06e3\u06e5\u06e5";
                    continue;
                case 25048:
                    return PreferenceHelper.getInt(context,
                            ClassLookup.decodeShorts(ss, 0x18460b ^ ((Integer) os[0]).intValue(),
                            ((Integer) os[1]).intValue() ^ 0x35601c, i ^ 0x5b4915), 0);
                case 26233:
                    i = (Integer) os[2];
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        s = "\u06e8\u06e0\u06df";
                        continue;
                    }
                    s = "\u06e7\u06e7\u06e6";
                    continue;
                case 26264:
                    os[2] = new Integer(5983729);
                    s = "\u06e5\u06e3\u06e0";
                    continue;
                case 28432:
                    os[1] = new Integer(3498002);
                    // The state after this one depends on the sign of computeKey(); both branches
                    // leave os[1] holding 3498002.
                    s = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e1\u06e6\u06e6" : "\u06e4\u06e6\u06e5";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Returns the stored long or 0. Decode arguments: 0x6774d ^ 423510 = 283 (269 + 14) and
     * 1793936 ^ 0x1b5f96 = 6; the third is os[2] = 1569036 XORed with 0x17fd9f. The fallback comes
     * from os[1], boxed as a Long: 3410225 equals 0x340931, so the XOR yields 0L.
     */
    public static long getLongSetting() {
        int i = 0;
        short[] ss = null;
        Context context = null;
        Object[] os = null;
        String s = "\u06e5\u06e0\u06e0";
        while (true) {
            // This method's mask, 0xdcbf, is far smaller than the others, which is why most of its
            // case labels sit above 1.7 million; changing the mask changes every label it must
            // match.
            switch (ClassLookup.hashOf(s) ^ 0xdcbf) {
                case 127:
                    ss = shortTable;
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    s = "\u06e0\u06e1\u06e0";
                    continue;
                case 1709437:
                    os[3] = new Integer(423510);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        s = "\u06e5\u06e5\u06e6";
                    }
                    continue;
                case 1728794:
                    os = new Object[4];
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        s = "\u06e5\u06e4\u06e0";
                    }
                    continue;
                case 1728860:
                    // os[1] is cast to Long while the other slots are cast to Integer; an Integer
                    // stored there would raise ClassCastException in this state.
                    return PreferenceHelper.getLong(context,
                            ClassLookup.decodeShorts(ss, 0x6774d ^ ((Integer) os[3]).intValue(),
                            ((Integer) os[0]).intValue() ^ 0x1b5f96, i ^ 0x17fd9f),
                            ((Long) os[1]).longValue() ^ 0x340931L);
                case 1729182:
                    os[2] = new Integer(1569036);
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        s = "\u06e5\u06e4\u06e3";
                        continue;
                    }
                    s = "\u06e8\u06e7\u06e1";
                    continue;
                case 1729273:
                    os[0] = new Integer(1793936);
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        s = "\u06e6\u06e7\u06e8";
                        continue;
                    }
                    s = "\u06df\u06e1\u06e8";
                    continue;
                case 1732340:
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        s = "\u06e5\u06e0\u06e0";
                    }
                    continue;
                case 1733409:
                    context = RensaFenApplication.getAppContext();
                    s = "\u06e6\u06e6";
                    continue;
                case 1734208:
                    i = (Integer) os[2];
                    if (ClassLookup.computeKey() < 0) {
                        s = "\u06e5\u06e2\u06e0";
                    }
                    continue;
                case 1735673:
                    os[1] = new Long(3410225L);
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        s = "\u06e4\u06e4\u06e1";
                        continue;
                    }
                    s = "\u06e1\u06e8\u06e5";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Writes the current time in milliseconds under a key whose first decode arguments evaluate to
     * 0xceeba ^ 847771 = 289 (283 + 6) and 9157161 ^ 0x8bba26 = 15, the third from i = os[1] =
     * 1900548 XORed with 0x1d0227. The write sits behind the state that tests fetchLongStatus()
     * against 0, and fetchLongStatus reads 0 both for a stored 0 and for a missing key.
     */
    public static void saveStartTime() {
        String s = "\u06e0\u06df\u06e4";
        short[] ss = null;
        long l = 0L;
        Context context = null;
        Object[] os = null;
        int i = 0;
        while (true) {
            switch (ClassLookup.hashOf(s) ^ 0x1aaec7) {
                case 1026:
                    os = new Object[3];
                    s = "\u06e7\u06e3\u06e1";
                    continue;
                case 1496:
                    os[0] = new Integer(847771);
                    s = "\u06e3\u06e2\u06e1";
                    continue;
                case 1529:
                    i = (Integer) os[1];
                    s = "\u06e4\u06e2\u06e1";
                    continue;
                case 2430:
                    return;
                case 4867:
                    // Only stored when no value has been saved yet
                    if (fetchLongStatus() == 0L) {
                        // fetchLongStatus() is evaluated anew each time this case runs; a non-zero
                        // result takes the break path to the shared tail below.
                        if (ClassLookup.computeKey() < 0) {
                            s = "\u06e3\u06e5\u06e1";
                        }
                        continue;
                    }
                    // break here leaves the switch, so the tail check after it runs instead of
                    // another case.
                    break;
                case 5348:
                    PreferenceHelper.putLong(context,
                            ClassLookup.decodeShorts(ss, 0xceeba ^ ((Integer) os[0]).intValue(),
                            ((Integer) os[2]).intValue() ^ 0x8bba26, 0x1d0227 ^ i), l);
                    s = "\u06df\u06e5\u06df";
                    continue;
                case 6170:
                    ss = shortTable;
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        _u6dfu6e7u6e2u6e7u6e1._ۣ۟۟۠ۢۤ();
                        continue;
                    }
                    s = "\u06e0\u06e3\u06e1";
                    continue;
                case 6264:
                    context = RensaFenApplication.getAppContext();
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        s = "\u06e3\u06e1\u06e8";
                    }
                    continue;
                case 6285:
                    // l starts as 0L; the write state stores whatever value this state last
                    // captured.
                    l = System.currentTimeMillis();
                    s = "\u06e3\u06e6\u06e0";
                    continue;
                case 6309:
                    os[2] = new Integer(9157161);
                    if (com.google.android.gms.measurement.sdk._u6dfu6e2u6e6u6e2u6e0._۟۟ۤۨۦ() > 0) {
                        s = "\u06e5\u06e1\u06e0";
                    }
                    continue;
                case 27458:
                    os[1] = new Integer(1900548);
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    s = "\u06e0\u06e2\u06e1";
                    continue;
                case 27800:
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        s = "\u06e0\u06df\u06e4";
                    }
                    continue;
                case 28512:
                    break;
                default:
                    continue;
            }
            // Tail for the break paths: a non-negative computeKey() keeps the current state,
            // otherwise s becomes the same state string the write case moves to after putLong.
            if (ClassLookup.computeKey() >= 0) {
                ClassLookup.computeKey();
                continue;
            }
            s = "\u06df\u06e5\u06df";
        }
    }

    /**
     * Stores intExtra under a key whose decode arguments evaluate to 0x771db0 ^ 7806080 = 304 (289
     * + 15) and 6738356 ^ 0x66d1b8 = 12, with the third from mask = parts[2] = 9073174 XORed with
     * 0x8a74ce. The context comes from RensaFenApplication.getContext(), while most methods here
     * use getAppContext().
     */
    public static void sendIntExtra(int intExtra) {
        String state = "\u06e0\u06e7\u06df";
        short[] table = null;
        Context context = null;
        Object[] parts = null;
        int mask = 0;
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1ac18a) {
                case 930:
                    // Both branches reassign state, so this case does not repeat itself.
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        state = "\u06e2\u06e6\u06df";
                        break;
                    } else {
                        state = "\u06e0\u06e2\u06e5";
                        break;
                    }
                case 1229:
                    return;
                case 1231:
                    // parts[1] feeds the first argument and parts[0] the second; mask must already
                    // hold parts[2] for the third.
                    rensafen.service.log.PreferenceHelper.putInt(context, ClassLookup.decodeShorts(table, 0x771db0 ^ ((Integer) parts[1]).intValue(), ((Integer) parts[0]).intValue() ^ 0x66d1b8, 0x8a74ce ^ mask), intExtra);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        state = "\u06e7\u06e5\u06e5";
                        break;
                    } else {
                        state = "\u06e7\u06e1\u06e1";
                        break;
                    }
                case 27186:
                    parts = new Object[3];
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        break;
                    } else {
                        state = "\u06e0\u06e0\u06e7";
                        break;
                    }
                case 27305:
                    context = RensaFenApplication.getContext();
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06e4\u06e8\u06e7";
                    }
                    break;
                case 27501:
                    parts[2] = new Integer(9073174);
                    state = "\u06e6\u06e2";
                    break;
                case 28372:
                    mask = ((Integer) parts[2]).intValue();
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        state = "\u06e5\u06e8\u06e3";
                        break;
                    } else {
                        state = "\u06e7\u06e1\u06df";
                        break;
                    }
                case 30542:
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        state = "\u06e0\u06e7\u06df";
                    }
                    break;
                case 31573:
                    parts[0] = new Integer(6738356);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        break;
                    } else {
                        state = "\u06e6\u06e6\u06e8";
                        break;
                    }
                case 31593:
                    table = shortTable;
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        break;
                    } else {
                        state = "\u06e1\u06e6\u06e3";
                        break;
                    }
                case 1711414:
                    parts[1] = new Integer(7806080);
                    state = "\u06e4\u06e8\u06e3";
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Stores longExtra; decode arguments evaluate to 0x264523 ^ 2507807 = 316 (304 + 12) and
     * 922052 ^ 0xe11e1 = 37, the third from mask = parts[2] = 9549727 XORed with 0x91b579. Like
     * sendIntExtra it takes its context from getContext().
     */
    public static void sendLongExtra(long longExtra) {
        String state = "\u06e3\u06e0";
        short[] table = null;
        Context context = null;
        int mask = 0;
        Object[] parts = null;
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1ac5a6) {
                case 67:
                    parts[2] = new Integer(9549727);
                    state = "\u06e4\u06e5\u06df";
                    break;
                case 1927:
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06e1\u06e8\u06e2";
                    }
                    break;
                case 1967:
                    return;
                case 25312:
                    parts[1] = new Integer(922052);
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        state = "\u06e6\u06e6\u06e1";
                    }
                    break;
                case 27197:
                    context = RensaFenApplication.getContext();
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        break;
                    } else {
                        state = "\u06e5\u06e3\u06e3";
                        break;
                    }
                case 27480:
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        break;
                    } else {
                        state = "\u06e3\u06e0";
                        break;
                    }
                case 28280:
                    rensafen.service.log.PreferenceHelper.putLong(context, ClassLookup.decodeShorts(table, 0x264523 ^ ((Integer) parts[0]).intValue(), ((Integer) parts[1]).intValue() ^ 0xe11e1, 0x91b579 ^ mask), longExtra);
                    state = "\u06e6\u06e5\u06e8";
                    break;
                case 31651:
                    table = shortTable;
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        // A non-negative computeKey() calls _u6dfu6dfu6e0u6e7u6e7u6e3._۟ۥۨ۟۠() for
                        // its effect and repeats this step without changing state.
                        _u6dfu6dfu6e0u6e7u6e7u6e3._۟ۥۨ۟۠();
                        break;
                    } else {
                        state = "\u06e4\u06e6\u06e6";
                        break;
                    }
                case 32514:
                    mask = ((Integer) parts[2]).intValue();
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        state = "\u06e0\u06e8\u06e6";
                    }
                    break;
                case 32728:
                    parts[0] = new Integer(2507807);
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e6\u06e5\u06e3";
                        break;
                    } else {
                        state = "\u06df\u06e1\u06e8";
                        break;
                    }
                case 1710587:
                    parts = new Object[3];
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e6\u06e6\u06e4";
                        break;
                    } else {
                        state = "\u06e7\u06e6\u06e4";
                        break;
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Stores stringExtra; decode arguments: 0x8992a ^ 563275 = 353 (316 + 37) and 7864794 ^
     * 0x7801cb = 17, the third from mask = parts[1] = 2257171 XORed with 0x227955. A null
     * stringExtra is handed to putString as is.
     */
    public static void sendStringExtra(String stringExtra) {
        String state = "\u06df\u06e0\u06e5";
        short[] table = null;
        Context context = null;
        int mask = 0;
        Object[] parts = null;
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1abe64) {
                case 1004:
                    parts[0] = new Integer(563275);
                    state = "\u06e3\u06e2\u06e5";
                    break;
                case 1027:
                    mask = ((Integer) parts[1]).intValue();
                    state = "\u06e2\u06df\u06e3";
                    break;
                case 2050:
                    parts[2] = new Integer(7864794);
                    state = "\u06e8\u06e7";
                    break;
                case 3106:
                    rensafen.service.log.PreferenceHelper.putString(context, ClassLookup.decodeShorts(table, 0x8992a ^ ((Integer) parts[0]).intValue(), ((Integer) parts[2]).intValue() ^ 0x7801cb, 0x227955 ^ mask), stringExtra);
                    // After the write, a non-negative computeKey() leaves state unchanged, so
                    // putString runs again with the same key and value before the method can
                    // leave.
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06e2\u06e1\u06e2";
                    }
                    break;
                case 3303:
                    return;
                case 3323:
                    table = shortTable;
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06e4\u06e4\u06e7";
                    }
                    break;
                case 5572:
                    context = RensaFenApplication.getContext();
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        break;
                    } else {
                        state = "\u06e2\u06e2\u06df";
                        break;
                    }
                case 6464:
                    parts = new Object[3];
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        state = "\u06e5\u06e2\u06e5";
                        break;
                    } else {
                        state = "\u06df\u06e1\u06e0";
                        break;
                    }
                case 6490:
                    parts[1] = new Integer(2257171);
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e4\u06e8\u06e1";
                        break;
                    } else {
                        state = "\u06e5\u06df\u06e2";
                        break;
                    }
                case 30670:
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e5\u06e7\u06e6";
                        break;
                    } else {
                        state = "\u06df\u06e0\u06e5";
                        break;
                    }
                case 1729179:
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e8\u06df\u06e8";
                        break;
                    } else {
                        state = "\u06e0\u06e6\u06e6";
                        break;
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Stores intExtra under the caller's key exactly as given, without decoding, so key must be
     * the full preference name; the three cases are the write, a rewind to the start and the
     * return.
     */
    public static void sendStringWithIntExtra(String key, int intExtra) {
        String state = "\u06e1\u06e1\u06e8";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1aba09) {
                case 2317:
                    return;
                case 4362:
                    state = "\u06e1\u06e1\u06e8";
                    break;
                case 5313:
                    rensafen.service.log.PreferenceHelper.putInt(RensaFenApplication.getContext(), key, intExtra);
                    // A non-negative computeKey() keeps the state, which repeats the same putInt
                    // with the same key and value; only a negative one moves on.
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        state = "\u06e2\u06e5\u06e7";
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Stores boolExtra; decode arguments: 0x782938 ^ 7874634 = 370 (353 + 17) and 8414311 ^
     * 0x806477 = 16, the third from mask = parts[1] = 2355753 XORed with 0x23f6b7. Context comes
     * from getContext().
     */
    public static void sendBooleanExtra(boolean boolExtra) {
        String state = "\u06e4\u06e6\u06e4";
        short[] table = null;
        Context context = null;
        Object[] parts = null;
        int mask = 0;
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1ab282) {
                case 449:
                    parts[1] = new Integer(2355753);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        break;
                    } else {
                        state = "\u06e8\u06df";
                        break;
                    }
                case 2080:
                    parts = new Object[3];
                    state = "\u06e2\u06e7\u06e8";
                    break;
                case 2895:
                    return;
                case 3264:
                    context = RensaFenApplication.getContext();
                    // The probe here is _u6dfu6e6u6e2u6e1u6e4._ۣۡۡۧ(); only a negative result
                    // changes state.
                    if (_u6dfu6e6u6e2u6e1u6e4._ۣۡۡۧ() < 0) {
                        state = "\u06e0\u06df\u06df";
                    }
                    break;
                case 3271:
                    state = "\u06e4\u06e6\u06e4";
                    break;
                case 3845:
                    mask = ((Integer) parts[1]).intValue();
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06e7\u06e8";
                    }
                    break;
                case 5470:
                    state = "\u06e5\u06e5\u06e2";
                    break;
                case 6210:
                    table = shortTable;
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        state = "\u06e5\u06df\u06e1";
                    }
                    break;
                case 28837:
                    parts[0] = new Integer(8414311);
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        state = "\u06df\u06e6\u06e3";
                    }
                    break;
                case 1732195:
                    rensafen.service.log.PreferenceHelper.putBoolean(context, ClassLookup.decodeShorts(table, 0x782938 ^ ((Integer) parts[2]).intValue(), ((Integer) parts[0]).intValue() ^ 0x806477, 0x23f6b7 ^ mask), boolExtra);
                    state = "\u06e4\u06df\u06e8";
                    break;
                case 1732213:
                    parts[2] = new Integer(7874634);
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06e6\u06e6\u06e7";
                    }
                    break;
                default:
                    break;
            }
        }
    }

	/**
	 * Returns true only when the string stored under one decoded key equals String.format of a
	 * decoded template with name, a decoded middle part and format. The key comes from 0x15895a ^
	 * 1411288 = 386 and 30872 ^ 0x7885 = 29, the middle part from 0x68cce2 ^ 6868349 = 415 and
	 * 7418132 ^ 0x713115 = 1, and the template from 0x6793f5 ^ 6787669 = 416 and 8934544 ^
	 * 0x885496 = 6, so the three sit end to end after sendBooleanExtra's 370 + 16.
	 */
	public static boolean isNameFormatMatch(String name, String format) {
		// slots holds nine boxed integers; each decode reads its own pair plus a mask slot: 8, 1
		// and 0 for the key, 4, 6 and 7 for the middle part, 3, 2 and 5 for the template.
		Object[] slots = null;
		Context context = null;
		short[] keyTable = null;
		int keyMask = 0;
		String storedValue = null;
		short[] middleTable = null;
		int middleMask = 0;
		String middlePart = null;
		short[] templateTable = null;
		int templateMask = 0;
		String state = "\u06e1\u06e0\u06e5";
		// Each state string is hashed to select the next step.
		while (true) {
			// matches is declared inside the loop body, so it is only meaningful in the two cases
			// that assign and return it.
			boolean matches;
			switch (ClassLookup.hashOf(state) ^ 0x1aaf7c) {
				case 67:
					if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
						state = "\u06e1\u06e0\u06e5";
					}
					continue;
				case 89:
					middlePart = ClassLookup.decodeShorts(middleTable, 0x68cce2 ^ ((Integer) slots[4]).intValue(),
							((Integer) slots[6]).intValue() ^ 0x713115, 0x88a1a ^ middleMask);
					if (ClassLookup.computeKey() >= 0) {
						state = "\u06e1\u06e3\u06e0";
						continue;
					}
					state = "\u06e0\u06e3\u06e4";
					continue;
				case 94:
					slots[4] = new Integer(6868349);
					if (ClassLookup.computeKey() >= 0) {
						ClassLookup.computeKey();
						state = "\u06e7\u06df\u06e0";
						continue;
					}
					state = "\u06df\u06e0\u06e6";
					continue;
				// Both labels break out of the switch, which leads to the single state assignment
				// after it.
				case 408:
				case 7578:
					break;
				case 474:
					slots = new Object[9];
					if (u6e6u6df._ۣ۟۟۠ۢۢ() >= 0) {
						state = "\u06e7\u06df\u06df";
						continue;
					}
					state = "\u06e4\u06e5\u06e4";
					continue;
				case 1085:
					templateTable = shortTable;
					if (ClassLookup.computeKey() < 0) {
						state = "\u06e0\u06e3";
					}
					continue;
				case 2108:
					// TextUtils.isEmpty is true for null and the empty string; such a name breaks
					// to the state set after the switch instead of going on to the next step.
					if (!TextUtils.isEmpty(name)) {
						state = "\u06e4\u06e4\u06e0";
						continue;
					}
					break;
				case 2137:
					slots[6] = new Integer(7418132);
					state = "\u06e8\u06df";
					continue;
				case 2147:
					slots[2] = new Integer(8934544);
					if (ClassLookup.computeKey() < 0) {
						state = "\u06df\u06e2";
					}
					continue;
				case 4443:
					context = RensaFenApplication.getAppContext();
					if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
						state = "\u06e2\u06e3\u06e6";
					}
					continue;
				case 4577:
					matches = false;
					return matches;
				case 5404:
					// When format is non-empty there is no continue, so control falls into the
					// next case and takes its state assignment; an empty format picks a state of
					// its own.
					if (TextUtils.isEmpty(format)) {
						state = "\u06e4\u06e2\u06e0";
						continue;
					}
				case 5597:
					state = "\u06e5\u06e4\u06e6";
					continue;
				case 5470:
					state = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e8\u06e8\u06e0" : "\u06e1\u06e2\u06e5";
					continue;
				case 5565:
					if (ResultStringDecoderOne.computeConstant() <= 0) {
						ClassLookup.computeKey();
						continue;
					}
					state = "\u06df\u06e1\u06e2";
					continue;
				case 5631:
					slots[0] = new Integer(9679978);
					if (ClassLookup.computeKey() >= 0) {
						ClassLookup.computeKey();
						continue;
					}
					state = "\u06e7\u06e7\u06e8";
					continue;
				case 6522:
					// storedValue is null when nothing is stored; TextUtils.equals then returns
					// false, since String.format does not return null.
					storedValue = rensafen.service.log.PreferenceHelper.getString(context,
							ClassLookup.decodeShorts(keyTable, 0x15895a ^ ((Integer) slots[8]).intValue(),
							((Integer) slots[1]).intValue() ^ 0x7885, 0x93b3bc ^ keyMask), null);
					state = "\u06e6\u06e2\u06e5";
					continue;
				case 7609:
					keyTable = shortTable;
					state = "\u06e6\u06e5\u06e8";
					continue;
				case 26166:
					slots[1] = new Integer(30872);
					if (ClassLookup.computeKey() < 0) {
						state = "\u06e8\u06e2\u06e5";
					}
					continue;
				case 26199:
					slots[7] = new Integer(557694);
					if (ClassLookup.computeKey() >= 0) {
						ClassLookup.computeKey();
						state = "\u06e8\u06e8\u06e7";
						continue;
					}
					state = "\u06e1\u06e4\u06e5";
					continue;
				case 26361:
					// name, middlePart and format fill the template's specifiers in that order; a
					// template that asks for more than three arguments makes String.format throw
					// MissingFormatArgumentException.
					matches = TextUtils.equals(storedValue,
							String.format(ClassLookup.decodeShorts(templateTable,
							0x6793f5 ^ ((Integer) slots[3]).intValue(), ((Integer) slots[2]).intValue() ^ 0x885496,
							templateMask ^ 0x7df243), name, middlePart, format));
					return matches;
				case 26996:
					slots[8] = new Integer(1411288);
					if (ClassLookup.computeKey() >= 0) {
						ClassLookup.computeKey();
						continue;
					}
					state = "\u06e8\u06e3\u06e5";
					continue;
				case 28021:
					keyMask = (Integer) slots[0];
					if (ClassLookup.computeKey() >= 0) {
						ClassLookup.computeKey();
						continue;
					}
					state = "\u06e3\u06df\u06e2";
					continue;
				case 28373:
					middleTable = shortTable;
					state = "\u06e6\u06e2\u06e6";
					continue;
				case 28374:
					middleMask = (Integer) slots[7];
					state = "\u06e1\u06e4\u06e8";
					continue;
				case 1733503:
					templateMask = (Integer) slots[5];
					if (_u6dfu6e1u6e4u6e5u6e2._ۡۦۥ۠() <= 0) {
						ClassLookup.computeKey();
						continue;
					}
					state = "\u06e8\u06e5\u06e2";
					continue;
				case 1733515:
					slots[5] = new Integer(8255270);
					if (ResultStringDecoderOne.computeConstant() > 0) {
						state = "\u06e4\u06e5";
					}
					continue;
				case 1733629:
					slots[3] = new Integer(6787669);
					state = "\u06df\u06e0\u06e0";
					continue;
				case 1733791:
					if (BytesDecoder.getCode() != 0) {
						ClassLookup.computeKey();
						continue;
					}
					state = "\u06e4\u06e7\u06e4";
					continue;
				default:
					continue;
			}
			// Shared landing point for every break above: each of them continues from this one
			// state string.
			state = "\u06e5\u06e8\u06e0";
		}
	}

	/**
	 * Returns the int stored under name, used verbatim as the key, or -1 when missing. The
	 * fallback is -5390412 ^ 0x52404b: 0x52404b is 5390411 and -5390412 is its bitwise complement,
	 * so every bit of the XOR is set.
	 */
	public static int getCodeForString(String name) {
		Integer defaultMask = null;
		String state = "\u06e1\u06e0\u06e4";
		while (true) {
			switch (ClassLookup.hashOf(state) ^ 0x1aa71f) {
				case 2490:
					defaultMask = new Integer(-5390412);
					if (ResultStringDecoderOne.computeConstant() > 0) {
						state = "\u06e6\u06e1\u06e5";
					}
					continue;
				case 2524:
					if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
						ClassLookup.computeKey();
						continue;
					}
					state = "\u06e1\u06e0\u06e4";
					continue;
				case 26261:
					// Wrapping defaultMask in a one-element array and reading index 0 yields the
					// same Integer; defaultMask must be set first or the unboxing throws
					// NullPointerException.
					return rensafen.service.log.PreferenceHelper.getInt(RensaFenApplication.getAppContext(), name,
							((Integer) (new Object[]{defaultMask})[0]).intValue() ^ 0x52404b);
				default:
					continue;
			}
		}
	}

	/**
	 * Returns the long stored under a key with decode arguments 0x255957 ^ 2447601 = 422 and
	 * 2680314 ^ 0x28e5f5 = 15, or 0 when missing: slots[0] holds 7152547L, which equals 0x6d23a3,
	 * so the fallback XOR is 0. 422 follows isNameFormatMatch's template at 416 + 6.
	 */
	public static long fetchLongStatus() {
		String state = "\u06e2\u06e8";
		short[] keyTable = null;
		Context context = null;
		Object[] slots = null;
		int keyMask = 0;
		while (true) {
			switch (ClassLookup.hashOf(state) ^ 0x1aabde) {
				case 283:
					keyTable = shortTable;
					if (ResultStringDecoderOne.computeConstant() <= 0) {
						ClassLookup.computeKey();
						continue;
					}
					state = "\u06e2\u06e2\u06e5";
					continue;
				case 1212:
					slots[1] = new Integer(2680314);
					state = "\u06df\u06e1\u06e4";
					continue;
				case 1275:
					return rensafen.service.log.PreferenceHelper.getLong(context,
							ClassLookup.decodeShorts(keyTable, 0x255957 ^ ((Integer) slots[3]).intValue(),
							((Integer) slots[1]).intValue() ^ 0x28e5f5, keyMask ^ 0x55d271),
							((Long) slots[0]).longValue() ^ 0x6d23a3L);
				case 3226:
					slots[2] = new Integer(5626470);
					state = "\u06e8\u06e0\u06e8";
					continue;
				case 3228:
					// Slot 0 is boxed as Long because the return state casts it to Long; slots 1
					// to 3 are Integer.
					slots[0] = new Long(7152547L);
					state = "\u06e6\u06e8\u06e0";
					continue;
				case 6523:
					keyMask = (Integer) slots[2];
					state = "\u06e1\u06e4\u06e8";
					continue;
				case 25390:
					slots[3] = new Integer(2447601);
					state = "\u06e1\u06e6\u06e7";
					continue;
				case 27008:
					context = RensaFenApplication.getAppContext();
					if (ResultStringDecoderOne.computeConstant() > 0) {
						state = "\u06e0\u06df\u06e4";
					}
					continue;
				case 28126:
					state = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e5\u06e1" : "\u06e2\u06e8";
					continue;
				case 1734552:
					slots = new Object[4];
					state = "\u06df\u06e1\u06e6";
					continue;
				default:
					continue;
			}
		}
	}

	/**
	 * Stores value under a key produced by _u6dfu6e0u6e4u6e4u6e7._ۡۦ۟ۥ rather than decodeShorts;
	 * the arguments evaluate to 0x2ad8bb ^ 2808078 = 437 (422 + 15) and 167620 ^ 0x28ed6 = 18,
	 * with the third from keyMask = slots[1] = 7632080 XORed with 0x747c14.
	 */
	public static void sendIntValue(int value) {
		String state = "\u06e4\u06e1\u06e4";
		short[] keyTable = null;
		Context context = null;
		Object[] slots = null;
		int keyMask = 0;
		while (true) {
			switch (ClassLookup.hashOf(state) ^ 0x1abe44) {
				case 1091:
					slots = new Object[3];
					if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
						state = "\u06e6\u06e0\u06e0";
					}
					continue;
				case 4291:
					slots[2] = new Integer(167620);
					state = "\u06e0\u06e3\u06e3";
					continue;
				case 4356:
					keyMask = (Integer) slots[1];
					state = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e1\u06e1\u06df" : "\u06e0\u06e6\u06e7";
					continue;
				case 4443:
					context = RensaFenApplication.getAppContext();
					if (ClassLookup.computeKey() < 0) {
						state = "\u06e7\u06e2";
					}
					continue;
				case 5380:
					state = "\u06e1\u06e4\u06e2";
					continue;
				case 5533:
					slots[0] = new Integer(2808078);
					if (ResultStringDecoderOne.computeConstant() > 0) {
						state = "\u06e1\u06df\u06e5";
					}
					continue;
				case 5605:
					rensafen.service.log.PreferenceHelper.putInt(context,
							_u6dfu6e0u6e4u6e4u6e7._ۡۦ۟ۥ(keyTable, 0x2ad8bb ^ ((Integer) slots[0]).intValue(),
							((Integer) slots[2]).intValue() ^ 0x28ed6, 0x747c14 ^ keyMask), value);
					// After the write both branches move to a new state, so each pass through this
					// case stores the value once.
					if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
						ClassLookup.computeKey();
						state = "\u06e4\u06e3\u06e0";
						continue;
					}
					state = "\u06df\u06e2\u06e1";
					continue;
				case 5628:
					if (ResultStringDecoderOne.computeConstant() > 0) {
						state = "\u06e4\u06e1\u06e4";
					}
					continue;
				case 6426:
					return;
				case 32546:
					slots[1] = new Integer(7632080);
					if (ClassLookup.computeKey() >= 0) {
						ClassLookup.computeKey();
						continue;
					}
					state = "\u06e0\u06e8\u06e1";
					continue;
				case 1729183:
					keyTable = shortTable;
					state = "\u06e1\u06e5\u06e4";
					continue;
				default:
					continue;
			}
		}
	}

	/**
	 * Stores value under a key with decode arguments 0x832c78 ^ 8596927 = 455 (437 + 18) and
	 * 5459373 ^ 0x534db6 = 27, the third from keyMask = slots[1] = 4073991 XORed with 0x3e29d7.
	 * 455 + 27 = 482, where formatAndSend's literal arguments begin.
	 */
	public static void sendLongValue(long value) {
		int keyMask = 0;
		short[] keyTable = null;
		Context context = null;
		Object[] slots = null;
		String state = "\u06e1\u06e8\u06e5";
		while (true) {
			switch (ClassLookup.hashOf(state) ^ 0x1ac18a) {
				case 971:
					if (ClassLookup.computeKey() >= 0) {
						ClassLookup.computeKey();
						continue;
					}
					state = "\u06df\u06e3\u06e7";
					continue;
				case 2368:
					slots[0] = new Integer(5459373);
					if (ClassLookup.computeKey() >= 0) {
						ClassLookup.computeKey();
						continue;
					}
					state = "\u06e6\u06e7\u06e2";
					continue;
				case 26121:
					context = RensaFenApplication.getAppContext();
					state = "\u06e5\u06e8\u06e8";
					continue;
				case 26292:
					if (ClassLookup.computeKey() < 0) {
						state = "\u06e1\u06e8\u06e5";
					}
					continue;
				case 28180:
					slots = new Object[3];
					if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
						state = "\u06e5\u06e5\u06e8";
					}
					continue;
				case 28451:
					slots[2] = new Integer(8596927);
					if (ResultStringDecoderOne.computeConstant() > 0) {
						state = "\u06e8\u06df\u06e1";
					}
					continue;
				case 30601:
					rensafen.service.log.PreferenceHelper.putLong(context,
							ClassLookup.decodeShorts(keyTable, 0x832c78 ^ ((Integer) slots[2]).intValue(),
							((Integer) slots[0]).intValue() ^ 0x534db6, 0x3e29d7 ^ keyMask), value);
					// A non-negative computeKey() leaves state unchanged, so putLong runs again
					// with the same key and value before the method can return.
					if (ClassLookup.computeKey() < 0) {
						state = "\u06e5\u06e2\u06e7";
					}
					continue;
				case 31569:
					keyMask = (Integer) slots[1];
					state = "\u06e3\u06df\u06df";
					continue;
				case 31840:
					return;
				case 32559:
					keyTable = shortTable;
					if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
						state = "\u06e0\u06e2";
						continue;
					}
					state = "\u06e4\u06e8\u06df";
					continue;
				case 32706:
					slots[1] = new Integer(4073991);
					state = _u6dfu6e6u6e2u6e1u6e4._ۣۡۡۧ() >= 0 ? "\u06e6\u06df" : "\u06e1\u06e0\u06e8";
					continue;
				default:
					continue;
			}
		}
	}

    // Joins both parts with a decoded separator and stores the result under a decoded key.
    public static void formatAndSend(String first, String second) {
        // TextUtils.isEmpty is true for null and the empty string, so either part missing returns
        // before anything is decoded or written.
        if (TextUtils.isEmpty(first) || TextUtils.isEmpty(second)) {
            return;
        }
        // The separator, template and key come from three neighbouring literal pairs, 482 and 1,
        // 483 and 6, 489 and 29, each first argument equal to the previous first plus second.
        String separator = ClassLookup.decodeShorts(shortTable, 482, 1, 1829);
        // The decoded template receives first, separator and second in that order; String.format
        // ignores surplus arguments and throws if the template asks for more than three.
        String value = String.format(ClassLookup.decodeShorts(shortTable, 483, 6, 571), first, separator, second);
        Context context = RensaFenApplication.getAppContext();
        PreferenceHelper.putString(context, ClassLookup.decodeShorts(shortTable, 489, 29, 599), value);
    }

    /**
     * Stores value under decode arguments 518 and 18, the pair that follows formatAndSend's 489 +
     * 29.
     */
    public static void sendBoolean(boolean value) {
        Context context = RensaFenApplication.getAppContext();
        PreferenceHelper.putBoolean(context, ClassLookup.decodeShorts(shortTable, 518, 18, 2445), value);
    }

    /**
     * Reads the long at decode arguments 536 and 37, following 518 + 18, falling back to 0L;
     * getSavedTime returns this value.
     */
    public static long getStoredValue() {
        Context context = RensaFenApplication.getAppContext();
        return PreferenceHelper.getLong(context,
                ClassLookup.decodeShorts(shortTable, 536, 37, 1896),
                0L);
    }

    /**
     * Writes value under a key produced by _u6dfu6e7u6e6u6e2u6df._۟۠ۦۤ۠ from 573, 28 and 786; 573
     * is getStoredValue's 536 + 37.
     */
    public static void setStoredValue(long value) {
        Context context = RensaFenApplication.getAppContext();
        PreferenceHelper.putLong(context,
                _u6dfu6e7u6e6u6e2u6df._۟۠ۦۤ۠(shortTable, 573, 28, 786), value);
    }

    /**
     * Stores value under a key with decode arguments 0x346a42 ^ 3434718 = 668 and 2237421 ^
     * 0x2223e2 = 15; 668 is getIntValue's 656 + 12. The third comes from seed = args[0] = 9724576
     * XORed with 0x9461cb.
     */
    public static void sendLongCommand(long value) {
        String state = "\u06e1\u06e6\u06e4";
        short[] table = null;
        Context context = null;
        Object[] args = null;
        int seed = 0;
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1aa77f) {
                case 3:
                    // args[2] feeds the first argument and args[1] the second, while seed carries
                    // args[0]; all three slots and seed must be set before this state.
                    PreferenceHelper.putLong(context,
                            ClassLookup.decodeShorts(table, 0x346a42 ^ ((Integer) args[2]).intValue(),
                            ((Integer) args[1]).intValue() ^ 0x2223e2, 0x9461cb ^ seed), value);
                    state = "\u06e8\u06e6";
                    continue;
                case 2080:
                    args = new Object[3];
                    state = "\u06e6\u06e6\u06e5";
                    continue;
                case 2525:
                    state = "\u06e8\u06e2\u06df";
                    continue;
                case 3482:
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06e1\u06e6\u06e4";
                    }
                    continue;
                case 3936:
                    table = shortTable;
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e8\u06e1";
                    continue;
                case 5536:
                    args[1] = new Integer(2237421);
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e1\u06e0\u06e1";
                    continue;
                case 6523:
                    args[2] = new Integer(3434718);
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e8\u06df\u06e8";
                        continue;
                    }
                    state = "\u06e2\u06e4\u06e1";
                    continue;
                case 25946:
                    args[0] = new Integer(9724576);
                    state = "\u06e5\u06e3\u06e2";
                    continue;
                case 28250:
                    context = RensaFenApplication.getAppContext();
                    state = "\u06df\u06e8\u06e8";
                    continue;
                case 1735553:
                    return;
                case 1735558:
                    seed = (Integer) args[0];
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e6\u06df\u06e0";
                        continue;
                    }
                    state = "\u06df\u06e3\u06e0";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Follows the same steps as sendLongCommand but stores a boolean through miui.wifi.p2p.StringDecoder. The
     * seed comes from args[2] instead of args[0].
     */
    public static void sendFlagCommand(boolean enabled) {
        // The decode arguments evaluate to 0x25c7d ^ 155141 = 632 and 9196483 ^ 0x8c53db = 24; 632
        // follows 615 + 17, the pair sendTextWithTag and decodeText use, and 632 + 24 = 656 is
        // where getIntValue's pair starts.
        int seed = 0;
        short[] table = null;
        Context context = null;
        Object[] args = null;
        String state = "\u06e3\u06e0";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1ac262) {
                case 1798:
                    state = "\u06e3\u06e0";
                    continue;
                case 25980:
                    seed = (Integer) args[2];
                    state = "\u06e1\u06e6";
                    continue;
                case 26941:
                    return;
                case 27780:
                    context = RensaFenApplication.getAppContext();
                    state = "\u06e4\u06e3\u06e3";
                    continue;
                case 27813:
                    args[1] = new Integer(155141);
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e4\u06e3\u06e2";
                    continue;
                case 29798:
                    args[2] = new Integer(2488364);
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e7\u06df\u06e2";
                        continue;
                    }
                    state = "\u06e1\u06e1\u06e7";
                    continue;
                case 30753:
                    args[0] = new Integer(9196483);
                    state = "\u06e2\u06e4";
                    continue;
                case 30758:
                    table = shortTable;
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        // A computeConstant() of zero or less calls
                        // _u6dfu6dfu6e0u6e4u6e1u6e8.ۦۦ۠۠() for its effect and moves to a different
                        // state than the positive branch.
                        _u6dfu6dfu6e0u6e4u6e1u6e8.ۦۦ۠۠();
                        state = "\u06e4\u06df\u06e1";
                        continue;
                    }
                    state = "\u06df\u06e0\u06df";
                    continue;
                case 1711648:
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        state = "\u06e1\u06e2\u06e7";
                    }
                    continue;
                case 1711679:
                    args = new Object[3];
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        state = "\u06e5\u06e4\u06e1";
                        continue;
                    }
                    state = "\u06e3\u06df\u06e0";
                    continue;
                case 1711687:
                    // The boolean goes through PreferenceHelper.putBoolean; a positive
                    // XorStringDecoder.computeKey() afterwards moves on, anything else repeats the
                    // write.
                    PreferenceHelper.putBoolean(context,
                            ClassLookup.decodeShorts(table, 0x25c7d ^ ((Integer) args[1]).intValue(),
                            ((Integer) args[0]).intValue() ^ 0x8c53db, 0x25fd12 ^ seed), enabled);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        state = "\u06e0\u06e4\u06e3";
                    }
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Stores value under a key with decode arguments 0x3f4ceb ^ 4148914 = 601, right after
     * setStoredValue's 573 + 28, and 4466844 ^ 0x442892 = 14; the third comes from seed = args[0]
     * = 5877535 XORed with 0x59a935.
     */
    public static void sendTextCommand(String value) {
        int seed = 0;
        short[] table = null;
        Context context = null;
        Object[] args = null;
        String state = "\u06e5\u06e7\u06e2";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1aba9e) {
                case 62:
                    PreferenceHelper.putString(context,
                            ClassLookup.decodeShorts(table, 0x3f4ceb ^ ((Integer) args[2]).intValue(),
                            ((Integer) args[1]).intValue() ^ 0x442892, 0x59a935 ^ seed), value);
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        state = "\u06e0\u06e8\u06e0";
                    }
                    continue;
                case 1051:
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        state = "\u06e3\u06e8\u06e2";
                    }
                    continue;
                case 1054:
                    args = new Object[3];
                    state = "\u06e5\u06e0\u06e4";
                    continue;
                case 1216:
                    state = "\u06e5\u06e7\u06e2";
                    continue;
                case 1847:
                    args[0] = new Integer(5877535);
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        state = "\u06e8\u06e8\u06e2";
                    }
                    continue;
                case 3459:
                    context = RensaFenApplication.getAppContext();
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e1\u06e4\u06e7";
                    continue;
                case 4422:
                    return;
                case 5562:
                    table = shortTable;
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e6\u06e8";
                        continue;
                    }
                    state = "\u06e8\u06e8\u06e7";
                    continue;
                case 7584:
                    args[1] = new Integer(4466844);
                    // _u6dfu6e0u6e5u6e7u6e7._ۣۦۨ۟() serves as the probe; a positive result moves
                    // on, anything else repeats this step.
                    if (_u6dfu6e0u6e5u6e7u6e7._ۣۦۨ۟() > 0) {
                        state = "\u06e5\u06e7\u06e7";
                    }
                    continue;
                case 29561:
                    seed = (Integer) args[0];
                    state = "\u06e4\u06e6\u06e2";
                    continue;
                case 29564:
                    args[2] = new Integer(4148914);
                    state = "\u06df\u06e1\u06e0";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Stores value under a key built in a StringBuilder from a decoded prefix and suffix; the
     * prefix's decode arguments are 0x72881d ^ 7506554 = 615 (601 + 14) and 8387120 ^ 0x7ffa21 =
     * 17, with the third from seed = args[0] = 8070873 XORed with 0x7b24a2.
     */
    public static void sendTextWithTag(String suffix, String value) {
        int seed = 0;
        short[] table = null;
        StringBuilder builder = null;
        Context context = null;
        Object[] args = null;
        String state = "\u06e0\u06e5\u06e0";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1ac1c6) {
                case 920:
                    // builder has to hold the prefix and suffix when this write runs; a null
                    // suffix is appended by StringBuilder as the four characters null.
                    PreferenceHelper.putString(context, builder.toString(), value);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e8\u06df\u06e0";
                        continue;
                    }
                    state = "\u06e0\u06e5\u06e2";
                    continue;
                case 1224:
                    args[0] = new Integer(8070873);
                    state = "\u06e3\u06e3\u06e0";
                    continue;
                case 26142:
                    // A new StringBuilder is created whenever this state runs, discarding anything
                    // appended before.
                    builder = new StringBuilder();
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        state = "\u06df\u06e3\u06df";
                        continue;
                    }
                    state = "\u06e4\u06e6\u06df";
                    continue;
                case 26233:
                    state = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e3\u06e6\u06e3" : "\u06e3\u06e1\u06e7";
                    continue;
                case 27263:
                    {
                        builder.append(ClassLookup.decodeShorts(table, 0x72881d ^ ((Integer) args[1]).intValue(),
                                ((Integer) args[2]).intValue() ^ 0x7ffa21, 0x7b24a2 ^ seed));
                        if (ClassLookup.computeKey() < 0) {
                            state = "\u06e6\u06e8\u06e0";
                        }
                        continue;
                    }
                case 27323:
                    return;
                case 27325:
                    args = new Object[3];
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        _u6dfu6dfu6e1u6e1u6e3u6e5._۟۟۟۟ۨ();
                        continue;
                    }
                    state = "\u06e7\u06df\u06e6";
                    continue;
                case 29317:
                    table = shortTable;
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06e0\u06e4";
                    }
                    continue;
                case 29378:
                    // _u6dfu6e1u6e0u6e0._۟۠ۥۣۧ() is the probe here; zero or more repeats the step,
                    // a negative result moves on.
                    if (_u6dfu6e1u6e0u6e0._۟۠ۥۣۧ() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06df\u06e5\u06e5";
                    continue;
                case 30534:
                    args[1] = new Integer(7506554);
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e4\u06df\u06e5";
                        continue;
                    }
                    state = "\u06df\u06e2";
                    continue;
                case 30607:
                    context = RensaFenApplication.getAppContext();
                    state = "\u06df\u06e6\u06df";
                    continue;
                case 30630:
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e0\u06e5\u06e0";
                    continue;
                case 31579:
                    {
                        builder.append(suffix);
                        state = "\u06e2\u06e7\u06e8";
                        continue;
                    }
                case 1710629:
                    args[2] = new Integer(8387120);
                    state = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e2\u06e4\u06e7" : "\u06e2\u06e5\u06e7";
                    continue;
                case 1711554:
                    seed = (Integer) args[0];
                    state = "\u06e0\u06e7\u06e0";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Returns a boolean from two inputs, whether value exceeds 33700 and what isFeatureEnabled()
     * reports. Three cases return a literal, one true and two false, and which of them runs
     * depends on the states these two tests choose.
     */
    public static boolean isAboveThreshold(int value) {
        String state = "\u06e1\u06e2\u06e2";
        while (true) {
            boolean result;
            switch (ClassLookup.hashOf(state) ^ 0xdc62) {
                case 189:
                    // The test is strict: 33700 itself takes the break path, while 33701 takes the
                    // other one.
                    if (value > 33700) {
                        if (ClassLookup.computeKey() < 0) {
                            state = "\u06e6\u06e2\u06e4";
                        }
                        continue;
                    }
                    break;
                case 1927:
                    result = false;
                    return result;
                case 1709547:
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e1\u06e2\u06e2";
                    continue;
                case 1711562:
                    result = true;
                    return result;
                case 1733251:
                    // When isFeatureEnabled() is true there is no continue, so control falls into
                    // the next case and takes its state string.
                    if (!isFeatureEnabled()) {
                        state = "\u06e0\u06df\u06e2";
                        continue;
                    }
                case 1735648:
                    state = "\u06e7\u06e6";
                    continue;
                case 1734305:
                    result = false;
                    return result;
                case 1735584:
                    break;
                default:
                    continue;
            }
            // Both break paths land here and continue from one shared state.
            state = "\u06df\u06e4";
        }
    }

    /**
     * Returns the stored int or 0. Decode arguments: 0x70d86c ^ 7396092 = 656 and 53412 ^ 0xd0a8 =
     * 12, since 53412 is 0xd0a4; the third comes from seed = args[1] = 1331571 XORed with
     * 0x145081.
     */
    public static int getIntValue() {
        int seed = 0;
        short[] table = null;
        Context context = null;
        Object[] args = null;
        String state = "\u06e4\u06df\u06e2";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1ac586) {
                case 37:
                    return PreferenceHelper.getInt(context,
                            ClassLookup.decodeShorts(table, 0x70d86c ^ ((Integer) args[0]).intValue(),
                            ((Integer) args[2]).intValue() ^ 0xd0a8, seed ^ 0x145081), 0);
                case 1920:
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e0\u06e0\u06e3";
                        continue;
                    }
                    state = "\u06e4\u06df\u06e2";
                    continue;
                case 2008:
                    args[0] = new Integer(7396092);
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e3\u06df\u06e6";
                    continue;
                case 3277:
                    table = shortTable;
                    state = "\u06e1\u06df\u06e0";
                    continue;
                case 27396:
                    seed = (Integer) args[1];
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e7\u06e4\u06e0";
                    continue;
                case 28487:
                    context = RensaFenApplication.getAppContext();
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06e8\u06e3\u06e6";
                    }
                    continue;
                case 29580:
                    args[2] = new Integer(53412);
                    state = "\u06e0\u06df\u06e0";
                    continue;
                case 31809:
                    args = new Object[3];
                    state = "\u06e5\u06e1";
                    continue;
                case 1710362:
                    args[1] = new Integer(1331571);
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e6\u06e8\u06e0";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Stores message under a key with decode arguments 0x7a6f8d ^ 8023334 = 683, which is
     * sendLongCommand's 668 + 15, and 5678124 ^ 0x56a428 = 4; the third is i = objArr[2] = 3042838
     * XORed with 0x2e6bc7. Nothing is displayed; the text only goes to PreferenceHelper.putString.
     */
    public static void showMessage(String message) {
        int i = 0;
        short[] table = null;
        Context context = null;
        Object[] objArr = null;
        String str = "\u06e1\u06e4\u06e8";
        while (true) {
            switch (ClassLookup.hashOf(str) ^ 0x1aaebf) {
                case 410:
                    objArr = new Object[3];
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        str = "\u06e5\u06e4\u06e2";
                    }
                    continue;
                case 450:
                    objArr[1] = new Integer(8023334);
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    str = "\u06e5\u06df";
                    continue;
                case 2370:
                    return;
                case 2495:
                    i = (Integer) objArr[2];
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    str = "\u06e6\u06e0\u06e1";
                    continue;
                case 4252:
                    objArr[2] = new Integer(3042838);
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        str = "\u06e8\u06df\u06e6";
                        continue;
                    }
                    str = "\u06e1\u06e7\u06e3";
                    continue;
                case 26495:
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    str = "\u06e6\u06e6\u06e5";
                    continue;
                case 27570:
                    table = shortTable;
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        str = "\u06e0\u06e4\u06e7";
                        continue;
                    }
                    str = "\u06df\u06df\u06e0";
                    continue;
                case 27802:
                    context = RensaFenApplication.getAppContext();
                    if (ClassLookup.computeKey() < 0) {
                        str = "\u06e7\u06df\u06e5";
                    }
                    continue;
                case 28632:
                    PreferenceHelper.putString(context,
                            ClassLookup.decodeShorts(table, 0x7a6f8d ^ ((Integer) objArr[1]).intValue(),
                            ((Integer) objArr[0]).intValue() ^ 0x56a428, 0x2e6bc7 ^ i), message);
                    if (ClassLookup.computeKey() < 0) {
                        str = "\u06df\u06e7\u06e5";
                    }
                    continue;
                case 1733157:
                    objArr[0] = new Integer(5678124);
                    str = "\u06e8\u06e7\u06df";
                    continue;
                case 1733567:
                    str = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e8\u06df\u06e1" : "\u06e1\u06e4\u06e8";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Stores z under a key with decode arguments 0x44b6e9 ^ 4502598 = 687 (683 + 4) and 1731796 ^
     * 0x1a6cc6 = 18; the third is i = objArr[2] = 4948143 XORed with 0x4b84df. Like showMessage it
     * only writes a preference.
     */
    public static void showStatus(boolean z) {
        int i = 0;
        short[] table = null;
        Context context = null;
        Object[] objArr = null;
        String str = "\u06e1\u06e5\u06df";
        while (true) {
            switch (ClassLookup.hashOf(str) ^ 0x1ab264) {
                case 295:
                    str = "\u06e3\u06e0\u06df";
                    continue;
                case 1094:
                    context = RensaFenApplication.getAppContext();
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        str = "\u06e6\u06e4\u06e2";
                    }
                    continue;
                case 1401:
                    return;
                case 4012:
                    str = "\u06e1\u06e5\u06df";
                    continue;
                case 5442:
                    objArr[1] = new Integer(4502598);
                    str = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e6\u06e7\u06e3" : "\u06df\u06e7\u06df";
                    continue;
                case 5523:
                    objArr[0] = new Integer(1731796);
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    str = "\u06e2\u06e7\u06e8";
                    continue;
                case 6497:
                    objArr[2] = new Integer(4948143);
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    str = "\u06df\u06e0\u06e7";
                    continue;
                case 6651:
                    PreferenceHelper.putBoolean(context,
                            ClassLookup.decodeShorts(table, 0x44b6e9 ^ ((Integer) objArr[1]).intValue(),
                            ((Integer) objArr[0]).intValue() ^ 0x1a6cc6, 0x4b84df ^ i), z);
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    str = "\u06e3\u06e8\u06e2";
                    continue;
                case 7519:
                    objArr = new Object[3];
                    str = "\u06e0\u06e1\u06e6";
                    continue;
                case 29568:
                    table = shortTable;
                    str = "\u06e7\u06e5\u06e5";
                    continue;
                case 30627:
                    i = (Integer) objArr[2];
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    str = "\u06e0\u06e6\u06e5";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Reads a stored string, splits it and compares its pieces. The key's decode arguments are
     * 0x295732 ^ 2708979 = 705 (687 + 18) and 7823215 ^ 0x775f73 = 28; the separator's are
     * 0x5b4520 ^ 5982205 = 733 (705 + 28) and 5056790 ^ 0x4d2917 = 1. The result is z, which one
     * state sets from newer and two others set to false.
     */
    public static boolean isSupportedVersion(int i) {
        Object[] objArr = null;
        Context context = null;
        short[] table = null;
        int i3 = 0;
        String str = null;
        short[] table2 = null;
        String[] strArr = null;
        boolean z = false;
        boolean newer = false;
        String str2 = "\u06e8\u06e7\u06e2";
        int i4 = 0;
        while (true) {
            switch (ClassLookup.hashOf(str2) ^ 0x1ac52d) {
                case 5:
                    objArr[2] = new Integer(5982205);
                    str2 = "\u06e1\u06e1\u06df";
                    continue;
                case 174:
                    objArr[5] = new Integer(2708979);
                    if (ClassLookup.computeKey() < 0) {
                        str2 = "\u06e4\u06e2\u06e0";
                    }
                    continue;
                case 239:
                    return false;
                case 3080:
                    break;
                case 3168:
                    str2 = "\u06df\u06e0";
                    z = false;
                    continue;
                case 3310:
                    objArr = new Object[6];
                    str2 = "\u06e0\u06e5\u06e7";
                    continue;
                case 25261:
                    if (ClassLookup.computeKey() >= 0) {
                        z = false;
                        continue;
                    }
                    str2 = "\u06e5\u06e3";
                    z = false;
                    continue;
                case 25301:
                    if (ClassLookup.computeKey() < 0) {
                        str2 = "\u06e3\u06e3\u06e3";
                    }
                    continue;
                case 27217:
                    // A null str, meaning nothing is stored, takes a state of its own here instead
                    // of falling through to the next case.
                    if (str == null) {
                        str2 = "\u06e7\u06e5\u06e0";
                        continue;
                    }
                    // falls through when a value was stored
                case 32517:
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    str2 = "\u06e3\u06e3\u06e7";
                    continue;
                case 27538:
                    objArr[1] = new Integer(5056790);
                    str2 = "\u06df\u06e7\u06e0";
                    continue;
                case 28335:
                    objArr[3] = new Integer(6962641);
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    str2 = "\u06e7\u06e3\u06df";
                    continue;
                case 28397:
                    i3 = (Integer) objArr[3];
                    str2 = "\u06e3\u06e2\u06e1";
                    continue;
                case 29229:
                    i4 = (Integer) objArr[0];
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    str2 = "\u06e5\u06e8\u06e8";
                    continue;
                case 29519:
                    str = PreferenceHelper.getString(context,
                            ClassLookup.decodeShorts(table, 0x295732 ^ ((Integer) objArr[5]).intValue(),
                            ((Integer) objArr[4]).intValue() ^ 0x775f73, 0x6a37a7 ^ i3), null);
                    str2 = "\u06e2\u06e6\u06e8";
                    continue;
                case 29610:
                    table2 = shortTable;
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        str2 = "\u06e8\u06e4\u06e6";
                        continue;
                    }
                    str2 = "\u06e3\u06e7\u06e4";
                    continue;
                case 29614:
                    context = RensaFenApplication.getAppContext();
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    str2 = "\u06e3\u06e4\u06df";
                    continue;
                case 29619:
                    table = shortTable;
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    str2 = "\u06e0\u06e7\u06e7";
                    continue;
                case 29646:
                    newer = true;
                    str2 = "\u06e2\u06e2\u06e5";
                    continue;
                case 30217:
                    if (ClassLookup.computeKey() < 0) {
                        str2 = "\u06e1\u06e7\u06e2";
                    }
                    continue;
                case 30226:
                    objArr[0] = new Integer(4037963);
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        str2 = "\u06e7\u06e0\u06e1";
                    }
                    continue;
                case 30326:
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    str2 = "\u06e8\u06e7\u06e2";
                    continue;
                case 30600:
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        str2 = "\u06e8\u06e3\u06e3";
                        // z copies newer, which starts false and only the newer = true state
                        // changes, so the result depends on whether that state ran before this
                        // one.
                        z = newer;
                        continue;
                    }
                    str2 = "\u06e7\u06e1";
                    z = newer;
                    continue;
                case 31624:
                    // String.split treats the decoded separator as a regular expression, so a
                    // metacharacter separator would be matched as a pattern rather than literally.
                    strArr = str.split(ClassLookup.decodeShorts(table2, 0x5b4520 ^ ((Integer) objArr[2]).intValue(),
                            ((Integer) objArr[1]).intValue() ^ 0x4d2917, 0x3d95f5 ^ i4));
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        str2 = "\u06e8\u06e3\u06e8";
                    }
                    continue;
                case 32527:
                    objArr[4] = new Integer(7823215);
                    str2 = "\u06e2\u06e7\u06e4";
                    continue;
                case 1710515:
                    // The parameter i indexes the split pieces: an index at or past strArr.length
                    // throws ArrayIndexOutOfBoundsException, and a piece that is not a decimal
                    // integer makes Integer.valueOf throw NumberFormatException.
                    if (Integer.valueOf(strArr[i]).intValue() != 0) {
                        str2 = "\u06e3\u06e6\u06e6";
                        continue;
                    }
                    break;
                case 1710583:
                    return z;
                case 1711820:
                    // Strictly greater: a first piece of 33701 passes and 33700 fails, the same
                    // bound isAboveThreshold uses.
                    if (Integer.valueOf(strArr[0]).intValue() > 33700) {
                        if (ClassLookup.computeKey() >= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        str2 = "\u06df\u06e3\u06e4";
                        continue;
                    }
                    break;
                default:
                    continue;
            }
            // Tail for the break paths: a computeConstant() of zero or less calls
            // u6e6u6e6u6e7u6e0.ۦۥۨ۠() and goes to one state, a positive one to another.
            if (ResultStringDecoderOne.computeConstant() <= 0) {
                u6e6u6e6u6e7u6e0.ۦۥۨ۠();
                str2 = "\u06df\u06e2\u06e6";
                continue;
            }
            str2 = "\u06e7\u06e1";
        }
    }

    /**
     * Reads a boolean defaulting to false under a key with decode arguments 0x68edd5 ^ 6876899 =
     * 822 and 7523215 ^ 0x72cb9d = 18; the third is offset = args[1] = 3007399 XORed with
     * 0x2de8b8. The case labels appear out of numeric order, which does not affect how the switch
     * matches.
     */
    public static boolean isServiceActive() {
        int offset = 0;
        short[] shorts = null;
        Context context = null;
        Object[] args = null;
        String state = "\u06e3\u06e4\u06e6";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1aabe0) {
                case 25293:
                    offset = (Integer) args[1];
                    if (_u6dfu6e0u6e5u6e7u6e7._ۣۦۨ۟() > 0) {
                        state = "\u06e4\u06e1\u06e6";
                    }
                    continue;
                case 27046:
                    context = RensaFenApplication.getAppContext();
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e1\u06e1\u06df";
                    continue;
                case 7493:
                    args = new Object[3];
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        state = "\u06e7\u06e2\u06df";
                        continue;
                    }
                    state = "\u06e5\u06e2\u06e7";
                    continue;
                case 5642:
                    args[1] = new Integer(3007399);
                    state = "\u06e5\u06df\u06e1";
                    continue;
                case 1375:
                    shorts = shortTable;
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e3\u06e3\u06e2";
                        continue;
                    }
                    state = "\u06e8\u06e2\u06e7";
                    continue;
                case 3293:
                    args[0] = new Integer(7523215);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e6\u06e7\u06e7";
                    continue;
                case 5735:
                    args[2] = new Integer(6876899);
                    state = "\u06df\u06e1\u06df";
                    continue;
                case 1349:
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e3\u06e4\u06e6";
                    continue;
                case 4585:
                    return rensafen.service.log.PreferenceHelper.getBoolean(context, ClassLookup.decodeShorts(shorts, 0x68edd5 ^ ((Integer) args[2]).intValue(), ((Integer) args[0]).intValue() ^ 0x72cb9d, offset ^ 0x2de8b8), false);
                default:
                    continue;
            }
        }
    }

    /**
     * Returns the stored int or 0. The key is produced by _u6dfu6e7u6e2u6e7u6e1._۟ۡۧۤ۠ from
     * 0x1e7d4d ^ 1998341 = 840 (822 + 18) and 8284254 ^ 0x7e684c = 18, with the third from offset
     * = args[2] = 8837923 XORed with 0x86df4a.
     */
    public static int getStatus() {
        int offset = 0;
        short[] shorts = null;
        Context context = null;
        Object[] args = null;
        String state = "\u06e2\u06e8\u06e0";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1aabba) {
                case 7676:
                    return rensafen.service.log.PreferenceHelper.getInt(context, _u6dfu6e7u6e2u6e7u6e1._۟ۡۧۤ۠(shorts, 0x1e7d4d ^ ((Integer) args[1]).intValue(), ((Integer) args[0]).intValue() ^ 0x7e684c, offset ^ 0x86df4a), 0);
                case 1734407:
                    args[0] = new Integer(8284254);
                    state = "\u06e8\u06e7";
                    continue;
                case 7679:
                    offset = (Integer) args[2];
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e3\u06e1\u06e4";
                    continue;
                case 4735:
                    args[1] = new Integer(1998341);
                    state = "\u06e6\u06e3";
                    continue;
                case 5661:
                    args[2] = new Integer(8837923);
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e2\u06e0\u06e6";
                        continue;
                    }
                    state = "\u06e4\u06df\u06e0";
                    continue;
                case 1734469:
                    context = RensaFenApplication.getAppContext();
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        state = "\u06e0\u06e0\u06e2";
                    }
                    continue;
                case 3321:
                    state = "\u06e2\u06e8\u06e0";
                    continue;
                case 344:
                    shorts = shortTable;
                    state = "\u06e3\u06e1\u06e3";
                    continue;
                case 6368:
                    args = new Object[3];
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e2\u06df\u06e7";
                        continue;
                    }
                    state = "\u06e5\u06e0\u06e2";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Stores value under decode arguments 0x896924 ^ 9005694 = 858 (840 + 18) and 2114555 ^
     * 0x2043eb = 16; the third is offset = args[2] = 5359149 XORed with 0x51c47f.
     */
    public static void notifyInt(int value) {
        String state = "\u06e1\u06e0\u06e8";
        short[] shorts = null;
        Context context = null;
        Object[] args = null;
        int offset = 0;
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1aba9e) {
                case 32665:
                    // The probe in this rewind step comes from the measurement.sdk class; only a
                    // positive result returns to the initial state.
                    if (com.google.android.gms.measurement.sdk._u6dfu6e2u6e6u6e2u6e0._۟۟ۤۨۦ() > 0) {
                        state = "\u06e1\u06e0\u06e8";
                    }
                    continue;
                case 63:
                    args[1] = new Integer(2114555);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        state = "\u06e3\u06e2\u06e2";
                    }
                    continue;
                case 1730174:
                    return;
                case 5565:
                    args[0] = new Integer(9005694);
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e4\u06e1\u06e5";
                        continue;
                    }
                    state = "\u06e4\u06e6\u06e3";
                    continue;
                case 5175:
                    args = new Object[3];
                    state = "\u06e7\u06e3\u06e5";
                    continue;
                case 3194:
                    context = RensaFenApplication.getAppContext();
                    state = "\u06e1\u06df\u06e7";
                    continue;
                case 3325:
                    state = "\u06e3\u06e6\u06e7";
                    continue;
                case 5143:
                    shorts = shortTable;
                    state = "\u06e2\u06e6\u06e7";
                    continue;
                case 32535:
                    args[2] = new Integer(5359149);
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e1\u06e4\u06e6";
                    continue;
                case 2493:
                    offset = (Integer) args[2];
                    state = "\u06e3\u06e4\u06e7";
                    continue;
                case 3128:
                    rensafen.service.log.PreferenceHelper.putInt(context, ClassLookup.decodeShorts(shorts, 0x896924 ^ ((Integer) args[0]).intValue(), ((Integer) args[1]).intValue() ^ 0x2043eb, 0x51c47f ^ offset), value);
                    state = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e2\u06e4" : "\u06e7\u06e7";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Stores value under decode arguments 0x6ccfae ^ 7130308 = 874 (858 + 16) and 8003669 ^
     * 0x7a2053 = 6; the third is offset = args[0] = 9601162 XORed with 0x928c13.
     */
    public static void notifyLong(long value) {
        int offset = 0;
        short[] shorts = null;
        Context context = null;
        Object[] args = null;
        String state = "\u06e0\u06e4\u06e4";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1ababc) {
                case 4572:
                    args = new Object[3];
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        state = "\u06e3\u06e4\u06e1";
                    }
                    continue;
                case 3100:
                    args[0] = new Integer(9601162);
                    state = "\u06e6\u06e2\u06e5";
                    continue;
                case 1886:
                    shorts = shortTable;
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        state = "\u06e1\u06e4\u06e0";
                        continue;
                    }
                    state = "\u06e5\u06e3\u06e8";
                    continue;
                case 29302:
                    context = RensaFenApplication.getAppContext();
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        state = "\u06e3\u06e7\u06e8";
                        continue;
                    }
                    state = "\u06e5\u06e2\u06df";
                    continue;
                case 31509:
                    args[1] = new Integer(7130308);
                    state = "\u06e5\u06e8\u06e8";
                    continue;
                case 1049:
                    args[2] = new Integer(8003669);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        _u6dfu6e7u6e3u6e1u6e5._۠ۦۢۦ();
                        continue;
                    }
                    state = "\u06e2\u06e8\u06e5";
                    continue;
                case 1206:
                    offset = (Integer) args[0];
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        state = "\u06e4\u06e7\u06e1";
                        continue;
                    }
                    state = "\u06e8\u06e4\u06e8";
                    continue;
                case 2531:
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        state = "\u06e8\u06df\u06e1";
                    }
                    continue;
                case 195:
                    state = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e0\u06e1\u06e8" : "\u06e0\u06e4\u06e4";
                    continue;
                case 29648:
                    rensafen.service.log.PreferenceHelper.putLong(context, ClassLookup.decodeShorts(shorts, 0x6ccfae ^ ((Integer) args[1]).intValue(), ((Integer) args[2]).intValue() ^ 0x7a2053, 0x928c13 ^ offset), value);
                    // A computeConstant() of zero or less keeps the state, so putLong repeats with
                    // the same key and value.
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e4\u06e2";
                    continue;
                case 1730242:
                    return;
                default:
                    continue;
            }
        }
    }

    /**
     * Stores value under decode arguments 0x18a259 ^ 1614121 = 880 (874 + 6) and 429504 ^ 0x68dd2
     * = 18; the third is offset = args[2] = 3052174 XORed with 0x2e9968.
     */
    public static void notifyString(String value) {
        int offset = 0;
        short[] shorts = null;
        Context context = null;
        Object[] args = null;
        String state = "\u06e3\u06e4\u06e8";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0xdc5e) {
                case 1733413:
                    return;
                case 1731321:
                    args = new Object[3];
                    state = "\u06e4\u06e0\u06df";
                    continue;
                case 1711736:
                    offset = (Integer) args[2];
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06e5\u06e4";
                    }
                    continue;
                case 1730272:
                    shorts = shortTable;
                    state = "\u06e6\u06e6\u06e6";
                    continue;
                case 1730108:
                    args[0] = new Integer(429504);
                    state = "\u06e4\u06e1\u06e8";
                    continue;
                case 1710718:
                    args[1] = new Integer(1614121);
                    // _u6e1u6e8._ۡۥۧۨ() is the probe here; zero or less repeats the step after a
                    // call to computeKey().
                    if (_u6e1u6e8._ۡۥۧۨ() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e4\u06e4\u06e2";
                    continue;
                case 1729981:
                    args[2] = new Integer(3052174);
                    state = "\u06e7\u06e8\u06e1";
                    continue;
                case 1735483:
                    context = RensaFenApplication.getAppContext();
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e4\u06e7\u06e1";
                    continue;
                case 193:
                    rensafen.service.log.PreferenceHelper.putString(context, ClassLookup.decodeShorts(shorts, 0x18a259 ^ ((Integer) args[1]).intValue(), ((Integer) args[0]).intValue() ^ 0x68dd2, 0x2e9968 ^ offset), value);
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06e1\u06e7\u06e1";
                    }
                    continue;
                case 1730133:
                    state = "\u06df\u06e2\u06e8";
                    continue;
                case 1733569:
                    state = "\u06e3\u06e4\u06e8";
                    continue;
                default:
                    continue;
            }
        }
    }
    /**
     * Stores value under decode arguments 0x56166c ^ 5641710 = 898 (880 + 18) and 9650125 ^
     * 0x933fdc = 17; the third is offset = args[0] = 5574992 XORed with 0x5518b1.
     */
    public static void notifyBoolean(boolean value){
        int offset = 0;
        short[] shorts = null;
        Context context = null;
        Object[] args = null;
        String state = "\u06e7\u06e0\u06e4";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1ab606) {
                case 6403:
                    return;
                case 1731172:
                    args[0] = new Integer(5574992);
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e1\u06e3\u06e6";
                        continue;
                    }
                    state = "\u06e2\u06e4";
                    continue;
                case 29485:
                    args = new Object[3];
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e3\u06e1";
                        continue;
                    }
                    state = "\u06e3\u06e5";
                    continue;
                case 133:
                    args[2] = new Integer(9650125);
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e3\u06df\u06e4";
                        continue;
                    }
                    state = "\u06df\u06e4\u06e6";
                    continue;
                case 4475:
                    offset = (Integer) args[0];
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06e4\u06e5\u06e8";
                    }
                    continue;
                case 4519:
                    state = "\u06e2\u06e0\u06e1";
                    continue;
                case 1125:
                    context = RensaFenApplication.getAppContext();
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        state = "\u06e1\u06e3\u06e0";
                        continue;
                    }
                    state = "\u06e8\u06e8\u06e6";
                    continue;
                case 1731140:
                    args[1] = new Integer(5641710);
                    state = "\u06e3\u06e3\u06e3";
                    continue;
                case 4391:
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e7\u06e0\u06e4";
                    continue;
                case 3201:
                    rensafen.service.log.PreferenceHelper.putBoolean(context, ClassLookup.decodeShorts(shorts, 0x56166c ^ ((Integer) args[1]).intValue(), ((Integer) args[2]).intValue() ^ 0x933fdc, 0x5518b1 ^ offset), value);
                    state = "\u06e1\u06e3\u06e7";
                    continue;
                case 32736:
                    shorts = shortTable;
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        state = "\u06df\u06e3\u06e1";
                    }
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Stores z under decode arguments 0x1604f ^ 91133 = 946 and 690880 ^ 0xa8ae0 = 32; 946 follows
     * dispatchByName's 933 + 13. The slots hold autoboxed int literals instead of new Integer
     * objects, which the Integer casts accept the same way.
     */
    public static void dispatchWithFlag(boolean z) {
        int i = 0;
        short[] sArr = null;
        Context context = null;
        Object[] objArr = null;
        String str = "\u06e6\u06df\u06e0";
        while (true) {
            switch (ClassLookup.hashOf(str) ^ 0x1ac5ca) {
                case 1056:
                    str = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e7\u06e1\u06e1" : "\u06e3\u06df\u06e6";
                    continue;
                case 1132:
                    objArr[1] = 91133;
                    if (_u6dfu6e1u6e6u6e2u6df._ۢۤۧۡ() > 0) {
                        str = "\u06e1\u06e2\u06e5";
                    }
                    continue;
                case 1165:
                    objArr = new Object[3];
                    str = "\u06e0\u06e3\u06df";
                    continue;
                case 3214:
                    return;
                case 25168:
                    i = (Integer) objArr[0];
                    if (ClassLookup.computeKey() < 0) {
                        str = "\u06e3\u06e5\u06e8";
                    }
                    continue;
                case 25224:
                    sArr = shortTable;
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        str = "\u06e6\u06e0\u06e6";
                        continue;
                    }
                    str = "\u06df\u06e4\u06df";
                    continue;
                case 27438:
                    objArr[2] = 690880;
                    str = "\u06e6\u06e4\u06e8";
                    continue;
                case 28406:
                    objArr[0] = 5957047;
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    str = "\u06e6\u06e2\u06e2";
                    continue;
                case 29452:
                    rensafen.service.log.PreferenceHelper.putBoolean(context,
                            ClassLookup.decodeShorts(sArr, 0x1604f ^ ((Integer) objArr[1]).intValue(),
                            ((Integer) objArr[2]).intValue() ^ 0xa8ae0, 0x5aec00 ^ i), z);
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        str = "\u06e8\u06e3\u06df";
                    }
                    continue;
                case 29632:
                    context = RensaFenApplication.getAppContext();
                    // BytesDecoder.getCode() picks between two states: non-zero goes one way, zero
                    // the other.
                    if (BytesDecoder.getCode() != 0) {
                        str = "\u06e6\u06e0\u06e4";
                        continue;
                    }
                    str = "\u06df\u06e1\u06e4";
                    continue;
                case 30734:
                    str = "\u06e6\u06df\u06e0";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Reads a boolean defaulting to false under decode arguments 0x98453b ^ 9979625 = 978 (946 +
     * 32) and 4874642 ^ 0x4a618a = 24; the third is i = objArr[1] = 8025591 XORed with 0x7a7349.
     * No counting takes place; it is a single getBoolean.
     */
    public static boolean checkCount() {
        int i = 0;
        short[] sArr = null;
        Context context = null;
        Object[] objArr = null;
        String str = "\u06e3\u06e0\u06e0";
        while (true) {
            switch (ClassLookup.hashOf(str) ^ 0x1abde3) {
                case 1793:
                    i = (Integer) objArr[1];
                    if (ClassLookup.computeKey() < 0) {
                        str = "\u06e2\u06e5\u06e6";
                    }
                    continue;
                case 1891:
                    sArr = shortTable;
                    str = "\u06e4\u06e8\u06e6";
                    continue;
                case 2941:
                    objArr[1] = 8025591;
                    str = "\u06e8\u06e4\u06e5";
                    continue;
                case 3008:
                    objArr = new Object[3];
                    str = "\u06e3\u06e4\u06df";
                    continue;
                case 3808:
                    return rensafen.service.log.PreferenceHelper.getBoolean(context,
                            ClassLookup.decodeShorts(sArr, 0x98453b ^ ((Integer) objArr[2]).intValue(),
                            ((Integer) objArr[0]).intValue() ^ 0x4a618a, i ^ 0x7a7349), false);
                case 5790:
                    str = "\u06e3\u06e0\u06e0";
                    continue;
                case 6878:
                    context = RensaFenApplication.getAppContext();
                    str = "\u06e4\u06e5\u06e1";
                    continue;
                case 6884:
                    objArr[0] = 4874642;
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    str = "\u06df\u06e1\u06df";
                    continue;
                case 29834:
                    objArr[2] = 9979625;
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        str = "\u06df\u06df\u06e7";
                    }
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Stores n under decode arguments 0x917c25 ^ 9535414 = 915 (notifyBoolean's 898 + 17) and
     * 9578710 ^ 0x9228c4 = 18; the third is n2 = arrobject[1] = 3594082 XORed with 0x36d6d4.
     * sendText calls it with 3.
     */
    public static void dispatchByCode(int n) {
        int n2 = 0;
        short[] arrs = null;
        Context context = null;
        Object[] arrobject = null;
        String string2 = "\u06e0\u06e3\u06df";
        // The block25 label lets each braced case continue the while loop directly.
        block25 : while (true) {
            switch (ClassLookup.hashOf(string2) ^ 0x1ac589) {
                case 109: {
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue block25;
                    }
                    string2 = "\u06e6\u06e3\u06e1";
                    continue block25;
                }
                case 897: {
                    return;
                }
                case 1101: {
                    context = RensaFenApplication.getAppContext();
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue block25;
                    }
                    string2 = "\u06e0\u06e3\u06e7";
                    continue block25;
                }
                case 3117: {
                    arrobject[0] = 9535414;
                    string2 = "\u06e4\u06e0\u06e3";
                    continue block25;
                }
                case 27341: {
                    string2 = "\u06e0\u06e3\u06df";
                    continue block25;
                }
                case 28341: {
                    arrobject = new Object[3];
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        string2 = "\u06e4\u06e2\u06e1";
                    }
                    continue block25;
                }
                case 28365: {
                    arrs = shortTable;
                    string2 = "\u06e3\u06e1\u06e2";
                    continue block25;
                }
                case 29645: {
                    n2 = (Integer) arrobject[1];
                    string2 = "\u06e5\u06e2\u06e8";
                    continue block25;
                }
                case 30818: {
                    rensafen.service.log.PreferenceHelper.putInt(context, ClassLookup.decodeShorts(arrs, 0x917c25 ^ ((Integer) arrobject[0]).intValue(), ((Integer) arrobject[2]).intValue() ^ 0x9228c4, 0x36d6d4 ^ n2), n);
                    // A non-negative computeKey() keeps the state, so putInt is repeated with the
                    // same key and value.
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue block25;
                    }
                    string2 = "\u06e7\u06e7\u06e8";
                    continue block25;
                }
                case 31854: {
                    arrobject[2] = 9578710;
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue block25;
                    }
                    string2 = "\u06e7\u06e6\u06e3";
                    continue block25;
                }
                case 32682: {
                    arrobject[1] = 3594082;
                    if (ClassLookup.computeKey() < 0) {
                        string2 = "\u06e8\u06e6\u06e2";
                    }
                    continue block25;
                }
                default: {
                    continue block25;
                }
            }
        }
    }

    /**
     * Stores s under decode arguments 0x3c4ee8 ^ 3951949 = 933 (915 + 18) and 5416131 ^ 0x52a4ce =
     * 13; the third is n = arrobject[0] = 3910103 XORed with 0x3ba362.
     */
    public static void dispatchByName(String s) {
        String string2 = "\u06e3\u06e7\u06e2";
        short[] arrs = null;
        Context context = null;
        Object[] arrobject = null;
        int n = 0;
        block14 : while (true) {
            switch (ClassLookup.hashOf(string2) ^ 0x1ab2fc) {
                case 150: {
                    // The probe _u6e7u6dfu6e1._۠ۧۧ۠() chooses between two next states.
                    string2 = _u6e7u6dfu6e1._۠ۧۧ۠() <= 0 ? "\u06e2\u06e3\u06e2" : "\u06e4\u06e1\u06e0";
                    continue block14;
                }
                case 1026: {
                    arrobject = new Object[3];
                    string2 = "\u06e8\u06e1\u06e3";
                    continue block14;
                }
                case 1140: {
                    n = (Integer) arrobject[0];
                    string2 = "\u06e6\u06df\u06e6";
                    continue block14;
                }
                case 2175: {
                    string2 = "\u06e3\u06e7\u06e2";
                    continue block14;
                }
                case 2303: {
                    context = RensaFenApplication.getAppContext();
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        string2 = "\u06df\u06e0\u06e6";
                    }
                    continue block14;
                }
                case 3959: {
                    arrobject[1] = 3951949;
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        string2 = "\u06e3\u06e6\u06e8";
                        continue block14;
                    }
                    string2 = "\u06e1\u06e1\u06e5";
                    continue block14;
                }
                case 5593: {
                    arrs = shortTable;
                    string2 = "\u06e3\u06e3\u06e8";
                    continue block14;
                }
                case 7225: {
                    arrobject[2] = 5416131;
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        string2 = "\u06e8\u06e3\u06e1";
                        continue block14;
                    }
                    string2 = "\u06e2\u06e0\u06e8";
                    continue block14;
                }
                case 29617: {
                    rensafen.service.log.PreferenceHelper.putString(context, ClassLookup.decodeShorts(arrs, 0x3c4ee8 ^ ((Integer) arrobject[1]).intValue(), ((Integer) arrobject[2]).intValue() ^ 0x52a4ce, 0x3ba362 ^ n), s);
                    string2 = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e8\u06e6\u06e6" : "\u06e7\u06e3\u06e8";
                    continue block14;
                }
                case 30576: {
                    return;
                }
                case 31734: {
                    arrobject[0] = 3910103;
                    string2 = "\u06e5\u06df\u06e5";
                    continue block14;
                }
                default: {
                    continue block14;
                }
            }
        }
    }

    /**
     * Stores n under decode arguments 0x842c52 ^ 8662968 = 1002 (checkCount's 978 + 24) and
     * 2717571 ^ 0x29778d = 14; the third is n2 = arrobject[1] = 6586920 XORed with 0x6485b2.
     */
    public static void notifyByCode(int n) {
        int n2 = 0;
        short[] arrs = null;
        Context context = null;
        Object[] arrobject = null;
        String string2 = "\u06e7\u06df\u06e6";
        block12 : while (true) {
            switch (ClassLookup.hashOf(string2) ^ 0x1abea2) {
                case 871: {
                    // This rewind needs computeKey() strictly above zero; zero or less keeps the
                    // state.
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() > 0) {
                        string2 = "\u06e7\u06df\u06e6";
                    }
                    continue block12;
                }
                case 1057: {
                    arrobject[0] = 8662968;
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        string2 = "\u06e6\u06e8\u06e1";
                    }
                    continue block12;
                }
                case 2217: {
                    return;
                }
                case 5499: {
                    context = RensaFenApplication.getAppContext();
                    string2 = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e4\u06e8\u06e3" : "\u06e0\u06e3\u06e5";
                    continue block12;
                }
                case 5505: {
                    n2 = (Integer) arrobject[1];
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        string2 = "\u06e2\u06e8\u06e3";
                        continue block12;
                    }
                    string2 = "\u06e7\u06e0\u06e4";
                    continue block12;
                }
                case 5600: {
                    arrs = shortTable;
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        string2 = "\u06e0\u06e2\u06e5";
                    }
                    continue block12;
                }
                case 31625: {
                    rensafen.service.log.PreferenceHelper.putInt(context, ClassLookup.decodeShorts(arrs, 0x842c52 ^ ((Integer) arrobject[0]).intValue(), ((Integer) arrobject[2]).intValue() ^ 0x29778d, 0x6485b2 ^ n2), n);
                    string2 = "\u06e3\u06df\u06e7";
                    continue block12;
                }
                case 31660: {
                    arrobject = new Object[3];
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue block12;
                    }
                    string2 = "\u06e6\u06e4\u06e1";
                    continue block12;
                }
                case 31724: {
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue block12;
                    }
                    string2 = "\u06e0\u06e8\u06e1";
                    continue block12;
                }
                case 31997: {
                    arrobject[2] = 2717571;
                    string2 = "\u06e7\u06e1\u06e8";
                    continue block12;
                }
                case 32577: {
                    arrobject[1] = 6586920;
                    string2 = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e6\u06e6\u06e3" : "\u06e4\u06e5\u06e4";
                    continue block12;
                }
                default: {
                    continue block12;
                }
            }
        }
    }

    /**
     * Stores s under decode arguments 0x73c61d ^ 7587301 = 1016 (1002 + 14) and 5749429 ^ 0x57bab2
     * = 7; the third is n = arrobject[0] = 3933696 XORed with 0x3c07b8. 1016 + 7 = 1023, where
     * startCoreService's pair begins.
     */
    public static void notifyByName(String s) {
        String string2 = "\u06e5\u06e8";
        short[] arrs = null;
        Context context = null;
        Object[] arrobject = null;
        int n = 0;
        block13 : while (true) {
            switch (ClassLookup.hashOf(string2) ^ 0x1ab359) {
                case 1296: {
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue block13;
                    }
                    string2 = "\u06e5\u06e8";
                    continue block13;
                }
                case 1307: {
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        string2 = "\u06e8\u06e7\u06e6";
                    }
                    continue block13;
                }
                case 5346: {
                    arrobject[1] = 7587301;
                    string2 = "\u06e8\u06e4\u06e3";
                    continue block13;
                }
                case 6182: {
                    arrs = shortTable;
                    if (ClassLookup.computeKey() < 0) {
                        string2 = "\u06e8\u06e6\u06e6";
                    }
                    continue block13;
                }
                case 6202: {
                    arrobject[0] = 3933696;
                    if (ClassLookup.computeKey() < 0) {
                        string2 = "\u06df\u06e5\u06e1";
                    }
                    continue block13;
                }
                case 7609: {
                    return;
                }
                case 29328: {
                    rensafen.service.log.PreferenceHelper.putString(context, ClassLookup.decodeShorts(arrs, 0x73c61d ^ ((Integer) arrobject[1]).intValue(), ((Integer) arrobject[2]).intValue() ^ 0x57bab2, 0x3c07b8 ^ n), s);
                    string2 = "\u06e1\u06e2\u06e1";
                    continue block13;
                }
                case 31294: {
                    arrobject[2] = 5749429;
                    string2 = "\u06e3\u06e1\u06e0";
                    continue block13;
                }
                case 31390: {
                    context = RensaFenApplication.getAppContext();
                    if (ClassLookup.computeKey() < 0) {
                        string2 = "\u06e0\u06e5\u06e4";
                    }
                    continue block13;
                }
                case 31473: {
                    n = (Integer) arrobject[0];
                    string2 = "\u06e6\u06e3\u06e6";
                    continue block13;
                }
                case 1732602: {
                    arrobject = new Object[3];
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        string2 = "\u06df\u06e7\u06e3";
                        continue block13;
                    }
                    string2 = "\u06e0\u06e4\u06e7";
                    continue block13;
                }
                default: {
                    continue block13;
                }
            }
        }
    }

    /**
     * Writes k without a state loop: the slots are filled in order and read at once. The arguments
     * evaluate to 0x235358 ^ 2314407 = 1023, 3109888 ^ 0x2f7418 = 24 and 0x43efb2 ^ 4451244 =
     * 1054.
     */
    public static void startCoreService(boolean k) {
        short[] table = shortTable;
        Context context = RensaFenApplication.getAppContext();
        Object[] values = new Object[3];

        values[0] = new Integer(3109888);
        values[1] = new Integer(2314407);
        values[2] = new Integer(4451244);
        int index = (Integer) values[2];

        PreferenceHelper.putBoolean(
                context,
                ClassLookup.decodeShorts(table, 0x235358 ^ ((Integer) values[1]).intValue(),
                        ((Integer) values[0]).intValue() ^ 0x2f7418, 0x43efb2 ^ index),
                k
        );
    }

    /**
     * Reads a boolean defaulting to false. The arguments evaluate to 0x4cb58f ^ 5026200 = 1047
     * (1023 + 24) and 6170833 ^ 0x5e28c8 = 25, with i = values[2] = 3255232 XORed with 0x31a8d8.
     */
    public static boolean isCoreServiceRunning() {
        short[] table = shortTable;
        Context context = RensaFenApplication.getAppContext();
        Object[] values = new Object[3];

        values[0] = new Integer(5026200);
        values[1] = new Integer(6170833);
        values[2] = new Integer(3255232);
        int i = (Integer) values[2];

        return PreferenceHelper.getBoolean(context,
                ClassLookup.decodeShorts(table, 0x4cb58f ^ ((Integer) values[0]).intValue(),
                        ((Integer) values[1]).intValue() ^ 0x5e28c8, i ^ 0x31a8d8),
                false
        );
    }

    /**
     * Writes k with arguments 0x3be43f ^ 3923983 = 1072 (1047 + 25) and 8881851 ^ 0x8786af = 20;
     * the third is 0x63fdc5 XORed with values[0] = 6551850.
     */
    public static void startBackupService(boolean k) {
        short[] table = shortTable;
        Context context = RensaFenApplication.getAppContext();
        Object[] values = new Object[3];

        values[0] = new Integer(6551850);
        values[1] = new Integer(8881851);
        values[2] = new Integer(3923983);
        int index = (Integer) values[0];

        PreferenceHelper.putBoolean(context,
                ClassLookup.decodeShorts(table,
                        0x3be43f ^ ((Integer) values[2]).intValue(),
                        ((Integer) values[1]).intValue() ^ 0x8786af,
                        0x63fdc5 ^ index),
                k);
    }

    /**
     * Reads a boolean defaulting to false with arguments 0x44ecbd ^ 4516089 = 1092 (1072 + 20) and
     * 7251693 ^ 0x6ea6fc = 17; the third is values[0] = 2619115 XORed with 0x27f32a.
     */
    public static boolean isBackupServiceRunning() {
        short[] table = shortTable;
        Context context = RensaFenApplication.getAppContext();
        Object[] values = new Object[3];

        values[0] = new Integer(2619115);
        values[1] = new Integer(7251693);
        values[2] = new Integer(4516089);
        int index = (Integer) values[0];

        return PreferenceHelper.getBoolean(context,
                ClassLookup.decodeShorts(table,
                        0x44ecbd ^ ((Integer) values[2]).intValue(),
                        ((Integer) values[1]).intValue() ^ 0x6ea6fc,
                        index ^ 0x27f32a),
                false);
    }

    /**
     * Writes k with arguments 0x778262 ^ 7833143 = 1109 (1092 + 17) and 3242829 ^ 0x317b59 = 20;
     * the third is 0x5e87ef XORed with values[2] = 6194264.
     */
    public static void startSyncService(boolean k) {
        short[] table = shortTable;
        Context context = RensaFenApplication.getAppContext();
        Object[] values = new Object[3];

        values[0] = new Integer(7833143);
        values[1] = new Integer(3242829);
        values[2] = new Integer(6194264);
        int index = (Integer) values[2];

        PreferenceHelper.putBoolean(context,
                ClassLookup.decodeShorts(table,
                        0x778262 ^ ((Integer) values[0]).intValue(),
                        ((Integer) values[1]).intValue() ^ 0x317b59,
                        0x5e87ef ^ index),
                k);
    }

    // Decodes a key from the short table and reads its boolean value, defaulting to true.
    // The state string selects each next step of the flattened control flow.
    public static boolean queryServiceTrue() {
        // Decode arguments: 0x5ca432 ^ 6070363 = 1129, which is startSyncService's 1109 + 20, and
        // 9962713 ^ 0x9804f9 = 32; the third is seed = parts[2] = 4920293 XORed with 0x4b164f.
        int seed = 0;
        short[] table = null;
        Context context = null;
        Object[] parts = null;
        String state = "\u06e4\u06e3\u06e5";
        // break leaves only the switch; the while loop then hashes state again.
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1ab2a2) {
                case 2146:
                    parts[2] = new Integer(4920293);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        break;
                    } else {
                        state = "\u06e5\u06e7\u06e2";
                        break;
                    }
                case 2276:
                    parts = new Object[3];
                    state = "\u06e4\u06e7\u06e3";
                    break;
                case 3106:
                    parts[0] = new Integer(6070363);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e8\u06e0\u06e4";
                        break;
                    } else {
                        state = "\u06e6\u06e7\u06e2";
                        break;
                    }
                case 5414:
                    context = RensaFenApplication.getAppContext();
                    // A non-negative computeKey() takes the else branch, which keeps state and
                    // repeats this step.
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06e6\u06e5\u06e0";
                        break;
                    } else {
                        break;
                    }
                case 5468:
                    return PreferenceHelper.getBoolean(context,
                            ClassLookup.decodeShorts(table, 0x5ca432 ^ ((Integer) parts[0]).intValue(),
                            ((Integer) parts[1]).intValue() ^ 0x9804f9, seed ^ 0x4b164f), true);
                case 6517:
                    seed = (Integer) parts[2];
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        break;
                    } else {
                        state = "\u06df\u06e7\u06e6";
                        break;
                    }
                case 7677:
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        break;
                    } else {
                        state = "\u06e4\u06e3\u06e5";
                        break;
                    }
                case 28835:
                    table = shortTable;
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e1\u06e4\u06e4";
                        break;
                    } else {
                        state = "\u06e0\u06e8\u06df";
                        break;
                    }
                case 28899:
                    parts[1] = new Integer(9962713);
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e7\u06e1\u06e2";
                        break;
                    } else {
                        state = "\u06df\u06e3\u06e8";
                        break;
                    }
                default:
                    break;
            }
        }
    }

    // Decodes a key from the short table and stores the given boolean under it.
    public static void setFlag(boolean value) {
        // Decode arguments: 0x3967b5 ^ 3760956 = 1161 (1129 + 32) and 5998725 ^ 0x5b88a8 = 45; the
        // third is seed = parts[2] = 8784137 XORed with 0x860e73.
        int seed = 0;
        short[] table = null;
        Context context = null;
        Object[] parts = null;
        String state = "\u06e2\u06e4";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1ac1c7) {
                case 5:
                    parts[0] = new Integer(5998725);
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e3\u06e6\u06e2";
                        break;
                    } else {
                        state = "\u06e3\u06df\u06e6";
                        break;
                    }
                case 15:
                    seed = (Integer) parts[2];
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        break;
                    } else {
                        state = "\u06e0\u06e1";
                        break;
                    }
                case 26136:
                    parts[2] = new Integer(8784137);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        break;
                    } else {
                        state = "\u06e5\u06e2\u06e4";
                        break;
                    }
                case 27365:
                    table = shortTable;
                    state = "\u06e6\u06e3\u06e5";
                    break;
                case 30565:
                    context = RensaFenApplication.getAppContext();
                    state = "\u06e0\u06e2\u06e4";
                    break;
                case 30669:
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e6\u06e4\u06e0";
                        break;
                    } else {
                        state = "\u06e3\u06e4\u06e3";
                        break;
                    }
                case 30690:
                    return;
                case 31620:
                    state = "\u06e2\u06e4";
                    break;
                case 31776:
                    parts[1] = new Integer(3760956);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        state = "\u06e3\u06e0\u06e5";
                        break;
                    } else {
                        state = "\u06e6\u06e3\u06df";
                        break;
                    }
                case 1711493:
                    parts = new Object[3];
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        state = "\u06df\u06e6\u06e6";
                        break;
                    } else {
                        break;
                    }
                case 1711558:
                    PreferenceHelper.putBoolean(context,
                            ClassLookup.decodeShorts(table, 0x3967b5 ^ ((Integer) parts[1]).intValue(),
                            ((Integer) parts[0]).intValue() ^ 0x5b88a8, 0x860e73 ^ seed), value);
                    // After the write, a non-negative computeKey() calls
                    // _u6dfu6dfu6e1u6e1u6e3u6e5._۟۟۟۟ۨ() before moving on; both branches leave
                    // this state.
                    if (ClassLookup.computeKey() >= 0) {
                        _u6dfu6dfu6e1u6e1u6e3u6e5._۟۟۟۟ۨ();
                        state = "\u06e4\u06e5\u06e3";
                        break;
                    } else {
                        state = "\u06e3\u06e0\u06e2";
                        break;
                    }
                default:
                    break;
            }
        }
    }

    // Decodes a key from the short table and reads its boolean value, defaulting to false.
    public static boolean queryServiceFalse() {
        // Decode arguments: 0x6a4f2f ^ 6966169 = 1206 (1161 + 45) and 5825942 ^ 0x58e586 = 16; the
        // third is seed = parts[1] = 9577825 XORed with 0x922ec1.
        String state = "\u06e2\u06e8\u06e6";
        short[] table = null;
        Context context = null;
        Object[] parts = null;
        int seed = 0;
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1aba29) {
                case 962:
                    parts[1] = new Integer(9577825);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        break;
                    } else {
                        state = "\u06e7\u06e5\u06e2";
                        break;
                    }
                case 1039:
                    table = shortTable;
                    state = "\u06df\u06e6\u06e4";
                    break;
                case 2198:
                    return PreferenceHelper.getBoolean(context,
                            ClassLookup.decodeShorts(table, 0x6a4f2f ^ ((Integer) parts[0]).intValue(),
                            ((Integer) parts[2]).intValue() ^ 0x58e586, seed ^ 0x922ec1), false);
                case 2317:
                    parts[2] = new Integer(5825942);
                    state = "\u06df\u06e2\u06e5";
                    break;
                case 2377:
                    parts = new Object[3];
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e3\u06e3\u06e0";
                        break;
                    } else {
                        state = "\u06e4\u06e0\u06e7";
                        break;
                    }
                case 3215:
                    // The test is computeKey() <= 0 rather than < 0, so a zero result moves on
                    // instead of rewinding.
                    if (ClassLookup.computeKey() <= 0) {
                        state = "\u06e0\u06e4\u06e5";
                        break;
                    } else {
                        state = "\u06e2\u06e8\u06e6";
                        break;
                    }
                case 7499:
                    context = RensaFenApplication.getAppContext();
                    state = "\u06e5\u06e4\u06e5";
                    break;
                case 7668:
                    seed = (Integer) parts[1];
                    state = "\u06e2\u06e3\u06e0";
                    break;
                case 32749:
                    parts[0] = new Integer(6966169);
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06e2\u06e6\u06e8";
                        break;
                    } else {
                        break;
                    }
                default:
                    break;
            }
        }
    }

    // Decodes a key and a value from the short table and stores the value under the key.
    public static void sendText() {
        // Decodes a key from 31621 ^ 0x7f43 = 1222 (1206 + 16) and 984068 ^ 0xf0419 = 29, decodes
        // a value from 0x46583d ^ 4611294 = 1251 (1222 + 29) and 5465329 ^ 0x5364f7 = 6, stores
        // the value under the key and calls dispatchByCode; nothing comes from the caller.
        String state = "\u06e7\u06e5\u06e1";
        short[] valueTable = null;
        String key = null;
        int keySeed = 0;
        short[] keyTable = null;
        Context context = null;
        Object[] parts = null;
        int valueSeed = 0;
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1ab304) {
                case 100:
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06e7\u06e5\u06e1";
                        break;
                    } else {
                        break;
                    }
                case 505:
                    parts[3] = new Integer(155217);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        state = "\u06df\u06e5\u06e8";
                        break;
                    } else {
                        state = "\u06e5\u06df\u06e0";
                        break;
                    }
                case 2426:
                    // The key is decoded into a local before the write state, which passes key on
                    // as is, so this state has to run first.
                    key = ClassLookup.decodeShorts(keyTable, ((Integer) parts[5]).intValue() ^ 0x7f43,
                            ((Integer) parts[4]).intValue() ^ 0xf0419, 0x14e7d0 ^ keySeed);
                    state = "\u06e4\u06e5\u06e8";
                    break;
                case 2435:
                    valueTable = shortTable;
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e1\u06e6\u06e6";
                        break;
                    } else {
                        state = "\u06df\u06e1\u06e1";
                        break;
                    }
                case 2796:
                    parts[2] = new Integer(2105710);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        state = "\u06e7\u06e0\u06e8";
                        break;
                    } else {
                        state = "\u06e8\u06e4\u06df";
                        break;
                    }
                case 3457:
                    parts[4] = new Integer(984068);
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06e4\u06e0\u06e4";
                        break;
                    } else {
                        break;
                    }
                case 3714:
                    context = RensaFenApplication.getAppContext();
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e5\u06e1";
                        break;
                    } else {
                        state = "\u06e0\u06e7\u06e4";
                        break;
                    }
                case 3720:
                    keySeed = (Integer) parts[1];
                    state = "\u06e4\u06e5\u06df";
                    break;
                case 3777:
                    return;
                case 5121:
                    PreferenceHelper.putString(context, key,
                            ClassLookup.decodeShorts(valueTable, 0x46583d ^ ((Integer) parts[6]).intValue(),
                            ((Integer) parts[0]).intValue() ^ 0x5364f7, 0x20240c ^ valueSeed));
                    state = "\u06e7\u06e6";
                    break;
                case 5179:
                    valueSeed = (Integer) parts[2];
                    state = "\u06df\u06df\u06e5";
                    break;
                case 6146:
                    parts[1] = new Integer(1369028);
                    state = "\u06e0\u06e2\u06e7";
                    break;
                case 6177:
                    parts[5] = new Integer(31621);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        state = "\u06e2\u06e4\u06e7";
                        break;
                    } else {
                        state = "\u06e5\u06e7\u06e7";
                        break;
                    }
                case 6329:
                    keyTable = shortTable;
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e6\u06e6\u06df";
                        break;
                    } else {
                        state = "\u06e5\u06df\u06e6";
                        break;
                    }
                case 29989:
                    parts[0] = new Integer(5465329);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        state = "\u06e0\u06e7\u06e8";
                        break;
                    } else {
                        state = "\u06e2\u06e5\u06e0";
                        break;
                    }
                case 30407:
                    parts = new Object[7];
                    state = "\u06e0\u06e1\u06e7";
                    break;
                case 31335:
                    parts[6] = new Integer(4611294);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        state = "\u06e5\u06e0\u06e2";
                        break;
                    } else {
                        state = "\u06e7\u06e8\u06e2";
                        break;
                    }
                case 1732571:
                    // 0x25e52 is 155218, one more than 155217, and the two differ only in their
                    // low two bits, so dispatchByCode receives 3.
                    dispatchByCode(((Integer) parts[3]).intValue() ^ 0x25e52);
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e1\u06e0\u06e5";
                        break;
                    } else {
                        state = "\u06e5\u06e1\u06e1";
                        break;
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Reads a string under decode arguments 1491450 ^ 1492042 = 1456 and 9664433 ^ 9664429 = 28,
     * splits it on text decoded from 620402 ^ 619198 = 1484 (1456 + 28) and 4928539 ^ 4928538 = 1,
     * and returns the first piece parsed as an int. The local shortTable shadows the field, which
     * is why the field is reached as ServiceCallHelper.shortTable.
     */
    public static int readStoredCode() {
        int result = 0;
        String enc = "\u06e8\u06e0";
        int keyB = 0;
        short[] shortTable = null;
        String raw = null;
        int keyC = 0;
        short[] keyTable = null;
        Context context = null;
        Object[] arr = null;
        while (true) {
            switch (ClassLookup.hashOf(enc) ^ 1749633) {
                case 1086:
                    // Integer.valueOf throws NumberFormatException when the first piece is not a
                    // decimal integer, for example when the stored text is empty; split treats the
                    // separator as a regular expression.
                    result = Integer.valueOf(raw.split(_u6dfu6dfu6e0u6e7u6e7u6e3._ۢۦ۟ۥ(shortTable, 620402 ^ ((Integer) arr[5]).intValue(), 4928539 ^ ((Integer) arr[3]).intValue(), 9159075 ^ keyB))[0]);
                    return result;
                case 1159:
                    arr[4] = new Integer(1492042);
                    if (ClassLookup.computeKey() < 0) {
                        enc = "\u06e8\u06e6\u06e8";
                    }
                    break;
                case 2116:
                    keyB = ((Integer) arr[1]).intValue();
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        enc = "\u06e3\u06e5\u06e1";
                    }
                    break;
                case 2208:
                    arr[5] = new Integer(619198);
                    enc = "\u06e5\u06e0\u06e0";
                    break;
                case 2914:
                    shortTable = ServiceCallHelper.shortTable;
                    enc = "\u06e4\u06e7\u06e8";
                    break;
                case 5600:
                    // A null raw picks its own next state; a non-null one falls through into the
                    // next case, whose ternary on computeConstant() chooses the state.
                    if (raw == null) {
                        enc = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e4\u06e1\u06e0" : "\u06e1\u06e4\u06e5";
                        break;
                    }
                case 3205:
                    enc = ResultStringDecoderOne.computeConstant() <= 0 ? "\u06e1\u06e6\u06e7" : "\u06e4\u06e0\u06df";
                    break;
                case 3324:
                    raw = rensafen.service.log.PreferenceHelper.getString(context, ClassLookup.decodeShorts(keyTable, 1491450 ^ ((Integer) arr[4]).intValue(), 9664433 ^ ((Integer) arr[0]).intValue(), 8008697 ^ keyC), null);
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        enc = "\u06e3\u06e6\u06e3";
                        break;
                    }
                    enc = "\u06df\u06e2\u06e4";
                    break;
                case 3876:
                    arr[3] = new Integer(4928538);
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        enc = "\u06e5\u06e0\u06e6";
                    }
                    break;
                case 3882:
                    context = RensaFenApplication.getAppContext();
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        break;
                    }
                    enc = "\u06e6\u06e3\u06e3";
                    break;
                case 3947:
                    arr[1] = new Integer(9159553);
                    if (ClassLookup.computeKey() < 0) {
                        enc = "\u06e4\u06e2\u06df";
                    }
                    break;
                case 6459:
                    keyC = ((Integer) arr[2]).intValue();
                    if (u6e5u6e5u6e7u6df.ۥۢۦۧ() <= 0) {
                        ClassLookup.computeKey();
                        enc = "\u06e6\u06e3\u06e2";
                        break;
                    }
                    enc = "\u06e5\u06e7\u06df";
                    break;
                case 7587:
                    // result is assigned only in the parse state, which returns at once, so this
                    // state returns 0.
                    return result;
                case 29511:
                    keyTable = ServiceCallHelper.shortTable;
                    enc = "\u06e0\u06e7\u06e1";
                    break;
                case 30602:
                    enc = "\u06e8\u06e0";
                    break;
                case 31531:
                    arr[0] = new Integer(9664429);
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        enc = "\u06e2\u06e8\u06e1";
                        break;
                    }
                    enc = "\u06e5\u06e2\u06e7";
                    break;
                case 31725:
                    arr[2] = new Integer(8010031);
                    if (ClassLookup.computeKey() < 0) {
                        enc = "\u06e3\u06df\u06e2";
                    }
                    break;
                case 1732217:
                    arr = new Object[6];
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        enc = "\u06e8\u06e4\u06e8";
                    }
                    break;
            }
        }
    }

    /**
     * Writes flag under a key produced by _u6dfu6e1u6e6u6e2u6df._۟ۡۤ۟ۢ from 3153453 ^ 3152864 =
     * 1485, right after readStoredCode's separator at 1484 + 1, and 7203207 ^ 7203210 = 13; the
     * third is keyB = arr[1] = 3390643 XORed with 3388856. The switch has no default, so an
     * unmatched hash loops again with the same enc.
     */
    public static void applyFlagOne(boolean flag) {
        String enc = "\u06e8\u06e7\u06e1";
        short[] shortTable = null;
        Context context = null;
        Object[] arr = null;
        int keyB = 0;
        while (true) {
            switch (ClassLookup.hashOf(enc) ^ 1750692) {
                case 34:
                    shortTable = ServiceCallHelper.shortTable;
                    if (ClassLookup.computeKey() < 0) {
                        enc = "\u06df\u06e2\u06e0";
                    }
                    break;
                case 1434:
                    context = RensaFenApplication.getAppContext();
                    enc = "\u06e3\u06e3\u06e6";
                    break;
                case 2181:
                    arr[0] = new Integer(7203210);
                    if (ClassLookup.computeKey() < 0) {
                        enc = "\u06e8\u06e8";
                    }
                    break;
                case 3239:
                    rensafen.service.log.PreferenceHelper.putBoolean(context, _u6dfu6e1u6e6u6e2u6df._۟ۡۤ۟ۢ(shortTable, 3153453 ^ ((Integer) arr[2]).intValue(), 7203207 ^ ((Integer) arr[0]).intValue(), 3388856 ^ keyB), flag);
                    enc = "\u06e0\u06e7\u06e8";
                    break;
                case 3264:
                    enc = "\u06e8\u06e7\u06e1";
                    break;
                case 4601:
                    keyB = ((Integer) arr[1]).intValue();
                    enc = "\u06e4\u06e1\u06e0";
                    break;
                case 7525:
                    return;
                case 29644:
                    arr[1] = new Integer(3390643);
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        enc = "\u06e0\u06e7\u06e8";
                        break;
                    }
                    enc = "\u06e7\u06e1\u06df";
                    break;
                case 29665:
                    arr[2] = new Integer(3152864);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        enc = "\u06e5\u06e4\u06e0";
                    }
                    break;
                case 32614:
                    arr = new Object[3];
                    enc = "\u06e7\u06e2\u06e3";
                    break;
                case 1731492:
                    enc = "\u06e2\u06e7\u06e3";
                    break;
            }
        }
    }

    /**
     * Returns the stored long or 0: arr[2] holds 286958L and the fallback XORs it with the same
     * number. The key's arguments are 5816785 ^ 5817355 = 1498 (1485 + 13) and 6523503 ^ 6523488 =
     * 15, the third from keyB = arr[0] = 1149275 XORed with 1147147.
     */
    public static long readStoredLong() {
        String enc = "\u06e2\u06e2\u06e6";
        short[] shortTable = null;
        Context context = null;
        Object[] arr = null;
        int keyB = 0;
        while (true) {
            switch (ClassLookup.hashOf(enc) ^ 1752609) {
                case 189:
                    return rensafen.service.log.PreferenceHelper.getLong(context, ClassLookup.decodeShorts(shortTable, 5816785 ^ ((Integer) arr[1]).intValue(), 6523503 ^ ((Integer) arr[3]).intValue(), 1147147 ^ keyB), 286958L ^ ((Long) arr[2]).longValue());
                case 1000:
                    arr[2] = new Long(286958L);
                    if (ClassLookup.computeKey() < 0) {
                        enc = "\u06df\u06e6\u06df";
                    }
                    break;
                case 1005:
                    keyB = ((Integer) arr[0]).intValue();
                    enc = ClassLookup.computeKey() >= 0 ? "\u06e2\u06e2" : "\u06e5\u06e8\u06df";
                    break;
                case 3207:
                    arr = new Object[4];
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        enc = "\u06e2\u06e1\u06e0";
                        break;
                    }
                    enc = "\u06e8\u06df\u06e4";
                    break;
                case 3392:
                    enc = "\u06e2\u06e2\u06e6";
                    break;
                case 4478:
                    shortTable = ServiceCallHelper.shortTable;
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        break;
                    }
                    enc = "\u06e5\u06e1\u06e8";
                    break;
                case 5567:
                    arr[3] = new Integer(6523488);
                    enc = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e5\u06e0\u06e3" : "\u06e5\u06e1\u06e5";
                    break;
                case 6649:
                    context = RensaFenApplication.getAppContext();
                    enc = "\u06e1\u06e6\u06e4";
                    break;
                case 30444:
                    arr[0] = new Integer(1149275);
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        enc = "\u06e0\u06e5\u06e2";
                        break;
                    }
                    enc = "\u06e8\u06e4\u06e5";
                    break;
                case 30536:
                    arr[1] = new Integer(5817355);
                    enc = "\u06e0\u06e6\u06e4";
                    break;
            }
        }
    }

    /**
     * Writes flag under arguments 8536313 ^ 8537360 = 1513 (1498 + 15) and 3501727 ^ 3501712 = 15;
     * the third is keyB = arr[2] = 4821267 XORed with 4822757.
     */
    public static void applyFlagTwo(boolean flag) {
        String enc = "\u06e0\u06e4\u06e3";
        short[] shortTable = null;
        Context context = null;
        Object[] arr = null;
        int keyB = 0;
        while (true) {
            switch (ClassLookup.hashOf(enc) ^ 1755437) {
                case 72:
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        break;
                    }
                    enc = "\u06df\u06e6\u06e5";
                    break;
                case 2116:
                    arr[1] = new Integer(3501712);
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        enc = "\u06e1\u06e3\u06e4";
                        break;
                    }
                    enc = "\u06e8\u06e4\u06e1";
                    break;
                case 2835:
                    arr[0] = new Integer(8537360);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        enc = "\u06e5\u06df\u06e1";
                        break;
                    }
                    enc = "\u06e6\u06e0\u06e3";
                    break;
                case 25135:
                    return;
                case 25139:
                    shortTable = ServiceCallHelper.shortTable;
                    enc = "\u06e3\u06e2\u06df";
                    break;
                case 25202:
                    arr = new Object[3];
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        break;
                    }
                    enc = "\u06df\u06e3\u06e0";
                    break;
                case 25239:
                    rensafen.service.log.PreferenceHelper.putBoolean(context, ClassLookup.decodeShorts(shortTable, 8536313 ^ ((Integer) arr[0]).intValue(), 3501727 ^ ((Integer) arr[1]).intValue(), 4822757 ^ keyB), flag);
                    enc = ClassLookup.computeKey() >= 0 ? "\u06e5\u06df\u06e2" : "\u06e0\u06e1\u06e3";
                    break;
                case 28241:
                    arr[2] = new Integer(4821267);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        break;
                    }
                    enc = "\u06e6\u06e7\u06df";
                    break;
                case 28403:
                    context = RensaFenApplication.getAppContext();
                    enc = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06df\u06e6\u06e1" : "\u06e0\u06e2\u06e0";
                    break;
                case 29546:
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        enc = "\u06e0\u06e2\u06e2";
                        break;
                    }
                    enc = "\u06e0\u06e4\u06e3";
                    break;
                case 32589:
                    keyB = ((Integer) arr[2]).intValue();
                    enc = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e2\u06e7\u06e4" : "\u06e0\u06e7\u06e1";
                    break;
            }
        }
    }

    /**
     * Returns the stored string or null under arguments 9972602 ^ 9973378 = 1528 (1513 + 15) and
     * 1811439 ^ 1811454 = 17; the third is keyB = arr[0] = 6539946 XORed with 6539755.
     */
    public static String readStoredString() {
        String enc = "\u06e7\u06e4";
        int keyB = 0;
        short[] shortTable = null;
        Context context = null;
        Object[] arr = null;
        while (true) {
            switch (ClassLookup.hashOf(enc) ^ 1749570) {
                case 164:
                    return rensafen.service.log.PreferenceHelper.getString(context, ClassLookup.decodeShorts(shortTable, 9972602 ^ ((Integer) arr[2]).intValue(), 1811439 ^ ((Integer) arr[1]).intValue(), 6539755 ^ keyB), null);
                case 167:
                    shortTable = ServiceCallHelper.shortTable;
                    enc = "\u06e0\u06df\u06e2";
                    break;
                case 323:
                    arr[0] = new Integer(6539946);
                    enc = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e5\u06e5\u06df" : "\u06e5\u06e4\u06e2";
                    break;
                case 1244:
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        break;
                    }
                    enc = "\u06e7\u06e4";
                    break;
                case 3079:
                    context = RensaFenApplication.getAppContext();
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        enc = "\u06e2\u06e4\u06e7";
                    }
                    break;
                case 3169:
                    arr[2] = new Integer(9973378);
                    enc = ClassLookup.computeKey() >= 0 ? "\u06e4\u06e7\u06e2" : "\u06e0\u06e5\u06df";
                    break;
                case 6273:
                    keyB = ((Integer) arr[0]).intValue();
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        enc = "\u06e5\u06e0\u06e7";
                        break;
                    }
                    enc = "\u06e2\u06e4\u06e8";
                    break;
                case 6456:
                    arr[1] = new Integer(1811454);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        enc = "\u06e7\u06e3\u06e2";
                        break;
                    }
                    enc = "\u06e5\u06e5\u06e5";
                    break;
                case 1732255:
                    arr = new Object[3];
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        enc = "\u06e2\u06e5\u06e4";
                    }
                    break;
            }
        }
    }

    /**
     * Returns the stored string or null. The key is produced by _u6dfu6e3u6dfu6e8u6e6._۠۟ۥۤ from
     * 2571681 ^ 0x273BB9 = 1560 and 9468837 ^ 0x907BBF = 26, with the third from findValue =
     * preloadValue[0] = 4279934 XORed with 0x414CE2.
     */
    public static String queryServiceString2() {
        Object[] preloadValue = null;
        int findValue = 0;
        short[] data = null;
        Context context = null;

        String table = "\u06e6\u06e1\u06df";
        while (true) {
            switch (ClassLookup.hashOf(table) ^ 0x1AC5C7) {
                case 1061:
                    // Casting an Object slot straight to int, as (int) preloadValue[2] does,
                    // unboxes through Integer and throws ClassCastException for any other boxed
                    // type.
                    return PreferenceHelper.getString(context,
                            _u6dfu6e3u6dfu6e8u6e6._۠۟ۥۤ(data, ((int) preloadValue[2]) ^ 0x273BB9,
                                    ((int) preloadValue[1]) ^ 0x907BBF, findValue ^ 0x414CE2), null);
                case 3305:
                    preloadValue[1] = new Integer(9468837);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        table = "\u06e5\u06e0\u06e3";
                    }
                    break;
                case 200:
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        table = "\u06e6\u06e1\u06df";
                    } else {
                        ClassLookup.computeKey();
                    }
                    break;
                case 31713:
                    data = shortTable;
                    if (ClassLookup.computeKey() >= 0) {
                        table = "\u06e4\u06e2\u06e8";
                    } else {
                        table = "\u06e1\u06e5\u06e2";
                    }
                    break;
                case 25147:
                    preloadValue[2] = new Integer(2571681);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                    } else {
                        table = "\u06e8\u06e2\u06e8";
                    }
                    break;
                case 1091:
                    preloadValue = new Object[3];
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        table = "\u06e3\u06e7\u06e2";
                    } else {
                        table = "\u06df\u06e4\u06e6";
                    }
                    break;
                case 30831:
                    context = RensaFenApplication.getAppContext();
                    table = "\u06e5\u06e4\u06e5";
                    break;
                case 27385:
                    findValue = (int) preloadValue[0];
                    table = "\u06e6\u06e4\u06e0";
                    break;
                case 25190:
                    preloadValue[0] = new Integer(4279934);
                    if (_u6dfu6dfu6dfu6e0u6e1._ۣ۟ۨ۠۠() > 0) {
                        table = "\u06df\u06e7\u06e4";
                    }
                    break;
            }
        }
    }

    /**
     * Writes enabled under arguments 1021853 ^ 0xF91AF = 1586 (1560 + 26) and 7579478 ^ 0x73A743 =
     * 21; the third is findValue = preloadValue[2] = 4195229 XORed with 0x400473.
     */
    public static void setServiceEnabled2(boolean enabled) {
        Object[] preloadValue = null;
        int findValue = 0;
        short[] data = null;
        Context context = null;

        String table = "\u06df\u06e0\u06e5";
        while (true) {
            switch (ClassLookup.hashOf(table) ^ 0x1AB9E4) {
                case 2851:
                    data = shortTable;
                    if (ClassLookup.computeKey() < 0) {
                        table = "\u06e8\u06e8";
                    }
                    break;
                case 870:
                    preloadValue[0] = new Integer(7579478);
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        table = "\u06e6\u06e2\u06e0";
                    }
                    break;
                case 30784:
                    table = "\u06e7\u06e2\u06e1";
                    break;
                case 31874:
                    context = RensaFenApplication.getAppContext();
                    table = "\u06e2\u06e3\u06e8";
                    break;
                case 4033:
                    preloadValue[2] = new Integer(4195229);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        table = "\u06e1\u06e5\u06e5";
                    }
                    break;
                case 28782:
                    return;
                case 31622:
                    PreferenceHelper.putBoolean(context,
                            ClassLookup.decodeShorts(data, ((int) preloadValue[1]) ^ 0xF91AF,
                                    ((int) preloadValue[0]) ^ 0x73A743, findValue ^ 0x400473), enabled);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        table = "\u06e7\u06e5\u06e4";
                    } else {
                        table = "\u06e8\u06e5\u06e7";
                    }
                    break;
                case 1729977:
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        table = "\u06df\u06e0\u06e5";
                    } else {
                        ClassLookup.computeKey();
                    }
                    break;
                case 1729764:
                    findValue = (int) preloadValue[2];
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                    } else {
                        table = "\u06e6\u06e8\u06e4";
                    }
                    break;
                case 5797:
                    preloadValue[1] = new Integer(1021853);
                    table = "\u06e4\u06e5\u06e3";
                    break;
                case 7872:
                    preloadValue = new Object[3];
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        table = "\u06df\u06e2\u06e2";
                    } else {
                        table = "\u06e3\u06e0\u06e2";
                    }
                    break;
            }
        }
    }

    /**
     * Returns the stored string or null. The key is produced by _u6dfu6e7u6e3u6e1u6e5.ۥۣۤ۠ from
     * 9780863 ^ 0x953838 = 1607 (1586 + 21) and 2725695 ^ 0x299728 = 23, with the third from
     * findValue = preloadValue[1] = 9722282 XORed with 0x9458C9.
     */
    public static String queryOtherServiceString() {
        Object[] preloadValue = null;
        int findValue = 0;
        short[] data = null;
        Context context = null;

        String table = "\u06e2\u06e3\u06e8";
        while (true) {
            switch (ClassLookup.hashOf(table) ^ 0x1AC5E2) {
                case 961:
                    table = "\u06e2\u06e3\u06e8";
                    break;
                case 1027:
                    preloadValue[1] = new Integer(9722282);
                    if (ClassLookup.computeKey() >= 0) {
                        table = "\u06e6\u06e6\u06e4";
                    } else {
                        table = "\u06e1\u06e4\u06e3";
                    }
                    break;
                case 1128:
                    context = RensaFenApplication.getAppContext();
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        table = "\u06e3\u06df\u06e8";
                    }
                    break;
                case 27330:
                    preloadValue[0] = new Integer(9780863);
                    table = "\u06e2\u06e5\u06e3";
                    break;
                case 27394:
                    findValue = (int) preloadValue[1];
                    table = "\u06e5\u06e2\u06e3";
                    break;
                case 29678:
                    data = shortTable;
                    table = "\u06e1\u06e2\u06e1";
                    break;
                case 30434:
                    preloadValue[2] = new Integer(2725695);
                    table = "\u06e6\u06e1\u06e5";
                    break;
                case 30501:
                    preloadValue = new Object[3];
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        table = "\u06e1\u06e7\u06e8";
                    } else {
                        table = "\u06e6\u06e4\u06df";
                    }
                    break;
                case 30724:
                    return PreferenceHelper.getString(context,
                            _u6dfu6e7u6e3u6e1u6e5.ۥۣۤ۠(data, ((int) preloadValue[0]) ^ 0x953838,
                                    ((int) preloadValue[2]) ^ 0x299728, findValue ^ 0x9458C9), null);
            }
        }
    }

    /**
     * Reads a boolean defaulting to false under arguments 1944677 ^ 0x1DAA3B = 1630 (1607 + 23)
     * and 2553603 ^ 0x26F717 = 20; the third is findValue = preloadValue[0] = 4905697 XORed with
     * 0x4ADD04.
     */
    public static boolean isServiceActive2() {
        Object[] preloadValue = null;
        int findValue = 0;
        short[] data = null;
        Context context = null;

        String table = "\u06e3\u06e2\u06e1";
        while (true) {
            switch (ClassLookup.hashOf(table) ^ 0x1ABDAA) {
                case 3875:
                    data = shortTable;
                    table = "\u06e7\u06e3";
                    break;
                case 4972:
                    preloadValue[2] = new Integer(2553603);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                    } else {
                        table = "\u06e1\u06e2\u06df";
                    }
                    break;
                case 6005:
                    preloadValue[0] = new Integer(4905697);
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        table = "\u06e4\u06df\u06e3";
                    } else {
                        table = "\u06e6\u06e1\u06e5";
                    }
                    break;
                case 4980:
                    context = RensaFenApplication.getAppContext();
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                    } else {
                        table = "\u06e2\u06e1\u06e8";
                    }
                    break;
                case 3016:
                    preloadValue = new Object[3];
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        table = "\u06e3\u06e4\u06e6";
                    } else {
                        table = "\u06e0\u06e0\u06df";
                    }
                    break;
                case 31776:
                    preloadValue[1] = new Integer(1944677);
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        table = "\u06e1\u06e1\u06e6";
                    }
                    break;
                case 1728886:
                    findValue = (int) preloadValue[0];
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        table = "\u06e2\u06e6";
                    }
                    break;
                case 1996:
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        table = "\u06e3\u06e2\u06e1";
                    }
                    break;
                case 1729006:
                    return PreferenceHelper.getBoolean(context,
                            ClassLookup.decodeShorts(data, ((int) preloadValue[1]) ^ 0x1DAA3B,
                                    ((int) preloadValue[2]) ^ 0x26F717, findValue ^ 0x4ADD04), false);
            }
        }
    }

    /**
     * Writes currentState under arguments 7769130 ^ 0x768A23 = 1545, which is readStoredString's
     * 1528 + 17, and 5392520 ^ 0x524887 = 15; 1545 + 15 = 1560, where queryServiceString2's pair
     * starts. The third is findValue = preloadValue[1] = 5392953 XORed with 0x52423E.
     */
    public static void updateServiceState2(boolean currentState) {
        Object[] preloadValue = null;
        int findValue = 0;
        short[] data = null;
        Context context = null;

        String table = "\u06e3\u06e0\u06e2";
        while (true) {
            switch (ClassLookup.hashOf(table) ^ 0x1AAE89) {
                case 434:
                    data = shortTable;
                    table = "\u06e8\u06e8\u06e0";
                    break;
                case 6316:
                    preloadValue = new Object[3];
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        table = "\u06e4\u06e2\u06e3";
                    }
                    break;
                case 5292:
                    preloadValue[1] = new Integer(5392953);
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        table = "\u06e2\u06e0\u06e8";
                    }
                    break;
                case 1733257:
                    return;
                case 1733366:
                    preloadValue[0] = new Integer(5392520);
                    table = "\u06e4\u06e5\u06e2";
                    break;
                case 26473:
                    findValue = (int) preloadValue[1];
                    table = "\u06e2\u06e7\u06e1";
                    break;
                case 28431:
                    context = RensaFenApplication.getAppContext();
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        table = "\u06e5\u06e2\u06e5";
                    } else {
                        table = "\u06e1\u06e5\u06df";
                    }
                    break;
                case 5128:
                    table = "\u06e6\u06e1\u06e1";
                    break;
                case 7395:
                    preloadValue[2] = new Integer(7769130);
                    if (ClassLookup.computeKey() < 0) {
                        table = "\u06e4\u06e3";
                    }
                    break;
                case 6368:
                    table = "\u06e3\u06e0\u06e2";
                    break;
                case 7605:
                    PreferenceHelper.putBoolean(context,
                            ClassLookup.decodeShorts(data, ((int) preloadValue[2]) ^ 0x768A23,
                                    ((int) preloadValue[0]) ^ 0x524887, findValue ^ 0x52423E),
                            currentState);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                    } else {
                        table = "\u06e0\u06e0";
                    }
                    break;
            }
        }
    }

    /**
     * Reads a boolean defaulting to false under arguments 7751421 ^ 0x76408F = 1650 (1630 + 20)
     * and 2329686 ^ 0x238C7B = 45; 1650 + 45 = 1695, the pair incrementCounter uses. The third is
     * findValue = preloadValue[1] = 475572 XORed with 0x74AE2.
     */
    public static boolean hasServiceFlag() {
        Object[] preloadValue = null;
        int findValue = 0;
        short[] data = null;
        Context context = null;

        String table = "\u06e8\u06e4\u06e8";
        while (true) {
            switch (ClassLookup.hashOf(table) ^ 0x1AC1C9) {
                case 2024:
                    findValue = (int) preloadValue[1];
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                    } else {
                        table = "\u06e6\u06e2\u06e6";
                    }
                    break;
                case 26348:
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() > 0) {
                        table = "\u06e8\u06e4\u06e8";
                    }
                    break;
                case 99:
                    return PreferenceHelper.getBoolean(context,
                            ClassLookup.decodeShorts(data, ((int) preloadValue[0]) ^ 0x76408F,
                                    ((int) preloadValue[2]) ^ 0x238C7B, findValue ^ 0x74AE2), false);
                case 2213:
                    preloadValue = new Object[3];
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                    } else {
                        table = "\u06e6\u06e2\u06e0";
                    }
                    break;
                case 29335:
                    context = RensaFenApplication.getAppContext();
                    table = "\u06e3\u06e4\u06e8";
                    break;
                case 30574:
                    data = shortTable;
                    table = "\u06e7\u06e8\u06e2";
                    break;
                case 109:
                    preloadValue[1] = new Integer(475572);
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        table = "\u06e5\u06e2";
                    }
                    break;
                case 1711444:
                    preloadValue[0] = new Integer(7751421);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                    } else {
                        table = "\u06e8\u06df";
                    }
                    break;
                case 1711422:
                    preloadValue[2] = new Integer(2329686);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                    } else {
                        table = "\u06e2\u06e8\u06e4";
                    }
                    break;
            }
        }
    }

    public static void incrementCounter() {
        // The key is decoded once and reused for the read and the write. A missing value reads as
        // 0, so the first call stores 1; a stored Integer.MAX_VALUE wraps to Integer.MIN_VALUE on
        // the next call.
        String key = ClassLookup.decodeShorts(shortTable, 1695, 18, 2423);
        int count = rensafen.service.log.PreferenceHelper.getInt(RensaFenApplication.getAppContext(), key, 0);
        rensafen.service.log.PreferenceHelper.putInt(RensaFenApplication.getAppContext(), key, count + 1);
    }

    public static void resetCounter() {
        // Writes 0 under decode arguments 1713 and 18, the pair after incrementCounter's 1695 +
        // 18.
        rensafen.service.log.PreferenceHelper.putInt(RensaFenApplication.getAppContext(), ClassLookup.decodeShorts(shortTable, 1713, 18, 518), 0);
    }

    public static int getCounter() {
        // Reads with decode arguments 1731 and 18, defaulting to 0; 1731 + 18 equals 1749, the
        // length shortTable is created with.
        return rensafen.service.log.PreferenceHelper.getInt(RensaFenApplication.getAppContext(), ClassLookup.decodeShorts(shortTable, 1731, 18, 499), 0);
    }

    // Settings that the screens read and write under these names; each pair shares one key.

    public static boolean isShareBadgeShown() {
        // A missing key reads as true; setShareBadgeShown writes the same literal key.
        return PreferenceHelper.getBoolean(RensaFenApplication.getAppContext(), "share_badge_shown", true);
    }

    public static void setShareBadgeShown(boolean shown) {
        PreferenceHelper.putBoolean(RensaFenApplication.getAppContext(), "share_badge_shown", shown);
    }

    public static boolean shouldShowPrivateRedDot() {
        // Shares its literal key with setPrivateFileBadge; a missing key reads as true.
        return PreferenceHelper.getBoolean(RensaFenApplication.getAppContext(), "private_file_badge", true);
    }

    public static void setPrivateFileBadge(boolean shown) {
        PreferenceHelper.putBoolean(RensaFenApplication.getAppContext(), "private_file_badge", shown);
    }

    // The cleaner header's toggle: in scene 1 it is the option isAutoConnectEnabled reads, else the one
    // isServiceFlagEnabledWithTrue reads (the icons onResume shows for each); each setter writes its reader's key.
    // Its two-option test is the mode flag onResume picks the icon by (the same branches on the same options).

    public static boolean isModeOptionOn() {
        return isAutoConnectEnabled();
    }

    public static void setModeOptionOn(boolean on) {
        // The literals 112, 17 and 768 are the values isAutoConnectEnabled computes from its XORs,
        // so this writes through the same decode arguments that isModeOptionOn reads.
        PreferenceHelper.putBoolean(RensaFenApplication.getAppContext(), ClassLookup.decodeShorts(shortTable, 112, 17, 768), on);
    }

    public static boolean isDefaultOptionOn() {
        return isServiceFlagEnabledWithTrue();
    }

    public static void setDefaultOptionOn(boolean on) {
        // 129, 22 and 3176 are the values isServiceFlagEnabledWithTrue computes, so
        // isDefaultOptionOn reads back through the same decode arguments.
        PreferenceHelper.putBoolean(RensaFenApplication.getAppContext(), ClassLookup.decodeShorts(shortTable, 129, 22, 3176), on);
    }

    public static boolean hasDualOptions() {
        return queryServiceFlagWithOffset();
    }

    public static boolean queryServiceFlagWithOffset() {
        // Reads the literal key service_flag_offset, false when missing; hasDualOptions returns
        // this value.
        return PreferenceHelper.getBoolean(RensaFenApplication.getAppContext(), "service_flag_offset", false);
    }

    public static boolean isResultAdVisible() {
        // Each of these readers uses a literal key and treats a missing value as false.
        return PreferenceHelper.getBoolean(RensaFenApplication.getAppContext(), "result_ad_visible", false);
    }

    public static boolean isCloseButtonVisible() {
        return PreferenceHelper.getBoolean(RensaFenApplication.getAppContext(), "close_button_visible", false);
    }

    public static boolean isSelfUpgradeEnabled() {
        return PreferenceHelper.getBoolean(RensaFenApplication.getAppContext(), "self_upgrade_enabled", false);
    }

    public static void setRatingShown(boolean shown) {
        PreferenceHelper.putBoolean(RensaFenApplication.getAppContext(), "rating_shown", shown);
    }

    // The star count the user gave in the rating dialog.
    public static void sendInt(int value) {
        PreferenceHelper.putInt(RensaFenApplication.getAppContext(), "rating_value", value);
    }

    public static String getAltString() {
        // Returns null when the key is missing; setAltString writes the same literal key.
        return PreferenceHelper.getString(RensaFenApplication.getAppContext(), "alt_string", null);
    }

    public static void setAltString(String value) {
        PreferenceHelper.putString(RensaFenApplication.getAppContext(), "alt_string", value);
    }

    // The ad scheduler's saved time is the long that getStoredValue reads.
    public static long getSavedTime() {
        // The fallback is therefore getStoredValue's 0L.
        return getStoredValue();
    }

    public static String getDeviceValue() {
        // Returns android.os.Build.DEVICE directly; nothing is read from or written to
        // preferences.
        return android.os.Build.DEVICE;
    }

    // Reads what sendTextWithTag(tag, value) stored: its key is the same decoded prefix followed by the tag.
    public static String decodeText(String tag) {
        // These expressions repeat sendTextWithTag's arithmetic with its slot values written in:
        // 0x72881d ^ 7506554 = 615 and 8387120 ^ 0x7ffa21 = 17, and the third uses 8070873, the
        // value that method stores in args[0] for its seed.
        String prefix = ClassLookup.decodeShorts(shortTable, 0x72881d ^ 7506554, 8387120 ^ 0x7ffa21, 0x7b24a2 ^ 8070873);
        // Falls back to the empty string rather than null; a null tag is concatenated as the text
        // null, giving a different key.
        return PreferenceHelper.getString(RensaFenApplication.getAppContext(), prefix + tag, "");
    }
}
