package com.xiaomi.midroq.util;

import androidx.activity.result.contract.ResultStringDecoderOne;
import android.content.Context;

import com.google.android.datatransport.runtime.d._u6dfu6e1u6e6u6e2u6df;
import com.google.android.gms.measurement.api._u6dfu6dfu6e0u6e7u6e7u6e3;
import com.google.firebase.iid.internal.u6e5u6e5u6e7u6df;
import com.miui.miapm.block.thread.StringDecryptorB;
import com.miui.miapm.config.KeyCodec;
import com.miui.miapm.config.TextCodec;
import com.ot.pubsub.util.oaid.ObfStringDecoderAlt;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.decode.ShortStringDecoder;
import com.xiaomi.midroq.data.FallbackStringDecoder;
import com.xiaomi.midroq.receiver.service.XorStringHelperExt;
import com.xiaomi.midroq.send.contacts.ContactsByteCodec;
import com.xiaomi.midroq.video.adapter.StringDecoder2;
import com.xiaomi.miglobaladsdk.bid.bean.BidCodecUtil;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.event.XorStringDecoder;
import io.netty.channel.udt._u6dfu6e6u6e1u6e5u6e6;
import io.netty.handler.codec.http.websocketx.extensions._u6dfu6e0u6e4u6dfu6e8;
import rensafen.api.transmitter.device.xiaomi.XiaomiStringCodecB;
import rensafen.service.transmitter.manipulator.action.StringDecoder;
import rensafen.service.transmitter.manipulator.jobs.XorHexStringDecoderC;
import rensafen.service.transmitter.manipulator.factories.XorHexStringDecoderD;
import miui.wifi.ap.common.StringDecryptor;
import miui.wifi.p2p.BytesDecoder;

// Reads and writes stored settings through the preference store; the setting keys
// are decoded from an encoded short table.
public class ServiceCallHelper {

    /**
     * Shared encoded table that every method passes to its key decoder. Each method copies it into
     * a local of the same name, so the copy must keep the ServiceCallHelper qualifier; without it
     * the local would be assigned to itself and stay null.
     */
    private static final short[] shortTable;

    /**
     * Reads a stored string setting and returns its first delimited part as an int. Runs as a
     * state loop: each case does one step, then sets enc to pick the next case.
     */
    public static int readStoredCode() {
        // Starts at 0, so a return through case 7587 that comes before the parse step yields 0.
        int result = 0;
        String enc = "\u06e8\u06e0";
        int keyB = 0;
        short[] shortTable = null;
        String raw = null;
        int keyC = 0;
        short[] keyTable = null;
        Context context = null;
        // Holds boxed key parts. The case that allocates it must run before any case that stores
        // into it, or the store throws NullPointerException.
        Object[] arr = null;
        while (true) {
            // The loop has no default case. An enc value whose result matches no case leaves enc
            // unchanged and spins forever, so every enc assigned below must map to a case label.
            switch (ClassLookup.hashOf(enc) ^ 1749633) {
                case 1086:
                    // Integer.valueOf throws NumberFormatException if the first piece is not a
                    // plain decimal int. An empty stored string splits to a single empty piece, so
                    // it throws too.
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
                    if (ShortStringDecoder.check() < 0) {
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
                // A null value takes its own branch here and never reaches the split. A non-null
                // value falls through into case 3205.
                case 5600:
                    if (raw == null) {
                        enc = StringDecoder2.check() >= 0 ? "\u06e4\u06e1\u06e0" : "\u06e1\u06e4\u06e5";
                        break;
                    }
                case 3205:
                    enc = ResultStringDecoderOne.computeConstant() <= 0 ? "\u06e1\u06e6\u06e7" : "\u06e4\u06e0\u06df";
                    break;
                case 3324:
                    // Stored value under the decoded key, or null when the key is absent. Each
                    // decode argument is a constant XOR a value boxed earlier, so both halves of a
                    // pair must change together.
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
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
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
                // keyC must be read only after arr[2] has been set; unboxing an unset slot throws
                // NullPointerException.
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
                        BytesDecoder.run();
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
                // Six slots, indexed 0 to 5 by the cases above; a smaller array would throw
                // ArrayIndexOutOfBoundsException.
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
     * Stores flag under a key decoded from the shared table, using the same state loop as
     * readStoredCode.
     */
    public static void applyFlagOne(boolean flag) {
        String enc = "\u06e8\u06e7\u06e1";
        short[] shortTable = null;
        Context context = null;
        Object[] arr = null;
        int keyB = 0;
        while (true) {
            // As in readStoredCode, an enc value that matches no case loops forever.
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
                    // Every decode argument XORs a constant with a boxed value from arr, so arr
                    // slots 0 and 2 and keyB must be set before this case runs.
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
                    if (XorStringHelperExt.check() > 0) {
                        enc = "\u06e5\u06e4\u06e0";
                    }
                    break;
                case 32614:
                    // Three slots, indexed 0 to 2 by the cases above.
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
     * Returns a stored long, or the computed default when the key is absent.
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
                    // The default is 286958L ^ 286958L, which is 0. Changing either half alone
                    // changes the default returned for a missing key.
                    return rensafen.service.log.PreferenceHelper.getLong(context, ClassLookup.decodeShorts(shortTable, 5816785 ^ ((Integer) arr[1]).intValue(), 6523503 ^ ((Integer) arr[3]).intValue(), 1147147 ^ keyB), 286958L ^ ((Long) arr[2]).longValue());
                case 1000:
                    // Boxed as Long, not Integer, because case 189 casts slot 2 to Long; an
                    // Integer here would throw ClassCastException.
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
                    // Four slots, indexed 0 to 3 by the cases above.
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
                // On the check's non-negative branch enc stays unchanged, so this case repeats
                // until the check result changes.
                case 4478:
                    shortTable = ServiceCallHelper.shortTable;
                    if (BidCodecUtil.check() >= 0) {
                        StringDecryptor.run();
                        break;
                    }
                    enc = "\u06e5\u06e1\u06e8";
                    break;
                case 5567:
                    arr[3] = new Integer(6523488);
                    enc = XorHexStringDecoderC.check() >= 0 ? "\u06e5\u06e0\u06e3" : "\u06e5\u06e1\u06e5";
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
     * Stores flag under a second decoded key. It uses the same table as applyFlagOne but a
     * different decoder and different XOR pairs, so the two flags live under separate keys.
     */
    public static void applyFlagTwo(boolean flag) {
        String enc = "\u06e0\u06e4\u06e3";
        short[] shortTable = null;
        Context context = null;
        Object[] arr = null;
        int keyB = 0;
        while (true) {
            switch (ClassLookup.hashOf(enc) ^ 1755437) {
                // On the non-positive branch enc stays unchanged, so this case runs again on the
                // next pass.
                case 72:
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ObfStringDecoderAlt.run();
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
                    if (XiaomiStringCodecB.check() >= 0) {
                        StringDecryptorB.run();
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
                    // Three slots, indexed 0 to 2 by the cases above.
                    arr = new Object[3];
                    if (XorStringDecoder.check() <= 0) {
                        XorHexStringDecoderD.run();
                        break;
                    }
                    enc = "\u06df\u06e3\u06e0";
                    break;
                case 25239:
                    // keyB comes from arr[2]; it must be unboxed in case 32589 before this write,
                    // or the key is decoded with 0.
                    rensafen.service.log.PreferenceHelper.putBoolean(context, ClassLookup.decodeShorts(shortTable, 8536313 ^ ((Integer) arr[0]).intValue(), 3501727 ^ ((Integer) arr[1]).intValue(), 4822757 ^ keyB), flag);
                    enc = ClassLookup.computeKey() >= 0 ? "\u06e5\u06df\u06e2" : "\u06e0\u06e1\u06e3";
                    break;
                case 28241:
                    arr[2] = new Integer(4821267);
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        KeyCodec.run();
                        break;
                    }
                    enc = "\u06e6\u06e7\u06df";
                    break;
                case 28403:
                    context = RensaFenApplication.getAppContext();
                    enc = XorStringHelperExt.check() <= 0 ? "\u06df\u06e6\u06e1" : "\u06e0\u06e2\u06e0";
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
                    enc = StringDecoder2.check() >= 0 ? "\u06e2\u06e7\u06e4" : "\u06e0\u06e7\u06e1";
                    break;
            }
        }
    }

    /**
     * Returns a stored string setting, or null when the key is absent.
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
                    // The default argument is null, so callers must handle a null result.
                    return rensafen.service.log.PreferenceHelper.getString(context, ClassLookup.decodeShorts(shortTable, 9972602 ^ ((Integer) arr[2]).intValue(), 1811439 ^ ((Integer) arr[1]).intValue(), 6539755 ^ keyB), null);
                case 167:
                    shortTable = ServiceCallHelper.shortTable;
                    enc = "\u06e0\u06df\u06e2";
                    break;
                case 323:
                    arr[0] = new Integer(6539946);
                    enc = _u6dfu6e0u6e4u6dfu6e8._ۢ۟ۡ() >= 0 ? "\u06e5\u06e5\u06df" : "\u06e5\u06e4\u06e2";
                    break;
                // On the check's non-negative branch enc stays unchanged, so this case repeats
                // until the check result changes.
                case 1244:
                    if (com.xiaomi.midroq.send.card.StringDecoder.check() >= 0) {
                        FallbackStringDecoder.run();
                        break;
                    }
                    enc = "\u06e7\u06e4";
                    break;
                case 3079:
                    context = RensaFenApplication.getAppContext();
                    if (StringDecoder.check() < 0) {
                        enc = "\u06e2\u06e4\u06e7";
                    }
                    break;
                case 3169:
                    arr[2] = new Integer(9973378);
                    enc = ClassLookup.computeKey() >= 0 ? "\u06e4\u06e7\u06e2" : "\u06e0\u06e5\u06df";
                    break;
                case 6273:
                    // Must follow the store into arr[0]; unboxing an unset slot throws
                    // NullPointerException.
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
                    if (_u6dfu6e6u6e1u6e5u6e6._ۧۨۧۦ() <= 0) {
                        ContactsByteCodec.run();
                        enc = "\u06e7\u06e3\u06e2";
                        break;
                    }
                    enc = "\u06e5\u06e5\u06e5";
                    break;
                case 1732255:
                    // Three slots, indexed 0 to 2 by the cases above.
                    arr = new Object[3];
                    if (TextCodec.check() > 0) {
                        enc = "\u06e2\u06e5\u06e4";
                    }
                    break;
            }
        }
    }
}
