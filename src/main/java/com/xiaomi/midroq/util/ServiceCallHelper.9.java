package com.xiaomi.midroq.util;



import androidx.activity.result.contract.ResultStringDecoderOne;
import android.content.Context;

import com.google.android.datatransport.runtime.d._u6dfu6e0u6e5u6e7u6e7;
import com.google.firebase.iid.internal._u6e1u6e8;
import com.google.firebase.inject._u6dfu6e7u6e3u6e1u6e5;
import com.rensafen.xiaomi.support.util.SupportUtil;
import com.xiaomi.commonlibrary.CommonStringDecryptor;
import com.xiaomi.globalmiuiapp.common.deeplink.ResourceStringDecoder;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.cache.ByteXorStrings;
import com.xiaomi.midroq.sender.card.CardCodeDecoder;
import com.xiaomi.midroq.sender.card.CardDecoder;
import com.xiaomi.midroq.webshare.ByteStringCodec;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.columbus.ad.AdStateHelper;
import io.netty.util.internal._u6dfu6e7u6e2u6e7u6e1;
import miui.message.StringDecoderD;

// Preference accessors whose keys are decoded from shortTable.
public class ServiceCallHelper {
    /**
     * The key table every accessor in this class reads preference keys from; nothing in this class
     * writes to it.
     */
    private static final short[] shortTable;

    /**
     * Reads a boolean preference under a key decoded from shortTable, passing false as the default
     * value.
     */
    public static boolean isServiceActive() {
        int offset = 0;
        short[] shorts = null;
        Context context = null;
        Object[] args = null;
        String state = "\u06e3\u06e4\u06e6";
        while (true) {
            // Each pass maps the current state string through ClassLookup.lookupCode and XORs the
            // result with this method's own constant to pick a case, so the state strings only
            // have meaning next to this constant.
            switch (ClassLookup.lookupCode(state) ^ 0x1aabe0) {
                case 25293:
                    // Unboxing args[1] throws NullPointerException unless args was allocated and
                    // args[1] filled in an earlier pass.
                    offset = (Integer) args[1];
                    if (_u6dfu6e0u6e5u6e7u6e7._ۣۦۨ۟() > 0) {
                        state = "\u06e4\u06e1\u06e6";
                    }
                    continue;
                case 27046:
                    context = RensaFenApplication.getAppContext();
                    if (ClassLookup.computeKey() >= 0) {
                        // The state is left unchanged here, so the next pass runs this same case
                        // again and fetches the context again.
                        SupportUtil.refresh();
                        continue;
                    }
                    state = "\u06e1\u06e1\u06df";
                    continue;
                case 7493:
                    // The array must exist before any case stores into it; every args[n] write
                    // depends on this allocation.
                    args = new Object[3];
                    if (ClassLookup.computeKey() <= 0) {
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
                    if (StringDecoderD.checkDecoder() <= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e3\u06e3\u06e2";
                        continue;
                    }
                    state = "\u06e8\u06e2\u06e7";
                    continue;
                case 3293:
                    args[0] = new Integer(7523215);
                    if (CardCodeDecoder.checkCode() <= 0) {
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
                    // The key call needs shorts, args[0], args[2] and offset all set by earlier
                    // passes; each argument is a stored value XORed with a fixed constant.
                    return rensafen.service.log.PreferenceHelper.getBoolean(context, ClassLookup.decodeShorts(shorts, 0x68edd5 ^ ((Integer) args[2]).intValue(), ((Integer) args[0]).intValue() ^ 0x72cb9d, offset ^ 0x2de8b8), false);
                // An unmatched code keeps the same state, so the loop just repeats the same
                // lookup.
                default:
                    continue;
            }
        }
    }

    /**
     * Reads an int preference under a key decoded from shortTable, passing 0 as the default value.
     */
    public static int getStatus() {
        int offset = 0;
        short[] shorts = null;
        Context context = null;
        Object[] args = null;
        String state = "\u06e2\u06e8\u06e0";
        while (true) {
            // Same dispatch scheme as isServiceActive, but with a different XOR constant, so
            // identical state strings select different cases here.
            switch (ClassLookup.lookupCode(state) ^ 0x1aabba) {
                case 7676:
                    // This is the method's only exit; it runs only after context, shorts and all
                    // three args slots have been set.
                    return rensafen.service.log.PreferenceHelper.getInt(context, _u6dfu6e7u6e2u6e7u6e1._۟ۡۧۤ۠(shorts, 0x1e7d4d ^ ((Integer) args[1]).intValue(), ((Integer) args[0]).intValue() ^ 0x7e684c, offset ^ 0x86df4a), 0);
                case 1734407:
                    args[0] = new Integer(8284254);
                    state = "\u06e8\u06e7";
                    continue;
                case 7679:
                    // offset comes from args[2], so args[2] must already be stored; otherwise
                    // unboxing null throws.
                    offset = (Integer) args[2];
                    if (ClassLookup.computeKey() >= 0) {
                        // No state change, so this case repeats on the next pass.
                        AdStateHelper.refresh();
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
                    // This resets to the starting state, so the set-up cases can run again before
                    // the read.
                    state = "\u06e2\u06e8\u06e0";
                    continue;
                case 344:
                    shorts = shortTable;
                    state = "\u06e3\u06e1\u06e3";
                    continue;
                case 6368:
                    // Allocates the three-slot array that the later slot writes and the key call
                    // index into.
                    args = new Object[3];
                    if (ResourceStringDecoder.checkResource() <= 0) {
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
     * Stores value as an int preference under a key decoded from shortTable.
     */
    public static void notifyInt(int value) {
        String state = "\u06e1\u06e0\u06e8";
        short[] shorts = null;
        Context context = null;
        Object[] args = null;
        int offset = 0;
        while (true) {
            // A different XOR constant again, so the case numbers here do not line up with the
            // other methods.
            switch (ClassLookup.lookupCode(state) ^ 0x1aba9e) {
                case 32665:
                    if (com.google.android.gms.measurement.sdk._u6dfu6e2u6e6u6e2u6e0._۟۟ۤۨۦ() > 0) {
                        state = "\u06e1\u06e0\u06e8";
                    }
                    continue;
                case 63:
                    args[1] = new Integer(2114555);
                    if (CardDecoder.checkCard() < 0) {
                        state = "\u06e3\u06e2\u06e2";
                    }
                    continue;
                case 1730174:
                    // The method's only exit; reaching it says nothing about whether the write
                    // case ran.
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
                    // Must come before the stores into args[0], args[1] and args[2], or they throw
                    // NullPointerException.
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
                        // No state change, so this case repeats on the next pass and stores
                        // args[2] again.
                        continue;
                    }
                    state = "\u06e1\u06e4\u06e6";
                    continue;
                case 2493:
                    // offset is read from args[2], which case 32535 fills.
                    offset = (Integer) args[2];
                    state = "\u06e3\u06e4\u06e7";
                    continue;
                case 3128:
                    // The key uses args[0], args[1] and offset, so all three must be set before
                    // this runs.
                    rensafen.service.log.PreferenceHelper.putInt(context, ClassLookup.decodeShorts(shorts, 0x896924 ^ ((Integer) args[0]).intValue(), ((Integer) args[1]).intValue() ^ 0x2043eb, 0x51c47f ^ offset), value);
                    // Either branch moves away from the write, so each visit to this state writes
                    // once.
                    state = ClassLookup.computeKey() <= 0 ? "\u06e2\u06e4" : "\u06e7\u06e7";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Stores value as a long preference under a key decoded from shortTable.
     */
    public static void notifyLong(long value) {
        int offset = 0;
        short[] shorts = null;
        Context context = null;
        Object[] args = null;
        String state = "\u06e0\u06e4\u06e4";
        while (true) {
            switch (ClassLookup.lookupCode(state) ^ 0x1ababc) {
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
                    if (ClassLookup.computeKey() <= 0) {
                        state = "\u06e1\u06e4\u06e0";
                        continue;
                    }
                    state = "\u06e5\u06e3\u06e8";
                    continue;
                case 29302:
                    context = RensaFenApplication.getAppContext();
                    if (ClassLookup.computeKey() <= 0) {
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
                    if (CommonStringDecryptor.checkCommon() >= 0) {
                        _u6dfu6e7u6e3u6e1u6e5._۠ۦۢۦ();
                        continue;
                    }
                    state = "\u06e2\u06e8\u06e5";
                    continue;
                case 1206:
                    // In this method offset is taken from args[0], not args[2], so changing which
                    // slot is filled first changes the key.
                    offset = (Integer) args[0];
                    if (ResultStringDecoderOne.computeConstant() >= 0) {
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
                    // One branch returns to the starting state, which reruns the whole set-up
                    // sequence.
                    state = ClassLookup.computeKey() <= 0 ? "\u06e0\u06e1\u06e8" : "\u06e0\u06e4\u06e4";
                    continue;
                case 29648:
                    // The key comes from ByteStringCodec.buildKey, using args[1], args[2] and
                    // offset.
                    rensafen.service.log.PreferenceHelper.putLong(context, ByteStringCodec.buildKey(shorts, 0x6ccfae ^ ((Integer) args[1]).intValue(), ((Integer) args[2]).intValue() ^ 0x7a2053, 0x928c13 ^ offset), value);
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        // No state change, so the same value is written again on the next pass.
                        continue;
                    }
                    state = "\u06e4\u06e2";
                    continue;
                case 1730242:
                    // The method's only exit.
                    return;
                default:
                    continue;
            }
        }
    }

    /**
     * Stores value as a string preference under a key decoded from shortTable; value is handed on
     * as given.
     */
    public static void notifyString(String value) {
        int offset = 0;
        short[] shorts = null;
        Context context = null;
        Object[] args = null;
        String state = "\u06e3\u06e4\u06e8";
        while (true) {
            // The XOR constant here is much smaller than in the other methods, which is why the
            // case numbers near 1.7 million appear.
            switch (ClassLookup.lookupCode(state) ^ 0xdc5e) {
                case 1733413:
                    // The method's only exit.
                    return;
                case 1731321:
                    args = new Object[3];
                    state = "\u06e4\u06e0\u06df";
                    continue;
                case 1711736:
                    // offset is read from args[2], which case 1729981 fills.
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
                    if (_u6e1u6e8._ۡۥۧۨ() <= 0) {
                        ClassLookup.computeKey();
                        // No state change, so args[1] is stored again on the next pass.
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
                    // The key uses args[1], args[0] and offset. If the state is unchanged after
                    // this, the next pass writes again.
                    rensafen.service.log.PreferenceHelper.putString(context, ClassLookup.decodeShorts(shorts, 0x18a259 ^ ((Integer) args[1]).intValue(), ((Integer) args[0]).intValue() ^ 0x68dd2, 0x2e9968 ^ offset), value);
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06e1\u06e7\u06e1";
                    }
                    continue;
                case 1730133:
                    state = "\u06df\u06e2\u06e8";
                    continue;
                case 1733569:
                    // This resets to the starting state, so the set-up sequence can run again.
                    state = "\u06e3\u06e4\u06e8";
                    continue;
                default:
                    continue;
            }
        }
    }
    /**
     * Stores value as a boolean preference under a key decoded from shortTable.
     */
    public static void notifyBoolean(boolean value){
        int offset = 0;
        short[] shorts = null;
        Context context = null;
        Object[] args = null;
        String state = "\u06e7\u06e0\u06e4";
        while (true) {
            switch (ClassLookup.lookupCode(state) ^ 0x1ab606) {
                case 6403:
                    // The method's only exit.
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
                    // The array must exist before any of the three slot writes below.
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
                        com.zeus.gmc.sdk.mobileads.columbus.gson.internal.bind._u6dfu6e4u6e4u6e8u6e3._۟ۦۨۦۥ();
                        state = "\u06e3\u06df\u06e4";
                        continue;
                    }
                    state = "\u06df\u06e4\u06e6";
                    continue;
                case 4475:
                    // offset is taken from args[0], so args[0] must be filled before this case
                    // runs.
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
                    if (ByteXorStrings.checkCache() <= 0) {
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
                        // No state change, so this case repeats on the next pass.
                        continue;
                    }
                    // This resets to the starting state, so the set-up cases run again.
                    state = "\u06e7\u06e0\u06e4";
                    continue;
                case 3201:
                    // The key uses args[1], args[2] and offset. shorts, context and all three
                    // slots must be set before this runs.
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

}
