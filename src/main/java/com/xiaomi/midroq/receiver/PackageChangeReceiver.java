package com.xiaomi.midroq.receiver;

import shared.code.table.CodeTableHolder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app._u6dfu6dfu6dfu6e8u6e1u6e4;

import androidx.i._u6dfu6e6u6e2u6e8u6df;
import androidx.work.impl.utils.b._u6e2u6e0u6e1u6e2;

import com.airbnb.lottie.f._u6e1u6e4u6e7u6e3;
import com.common.retry.RetryHelper;
import com.google.android.material.appbar._u6e0u6e1u6e2u6e1;
import com.google.android.material.bottomappbar._u6dfu6dfu6dfu6e1u6e4u6e6;
import com.google.firebase.encoders.json._u6dfu6e7u6dfu6e3u6e5;
import com.google.gson.internal.bind.a._u6e7u6e4u6e4u6e5;
import com.miui.miapm.block.core.LifeCycleRecorder;
import com.ot.pubsub.util.oaid._u6dfu6dfu6e5;
import com.xiaomi.commonlibrary.recycleview.base.RecycleViewHelper;
import com.xiaomi.midroq.ad.AdDatabaseHelper;
import com.xiaomi.midroq.network.model.ShortXorStringDecoder;
import com.xiaomi.midroq.send.contacts.ContactsByteCodec;
import com.xiaomi.miftp.util.StringDecryptor;
import com.xiaomi.miglobaladsdk.appopenad._u6dfu6e5u6e2u6e7u6e5;
import com.zeus.gmc.sdk.mobileads.columbus._u6dfu6e3u6e6u6e7;
import com.zeus.gmc.sdk.mobileads.columbus._u6dfu6e7u6e7u6e0u6e4;
import com.zeus.gmc.sdk.mobileads.columbus.ad.videoads.player.view._u6dfu6dfu6e1u6e0u6e1u6e5;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils._u6e8u6e6u6e8u6e8;

import io.netty.handler.traffic._u6dfu6e4u6e2u6e4u6e4;

/**
 * Runs on a package-change broadcast and passes the intent unchanged to
 * AdDatabaseHelper.onPackageChanged, between trace begin and end calls.
 */
public class PackageChangeReceiver extends BroadcastReceiver {
    /**
     * The label and detail are both sliced from these 57 entries, so any offset plus length below
     * must stay within them.
     */
    private static final short[] shortTable = {
        593, 605, 607, 541, 586, 603, 595, 605, 607, 603, 541, 607, 603, 598, 576, 605, 579, 541, 576, 599, 593, 599, 603, 580, 599, 576, 541, 610, 595, 593, 601, 595, 597, 599, 625, 602, 595, 604, 597, 599, 608, 599, 593, 599, 603, 580, 599, 576, 3266, 3267, 3327, 3272, 3278, 3272, 3268, 3291, 3272
    };
    @Override
    public void onReceive(Context context, Intent intent) {
        // Stays null until case 31245 allocates six slots. Reading a slot before it is set throws
        // on unboxing.
        Object[] boxedValues = null;
        int traceId = 0;
        short[] labelTable = null;
        int labelKey = 0;
        String traceLabel = null;
        short[] detailTable = null;
        int detailKey = 0;
        String traceDetail = null;
        // The case 29651 branch sets this same string again, which restarts the sequence from the
        // top.
        String str = "\u06e2\u06e5\u06e5";
        // Flattened control flow: the state string picks the next step.
        while (true) {
            // Every state string must hash to a case label. The default branch leaves the state
            // unchanged and spins.
            switch (_u6dfu6e3u6e6u6e7._۟۠ۤۤ_3(str) ^ 0x1ac90f) {
                case 1:
                    // Slot 0 must be set before this case runs; the XOR with the literal gives the
                    // id shared by both trace calls.
                    traceId = 0x445701 ^ ((Integer) boxedValues[0]).intValue();
                    str = "\u06e1\u06e5\u06e1";
                    continue;
                case 207:
                    boxedValues[2] = new Integer(4507421);
                    str = RecycleViewHelper.seed() >= 0 ? "\u06e0\u06e2\u06df" : "\u06e3\u06e5\u06e3";
                    continue;
                case 2253:
                    str = "\u06e8\u06e1\u06e7";
                    continue;
                case 3109:
                    detailTable = shortTable;
                    if (_u6e8u6e6u6e8u6e8._۟ۦۢ۟() > 0) {
                        str = "\u06e0\u06e5\u06e0";
                    }
                    continue;
                case 3306:
                    boxedValues[3] = new Integer(3448760);
                    // When the check holds the state is unchanged, so this case repeats.
                    if (RetryHelper.seed() <= 0) {
                        _u6dfu6dfu6e1u6e0u6e1u6e5._ۢۧۦۧ();
                        continue;
                    }
                    str = "\u06e3\u06e2\u06e4";
                    continue;
                case 3308:
                    boxedValues[0] = new Integer(4478725);
                    if (_u6dfu6e7u6e7u6e0u6e4._۟ۧۧۤۤ() > 0) {
                        str = "\u06df\u06e6\u06e8";
                    }
                    continue;
                case 25204:
                    detailKey = (Integer) boxedValues[3];
                    if (_u6dfu6e5u6e2u6e7u6e5._۟ۡۤۥ۠() < 0) {
                        str = "\u06e2\u06e3\u06e7";
                    }
                    continue;
                case 25297:
                    // Uses the same id, label and detail as onTraceBegin so the two match.
                    LifeCycleRecorder.onTraceEnd(traceId, traceLabel, traceDetail);
                    if (CodeTableHolder.seed() <= 0) {
                        _u6e7u6e4u6e4u6e5._ۣۢۤۤ();
                        continue;
                    }
                    str = "\u06e8\u06e0";
                    continue;
                case 26161:
                    boxedValues[4] = new Integer(4436122);
                    if (_u6dfu6e6u6e2u6e8u6df.ۦۡۨۤ() > 0) {
                        str = "\u06e7\u06e6\u06e4";
                    }
                    continue;
                case 26162:
                    labelTable = shortTable;
                    str = "\u06e3\u06e8\u06df";
                    continue;
                case 26256:
                    LifeCycleRecorder.onTraceBegin(traceId, traceLabel, traceDetail);
                    str = _u6dfu6dfu6dfu6e8u6e1u6e4._۟ۦۣۡ۟() >= 0 ? "\u06e7\u06e7\u06e7" : "\u06e3\u06e5\u06df";
                    continue;
                case 28173:
                    // The label begins at table index 0. Its length comes from slot 4 and its key
                    // from labelKey, each XORed with a literal.
                    traceLabel = StringDecryptor.decodeShorts(labelTable, 0, ((Integer) boxedValues[4]).intValue() ^ 0x43b0aa, 0x4dbcd1 ^ labelKey);
                    if (ShortXorStringDecoder.seed() > 0) {
                        str = "\u06e7\u06e0\u06e3";
                    }
                    continue;
                case 28398:
                    boxedValues[5] = new Integer(5095139);
                    str = "\u06e1\u06e5\u06e2";
                    continue;
                case 29651:
                    // When this check fails, the state returns to the initial string and the whole
                    // sequence runs again.
                    if (_u6e1u6e4u6e7u6e3._ۣۣۤ۠() >= 0) {
                        _u6e0u6e1u6e2u6e1._۟۠۟ۡۥ();
                        continue;
                    }
                    str = "\u06e2\u06e5\u06e5";
                    continue;
                case 31245:
                    boxedValues = new Object[6];
                    if (_u6dfu6dfu6e5._۟۠ۨ۠ۢ() > 0) {
                        str = "\u06e7\u06e6\u06e2";
                    }
                    continue;
                case 31689:
                    // The offset comes from slot 1, the length from slot 2 and the key from
                    // detailKey. Offset plus length must fit the table.
                    traceDetail = _u6e2u6e0u6e1u6e2._۟۠۠۟(detailTable, 0x69be2d ^ ((Integer) boxedValues[1]).intValue(),
                            ((Integer) boxedValues[2]).intValue() ^ 0x44c714, 0x349315 ^ detailKey);
                    if (_u6dfu6e7u6dfu6e3u6e5._ۣۧۤۧ() >= 0) {
                        // The returned value is discarded and the state is unchanged, so this
                        // case, including the decode, repeats.
                        ContactsByteCodec.seed();
                        continue;
                    }
                    str = "\u06e1\u06e8\u06e6";
                    continue;
                case 32277:
                    labelKey = (Integer) boxedValues[5];
                    str = "\u06df\u06df\u06e2";
                    continue;
                case 32618:
                    boxedValues[1] = new Integer(6929949);
                    str = "\u06e8\u06e7\u06df";
                    continue;
                case 32690:
                    // The intent is passed through as received; this method does not check it.
                    AdDatabaseHelper.onPackageChanged(intent);
                    str = "\u06e0\u06e8\u06e6";
                    continue;
                case 32718:
                    if (_u6dfu6e3u6e6u6e7._ۨۦۦۦ() >= 0) {
                        _u6dfu6dfu6dfu6e1u6e4u6e6._۟ۡۥ۟ۡ();
                        str = "\u06e4\u06e5\u06e4";
                        continue;
                    }
                    str = "\u06df\u06e8";
                    continue;
                case 1708774:
                    str = _u6dfu6e4u6e2u6e4u6e4._۟ۧۢۤ۠() >= 0 ? "\u06e0\u06e6\u06e2" : "\u06e6\u06e3\u06df";
                    continue;
                case 1709559:
                    // This is the only exit from the loop.
                    return;
                default:
                    continue;
            }
        }
    }


}
