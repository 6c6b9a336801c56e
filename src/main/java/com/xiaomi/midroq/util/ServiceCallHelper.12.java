package com.xiaomi.midroq.util;

import androidx.activity.result.contract.ResultStringDecoderOne;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.content.Context;
import com.google.firebase.installations.internal._u6dfu6dfu6e1u6e1u6e3u6e5;
import com.xiaomi.midroq.RensaFenApplication;
import io.netty.handler.codec.http.websocketx._u6e2u6e4u6e1u6e5;

import rensafen.service.download.impl.StringDecoder2;
import rensafen.service.log.PreferenceHelper;
import rensafen.service.transmitter.manipulator.discover.StringDecoder;



public class ServiceCallHelper {
    /**
     * Every decode call in this class receives this same array. Only the integer arguments passed
     * beside it differ.
     */
    private static final short[] shortTable;

    // Decodes a key from the short table and reads its boolean value, defaulting to true.
    // The state string selects each next step of the flattened control flow.
    public static boolean queryServiceTrue() {
        int seed = 0;
        short[] table = null;
        Context context = null;
        Object[] parts = null;
        // The starting string picks the first step. Each state string maps, through the hash in
        // the switch, to exactly one case label.
        String state = "\u06e4\u06e3\u06e5";
        while (true) {
            // The hash is XORed with a constant belonging to this method, and the case labels are
            // the results of that XOR. Changing the constant or any state string breaks every
            // transition. A case that breaks without assigning state runs again on the next pass.
            switch (ClassLookup.hashOf(state) ^ 0x1ab2a2) {
                case 2146:
                    parts[2] = new Integer(4920293);
                    if (StringDecoder2.readLength() <= 0) {
                        ClassLookup.computeKey();
                        break;
                    } else {
                        state = "\u06e5\u06e7\u06e2";
                        break;
                    }
                case 2276:
                    // Holds the boxed integers that feed the decode arguments. It must exist
                    // before any parts[i] store, or that store throws NullPointerException.
                    parts = new Object[3];
                    state = "\u06e4\u06e7\u06e3";
                    break;
                case 3106:
                    parts[0] = new Integer(6070363);
                    if (_u6e2u6e4u6e1u6e5._۟ۧۡ۟ۦ() >= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e8\u06e0\u06e4";
                        break;
                    } else {
                        state = "\u06e6\u06e7\u06e2";
                        break;
                    }
                case 5414:
                    // The context is used only by the PreferenceHelper call, so it must be set
                    // before the reading case runs.
                    context = RensaFenApplication.c();
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06e6\u06e5\u06e0";
                        break;
                    } else {
                        break;
                    }
                case 5468:
                    // Each decode argument is a stored integer XORed with a fixed constant.
                    // Altering either side changes the decoded key, so values already saved under
                    // the old key would no longer be found. Unboxing a slot that was never filled
                    // throws NullPointerException.
                    return PreferenceHelper.getBoolean(context,
                            ClassLookup.decodeShorts(table, 0x5ca432 ^ ((Integer) parts[0]).intValue(),
                            ((Integer) parts[1]).intValue() ^ 0x9804f9, seed ^ 0x4b164f), true);
                case 6517:
                    // Unboxes parts[2], so that slot must already hold an Integer when this case
                    // runs.
                    seed = (Integer) parts[2];
                    if (ClassLookup.computeKey() >= 0) {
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
        int seed = 0;
        short[] table = null;
        Context context = null;
        Object[] parts = null;
        String state = "\u06e2\u06e4";
        while (true) {
            // This constant differs from the one in queryServiceTrue, so case labels cannot be
            // copied between methods.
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
                    // The seed is taken from parts[2], while the other two decode arguments come
                    // from parts[1] and parts[0].
                    seed = (Integer) parts[2];
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        break;
                    } else {
                        state = "\u06e0\u06e1";
                        break;
                    }
                case 26136:
                    parts[2] = new Integer(8784137);
                    if (ClassLookup.computeKey() >= 0) {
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
                    context = RensaFenApplication.c();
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
                    if (ClassLookup.computeKey() <= 0) {
                        state = "\u06e3\u06e0\u06e5";
                        break;
                    } else {
                        state = "\u06e6\u06e3\u06df";
                        break;
                    }
                case 1711493:
                    // Three slots are used, indices 0 to 2. Any store before this allocation
                    // throws NullPointerException.
                    parts = new Object[3];
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        state = "\u06df\u06e6\u06e6";
                        break;
                    } else {
                        break;
                    }
                case 1711558:
                    // The value is written under whatever key this decode yields. A reader sees it
                    // only if its own decode produces an identical key, even though the constants
                    // and slot order here differ from the reading methods.
                    PreferenceHelper.putBoolean(context,
                            ClassLookup.decodeShorts(table, 0x3967b5 ^ ((Integer) parts[1]).intValue(),
                            ((Integer) parts[0]).intValue() ^ 0x5b88a8, 0x860e73 ^ seed), value);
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
        String state = "\u06e2\u06e8\u06e6";
        short[] table = null;
        Context context = null;
        Object[] parts = null;
        int seed = 0;
        while (true) {
            // This is a separate XOR constant with its own set of case labels, independent of the
            // other methods.
            switch (ClassLookup.hashOf(state) ^ 0x1aba29) {
                case 962:
                    parts[1] = new Integer(9577825);
                    if (ClassLookup.computeKey() >= 0) {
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
                    // The slot order here is parts[0], then parts[2], then the seed from parts[1].
                    // Swapping slots changes the decoded key.
                    return PreferenceHelper.getBoolean(context,
                            StringDecoder.decode(table, 0x6a4f2f ^ ((Integer) parts[0]).intValue(),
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
                    if (ClassLookup.computeKey() <= 0) {
                        state = "\u06e0\u06e4\u06e5";
                        break;
                    } else {
                        state = "\u06e2\u06e8\u06e6";
                        break;
                    }
                case 7499:
                    context = RensaFenApplication.c();
                    state = "\u06e5\u06e4\u06e5";
                    break;
                case 7668:
                    // The seed comes from parts[1] in this method, not parts[2]. A slot left empty
                    // makes this unboxing throw.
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
        String state = "\u06e7\u06e5\u06e1";
        short[] valueTable = null;
        String key = null;
        int keySeed = 0;
        short[] keyTable = null;
        Context context = null;
        Object[] parts = null;
        int valueSeed = 0;
        while (true) {
            // The labels below match only with this XOR constant. Changing it sends every state to
            // the default case.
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
                    if (ResultStringDecoderOne.computeConstant() >= 0) {
                        state = "\u06df\u06e5\u06e8";
                        break;
                    } else {
                        state = "\u06e5\u06df\u06e0";
                        break;
                    }
                case 2426:
                    // The key must be decoded before the write case, because putString receives
                    // key and it is still null until this assignment runs. It uses keyTable with
                    // parts[5], parts[4] and keySeed.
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
                    if (ClassLookup.computeKey() <= 0) {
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
                    context = RensaFenApplication.c();
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e5\u06e1";
                        break;
                    } else {
                        state = "\u06e0\u06e7\u06e4";
                        break;
                    }
                case 3720:
                    // The key and the value use separate seeds, keySeed from parts[1] and
                    // valueSeed from parts[2], so the two decodes are independent.
                    keySeed = (Integer) parts[1];
                    state = "\u06e4\u06e5\u06df";
                    break;
                case 3777:
                    return;
                case 5121:
                    // The value is decoded inline from the same shared array as the key, but with
                    // parts[6], parts[0] and valueSeed. Changing any of these alters the stored
                    // string but not the key.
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
                    if (ClassLookup.computeKey() <= 0) {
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
                    if (ClassLookup.computeKey() <= 0) {
                        state = "\u06e0\u06e7\u06e8";
                        break;
                    } else {
                        state = "\u06e2\u06e5\u06e0";
                        break;
                    }
                case 30407:
                    // Seven slots, indices 0 to 6, are each read by a later case. A smaller array
                    // would throw ArrayIndexOutOfBoundsException.
                    parts = new Object[7];
                    state = "\u06e0\u06e1\u06e7";
                    break;
                case 31335:
                    parts[6] = new Integer(4611294);
                    if (ClassLookup.computeKey() <= 0) {
                        state = "\u06e5\u06e0\u06e2";
                        break;
                    } else {
                        state = "\u06e7\u06e8\u06e2";
                        break;
                    }
                case 1732571:
                    // The argument is parts[3] XORed with 0x25e52, so parts[3] must be filled
                    // before this case runs.
                    dispatchBatch(((Integer) parts[3]).intValue() ^ 0x25e52);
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
}
