/*
 * Handles a package-change broadcast in a loop whose switch value is ClassLookup.hashOf of a state
 * string XORed with a constant. Each case does one step and sets the next state. The steps fill
 * six boxed-integer slots and derive a trace id and two keys from them. They decode a label with
 * StringDecryptor.decodeShorts and a detail with ClassLookup.decodeShorts from one shared table,
 * and pass the intent on. Cases that read slots or decoded strings rely on the cases that write
 * them having run earlier, since every local starts as null or 0.
 */
package com.xiaomi.midroq.receiver;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.miui.miapm.block.core.LifeCycleRecorder;
import com.xiaomi.midroq.ad.AdDatabaseHelper;
import com.xiaomi.miftp.util.StringDecryptor;

/**
 * Runs on a package-change broadcast and passes the intent unchanged to
 * AdDatabaseHelper.handleIntent, between trace begin and end calls.
 */
public class PackageChangeReceiver extends BroadcastReceiver {
    /**
     * Both decoded strings are slices of these 57 values. The label starts at offset 0, and the
     * detail starts at an offset derived from slot 1.
     */
    private static final short[] shortTable = {
        593, 605, 607, 541, 586, 603, 595, 605, 607, 603, 541, 607, 603, 598, 576, 605, 579, 541, 576, 599, 593, 599, 603, 580, 599, 576, 541, 610, 595, 593, 601, 595, 597, 599, 625, 602, 595, 604, 597, 599, 608, 599, 593, 599, 603, 580, 599, 576, 3266, 3267, 3327, 3272, 3278, 3272, 3268, 3291, 3272
    };
    @Override
    public void onReceive(Context context, Intent intent) {
        // The slots are written as Integer by separate cases and unboxed by others. A read before
        // the array is created, or of an empty slot, throws NullPointerException.
        Object[] boxedValues = null;
        int traceId = 0;
        short[] labelTable = null;
        int labelKey = 0;
        String traceLabel = null;
        short[] detailTable = null;
        int detailKey = 0;
        String traceDetail = null;
        String str = "\u06e2\u06e5\u06e5";
        // Flattened control flow: the state string picks the next step.
        while (true) {
            // Case labels are values of this XOR, so changing the constant or any state string
            // changes which case each state leads to.
            switch (ClassLookup.hashOf(str) ^ 0x1ac90f) {
                case 1:
                    // The trace id is slot 0 XORed with a constant and is valid only after the
                    // case that stores slot 0.
                    traceId = 0x445701 ^ ((Integer) boxedValues[0]).intValue();
                    str = "\u06e1\u06e5\u06e1";
                    continue;
                case 207:
                    boxedValues[2] = new Integer(4507421);
                    // The next state depends on the sign of computeKey(), so this case can lead to
                    // either of two states.
                    str = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e0\u06e2\u06df" : "\u06e3\u06e5\u06e3";
                    continue;
                case 2253:
                    str = "\u06e8\u06e1\u06e7";
                    continue;
                case 3109:
                    detailTable = shortTable;
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        str = "\u06e0\u06e5\u06e0";
                    }
                    continue;
                case 3306:
                    boxedValues[3] = new Integer(3448760);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        // When XorStringDecoder.computeKey() is not positive, this path calls
                        // ClassLookup.computeKey() and keeps the current state.
                        ClassLookup.computeKey();
                        continue;
                    }
                    str = "\u06e3\u06e2\u06e4";
                    continue;
                case 3308:
                    boxedValues[0] = new Integer(4478725);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        str = "\u06df\u06e6\u06e8";
                    }
                    continue;
                case 25204:
                    detailKey = (Integer) boxedValues[3];
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        str = "\u06e2\u06e3\u06e7";
                    }
                    continue;
                case 25297:
                    // This reports the id, label and detail as they stand now, so it relies on the
                    // decoding cases having run first.
                    LifeCycleRecorder.onTraceEnd(traceId, traceLabel, traceDetail);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    str = "\u06e8\u06e0";
                    continue;
                case 26161:
                    boxedValues[4] = new Integer(4436122);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        str = "\u06e7\u06e6\u06e4";
                    }
                    continue;
                case 26162:
                    labelTable = shortTable;
                    str = "\u06e3\u06e8\u06df";
                    continue;
                case 26256:
                    LifeCycleRecorder.onTraceBegin(traceId, traceLabel, traceDetail);
                    str = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e7\u06e7\u06e7" : "\u06e3\u06e5\u06df";
                    continue;
                case 28173:
                    // The label comes from StringDecryptor's decodeShorts while the detail uses
                    // ClassLookup's, so changing one decoder leaves the other string unchanged.
                    // The length is slot 4 XOR a constant and the key is labelKey XOR another
                    // constant.
                    traceLabel = StringDecryptor.decodeShorts(labelTable, 0, ((Integer) boxedValues[4]).intValue() ^ 0x43b0aa, 0x4dbcd1 ^ labelKey);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        str = "\u06e7\u06e0\u06e3";
                    }
                    continue;
                case 28398:
                    boxedValues[5] = new Integer(5095139);
                    str = "\u06e1\u06e5\u06e2";
                    continue;
                case 29651:
                    // This state changes only when ClassLookup.computeKey() is negative, and then
                    // it returns to the starting state string.
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    str = "\u06e2\u06e5\u06e5";
                    continue;
                case 31245:
                    boxedValues = new Object[6];
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        str = "\u06e7\u06e6\u06e2";
                    }
                    continue;
                case 31689:
                    // The offset, length and key come from slots 1, 2 and 3, each XORed with a
                    // constant. Offset plus length must stay within shortTable's 57 entries.
                    traceDetail = ClassLookup.decodeShorts(detailTable, 0x69be2d ^ ((Integer) boxedValues[1]).intValue(),
                            ((Integer) boxedValues[2]).intValue() ^ 0x44c714, 0x349315 ^ detailKey);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    str = "\u06e1\u06e8\u06e6";
                    continue;
                case 32277:
                    // labelKey comes from slot 5, so the label cannot be decoded correctly until
                    // slot 5 holds its value.
                    labelKey = (Integer) boxedValues[5];
                    str = "\u06df\u06df\u06e2";
                    continue;
                case 32618:
                    boxedValues[1] = new Integer(6929949);
                    str = "\u06e8\u06e7\u06df";
                    continue;
                case 32690:
                    // The intent is passed on exactly as received, with nothing read from or added
                    // to it here.
                    AdDatabaseHelper.handleIntent(intent);
                    str = "\u06e0\u06e8\u06e6";
                    continue;
                case 32718:
                    // The sign of ClassLookup.computeKey() decides which of two states comes next.
                    // The non-negative branch also calls it a second time.
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        str = "\u06e4\u06e5\u06e4";
                        continue;
                    }
                    str = "\u06df\u06e8";
                    continue;
                case 1708774:
                    str = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e0\u06e6\u06e2" : "\u06e6\u06e3\u06df";
                    continue;
                case 1709559:
                    // This is the only exit from the loop, since no case uses break and no other
                    // case returns.
                    return;
                default:
                    // An unmatched value keeps the current state string and loops again with no
                    // side effect.
                    continue;
            }
        }
    }

}
