package com.xiaomi.midroq.util;

import androidx.activity.result.contract.ResultStringDecoderOne;
import android.content.Context;

import com.google.android.gms.internal.tasks._u6dfu6e3u6dfu6e8u6e6;
import com.google.android.gms.measurement.api._u6dfu6dfu6dfu6e0u6e1;
import com.google.firebase.inject._u6dfu6e7u6e3u6e1u6e5;
import com.miui.miapm.detect.IndexedXorDecoder;
import com.ot.pubsub.util.oaid.ObfStringDecoderAlt;
import com.xiaomi.debug.StringDecoder;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.cache.ShortXorStrings;
import com.xiaomi.midroq.decode.FallbackStringDecoder;
import com.xiaomi.midroq.network.privacy.PrivacyHexXorDecoder;
import com.xiaomi.midroq.network.privacy.PrivacyStringDecoder;
import com.xiaomi.midroq.receiver.service.XorStringHelperExt;
import com.xiaomi.midroq.transmission.upgrade.XorHexCodec;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.mintmediation.mediation.MediationStringCodec;
import io.netty.handler.codec.memcache._u6dfu6dfu6e8u6e2u6e2;
import rensafen.service.log.PreferenceHelper;
import miui.wifi.state.StringDecryptor;


/**
 * Static accessors for stored preference values whose keys are decoded from {@link #shortTable}.
 * Each method runs a state loop: the decoded code of the current state string selects the next step.
 */
public class ServiceCallHelper {

    /**
     * Every accessor below passes this array as the first argument of its key decoding call. No
     * method in this class writes to it.
     */
    private static final short[] shortTable;

    /**
     * Returns the string stored through PreferenceHelper under a key decoded from shortTable, or
     * null when no value is stored under that key.
     */
    public static String queryServiceString2() {
        Object[] preloadValue = null;
        int findValue = 0;
        short[] data = null;
        Context context = null;

        // This is the starting state. Each case reassigns table to choose the state for the next
        // pass.
        String table = "\u06e6\u06e1\u06df";
        while (true) {
            // Each method XORs the decoded code with its own constant, so a case label only
            // matches inside the method it is written in and cannot be copied to another.
            switch (ClassLookup.hashOf(table) ^ 0x1AC5C7) {
                case 1061:
                    // This step must run last. It unboxes slots 1 and 2 and reads findValue and
                    // data, and unboxing a slot that is still null throws NullPointerException.
                    // This return is the only exit from the loop.
                    return PreferenceHelper.getString(context,
                            _u6dfu6e3u6dfu6e8u6e6._۠۟ۥۤ(data, ((int) preloadValue[2]) ^ 0x273BB9,
                                    ((int) preloadValue[1]) ^ 0x907BBF, findValue ^ 0x414CE2), null);
                case 3305:
                    // If the check does not move table, the state string stays the same. The step
                    // then runs again on the next pass and writes the same value.
                    preloadValue[1] = new Integer(9468837);
                    if (StringDecryptor.probe() < 0) {
                        table = "\u06e5\u06e0\u06e3";
                    }
                    break;
                case 200:
                    // A positive result sends the loop back to the starting state. Otherwise table
                    // is left unchanged, so this step repeats.
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        table = "\u06e6\u06e1\u06df";
                    } else {
                        PrivacyStringDecoder.run();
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
                    if (_u6dfu6e7u6e3u6e1u6e5._۠ۦۢۦ() >= 0) {
                        ClassLookup.computeKey();
                    } else {
                        table = "\u06e8\u06e2\u06e8";
                    }
                    break;
                case 1091:
                    // The array has to exist before any slot is written. A slot write reached
                    // before this step would throw NullPointerException.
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
                    // This copies slot 0 as it is at this point, so case 25190 must already have
                    // filled it on this path.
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
     * Stores enabled through PreferenceHelper under a key decoded from shortTable. The key depends
     * on this method's three slot values and their masks.
     */
    public static void setServiceEnabled2(boolean enabled) {
        Object[] preloadValue = null;
        int findValue = 0;
        short[] data = null;
        Context context = null;

        String table = "\u06df\u06e0\u06e5";
        while (true) {
            // The constant differs from the other methods, so these case labels belong to this
            // method alone.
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
                    if (StringDecoder.probe() < 0) {
                        table = "\u06e1\u06e5\u06e5";
                    }
                    break;
                case 28782:
                    // This is the only exit. It is reached only after the store step has moved
                    // table on.
                    return;
                case 31622:
                    // Each slot value is XORed with a fixed mask before the decoder call. Changing
                    // a stored Integer without changing its paired mask changes the decoded key,
                    // and the value is then written under a different preference.
                    PreferenceHelper.putBoolean(context,
                            ClassLookup.decodeShorts(data, ((int) preloadValue[1]) ^ 0xF91AF,
                                    ((int) preloadValue[0]) ^ 0x73A743, findValue ^ 0x400473), enabled);
                    if (FallbackStringDecoder.probe() >= 0) {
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
                    // This reads slot 2, so case 4033 must have set it earlier on the path.
                    // Otherwise the unboxing throws.
                    findValue = (int) preloadValue[2];
                    if (ClassLookup.computeKey() >= 0) {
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
     * Returns the string stored under this method's decoded key, or null when nothing is stored
     * there.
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
                    // Here findValue comes from slot 1, not slot 0, and it pairs with mask
                    // 0x9458C9 in the final call.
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
                    if (PrivacyHexXorDecoder.probe() >= 0) {
                        ClassLookup.computeKey();
                        table = "\u06e1\u06e7\u06e8";
                    } else {
                        table = "\u06e6\u06e4\u06df";
                    }
                    break;
                case 30724:
                    // Slot 0, slot 2 and findValue are passed as the three integer arguments in
                    // that order. Swapping them changes the decoded key.
                    return PreferenceHelper.getString(context,
                            _u6dfu6e7u6e3u6e1u6e5.ۥۣۤ۠(data, ((int) preloadValue[0]) ^ 0x953838,
                                    ((int) preloadValue[2]) ^ 0x299728, findValue ^ 0x9458C9), null);
            }
        }
    }

    /**
     * Returns the stored boolean, or false when no value exists under the decoded key.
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
                    if (ClassLookup.computeKey() >= 0) {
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
                    // The application context lets this static method run without an Activity or
                    // Service at hand.
                    context = RensaFenApplication.getAppContext();
                    if (ClassLookup.computeKey() >= 0) {
                        ObfStringDecoderAlt.run();
                    } else {
                        table = "\u06e2\u06e1\u06e8";
                    }
                    break;
                case 3016:
                    preloadValue = new Object[3];
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        _u6dfu6dfu6e8u6e2u6e2.ۥۥۣ۠();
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
                    // This reads slot 0, so case 6005 must have run earlier on this path.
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
                    // This step needs data, context, slots 1 and 2 and findValue to be set
                    // already. The false argument is what a missing preference yields.
                    return PreferenceHelper.getBoolean(context,
                            XorStringHelperExt.decode(data, ((int) preloadValue[1]) ^ 0x1DAA3B,
                                    ((int) preloadValue[2]) ^ 0x26F717, findValue ^ 0x4ADD04), false);
            }
        }
    }

    /**
     * Writes currentState under a decoded key. The method returns only through the case whose body
     * is a bare return.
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
                    if (IndexedXorDecoder.probe() < 0) {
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
                    // findValue is taken from slot 1, which case 5292 fills. The final call then
                    // uses slot 1 again through findValue, alongside slots 2 and 0.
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
                    // The write happens before the branch below. The stored value is set even when
                    // the branch leaves table unchanged and this state runs again, in which case
                    // the same key is written again.
                    PreferenceHelper.putBoolean(context,
                            ClassLookup.decodeShorts(data, ((int) preloadValue[2]) ^ 0x768A23,
                                    ((int) preloadValue[0]) ^ 0x524887, findValue ^ 0x52423E),
                            currentState);
                    if (com.google.android.material.appbar._u6e0u6e1u6e2u6e1._۟۠۟ۡۥ() >= 0) {
                        ClassLookup.computeKey();
                    } else {
                        table = "\u06e0\u06e0";
                    }
                    break;
            }
        }
    }

    /**
     * Returns the stored boolean, or false when nothing is stored under the decoded key.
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
                    // This reads slot 1, so case 109 must have filled it first.
                    findValue = (int) preloadValue[1];
                    if (ShortXorStrings.probe() >= 0) {
                        ClassLookup.computeKey();
                    } else {
                        table = "\u06e6\u06e2\u06e6";
                    }
                    break;
                case 26348:
                    if (MediationStringCodec.probe() > 0) {
                        table = "\u06e8\u06e4\u06e8";
                    }
                    break;
                case 99:
                    // This step must come after every slot, data and context assignment, because
                    // it unboxes slots 0 and 2 and would throw on a null slot.
                    return PreferenceHelper.getBoolean(context,
                            XorHexCodec.decode(data, ((int) preloadValue[0]) ^ 0x76408F,
                                    ((int) preloadValue[2]) ^ 0x238C7B, findValue ^ 0x74AE2), false);
                case 2213:
                    preloadValue = new Object[3];
                    if (com.google.android.gms.measurement.sdk._u6dfu6e2u6e6u6e2u6e0._۟۟ۤۨۦ() <= 0) {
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
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                    } else {
                        table = "\u06e8\u06df";
                    }
                    break;
                case 1711422:
                    preloadValue[2] = new Integer(2329686);
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                    } else {
                        table = "\u06e2\u06e8\u06e4";
                    }
                    break;
            }
        }
    }
}
