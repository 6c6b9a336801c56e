/*
 * Wraps a BroadcastReceiver that hands each received intent to a caller-supplied IntentHandler.
 * The constructor stores the context and callback. register builds an IntentFilter whose actions
 * come from ClassLookup.decodeShorts over the shared short table, registers with the stored
 * context and sets a flag. unregister unregisters and clears that flag, and the flag keeps both
 * calls from acting twice. onReceive checks the callback for null and calls it between
 * LifeCycleRecorder trace begin and end calls; every method is a loop over a switch keyed on
 * ClassLookup.hashOf of a state string.
 */
package com.xiaomi.midroq.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.android.gms.ads.initialization._u6dfu6dfu6e0u6e8u6e6u6e2;
import com.google.zxing.d._u6e1u6e6u6e0u6e4;
import com.miui.miapm.StringDecoder;
import com.miui.miapm.block.core.LifeCycleRecorder;
import com.xiaomi.midroq.receiver.service.XorStringHelper;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import miui.wifi.p2p.impl.device.XorStringCodec;

public class EnableApErrorReceiver extends BroadcastReceiver {
    /**
     * Shared encoded table read by both register and onReceive; each string is taken from it by
     * ClassLookup.decodeShorts, with the slice chosen by the three int arguments passed alongside
     * it.
     */
    private static final short[] shortTable = new short[]{(short) 1159, (short) 1163, (short) 1161, (short) 1226, (short) 1180, (short) 1165, (short) 1157, (short) 1163, (short) 1161, (short) 1165, (short) 1226, (short) 1161, (short) 1165, (short) 1152, (short) 1174, (short) 1163, (short) 1173, (short) 1226, (short) 1157, (short) 1159, (short) 1168, (short) 1165, (short) 1163, (short) 1162, (short) 1226, (short) 1185, (short) 1194, (short) 1189, (short) 1190, (short) 1192, (short) 1185, (short) 1211, (short) 1189, (short) 1204, (short) 1211, (short) 1190, (short) 1213, (short) 1211, (short) 1207, (short) 1185, (short) 1200, (short) 1200, (short) 1197, (short) 1194, (short) 1187, (short) 2220, (short) 2216, (short) 2228, (short) 2216, (short) 2287, (short) 2216, (short) 2223, (short) 2229, (short) 2212, (short) 2223, (short) 2229, (short) 2287, (short) 2208, (short) 2210, (short) 2229, (short) 2216, (short) 2222, (short) 2223, (short) 2287, (short) 2194, (short) 2185, (short) 2190, (short) 2198, (short) 2206, (short) 2178, (short) 2190, (short) 2191, (short) 2191, (short) 2180, (short) 2178, (short) 2197, (short) 2206, (short) 2181, (short) 2184, (short) 2176, (short) 2189, (short) 2190, (short) 2182, (short) 2137, (short) 2133, (short) 2135, (short) 2069, (short) 2114, (short) 2131, (short) 2139, (short) 2133, (short) 2135, (short) 2131, (short) 2069, (short) 2135, (short) 2131, (short) 2142, (short) 2120, (short) 2133, (short) 2123, (short) 2069, (short) 2120, (short) 2143, (short) 2137, (short) 2143, (short) 2131, (short) 2124, (short) 2143, (short) 2120, (short) 2069, (short) 2175, (short) 2132, (short) 2139, (short) 2136, (short) 2134, (short) 2143, (short) 2171, (short) 2122, (short) 2175, (short) 2120, (short) 2120, (short) 2133, (short) 2120, (short) 2152, (short) 2143, (short) 2137, (short) 2143, (short) 2131, (short) 2124, (short) 2143, (short) 2120, (short) 3305, (short) 3304, (short) 3284, (short) 3299, (short) 3301, (short) 3299, (short) 3311, (short) 3312, (short) 3299};
    /**
     * Receives every intent that reaches onReceive; set only in the constructor and copied into a
     * local before use.
     */
    private IntentHandler callback;
    /**
     * Used for both registerReceiver and unregisterReceiver, so the pair always acts on the same
     * context, as Android requires for unregistering.
     */
    private Context context;
    /**
     * True between register and unregister; register skips registration when it is set, and
     * unregister only calls unregisterReceiver when it is set.
     */
    private boolean registered;

    /**
     * Callback through which the owner receives each broadcast intent.
     */
    public interface IntentHandler {
        void handle(Intent intent);
    }

    /**
     * Stores the context in case 1734392 and the callback in case 27; case 1733307 leaves the
     * state string unchanged while ClassLookup.computeKey is non-negative.
     */
    public EnableApErrorReceiver(Context context, IntentHandler callback) {
        String r2 = "\u06e0\u06e0\u06e6";
        while (true) {
            switch (ClassLookup.hashOf(r2) ^ 56350) {
                case 27:
                    this.callback = callback;
                    r2 = "\u06e5\u06e1\u06e4";
                    continue;
                case 1728982:
                    return;
                case 1733307:
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    r2 = "\u06e0\u06e0\u06e6";
                    continue;
                case 1734392:
                    this.context = context;
                    r2 = "\u06e0\u06e5";
                    continue;
                default:
                    continue;
            }
        }
    }

    // Registers this receiver with the context unless it is already registered.
    public void register() {
        // Locals start empty and are filled by separate cases, so the case that builds the filter
        // needs filterTable, args and action already set, and the addAction case needs mFilter,
        // actionTable and extraAction.
        int extraAction = 0;
        short[] actionTable = null;
        IntentFilter mFilter = null;
        int action = 0;
        short[] filterTable = null;
        Object[] args = null;
        String r2 = "\u06e6\u06e6\u06e8";
        while (true) {
            // Each case does one step and assigns the next state string; cases that leave r2
            // unchanged depend on computeKey to move on.
            switch (ClassLookup.hashOf(r2) ^ 0x1ac5aa) {
                case 195:
                    break;
                case 230:
                    args[0] = new Integer(7528287);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        r2 = "\u06e3\u06e0\u06df";
                    }
                    continue;
                case 1251:
                    return;
                case 1922:
                    // Holds five boxed integer seeds; each is later unboxed and XORed with a
                    // constant to form an argument to decodeShorts.
                    args = new Object[5];
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        r2 = "\u06e4\u06e0\u06e6";
                    }
                    continue;
                case 27278:
                    // The filter's first action: the second argument is args[1] XOR 0x2d2009 and
                    // the third is 0x6a2146 XOR action, the value unboxed from args[2].
                    mFilter = new IntentFilter(ClassLookup.decodeShorts(filterTable, 0, ((Integer) args[1]).intValue() ^ 0x2d2009, 0x6a2146 ^ action));
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    r2 = "\u06e8\u06e4";
                    continue;
                case 28333:
                    // Setting the flag makes any later register call take the already-registered
                    // branch.
                    this.registered = true;
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    r2 = "\u06e6\u06df\u06e2";
                    continue;
                case 28401:
                    action = ((Integer) args[2]).intValue();
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        r2 = "\u06e1\u06e4\u06e7";
                    }
                    continue;
                case 28495:
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    r2 = "\u06e6\u06e6\u06e8";
                    continue;
                case 29451:
                    args[1] = new Integer(2957348);
                    r2 = "\u06e7\u06e1\u06e6";
                    continue;
                case 29576:
                    args[3] = new Integer(2156410);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    r2 = "\u06e5\u06e7\u06e3";
                    continue;
                case 29582:
                    extraAction = ((Integer) args[0]).intValue();
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        r2 = "\u06e8\u06df";
                    }
                    continue;
                case 30690:
                    // Registered without a permission or handler argument, so Android delivers
                    // onReceive on the main thread of the context's process.
                    this.context.registerReceiver(this, mFilter);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    r2 = "\u06e0\u06e1\u06e8";
                    continue;
                case 30816:
                    r2 = "\u06e4\u06e3\u06e2";
                    continue;
                case 31531:
                    args[4] = new Integer(7704644);
                    r2 = "\u06e5\u06e1\u06e6";
                    continue;
                case 31808:
                    args[2] = new Integer(6956450);
                    r2 = "\u06e3\u06e4\u06e2";
                    continue;
                case 32642:
                    filterTable = shortTable;
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        r2 = "\u06e2\u06e1\u06e5";
                        continue;
                    }
                    r2 = "\u06e0\u06e4\u06df";
                    continue;
                case 32745:
                    // Only an unregistered receiver takes the branch that picks a new state here;
                    // a registered one breaks to the fixed assignment after the switch.
                    if (!this.registered) {
                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        r2 = "\u06e4\u06e2\u06e6";
                        continue;
                    }
                    break;
                case 1710422:
                    actionTable = shortTable;
                    r2 = "\u06e3\u06e0\u06e1";
                    continue;
                case 1710429:
                    // Adds a second action from the same table; the three int arguments are
                    // 0x20e757 XOR args[3], args[4] XOR 0x759062, and 0x72d79e XOR extraAction,
                    // the value unboxed from args[0].
                    mFilter.addAction(ClassLookup.decodeShorts(actionTable, 0x20e757 ^ ((Integer) args[3]).intValue(), ((Integer) args[4]).intValue() ^ 0x759062, 0x72d79e ^ extraAction));
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        r2 = "\u06e2\u06df\u06e5";
                    }
                    continue;
                default:
                    continue;
            }
            // Reached only through break, from case 195 or from the registered branch of the
            // guard.
            r2 = "\u06e6\u06df\u06e2";
        }
    }

    // Unregisters this receiver if it was registered.
    public void unregister() {
        String r0 = "\u06e8\u06e8\u06e4";
        while (true) {
            // Same dispatch scheme as register, with 0x1ab6a3 as the XOR constant.
            switch (ClassLookup.hashOf(r0) ^ 0x1ab6a3) {
                case 2857:
                    break;
                case 3940:
                    return;
                case 7236:
                    // Clearing the flag lets a later register call register the receiver again.
                    this.registered = false;
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        r0 = "\u06e4\u06df\u06e2";
                    }
                    continue;
                case 7266:
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        r0 = "\u06e5\u06e3\u06e5";
                        continue;
                    }
                    r0 = "\u06e8\u06e8\u06e4";
                    continue;
                case 32583:
                    // Only a registered receiver moves on toward unregisterReceiver; otherwise
                    // control breaks to the shared tail below the switch.
                    if (this.registered) {
                        r0 = "\u06e8\u06e7\u06e4";
                        continue;
                    }
                    break;
                case 32614:
                    // Android throws IllegalArgumentException when unregistering a receiver that
                    // is not registered; the registered check guards this call.
                    this.context.unregisterReceiver(this);
                    r0 = "\u06e0\u06e0\u06e7";
                    continue;
                default:
                    continue;
            }
            // Shared tail for break cases, where the next state depends on the sign of
            // ClassLookup.computeKey.
            if (ClassLookup.computeKey() >= 0) {
                ClassLookup.computeKey();
                r0 = "\u06df\u06e7\u06e8";
                continue;
            }
            r0 = "\u06e4\u06df\u06e2";
        }
    }

    // Passes the intent to the callback, wrapped in trace begin/end markers.
    @Override
    public void onReceive(Context context, Intent intent) {
        // args holds seven boxed seeds; after XOR with constants they become the trace event id
        // and the int arguments used to decode the trace tag and name.
        Object[] args = null;
        int traceEvent = 0;
        short[] tagTable = null;
        int tagKey = 0;
        String traceTag = null;
        short[] nameTable = null;
        int nameKey = 0;
        String traceName = null;
        IntentHandler intentHandler = null;
        String r2 = "\u06e8\u06e0\u06e8";
        while (true) {
            switch (ClassLookup.hashOf(r2) ^ 0x1ab9e5) {
                case 857:
                    // Trace tag from the shared table, using args[4] XOR 0x25f05, args[0] XOR
                    // 0x5268a4 and 0x940f55 XOR tagKey, the value unboxed from args[1].
                    traceTag = ClassLookup.decodeShorts(tagTable, 0x25f05 ^ ((Integer) args[4]).intValue(), ((Integer) args[0]).intValue() ^ 0x5268a4, 0x940f55 ^ tagKey);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        r2 = "\u06e8\u06e8\u06e3";
                        continue;
                    }
                    r2 = "\u06e1\u06e7\u06e5";
                    continue;
                case 923:
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    r2 = "\u06e7\u06e8\u06e3";
                    continue;
                case 1071:
                    return;
                case 1920:
                    nameKey = ((Integer) args[3]).intValue();
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    r2 = "\u06e7\u06e1\u06e5";
                    continue;
                case 2031:
                    args[1] = new Integer(9701231);
                    r2 = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e2\u06e6" : "\u06e0\u06e4\u06df";
                    continue;
                case 4039:
                    args[2] = new Integer(1008213);
                    r2 = "\u06e0\u06e8\u06e4";
                    continue;
                case 4665:
                    args[6] = new Integer(730723);
                    r2 = "\u06e4\u06e5\u06df";
                    continue;
                case 4798:
                    args[4] = new Integer(155478);
                    r2 = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e2\u06df\u06e3" : "\u06df\u06e1\u06e5";
                    continue;
                case 4800:
                    break;
                case 5784:
                    r2 = "\u06e3\u06e8";
                    continue;
                case 5786:
                    nameTable = shortTable;
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        r2 = "\u06e1\u06e3\u06e3";
                        continue;
                    }
                    r2 = "\u06e5\u06e6\u06e6";
                    continue;
                case 5831:
                    // A null callback breaks to the tail below instead of taking this branch, so a
                    // receiver built with a null handler does not reach the handle call through
                    // here.
                    if (intentHandler != null) {
                        if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        r2 = "\u06e8\u06e3\u06e2";
                        continue;
                    }
                    break;
                case 5850:
                    args[5] = new Integer(8122664);
                    r2 = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e0\u06e1" : "\u06e5\u06e3\u06e8";
                    continue;
                case 5859:
                    tagKey = ((Integer) args[1]).intValue();
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        r2 = "\u06e5\u06e7\u06df";
                        continue;
                    }
                    r2 = "\u06e4\u06e7\u06df";
                    continue;
                case 5927:
                    tagTable = shortTable;
                    r2 = "\u06e1\u06e3\u06e8";
                    continue;
                case 5933:
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        r2 = "\u06e3\u06e0\u06e5";
                        continue;
                    }
                    r2 = "\u06e8\u06e0\u06e8";
                    continue;
                case 5946:
                    // Copies the callback field into a local, and the null check and the handle
                    // call both use that local.
                    intentHandler = this.callback;
                    r2 = "\u06e1\u06e4\u06e5";
                    continue;
                case 7846:
                    args[0] = new Integer(5400724);
                    r2 = "\u06e7\u06e4\u06e7";
                    continue;
                case 28834:
                    // Runs the owner's handler synchronously inside onReceive on the main thread,
                    // so slow work here delays other main-thread work and can trigger an ANR.
                    intentHandler.handle(intent);
                    if (_u6dfu6dfu6e0u6e8u6e6u6e2._ۧۦ۟ۦ() >= 0) {
                        ClassLookup.computeKey();
                        r2 = "\u06e0\u06e1\u06e1";
                        continue;
                    }
                    r2 = "\u06e7\u06e1\u06e8";
                    continue;
                case 28949:
                    args = new Object[7];
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        r2 = "\u06e1\u06e5\u06e3";
                    }
                    continue;
                case 31823:
                    args[3] = new Integer(4038831);
                    r2 = "\u06e3\u06e0\u06df";
                    continue;
                case 31915:
                    // Passes the same event id, tag and name as onTraceBegin, so the two trace
                    // calls carry matching values.
                    LifeCycleRecorder.onTraceEnd(traceEvent, traceTag, traceName);
                    r2 = "\u06e5\u06e1\u06e6";
                    continue;
                case 31918:
                    // Trace name from the shared table, using args[2] XOR 0xf62d6, args[6] XOR
                    // 0xb266a and 0x3dac29 XOR nameKey, the value unboxed from args[3].
                    traceName = ClassLookup.decodeShorts(nameTable, 0xf62d6 ^ ((Integer) args[2]).intValue(), ((Integer) args[6]).intValue() ^ 0xb266a, 0x3dac29 ^ nameKey);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        r2 = "\u06e7\u06e8\u06e0";
                    }
                    continue;
                case 32711:
                    r2 = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06df\u06df\u06e6" : "\u06e1\u06e7\u06e3";
                    continue;
                case 32762:
                    // Opens the trace with values computed by earlier cases, so traceEvent,
                    // traceTag and traceName must already be set when this case runs.
                    LifeCycleRecorder.onTraceBegin(traceEvent, traceTag, traceName);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        r2 = "\u06e1\u06e2\u06e0";
                    }
                    continue;
                case 1729920:
                    // Trace event id: args[5] XORed with 0x7bf12c.
                    traceEvent = 0x7bf12c ^ ((Integer) args[5]).intValue();
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        r2 = "\u06e6\u06e8\u06e7";
                        continue;
                    }
                    r2 = "\u06e1\u06e1\u06e2";
                    continue;
                default:
                    continue;
            }
            // Shared tail for break cases; the next state depends on whether this call returns
            // zero.
            if (_u6e1u6e6u6e0u6e4._۟۟۠ۧۦۦ() != 0) {
                ClassLookup.computeKey();
                r2 = "\u06e1\u06e3\u06e0";
                continue;
            }
            r2 = "\u06e7\u06e1\u06e8";
        }
    }
}
