/*
 * Handles the broadcast in a loop whose switch value is ClassLookup.hashOf of the current state
 * string XORed with a constant. Each case does one step and assigns the next state. The steps fill
 * a six-slot array with boxed integers and derive a trace id from one slot. They decode a label
 * and a detail string from shortTable, report trace begin and end to LifeCycleRecorder, and check
 * the network before flushing. A case that reads a slot or a decoded value depends on the case
 * that wrote it having run first, because the locals start as null or 0.
 */
package com.xiaomi.midroq.receiver;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.miui.miapm.block.core.LifeCycleRecorder;
import com.xiaomi.midroq.ad.AdDataCollector;
import com.xiaomi.midroq.util.AppUtil;

/**
 * Runs when a network-change broadcast arrives; only when AppUtil reports a network does it go on
 * to AdDataCollector.flushPending.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {
    /**
     * Both decoded strings come from this 57-entry table: the label from offset 0 and the detail
     * from an offset computed out of slot 4.
     */
    private static final short[] shortTable = {
        2516, 2520, 2522, 2456, 2511, 2526, 2518, 2520, 2522, 2526, 2456, 2522, 2526, 2515, 2501, 2520,
        2502, 2456, 2501, 2514, 2516, 2514, 2526, 2497, 2514, 2501, 2456, 2553, 2514, 2499, 2496, 2520,
        2501, 2524, 2548, 2527, 2518, 2521, 2512, 2514, 2533, 2514, 2516, 2514, 2526, 2497, 2514, 2501,
        2497, 2496, 2556, 2507, 2509, 2507, 2503, 2520, 2507
    };
    
    @Override
    public void onReceive(Context context, Intent intent) {
        // Each slot is written as an Integer by its own case and later cast back. A read before
        // the array exists throws NullPointerException, and a read of an unfilled slot throws
        // NullPointerException when unboxed.
        Object[] boxedValues = null;
        int traceId = 0;
        short[] labelTable = null;
        int labelKey = 0;
        String traceLabel = null;
        short[] detailTable = null;
        int detailKey = 0;
        String traceDetail = null;
        String networkChangeReceiver = "\u06df\u06e2\u06df";
        // Flattened control flow: the state string picks the next step.
        while (true) {
            // Case labels match this XOR result, not the string itself, so changing the constant
            // or any state string changes which case each state reaches.
            switch (ClassLookup.hashOf(networkChangeReceiver) ^ 0x1aaf5d) {
                case 99:
                    boxedValues[0] = new Integer(620651);
                    networkChangeReceiver = "\u06e3\u06e7\u06e1";
                    continue;
                case 505:
                    boxedValues[4] = new Integer(1563987);
                    // When computeKey() is not positive the state string is left as it is, so the
                    // next pass evaluates the same state again.
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        networkChangeReceiver = "\u06df\u06e8\u06e3";
                    }
                    continue;
                case 1059:
                    // The trace id is slot 5 XORed with a constant, so the case that stores slot 5
                    // must come before this one.
                    traceId = 0x44f8b9 ^ ((Integer) boxedValues[5]).intValue();
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        // Before moving on, this path calls ClassLookup.computeKey() and discards
                        // its result.
                        ClassLookup.computeKey();
                        networkChangeReceiver = "\u06df\u06df\u06e6";
                        continue;
                    }
                    networkChangeReceiver = "\u06e7\u06e3\u06e4";
                    continue;
                case 1123:
                    detailTable = shortTable;
                    networkChangeReceiver = "\u06e5\u06e6\u06e4";
                    continue;
                case 1255:
                    boxedValues[3] = new Integer(5508697);
                    networkChangeReceiver = "\u06e1\u06e0\u06e3";
                    continue;
                case 1863:
                    boxedValues[1] = new Integer(5201990);
                    networkChangeReceiver = "\u06e8\u06e0\u06e4";
                    continue;
                case 2049:
                    boxedValues = new Object[6];
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        networkChangeReceiver = "\u06e1\u06df\u06e8";
                        continue;
                    }
                    networkChangeReceiver = "\u06e1\u06e8";
                    continue;
                case 4384:
                    // The label starts at offset 0. Its length is slot 2 XOR a constant and its
                    // key is labelKey XOR another constant, so slots 0 and 2 must both be filled
                    // first.
                    traceLabel = ClassLookup.decodeShorts(labelTable, 0, ((Integer) boxedValues[2]).intValue() ^ 0x69ef4e, 0x971dc ^ labelKey);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        networkChangeReceiver = "\u06e0\u06e3\u06e1";
                    }
                    continue;
                case 4414:
                    detailKey = (Integer) boxedValues[3];
                    networkChangeReceiver = "\u06e8\u06e3\u06e8";
                    continue;
                case 5463:
                    // This passes whatever id, label and detail the locals hold at this point, 0
                    // or null for any that no earlier case has set.
                    LifeCycleRecorder.onTraceEnd(traceId, traceLabel, traceDetail);
                    networkChangeReceiver = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e2\u06e0\u06e2" : "\u06e7\u06e6\u06df";
                    continue;
                case 5507:
                    // With no network this case breaks out of the switch, and the state is
                    // reassigned after it, so the flush case is not reached from here.
                    if (AppUtil.isNetworkAvailable(context)) {
                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                            ClassLookup.computeKey();
                            networkChangeReceiver = "\u06e2\u06e1\u06e5";
                            continue;
                        }
                        networkChangeReceiver = "\u06e3\u06e2\u06e8";
                        continue;
                    }
                    break;
                case 5565:
                    networkChangeReceiver = "\u06e7\u06e3\u06e0";
                    continue;
                case 5597:
                    LifeCycleRecorder.onTraceBegin(traceId, traceLabel, traceDetail);
                    networkChangeReceiver = "\u06e4\u06e8\u06e2";
                    continue;
                case 6452:
                    // When ClassLookup.computeKey() is not negative the state string stays the
                    // same, so this case runs again on the next pass.
                    AdDataCollector.flushPending();
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    networkChangeReceiver = "\u06e4\u06e1\u06e7";
                    continue;
                case 6560:
                    boxedValues[2] = new Integer(6942590);
                    networkChangeReceiver = "\u06e0\u06e7\u06e1";
                    continue;
                case 26128:
                    // The offset, length and key come from slots 4, 1 and 3, each XORed with its
                    // own constant. Offset plus length must stay within the 57 entries of
                    // shortTable.
                    traceDetail = ClassLookup.decodeShorts(detailTable, 0x17dd63 ^ ((Integer) boxedValues[4]).intValue(),
                            ((Integer) boxedValues[1]).intValue() ^ 0x4f604f, 0x5407f7 ^ detailKey);
                    // The state changes only when computeKey() is negative; otherwise the same
                    // state is evaluated again.
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        networkChangeReceiver = "\u06e4\u06e5\u06e1";
                    }
                    continue;
                case 26297:
                    labelKey = (Integer) boxedValues[0];
                    networkChangeReceiver = "\u06e5\u06e7\u06df";
                    continue;
                case 26545:
                    networkChangeReceiver = "\u06e4\u06e8\u06e4";
                    continue;
                case 27325:
                    // This is the only statement that leaves the loop, so every path that ends the
                    // handler must reach this case.
                    return;
                case 27349:
                    labelTable = shortTable;
                    networkChangeReceiver = "\u06e8\u06e8\u06e4";
                    continue;
                case 27353:
                    networkChangeReceiver = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e8\u06df\u06e2" : "\u06e0\u06e5\u06e3";
                    continue;
                case 1733378:
                    // Like the no-network branch, this leaves the switch through break and picks
                    // up the shared state assignment below.
                    break;
                case 1733379:
                    networkChangeReceiver = "\u06df\u06e2\u06df";
                    continue;
                case 1733498:
                    boxedValues[5] = new Integer(4520125);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        networkChangeReceiver = "\u06e1\u06e5\u06e2";
                    }
                    continue;
                default:
                    // An unmatched value keeps the current state string and loops again without
                    // doing any work.
                    continue;
            }
            // This runs only after one of the two break statements and sends both to the same next
            // state.
            networkChangeReceiver = "\u06e4\u06e1\u06e7";
        }
    }

}
