package com.xiaomi.midroq.util;


import androidx.activity.result.contract.ResultStringDecoderOne;
import android.content.Context;
import com.google.android.gms.measurement.api._u6dfu6dfu6e0u6e7u6e7u6e3;
import com.google.android.material.b._u6dfu6e6u6e2u6e1u6e4;
import com.miui.miapm.http.crypto.ObfuscatedKeys;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.badge.StringDecoder;
import com.xiaomi.midroq.eventbus.EventStringTable;
import com.xiaomi.midroq.network.privacy.StringCodecUtil;
import com.xiaomi.midroq.receiver.service.XorStringHelperExt;
import com.xiaomi.miftp.util.XorDecoder;
import com.xiaomi.miglobaladsdk.appopenad.AppOpenStringCodecB;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import rensafen.typedef.device.type.StringObfuscationUtils;


// Overloads that store an int, long, String or boolean value through the preference
// helper; the key is decoded from the short table.
public class ServiceCallHelper {
    // Encoded key table; the keys are decoded with the offsets held in each method.
    private static final short[] shortTable;

    /**
     * Stores intExtra as an int preference under a key built from shortTable. The method does its
     * work as a state loop and leaves only through the return case.
     */
    public static void sendIntExtra(int intExtra) {
        String state = "\u06e0\u06e7\u06df";
        short[] table = null;
        Context context = null;
        Object[] parts = null;
        int mask = 0;
        // Each pass hashes the current state string and XORs it with this method's own constant to
        // pick a case. The case constants are tied to that constant and to the state strings, so
        // changing one means changing all of them.
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1ac18a) {
                case 930:
                    if (ClassLookup.computeKey() <= 0) {
                        state = "\u06e2\u06e6\u06df";
                        break;
                    } else {
                        state = "\u06e0\u06e2\u06e5";
                        break;
                    }
                case 1229:
                    return;
                case 1231:
                    // This case reads table, context, mask and parts[0] and parts[1]. The states
                    // that assign those must run before it, or the Integer casts and unboxing
                    // throw. The key's second and third arguments come from parts[1] and parts[0],
                    // in that order.
                    rensafen.service.log.PreferenceHelper.putInt(context, ClassLookup.decodeShorts(table, 0x771db0 ^ ((Integer) parts[1]).intValue(), ((Integer) parts[0]).intValue() ^ 0x66d1b8, 0x8a74ce ^ mask), intExtra);
                    if (ClassLookup.computeKey() <= 0) {
                        state = "\u06e7\u06e5\u06e5";
                        break;
                    } else {
                        state = "\u06e7\u06e1\u06e1";
                        break;
                    }
                case 27186:
                    // parts must be allocated before any parts[i] assignment. If another state ran
                    // first on the null array, it would throw NullPointerException.
                    parts = new Object[3];
                    if (XorDecoder.getState() >= 0) {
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
                    // The mask is taken from parts[2], so this case needs the state that stores
                    // parts[2] to have run first.
                    mask = ((Integer) parts[2]).intValue();
                    if (ResultStringDecoderOne.computeConstant() >= 0) {
                        state = "\u06e5\u06e8\u06e3";
                        break;
                    } else {
                        state = "\u06e7\u06e1\u06df";
                        break;
                    }
                case 30542:
                    if (StringCodecUtil.getState() < 0) {
                        state = "\u06e0\u06e7\u06df";
                    }
                    break;
                case 31573:
                    parts[0] = new Integer(6738356);
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        break;
                    } else {
                        state = "\u06e6\u06e6\u06e8";
                        break;
                    }
                case 31593:
                    table = shortTable;
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        EventStringTable.update();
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
     * Stores longExtra as a long preference. Its key is built the same way as in sendIntExtra, but
     * with its own decoder, constants and case numbers.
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
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        break;
                    } else {
                        state = "\u06e5\u06e3\u06e3";
                        break;
                    }
                case 27480:
                    if (ClassLookup.computeKey() >= 0) {
                        AppOpenStringCodecB.update();
                        break;
                    } else {
                        state = "\u06e3\u06e0";
                        break;
                    }
                case 28280:
                    // The key arguments here are drawn from parts[0], parts[1] and mask, in that
                    // order. This ordering differs from sendIntExtra, so the slots and constants
                    // of one method are not interchangeable with another's.
                    rensafen.service.log.PreferenceHelper.putLong(context, StringObfuscationUtils.buildName(table, 0x264523 ^ ((Integer) parts[0]).intValue(), ((Integer) parts[1]).intValue() ^ 0xe11e1, 0x91b579 ^ mask), longExtra);
                    state = "\u06e6\u06e5\u06e8";
                    break;
                case 31651:
                    table = shortTable;
                    if (ClassLookup.computeKey() >= 0) {
                        _u6dfu6dfu6e0u6e7u6e7u6e3._۟ۥۨ۟۠();
                        break;
                    } else {
                        state = "\u06e4\u06e6\u06e6";
                        break;
                    }
                case 32514:
                    // The mask is read from parts[2] and unboxed, so parts must be allocated and
                    // parts[2] set before this case is reached.
                    mask = ((Integer) parts[2]).intValue();
                    if (StringDecoder.getState() > 0) {
                        state = "\u06e0\u06e8\u06e6";
                    }
                    break;
                case 32728:
                    parts[0] = new Integer(2507807);
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        XorStringHelperExt.update();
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
     * Stores stringExtra as a string preference under a key built from shortTable. Any null
     * handling of stringExtra is left to PreferenceHelper.putString.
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
                    // Unlike the int and long variants, the mask here comes from parts[1].
                    // parts[2] feeds the key's third argument instead, so these slot roles are
                    // specific to this method.
                    mask = ((Integer) parts[1]).intValue();
                    state = "\u06e2\u06df\u06e3";
                    break;
                case 2050:
                    parts[2] = new Integer(7864794);
                    state = "\u06e8\u06e7";
                    break;
                case 3106:
                    // The key is built from parts[0], parts[2] and mask, each XORed with its own
                    // constant. All three slots and table and context must be set before this case
                    // runs.
                    rensafen.service.log.PreferenceHelper.putString(context, ClassLookup.decodeShorts(table, 0x8992a ^ ((Integer) parts[0]).intValue(), ((Integer) parts[2]).intValue() ^ 0x7801cb, 0x227955 ^ mask), stringExtra);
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
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        break;
                    } else {
                        state = "\u06e2\u06e2\u06df";
                        break;
                    }
                case 6464:
                    parts = new Object[3];
                    if (ClassLookup.computeKey() <= 0) {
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
                    if (com.google.android.material.k._u6e1u6e4u6e2u6df._۠۟۠ۢ() <= 0) {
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
     * The only variant that takes its key from the caller instead of shortTable. Its loop does one
     * putInt and then reaches the return case.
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
                    // key and intExtra pass to putInt unchanged, so an empty or null key is
                    // handled, or not, by PreferenceHelper.
                    rensafen.service.log.PreferenceHelper.putInt(RensaFenApplication.getContext(), key, intExtra);
                    if (ObfuscatedKeys.getState() < 0) {
                        state = "\u06e2\u06e5\u06e7";
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Stores boolExtra as a boolean preference under a key built from shortTable, with its own
     * decoder and constants.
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
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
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
                    if (_u6dfu6e6u6e2u6e1u6e4._ۣۡۡۧ() < 0) {
                        state = "\u06e0\u06df\u06df";
                    }
                    break;
                case 3271:
                    state = "\u06e4\u06e6\u06e4";
                    break;
                case 3845:
                    // The mask comes from parts[1] here. This case therefore depends on the state
                    // that stores parts[1] having run first.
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
                    // The key is built from parts[2], parts[0] and mask, in that order. parts, all
                    // three slots, table and context must be set before this case, or the casts
                    // throw.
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
}
