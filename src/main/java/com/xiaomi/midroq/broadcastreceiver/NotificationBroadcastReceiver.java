/*
 * Handles a notification broadcast with one state machine inside onReceive. On each pass the
 * current state string is hashed, the hash picks a case, and that case does one step and names the
 * next state. The steps fill an array of boxed Integer keys and derive strings from the static
 * short table through ClassLookup.decodeShorts. The work is wrapped in LifeCycleRecorder trace
 * begin and end calls. The steps also read the intent's action and an int extra. For each
 * notification type, a step writes one derived value under a derived transfer id, through a
 * RequestBuilder2 made by ShareTask.createBuilderByName. One action comparison clears
 * SendState.active on a match, and a separate step clears ReceiveState.active; apart from those
 * two static flags, all data lives in locals of onReceive.
 */
package com.xiaomi.midroq.broadcastreceiver;

import androidx.activity.result.contract.ResultStringDecoderOne;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.CoreStringDecoderE;

import com.b.a.a.a.h.task.ByteXorDecoder;
import com.facebook.ads.internal.settings.SettingsCipherA;
import com.google.firebase.abt.component.AbtXorDecoder;
import com.miui.miapm.block.core.LifeCycleRecorder;
import com.miui.miapm.config.TextCodec;
import com.xiaomi.globalmiuiapp.common.log.StringDecoderWithKey;
import com.xiaomi.midroq.decode.RequestBuilder2;
import com.xiaomi.midroq.decode.ShareTask;
import com.xiaomi.midroq.webshare.ShortStringCodec;
import com.xiaomi.miglobaladsdk.advalue.AdValueStringCodec;
import com.xiaomi.miglobaladsdk.report.StringDecoderTwo;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.msa.analytics.codec.CodecStringsC;


import io.netty.handler.codec.socksx.v5.SocksV5StringDecryptor;



import rensafen.api.transmitter.device.xiaomi.XiaomiStringCodecC;
import rensafen.service.transmitter.manipulator.ManipulatorXorCodec;
import rensafen.service.transmitter.manipulator.subscription.SubscriberDecoder;
import rensafen.typedef.property.XorStringCodecB;

import miui.session.impl.HexCodec;

/**
 * Keeps no per-instance state: the short table is static and this class only reads it. Every
 * onReceive call starts from fresh locals, so one delivery never sees values left behind by
 * another.
 */
public class NotificationBroadcastReceiver extends BroadcastReceiver {
    // Encoded string table; entries are located by offset, length and key
    private static final short[] encodedChars = {1331, 1343, 1341, 1407, 1320, 1337, 1329, 1343, 1341, 1337, 1407, 1341, 1337,
            1332, 1314, 1343, 1313, 1407, 1330, 1314, 1343, 1329, 1332, 1331, 1329, 1315, 1316, 1314, 1333, 1331, 1333,
            1337, 1318, 1333, 1314, 1407, 1310, 1343, 1316, 1337, 1334, 1337, 1331, 1329, 1316, 1337, 1343, 1342, 1298,
            1314, 1343, 1329, 1332, 1331, 1329, 1315, 1316, 1282, 1333, 1331, 1333, 1337, 1318, 1333, 1314, 304, 305,
            269, 314, 316, 314, 310, 297, 314, 1437, 1419, 1408, 1418, 1457, 1421, 1423, 1408, 1421, 1419, 1410, 1457,
            1408, 1409, 1434, 1415, 1416, 1415, 1421, 1423, 1434, 1415, 1409, 1408, 1456, 1447, 1441, 1447, 1451, 1460,
            1447, 1437, 1441, 1443, 1452, 1441, 1447, 1454, 1437, 1452, 1453, 1462, 1451, 1444, 1451, 1441, 1443, 1462,
            1451, 1453, 1452, 642, 643, 664, 645, 650, 645, 655, 653, 664, 645, 643, 642, 691, 664, 661, 668, 649, 1539,
            1538, 1561, 1540, 1547, 1540, 1550, 1548, 1561, 1540, 1538, 1539, 1586, 1545, 1544, 1537, 1544, 1561, 1544,
            1586, 1566, 1561, 1548, 1561, 1544, 3067, 3066, 3041, 3068, 3059, 3068, 3062, 3060, 3041, 3068, 3066, 3067,
            3018, 3057, 3056, 3065, 3056, 3041, 3056, 3076, 3083, 3074, 3078, 3081, 647, 645, 658, 655, 656, 647, 658,
            655, 649, 648, 1911, 1908, 1912, 1904, 1860, 1896, 1912, 1897, 1918, 1918, 1909, 1860, 1903, 1897, 1914,
            1909, 1896, 1910, 1906, 1903, 1903, 1906, 1909, 1916, 2157, 2158, 2146, 2154, 2142, 2162, 2146, 2163, 2148,
            2148, 2159, 2142, 2165, 2163, 2144, 2159, 2162, 2151, 2148, 2163, 2142, 2151, 2152, 2159, 2152, 2162, 2153,
            422, 416, 435, 444, 417, 436, 439, 416, 397, 438, 443, 417, 433, 445, 444, 444, 439, 433, 422, 800, 822,
            830, 803, 776, 803, 805, 822, 825, 804, 817, 818, 805, 1965, 1963, 1976, 1975, 1962, 1983, 1980, 1963, 1926,
            1983, 1968, 1975, 1968, 1962, 1969, 952, 958, 941, 930, 959, 929, 933, 952, 952, 933, 930, 939, 2504, 2500,
            2501, 2501, 2510, 2504, 2527, 2498, 2501, 2508, 477, 459, 451, 478, 501, 457, 453, 452, 452, 463, 457, 478};

    /**
     * Only one case returns. Every other case updates locals, sets the next state string and
     * restarts the loop, so the real work is whatever sequence of cases the state strings chain
     * together. The labelled blocks around the switch give extra exits. A break to a label resumes
     * just after that label's block, where a new state is picked before the loop runs again.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Integer keys used to locate entries in the string table
        Object[] keys = null;
        // traceId and traceName are set together in one step and section in another. All three are
        // passed unchanged to both the trace begin and the trace end call, so the two calls always
        // see the same values.
        int traceId = 0;
        String traceName = null;
        String section = null;
        // Holds the result of intent.getAction(), which can be null. String.equals(null) returns
        // false, so a broadcast without an action matches neither action comparison below.
        String act = null;
        // actionTable, idTable and eventTable are each assigned encodedChars. Each is copied into
        // a local in one step and read in a later step, so the copying step has to run first or
        // the later decode gets null as its table.
        short[] actionTable = null;
        // Filled from an int extra of the intent. getIntExtra returns the supplied default when
        // the extra is absent, and the value then chooses the branch in the notification-type
        // dispatch.
        int notificationType = 0;
        short[] idTable = null;
        // idKey and eventKey carry a raw key from the step that reads it to the later step that
        // XORs it and decodes with it.
        int idKey = 0;
        // transferId is the key passed to every builder put, and namespace is the name passed to
        // every createBuilderByName call. The step that derives both must run before any write
        // step, or they are still null when the write uses them.
        String transferId = null;
        String namespace = null;
        // Built in one step and used in a later step that calls put and commit on it. Every other
        // write step creates its own builder within the same case instead of using this field.
        RequestBuilder2 requestBuilder2 = null;
        short[] eventTable = null;
        int eventKey = 0;
        // Starting state. Each pass hashes this string to pick a case, so reassigning it is the
        // only way control moves from one step to the next.
        String state = "\u06e7\u06e3\u06e5";
        // Ends only through the return case or an exception. Every other path finishes with
        // continue or falls to the assignment at the end of the body, so the loop runs again.
        while (true) {
            // The innermost label is typeZero and the outermost is typeOne. break typeZero
            // therefore lands closest to the switch, and break typeOne lands at the final
            // assignment of the loop body.
            typeOne: {
                actionMismatch: {
                    typeThree: {
                        typeOther: {
                            typeTwo: {
                                typeZero: {
                                    // The hash of the state string is XORed with a fixed constant
                                    // to get the case value. If no case matches, the default
                                    // continues with the state unchanged.
                                    switch (ClassLookup.hashOf(state) ^ 0x1ac946) {
                                        case 2:
                                            {
                                                // Reads keys 11, 26 and 38, which only the
                                                // array-allocating step fills, so that step must
                                                // come first. Every stored value is XORed with its
                                                // own constant before use, so the numbers in the
                                                // array are never used as they are.
                                                traceId = ((Integer) keys[11]).intValue() ^ 0x395fa7;
                                                short[] table = NotificationBroadcastReceiver.encodedChars;
                                                int key = (Integer) keys[26];
                                                // The third and fourth arguments are both XOR
                                                // results: one from key 38 and one from key 26.
                                                traceName = ClassLookup.decodeShorts(table, 0,
                                                        ((Integer) keys[38]).intValue() ^ 0x72b4f5, key ^ 0x8d565b);
                                                state = "\u06e5\u06e6\u06e1";
                                                continue;
                                            }
                                        // All these case values share one body. If computeConstant
                                        // is not positive, the body calls computeKey and loops
                                        // with the state unchanged, so the same body runs again.
                                        // Otherwise it moves to a fixed next state.
                                        case 111:
                                        case 24902:
                                        case 26552:
                                        case 26564:
                                        case 28377:
                                        case 29670:
                                        case 29922:
                                        case 30658:
                                        case 31236:
                                        case 31237:
                                        case 1708729:
                                            if (ResultStringDecoderOne.computeConstant() <= 0) {
                                                ClassLookup.computeKey();
                                                continue;
                                            }
                                            state = "\u06e3\u06df\u06e4";
                                            continue;
                                        // Leaves all the labelled blocks and lands on the
                                        // unconditional assignment at the end of the loop body.
                                        case 128:
                                            break typeOne;
                                        case 197:
                                            // Fills six slots. Keys 21, 40, 28, 49 and 18 are read
                                            // when transferId and namespace are derived, and key
                                            // 46 is read by one of the write steps.
                                            keys[21] = new Integer(8737769);
                                            keys[40] = new Integer(9632921);
                                            keys[28] = new Integer(2895397);
                                            keys[49] = new Integer(4083757);
                                            keys[18] = new Integer(4544174);
                                            keys[46] = new Integer(8583308);
                                            state = ClassLookup.computeKey() >= 0 ? "\u06e2\u06e2\u06e1"
                                                    : "\u06e8\u06df\u06e7";
                                            continue;
                                        case 224:
                                            {
                                                // The default for getIntExtra comes from key 8, and
                                                // the extra's name comes from keys 5, 13 and 33. All
                                                // four are filled by a single earlier step.
                                                int defaultKey = (Integer) keys[8];
                                                short[] table = NotificationBroadcastReceiver.encodedChars;
                                                int nameKey = (Integer) keys[5];
                                                notificationType = intent.getIntExtra(ClassLookup.decodeShorts(table,
                                                        0x2d31bb ^ ((Integer) keys[13]).intValue(),
                                                        ((Integer) keys[33]).intValue() ^ 0x1225db, nameKey ^ 0x33bfd6),
                                                        defaultKey ^ 0x60fb86);
                                                // Saves the table and key 14 for the later step that
                                                // derives transferId.
                                                idTable = NotificationBroadcastReceiver.encodedChars;
                                                idKey = (Integer) keys[14];
                                                // If computeConstant is not positive, the state does
                                                // not change and this step runs again, reading the
                                                // extra a second time. The result is the same,
                                                // because the intent is not modified here.
                                                if (ResultStringDecoderOne.computeConstant() <= 0) {
                                                    ClassLookup.computeKey();
                                                    continue;
                                                }
                                                state = "\u06e3\u06e7";
                                                continue;
                                            }
                                        case 394:
                                            // Redirects to another state. The dispatch also sends
                                            // notification type 9 to this same target.
                                            state = "\u06df\u06df\u06e2";
                                            continue;
                                        case 406:
                                            // Fills keys 24, 9, 45, 48, 35 and 43, which three
                                            // different write steps read later.
                                            keys[24] = new Integer(1762285);
                                            keys[9] = new Integer(1812050);
                                            keys[45] = new Integer(6292173);
                                            keys[48] = new Integer(8530931);
                                            keys[35] = new Integer(3667951);
                                            keys[43] = new Integer(1348459);
                                            if (ClassLookup.computeKey() >= 0) {
                                                ClassLookup.computeKey();
                                                state = "\u06e5\u06e8\u06e6";
                                                continue;
                                            }
                                            state = "\u06e3\u06df\u06e7";
                                            continue;
                                        case 407:
                                            // Creates the builder for the two-step write and saves
                                            // the table and key 15 that its second step needs.
                                            // Keys 0 and 47 used by that second step come from
                                            // another filling step.
                                            requestBuilder2 = ShareTask.createBuilderByName(namespace);
                                            eventTable = NotificationBroadcastReceiver.encodedChars;
                                            eventKey = (Integer) keys[15];
                                            if (ClassLookup.computeKey() >= 0) {
                                                ClassLookup.computeKey();
                                                state = "\u06e5\u06e4";
                                                continue;
                                            }
                                            state = "\u06e6\u06e0\u06e1";
                                            continue;
                                        case 2060:
                                            state = ClassLookup.computeKey() >= 0 ? "\u06e1\u06e5\u06e1"
                                                    : "\u06e2\u06e7\u06e7";
                                            continue;
                                        case 2081:
                                            // Uses the builder from the earlier step, so
                                            // requestBuilder2 is null unless that step ran. commit
                                            // is chained on the value put returns, under
                                            // transferId.
                                            requestBuilder2.put(transferId, ClassLookup.decodeShorts(eventTable,
                                                    0x7990e6 ^ ((Integer) keys[0]).intValue(),
                                                    ((Integer) keys[47]).intValue() ^ 0x839beb, 0x8b4575 ^ eventKey)).commit();
                                            state = "\u06e3\u06df\u06e4";
                                            continue;
                                        case 2181:
                                            {
                                                // One of the ten write steps. Each creates a builder
                                                // by namespace, puts one derived value under
                                                // transferId and commits. This one reads keys 39 and
                                                // 29 from one filling step and key 2 from another.
                                                RequestBuilder2 builder = ShareTask.createBuilderByName(namespace);
                                                short[] table = NotificationBroadcastReceiver.encodedChars;
                                                int key = (Integer) keys[2];
                                                builder.put(transferId,
                                                        ClassLookup.decodeShorts(table,
                                                        0x87c203 ^ ((Integer) keys[39]).intValue(),
                                                        ((Integer) keys[29]).intValue() ^ 0x795f2f, key ^ 0x312b58))
                                                        .commit();
                                                state = "\u06e6\u06df\u06e3";
                                                continue;
                                            }
                                        case 2209:
                                            {
                                                // Same write pattern using keys 12, 6 and 17.
                                                RequestBuilder2 builder = ShareTask.createBuilderByName(namespace);
                                                short[] table = NotificationBroadcastReceiver.encodedChars;
                                                int key = (Integer) keys[17];
                                                builder.put(transferId,
                                                        ClassLookup.decodeShorts(table,
                                                        0x5304f1 ^ ((Integer) keys[12]).intValue(),
                                                        ((Integer) keys[6]).intValue() ^ 0x751638, key ^ 0x8c60be))
                                                        .commit();
                                                // The state changes only when computeConstant is
                                                // positive. Otherwise the case runs again on the
                                                // next pass and repeats the put and commit.
                                                if (ResultStringDecoderOne.computeConstant() > 0) {
                                                    state = "\u06e2\u06e3\u06e8";
                                                }
                                                continue;
                                            }
                                        case 2285:
                                            // Clears the static ReceiveState flag before choosing
                                            // the next state. Any other code reading that flag
                                            // sees the change at once, because the flag is a plain
                                            // static field.
                                            com.xiaomi.midroq.receiver.state.ReceiveState.active = false;
                                            if (ResultStringDecoderOne.computeConstant() <= 0) {
                                                ClassLookup.computeKey();
                                                state = "\u06df\u06e8\u06e4";
                                                continue;
                                            }
                                            state = "\u06e8\u06e6\u06e4";
                                            continue;
                                        case 3117:
                                            {
                                                // Same write pattern using keys 32, 34 and 1, which
                                                // one filling step sets together.
                                                RequestBuilder2 builder = ShareTask.createBuilderByName(namespace);
                                                short[] table = NotificationBroadcastReceiver.encodedChars;
                                                int key = (Integer) keys[32];
                                                builder.put(transferId,
                                                        ClassLookup.decodeShorts(table,
                                                        0x5eff26 ^ ((Integer) keys[34]).intValue(),
                                                        ((Integer) keys[1]).intValue() ^ 0x221d9e, key ^ 0x10158d))
                                                        .commit();
                                                // A non-negative computeKey leaves the state
                                                // unchanged, so the write runs again on the next
                                                // pass. Only a negative result moves on.
                                                if (ClassLookup.computeKey() >= 0) {
                                                    ClassLookup.computeKey();
                                                    continue;
                                                }
                                                state = "\u06e0\u06e3";
                                                continue;
                                            }
                                        case 3118:
                                            // Redirects. The dispatch also sends notification type
                                            // 7 to this same target.
                                            state = "\u06e3\u06e1\u06e7";
                                            continue;
                                        case 3119:
                                            // Chooses between two targets based on the sign of
                                            // computeKey.
                                            if (ClassLookup.computeKey() >= 0) {
                                                ClassLookup.computeKey();
                                                state = "\u06e3\u06e6\u06e1";
                                                continue;
                                            }
                                            state = "\u06df\u06e4\u06e4";
                                            continue;
                                        case 3203:
                                            // A non-negative computeKey keeps this state and
                                            // loops. A negative one moves to a fixed state.
                                            if (ClassLookup.computeKey() >= 0) {
                                                ClassLookup.computeKey();
                                                continue;
                                            }
                                            state = "\u06e5\u06e7\u06e6";
                                            continue;
                                        case 3205:
                                            {
                                                short[] table = NotificationBroadcastReceiver.encodedChars;
                                                int key = (Integer) keys[10];
                                                // Compares a string derived from keys 10, 31 and 51
                                                // with the action. On a match, computeConstant picks
                                                // the next state.
                                                if (ClassLookup.decodeShorts(table,
                                                        0x48345d ^ ((Integer) keys[31]).intValue(),
                                                        ((Integer) keys[51]).intValue() ^ 0x487f36, key ^ 0x7126d5)
                                                        .equals(act)) {
                                                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                                                        ClassLookup.computeKey();
                                                        state = "\u06e1\u06e4\u06df";
                                                        continue;
                                                    }
                                                    state = "\u06e6\u06e2\u06e7";
                                                    continue;
                                                }
                                                // On a mismatch, including a null action, control
                                                // leaves through the actionMismatch label instead of
                                                // choosing a state here.
                                                break actionMismatch;
                                            }
                                        case 3246:
                                            // Fills keys 37, 3, 32, 34, 1 and 17. The state
                                            // changes only when computeKey is negative; otherwise
                                            // this step runs again and stores the same constants
                                            // into the same slots.
                                            keys[37] = new Integer(1149374);
                                            keys[3] = new Integer(7739033);
                                            keys[32] = new Integer(1054273);
                                            keys[34] = new Integer(6225421);
                                            keys[1] = new Integer(2235794);
                                            keys[17] = new Integer(9201941);
                                            if (ClassLookup.computeKey() < 0) {
                                                state = "\u06e3\u06e1\u06e4";
                                            }
                                            continue;
                                        case 3247:
                                            {
                                                // Same write pattern using keys 37 and 3 and key 7,
                                                // which a different filling step sets.
                                                RequestBuilder2 builder = ShareTask.createBuilderByName(namespace);
                                                short[] table = NotificationBroadcastReceiver.encodedChars;
                                                int key = (Integer) keys[7];
                                                builder.put(transferId,
                                                        ClassLookup.decodeShorts(table,
                                                        0x1188a2 ^ ((Integer) keys[37]).intValue(),
                                                        ((Integer) keys[3]).intValue() ^ 0x761696, key ^ 0x4b3ed3))
                                                        .commit();
                                                if (ResultStringDecoderOne.computeConstant() <= 0) {
                                                    ClassLookup.computeKey();
                                                    state = "\u06e7\u06e3\u06e6";
                                                    continue;
                                                }
                                                state = "\u06e4\u06e7\u06e6";
                                                continue;
                                            }
                                        case 3279:
                                            // Allocates the 52-slot key array and fills the five
                                            // slots the trace steps need. Every other step indexes
                                            // keys, and keys starts as null, so this step must run
                                            // before any of them. Running it again replaces the
                                            // array and drops every slot set since.
                                            keys = new Object[52];
                                            keys[11] = new Integer(3760035);
                                            keys[26] = new Integer(9261835);
                                            keys[38] = new Integer(7517364);
                                            keys[19] = new Integer(1772189);
                                            keys[25] = new Integer(8770442);
                                            if (ResultStringDecoderOne.computeConstant() <= 0) {
                                                ClassLookup.computeKey();
                                                continue;
                                            }
                                            state = "\u06e4\u06e3";
                                            continue;
                                        case 25124:
                                            {
                                                // The key is read as an Integer and unboxed. A slot
                                                // no earlier step filled is null, and unboxing it
                                                // throws NullPointerException.
                                                int key = (Integer) keys[36];
                                                // Compares a string derived from actionTable and
                                                // keys 36, 42 and 27 with the action. A match clears
                                                // the static SendState flag before moving on. A
                                                // mismatch goes to a state that another case also
                                                // sets.
                                                if (ClassLookup.decodeShorts(actionTable,
                                                        0x8509fe ^ ((Integer) keys[42]).intValue(),
                                                        ((Integer) keys[27]).intValue() ^ 0x486280, key ^ 0x85703a)
                                                        .equals(act)) {
                                                    com.xiaomi.midroq.sender.state.SendState.active = false;
                                                    state = "\u06e0\u06e6\u06e3";
                                                    continue;
                                                }
                                                state = "\u06e7\u06e5\u06e1";
                                                continue;
                                            }
                                        case 25209:
                                            // Moves to a new state only when computeKey is
                                            // negative. Otherwise this case repeats.
                                            if (ClassLookup.computeKey() < 0) {
                                                state = "\u06e5\u06e0\u06df";
                                            }
                                            continue;
                                        // The only return in onReceive; reaching it ends handling
                                        // of this broadcast.
                                        case 25306:
                                            return;
                                        case 25307:
                                            state = "\u06df\u06e1\u06df";
                                            continue;
                                        case 26203:
                                        // Both values leave through actionMismatch, the same place
                                        // a failed action comparison goes.
                                        case 28283:
                                            break actionMismatch;
                                        case 26233:
                                            {
                                                // Same write pattern using keys 30, 16 and 20, all
                                                // filled in one step.
                                                RequestBuilder2 builder = ShareTask.createBuilderByName(namespace);
                                                short[] table = NotificationBroadcastReceiver.encodedChars;
                                                int key = (Integer) keys[30];
                                                builder.put(transferId,
                                                        ClassLookup.decodeShorts(table,
                                                        0x7400e2 ^ ((Integer) keys[16]).intValue(),
                                                        ((Integer) keys[20]).intValue() ^ 0x5ebefe, key ^ 0x81d6d0))
                                                        .commit();
                                                state = "\u06e0\u06e3\u06e2";
                                                continue;
                                            }
                                        case 26234:
                                            // Sets a new state only when computeConstant is
                                            // positive, and otherwise loops on this case.
                                            if (ResultStringDecoderOne.computeConstant() > 0) {
                                                state = "\u06e4\u06e6\u06e2";
                                            }
                                            continue;
                                        case 26333:
                                            {
                                                // Same write pattern using keys 22, 41 and 23.
                                                RequestBuilder2 builder = ShareTask.createBuilderByName(namespace);
                                                short[] table = NotificationBroadcastReceiver.encodedChars;
                                                int key = (Integer) keys[22];
                                                builder.put(transferId,
                                                        ClassLookup.decodeShorts(table,
                                                        0x939f12 ^ ((Integer) keys[41]).intValue(),
                                                        ((Integer) keys[23]).intValue() ^ 0x14d226, key ^ 0x4ec234))
                                                        .commit();
                                                // When computeConstant is not positive, this write
                                                // runs again on the next pass.
                                                if (ResultStringDecoderOne.computeConstant() > 0) {
                                                    state = "\u06e7\u06e5\u06e3";
                                                }
                                                continue;
                                            }
                                        case 28185:
                                            // Redirects. The dispatch also sends notification type
                                            // 8 to this same target.
                                            state = "\u06e7\u06e2";
                                            continue;
                                        case 28198:
                                            // Sets the state back to the starting string, so the
                                            // next pass runs the same case the loop began with.
                                            state = "\u06e7\u06e3\u06e5";
                                            continue;
                                        case 28228:
                                            {
                                                // Same write pattern using key 46 and keys 24 and 9,
                                                // which come from two different filling steps.
                                                RequestBuilder2 builder = ShareTask.createBuilderByName(namespace);
                                                short[] table = NotificationBroadcastReceiver.encodedChars;
                                                int key = (Integer) keys[46];
                                                builder.put(transferId,
                                                        ClassLookup.decodeShorts(table,
                                                        0x1ae357 ^ ((Integer) keys[24]).intValue(),
                                                        ((Integer) keys[9]).intValue() ^ 0x1ba657, key ^ 0x82f4eb))
                                                        .commit();
                                                state = ClassLookup.computeKey() >= 0 ? "\u06e3\u06e4\u06e1"
                                                        : "\u06e3\u06e6\u06e3";
                                                continue;
                                            }
                                        case 28337:
                                            // Fills keys 39, 29, 30, 16, 20 and 7, which three
                                            // different write steps read.
                                            keys[39] = new Integer(8897279);
                                            keys[29] = new Integer(7954236);
                                            keys[30] = new Integer(8508807);
                                            keys[16] = new Integer(7602669);
                                            keys[20] = new Integer(6209267);
                                            keys[7] = new Integer(4929802);
                                            state = "\u06e7\u06e6\u06e7";
                                            continue;
                                        case 29573:
                                            // Redirects unconditionally.
                                            state = "\u06e2\u06e7\u06e8";
                                            continue;
                                        case 29602:
                                            // Leaves through typeThree, the same exit notification
                                            // type 3 uses.
                                            break typeThree;
                                        case 29901:
                                            // Leaves through typeOther, the same exit unlisted
                                            // notification types use.
                                            break typeOther;
                                        case 30464:
                                            // Redirects. The dispatch also sends notification type
                                            // 6 to this same target.
                                            state = "\u06e1\u06e8\u06e2";
                                            continue;
                                        case 30502:
                                            {
                                                // Derives the section from keys 19, 25 and 44, then
                                                // begins the trace with the id, name and section.
                                                short[] table = NotificationBroadcastReceiver.encodedChars;
                                                int key = (Integer) keys[19];
                                                section = ClassLookup.decodeShorts(table,
                                                        0x85d3cb ^ ((Integer) keys[25]).intValue(),
                                                        ((Integer) keys[44]).intValue() ^ 0x3f0261, key ^ 0x1b0bc2);
                                                LifeCycleRecorder.onTraceBegin(traceId, traceName, section);
                                                // The action is read only after the trace has begun.
                                                // The table for the action comparison is saved at
                                                // the same time.
                                                act = intent.getAction();
                                                actionTable = NotificationBroadcastReceiver.encodedChars;
                                                state = "\u06e0\u06e4\u06e6";
                                                continue;
                                            }
                                        case 30503:
                                            // Leaves through typeTwo, the same exit notification
                                            // type 2 uses.
                                            break typeTwo;
                                        case 30529:
                                            // Redirects unconditionally.
                                            state = "\u06e0\u06df";
                                            continue;
                                        case 31271:
                                            // Sets the same state that the action comparison sets
                                            // on a mismatch.
                                            state = "\u06e7\u06e5\u06e1";
                                            continue;
                                        case 31617:
                                            // Chooses between two targets based on the sign of
                                            // computeKey.
                                            state = ClassLookup.computeKey() >= 0 ? "\u06e3\u06e1\u06e5"
                                                    : "\u06e1\u06e3\u06e0";
                                            continue;
                                        case 32512:
                                            // Fills keys 12, 6, 15, 0 and 47. The builder-making
                                            // step and the write that uses its builder both depend
                                            // on these.
                                            keys[12] = new Integer(5440966);
                                            keys[6] = new Integer(7673394);
                                            keys[15] = new Integer(9127135);
                                            keys[0] = new Integer(7967143);
                                            keys[47] = new Integer(8625127);
                                            state = "\u06e8\u06e3\u06df";
                                            continue;
                                        case 32527:
                                            {
                                                // Same write pattern using keys 43, 50 and 4.
                                                RequestBuilder2 builder = ShareTask.createBuilderByName(namespace);
                                                short[] table = NotificationBroadcastReceiver.encodedChars;
                                                int key = (Integer) keys[43];
                                                builder.put(transferId,
                                                        ClassLookup.decodeShorts(table,
                                                        0x2a97d4 ^ ((Integer) keys[50]).intValue(),
                                                        ((Integer) keys[4]).intValue() ^ 0x8f2046, key ^ 0x149470))
                                                        .commit();
                                                // A non-negative computeKey keeps this state, so the
                                                // write repeats on the next pass.
                                                if (ClassLookup.computeKey() >= 0) {
                                                    ClassLookup.computeKey();
                                                    continue;
                                                }
                                                state = "\u06e7\u06e2\u06e4";
                                                continue;
                                            }
                                        case 32558:
                                            // Fills keys 51, 8, 5, 13, 33 and 14. Key 8 is the
                                            // only negative value stored in the array; it is used
                                            // for the getIntExtra default.
                                            keys[51] = new Integer(4751149);
                                            keys[8] = new Integer(-6355847);
                                            keys[5] = new Integer(3390778);
                                            keys[13] = new Integer(2961862);
                                            keys[33] = new Integer(1189322);
                                            keys[14] = new Integer(1905057);
                                            // Sets a new state only when computeConstant is
                                            // positive. Otherwise it refills the same slots on the
                                            // next pass.
                                            if (ResultStringDecoderOne.computeConstant() > 0) {
                                                state = "\u06e8\u06e5\u06e0";
                                            }
                                            continue;
                                        case 32589:
                                            // Fills keys 50, 4, 22, 41, 23 and 2.
                                            keys[50] = new Integer(2791197);
                                            keys[4] = new Integer(9379934);
                                            keys[22] = new Integer(5163573);
                                            keys[41] = new Integer(9674739);
                                            keys[23] = new Integer(1364541);
                                            keys[2] = new Integer(3222154);
                                            // Sets a new state only when computeKey is negative.
                                            if (ClassLookup.computeKey() < 0) {
                                                state = "\u06df\u06e7\u06df";
                                            }
                                            continue;
                                        case 32590:
                                            // Ends the trace with the same three values passed to
                                            // onTraceBegin. If this step never runs, the begun
                                            // trace has no matching end.
                                            LifeCycleRecorder.onTraceEnd(traceId, traceName, section);
                                            state = "\u06e0\u06e6\u06e2";
                                            continue;
                                        case 32677:
                                            // Branches on computeConstant. Notification type 5
                                            // uses this same expression and the same two targets.
                                            state = ResultStringDecoderOne.computeConstant() <= 0 ? "\u06e3\u06e2\u06e6"
                                                    : "\u06e6\u06e3\u06e0";
                                            continue;
                                        case 32678:
                                            // Branches on whether the StringDecryptor key is
                                            // non-zero.
                                            state = com.xiaomi.midroq.cloudsettings.StringDecryptor.key() != 0 ? "\u06e7\u06e0\u06e4"
                                                    : "\u06df\u06e7\u06e8";
                                            continue;
                                        case 1708710:
                                            // Leaves through typeZero, the same exit notification
                                            // type 0 uses.
                                            break typeZero;
                                        case 1709346:
                                            {
                                                // Derives transferId from the saved idTable and
                                                // idKey, plus keys 21 and 40.
                                                transferId = ClassLookup.decodeShorts(idTable,
                                                        0x855367 ^ ((Integer) keys[21]).intValue(),
                                                        ((Integer) keys[40]).intValue() ^ 0x92fc80, 0x1d17cc ^ idKey);
                                                short[] table = NotificationBroadcastReceiver.encodedChars;
                                                int key = (Integer) keys[28];
                                                namespace = ClassLookup.decodeShorts(table,
                                                        0x3e508a ^ ((Integer) keys[49]).intValue(),
                                                        ((Integer) keys[18]).intValue() ^ 0x4556bd, key ^ 0x2c25b0);
                                                // If computeConstant is not positive, this step runs
                                                // again with the same inputs and produces the same
                                                // two strings.
                                                if (ResultStringDecoderOne.computeConstant() <= 0) {
                                                    ClassLookup.computeKey();
                                                    continue;
                                                }
                                                state = "\u06e0\u06e6";
                                                continue;
                                            }
                                        case 1709369:
                                            // Fills keys 44, 36, 42, 27, 10 and 31. These are used
                                            // for the section and both action comparisons.
                                            keys[44] = new Integer(4129384);
                                            keys[36] = new Integer(8746452);
                                            keys[42] = new Integer(8718772);
                                            keys[27] = new Integer(4743832);
                                            keys[10] = new Integer(7414551);
                                            keys[31] = new Integer(4731967);
                                            if (ResultStringDecoderOne.computeConstant() <= 0) {
                                                ClassLookup.computeKey();
                                                continue;
                                            }
                                            state = "\u06e3\u06e2\u06e7";
                                            continue;
                                        case 1709376:
                                            // Types 0 to 3 leave through the labels typeZero,
                                            // typeOne, typeTwo and typeThree. Type 4 breaks out of
                                            // this inner switch, then the break below exits the
                                            // outer one and reaches the assignment after it. Types
                                            // 5 to 9 go straight to fixed states, and any other
                                            // value, negatives included, leaves through typeOther.
                                            // For example, an extra of 2 lands after the typeTwo
                                            // block, while 4 ends at the state assigned after the
                                            // switch.
                                            switch (notificationType) {
                                                case 0:
                                                    break typeZero;
                                                case 1:
                                                    break typeOne;
                                                case 2:
                                                    break typeTwo;
                                                case 3:
                                                    break typeThree;
                                                case 4:
                                                    break;
                                                case 5:
                                                    state = ResultStringDecoderOne.computeConstant() <= 0 ? "\u06e3\u06e2\u06e6"
                                                            : "\u06e6\u06e3\u06e0";
                                                    continue;
                                                case 6:
                                                    state = "\u06e1\u06e8\u06e2";
                                                    continue;
                                                case 7:
                                                    state = "\u06e3\u06e1\u06e7";
                                                    continue;
                                                case 8:
                                                    state = "\u06e7\u06e2";
                                                    continue;
                                                case 9:
                                                    state = "\u06df\u06df\u06e2";
                                                    continue;
                                                default:
                                                    break typeOther;
                                            }
                                            // Reached only from type 4, because every other inner
                                            // case either breaks to a label or continues.
                                            break;
                                        case 1709381:
                                            state = "\u06e8\u06e2\u06e3";
                                            continue;
                                        case 1709469:
                                            {
                                                // Same write pattern using keys 45, 48 and 35, all
                                                // from one filling step.
                                                RequestBuilder2 builder = ShareTask.createBuilderByName(namespace);
                                                short[] table = NotificationBroadcastReceiver.encodedChars;
                                                int key = (Integer) keys[45];
                                                builder.put(transferId,
                                                        ClassLookup.decodeShorts(table,
                                                        0x822b4c ^ ((Integer) keys[48]).intValue(),
                                                        ((Integer) keys[35]).intValue() ^ 0x37f7e5, key ^ 0x60002b))
                                                        .commit();
                                                // Either branch sets a new state, so this write does
                                                // not repeat on its own.
                                                if (ClassLookup.computeKey() >= 0) {
                                                    ClassLookup.computeKey();
                                                    state = "\u06e7\u06e6\u06e0";
                                                    continue;
                                                }
                                                state = "\u06e5\u06e3\u06e5";
                                                continue;
                                            }
                                        case 1709479:
                                            // Exits the switch to the shared assignment below, the
                                            // same landing point as notification type 4.
                                            break;
                                        default:
                                            continue;
                                    }
                                    // Landing point for both plain breaks out of the switch.
                                    state = "\u06e1\u06e5\u06e3";
                                    continue;
                                }
                                // Reached through typeZero, from notification type 0 or the case
                                // that breaks there. The state changes only when computeConstant
                                // is positive; otherwise the same case runs and lands here again.
                                if (ResultStringDecoderOne.computeConstant() > 0) {
                                    state = "\u06e8\u06df\u06e8";
                                }
                                continue;
                            }
                            // Reached through typeTwo, from notification type 2 or the case that
                            // breaks there.
                            if (ResultStringDecoderOne.computeConstant() <= 0) {
                                ClassLookup.computeKey();
                                state = "\u06e5\u06e2\u06e2";
                                continue;
                            }
                            state = "\u06e7\u06e2\u06e6";
                            continue;
                        }
                        // Reached through typeOther, from notification types outside 0 to 9 or the
                        // case that breaks there. A non-positive computeConstant leaves the state
                        // unchanged.
                        if (ResultStringDecoderOne.computeConstant() <= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        state = "\u06e1\u06e5\u06e0";
                        continue;
                    }
                    // Reached through typeThree, from notification type 3 or the case that breaks
                    // there.
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        state = "\u06e7\u06e6\u06e8";
                    }
                    continue;
                }
                // Reached on an action mismatch, from the comparison step or from either of the
                // two case values that break here.
                if (ResultStringDecoderOne.computeConstant() > 0) {
                    state = "\u06e8\u06e6\u06e4";
                }
                continue;
            }
            // Reached through typeOne, from notification type 1 or its case. This is the one exit
            // that always sets a fixed next state.
            state = "\u06e6\u06e4\u06e5";
        }
    }
}
