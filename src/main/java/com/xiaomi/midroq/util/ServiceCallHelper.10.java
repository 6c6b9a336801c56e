package com.xiaomi.midroq.util;

import androidx.activity.result.contract.ResultStringDecoderOne;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.content.Context;

import com.google.android.datatransport.runtime.d._u6dfu6e1u6e6u6e2u6df;
import com.google.android.datatransport.runtime.f._u6e7u6dfu6e1;
import com.xiaomi.midroq.RensaFenApplication;

import j$._u6dfu6e1u6e5u6e2u6e0;
import rensafen.service.transmitter.manipulator.jobs.XorHexStringDecoderB;

/*
 * Static helpers that store and read values through the preference layer, under keys
 * decoded from the shared short table.
 */
public class ServiceCallHelper {

    /**
     * All six methods read their preference keys from this one table, each through its own helper.
     * Changing its contents changes every key, and values saved under the old keys are no longer
     * found.
     */
    private static final short[] shortTable;

    /**
     * Stores z as a boolean preference under a key read from shortTable. Each case does one step
     * and picks the next state string. The method leaves only through the case that returns.
     */
    public static void dispatchWithFlag(boolean z) {
        int i = 0;
        short[] sArr = null;
        Context context = null;
        Object[] objArr = null;
        String str = "\u06e6\u06df\u06e0";
        // Each pass computes a selector from the current state string XORed with this method's
        // constant and runs the one matching case. Case labels only fit together with that
        // constant, so changing either one sends the flow elsewhere.
        while (true) {
            switch (ClassLookup.hashOf(str) ^ 0x1ac5ca) {
                case 1056:
                    str = ResultStringDecoderOne.computeConstant() >= 0 ? "\u06e7\u06e1\u06e1" : "\u06e3\u06df\u06e6";
                    continue;
                case 1132:
                    objArr[1] = 91133;
                    if (_u6dfu6e1u6e6u6e2u6df._ۢۤۧۡ() > 0) {
                        str = "\u06e1\u06e2\u06e5";
                    }
                    continue;
                case 1165:
                    // The array must exist before any slot is written, because writing into a null
                    // objArr throws NullPointerException.
                    objArr = new Object[3];
                    str = "\u06e0\u06e3\u06df";
                    continue;
                case 3214:
                    return;
                case 25168:
                    // Unboxing objArr[0] fails if no earlier state has written that slot.
                    i = (Integer) objArr[0];
                    if (ClassLookup.computeKey() < 0) {
                        str = "\u06e3\u06e5\u06e8";
                    }
                    continue;
                case 25224:
                    sArr = shortTable;
                    if (ResultStringDecoderOne.computeConstant() >= 0) {
                        str = "\u06e6\u06e0\u06e6";
                        continue;
                    }
                    str = "\u06df\u06e4\u06df";
                    continue;
                case 27438:
                    objArr[2] = 690880;
                    str = "\u06e6\u06e4\u06e8";
                    continue;
                case 28406:
                    objArr[0] = 5957047;
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    str = "\u06e6\u06e2\u06e2";
                    continue;
                case 29452:
                    // The key comes from sArr plus three ints, each a stored slot XORed with a
                    // fixed constant. The slots, sArr and context must all be set by earlier
                    // states. An unwritten slot throws NullPointerException when it is unboxed.
                    rensafen.service.log.PreferenceHelper.putBoolean(context,
                            ClassLookup.decodeShorts(sArr, 0x1604f ^ ((Integer) objArr[1]).intValue(),
                            ((Integer) objArr[2]).intValue() ^ 0xa8ae0, 0x5aec00 ^ i), z);
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        str = "\u06e8\u06e3\u06df";
                    }
                    continue;
                case 29632:
                    // The application context is used, so callers pass only the value and no
                    // Context.
                    context = RensaFenApplication.getAppContext();
                    if (_u6dfu6e1u6e5u6e2u6e0.ۥۥ۠۠() != 0) {
                        str = "\u06e6\u06e0\u06e4";
                        continue;
                    }
                    str = "\u06df\u06e1\u06e4";
                    continue;
                case 30734:
                    str = "\u06e6\u06df\u06e0";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Reads the boolean stored under a key from shortTable. This is the only method here with a
     * result, and the loop ends only in the case that returns it.
     */
    public static boolean checkCount() {
        int i = 0;
        short[] sArr = null;
        Context context = null;
        Object[] objArr = null;
        String str = "\u06e3\u06e0\u06e0";
        while (true) {
            switch (ClassLookup.hashOf(str) ^ 0x1abde3) {
                case 1793:
                    // i holds objArr[1]. It must have been written by an earlier state, or
                    // unboxing throws NullPointerException.
                    i = (Integer) objArr[1];
                    if (ClassLookup.computeKey() < 0) {
                        str = "\u06e2\u06e5\u06e6";
                    }
                    continue;
                case 1891:
                    sArr = shortTable;
                    str = "\u06e4\u06e8\u06e6";
                    continue;
                case 2941:
                    objArr[1] = 8025591;
                    str = "\u06e8\u06e4\u06e5";
                    continue;
                case 3008:
                    // Allocated before any slot write, for the same reason as in the other
                    // methods.
                    objArr = new Object[3];
                    str = "\u06e3\u06e4\u06df";
                    continue;
                case 3808:
                    // This key uses a different slot order: objArr[2] feeds the first int,
                    // objArr[0] the second, and i, copied from objArr[1], the third. false is
                    // passed as the default for the read.
                    return rensafen.service.log.PreferenceHelper.getBoolean(context,
                            ClassLookup.decodeShorts(sArr, 0x98453b ^ ((Integer) objArr[2]).intValue(),
                            ((Integer) objArr[0]).intValue() ^ 0x4a618a, i ^ 0x7a7349), false);
                case 5790:
                    str = "\u06e3\u06e0\u06e0";
                    continue;
                case 6878:
                    // The same application context is used as for the writers, so the read goes to
                    // the same store they write to.
                    context = RensaFenApplication.getAppContext();
                    str = "\u06e4\u06e5\u06e1";
                    continue;
                case 6884:
                    objArr[0] = 4874642;
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    str = "\u06df\u06e1\u06df";
                    continue;
                case 29834:
                    objArr[2] = 9979625;
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        str = "\u06df\u06df\u06e7";
                    }
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Stores n as an int preference under a key read from shortTable. Every int value, including
     * zero and negative values, is passed through unchanged.
     */
    public static void dispatchByCode(int n) {
        int n2 = 0;
        short[] arrs = null;
        Context context = null;
        Object[] arrobject = null;
        String string2 = "\u06e0\u06e3\u06df";
        block25 : while (true) {
            switch (ClassLookup.hashOf(string2) ^ 0x1ac589) {
                case 109: {
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue block25;
                    }
                    string2 = "\u06e6\u06e3\u06e1";
                    continue block25;
                }
                case 897: {
                    return;
                }
                case 1101: {
                    context = RensaFenApplication.getAppContext();
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue block25;
                    }
                    string2 = "\u06e0\u06e3\u06e7";
                    continue block25;
                }
                case 3117: {
                    arrobject[0] = 9535414;
                    string2 = "\u06e4\u06e0\u06e3";
                    continue block25;
                }
                case 27341: {
                    string2 = "\u06e0\u06e3\u06df";
                    continue block25;
                }
                case 28341: {
                    // Slots are written only after this allocation, since a write into a null
                    // array throws.
                    arrobject = new Object[3];
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        string2 = "\u06e4\u06e2\u06e1";
                    }
                    continue block25;
                }
                case 28365: {
                    arrs = shortTable;
                    string2 = "\u06e3\u06e1\u06e2";
                    continue block25;
                }
                case 29645: {
                    // n2 takes arrobject[1]. This unboxing throws if that slot was never written.
                    n2 = (Integer) arrobject[1];
                    string2 = "\u06e5\u06e2\u06e8";
                    continue block25;
                }
                case 30818: {
                    // The first int comes from arrobject[0], the second from arrobject[2], and the
                    // third from n2. All three, arrs and context must be set before this state
                    // runs.
                    rensafen.service.log.PreferenceHelper.putInt(context, ClassLookup.decodeShorts(arrs, 0x917c25 ^ ((Integer) arrobject[0]).intValue(), ((Integer) arrobject[2]).intValue() ^ 0x9228c4, 0x36d6d4 ^ n2), n);
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue block25;
                    }
                    string2 = "\u06e7\u06e7\u06e8";
                    continue block25;
                }
                case 31854: {
                    arrobject[2] = 9578710;
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue block25;
                    }
                    string2 = "\u06e7\u06e6\u06e3";
                    continue block25;
                }
                case 32682: {
                    arrobject[1] = 3594082;
                    if (ClassLookup.computeKey() < 0) {
                        string2 = "\u06e8\u06e6\u06e2";
                    }
                    continue block25;
                }
                default: {
                    continue block25;
                }
            }
        }
    }

    /**
     * Stores s as a string preference under a key read from shortTable. s is passed to the
     * preference layer as it is, null included.
     */
    public static void dispatchByName(String s) {
        String string2 = "\u06e3\u06e7\u06e2";
        short[] arrs = null;
        Context context = null;
        Object[] arrobject = null;
        int n = 0;
        block14 : while (true) {
            switch (ClassLookup.hashOf(string2) ^ 0x1ab2fc) {
                case 150: {
                    string2 = _u6e7u6dfu6e1._۠ۧۧ۠() <= 0 ? "\u06e2\u06e3\u06e2" : "\u06e4\u06e1\u06e0";
                    continue block14;
                }
                case 1026: {
                    // Must run before any slot is written.
                    arrobject = new Object[3];
                    string2 = "\u06e8\u06e1\u06e3";
                    continue block14;
                }
                case 1140: {
                    // n copies arrobject[0]. That slot must already hold an Integer.
                    n = (Integer) arrobject[0];
                    string2 = "\u06e6\u06df\u06e6";
                    continue block14;
                }
                case 2175: {
                    string2 = "\u06e3\u06e7\u06e2";
                    continue block14;
                }
                case 2303: {
                    context = RensaFenApplication.getAppContext();
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        string2 = "\u06df\u06e0\u06e6";
                    }
                    continue block14;
                }
                case 3959: {
                    arrobject[1] = 3951949;
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        string2 = "\u06e3\u06e6\u06e8";
                        continue block14;
                    }
                    string2 = "\u06e1\u06e1\u06e5";
                    continue block14;
                }
                case 5593: {
                    arrs = shortTable;
                    string2 = "\u06e3\u06e3\u06e8";
                    continue block14;
                }
                case 7225: {
                    arrobject[2] = 5416131;
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        string2 = "\u06e8\u06e3\u06e1";
                        continue block14;
                    }
                    string2 = "\u06e2\u06e0\u06e8";
                    continue block14;
                }
                case 29617: {
                    // The key's ints come from arrobject[1], arrobject[2] and n, which is copied
                    // from arrobject[0]. Each is XORed with its own constant.
                    rensafen.service.log.PreferenceHelper.putString(context, ClassLookup.decodeShorts(arrs, 0x3c4ee8 ^ ((Integer) arrobject[1]).intValue(), ((Integer) arrobject[2]).intValue() ^ 0x52a4ce, 0x3ba362 ^ n), s);
                    string2 = ClassLookup.computeKey() <= 0 ? "\u06e8\u06e6\u06e6" : "\u06e7\u06e3\u06e8";
                    continue block14;
                }
                case 30576: {
                    return;
                }
                case 31734: {
                    arrobject[0] = 3910103;
                    string2 = "\u06e5\u06df\u06e5";
                    continue block14;
                }
                default: {
                    continue block14;
                }
            }
        }
    }

    /**
     * Stores n as an int preference under a key read from shortTable through a different helper
     * and constants than dispatchByCode. n is passed through unchanged.
     */
    public static void notifyByCode(int n) {
        int n2 = 0;
        short[] arrs = null;
        Context context = null;
        Object[] arrobject = null;
        String string2 = "\u06e7\u06df\u06e6";
        block12 : while (true) {
            switch (ClassLookup.hashOf(string2) ^ 0x1abea2) {
                case 871: {
                    if (XorHexStringDecoderB.checkState() > 0) {
                        string2 = "\u06e7\u06df\u06e6";
                    }
                    continue block12;
                }
                case 1057: {
                    arrobject[0] = 8662968;
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        string2 = "\u06e6\u06e8\u06e1";
                    }
                    continue block12;
                }
                case 2217: {
                    return;
                }
                case 5499: {
                    context = RensaFenApplication.getAppContext();
                    string2 = ResultStringDecoderOne.computeConstant() >= 0 ? "\u06e4\u06e8\u06e3" : "\u06e0\u06e3\u06e5";
                    continue block12;
                }
                case 5505: {
                    // n2 copies arrobject[1]. Unboxing fails if that slot is still null.
                    n2 = (Integer) arrobject[1];
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        string2 = "\u06e2\u06e8\u06e3";
                        continue block12;
                    }
                    string2 = "\u06e7\u06e0\u06e4";
                    continue block12;
                }
                case 5600: {
                    arrs = shortTable;
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        string2 = "\u06e0\u06e2\u06e5";
                    }
                    continue block12;
                }
                case 31625: {
                    // The first int comes from arrobject[0], the second from arrobject[2], and the
                    // third from n2. All three, arrs and context must be set by earlier states.
                    rensafen.service.log.PreferenceHelper.putInt(context, ClassLookup.decodeShorts(arrs, 0x842c52 ^ ((Integer) arrobject[0]).intValue(), ((Integer) arrobject[2]).intValue() ^ 0x29778d, 0x6485b2 ^ n2), n);
                    string2 = "\u06e3\u06df\u06e7";
                    continue block12;
                }
                case 31660: {
                    // The array must exist before any slot write.
                    arrobject = new Object[3];
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue block12;
                    }
                    string2 = "\u06e6\u06e4\u06e1";
                    continue block12;
                }
                case 31724: {
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue block12;
                    }
                    string2 = "\u06e0\u06e8\u06e1";
                    continue block12;
                }
                case 31997: {
                    arrobject[2] = 2717571;
                    string2 = "\u06e7\u06e1\u06e8";
                    continue block12;
                }
                case 32577: {
                    arrobject[1] = 6586920;
                    string2 = ClassLookup.computeKey() <= 0 ? "\u06e6\u06e6\u06e3" : "\u06e4\u06e5\u06e4";
                    continue block12;
                }
                default: {
                    continue block12;
                }
            }
        }
    }

    /**
     * Stores s as a string preference under a key read from shortTable with its own helper and
     * constants. s is passed on as it is.
     */
    public static void notifyByName(String s) {
        String string2 = "\u06e5\u06e8";
        short[] arrs = null;
        Context context = null;
        Object[] arrobject = null;
        int n = 0;
        block13 : while (true) {
            switch (ClassLookup.hashOf(string2) ^ 0x1ab359) {
                case 1296: {
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue block13;
                    }
                    string2 = "\u06e5\u06e8";
                    continue block13;
                }
                case 1307: {
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        string2 = "\u06e8\u06e7\u06e6";
                    }
                    continue block13;
                }
                case 5346: {
                    arrobject[1] = 7587301;
                    string2 = "\u06e8\u06e4\u06e3";
                    continue block13;
                }
                case 6182: {
                    arrs = shortTable;
                    if (ClassLookup.computeKey() < 0) {
                        string2 = "\u06e8\u06e6\u06e6";
                    }
                    continue block13;
                }
                case 6202: {
                    arrobject[0] = 3933696;
                    if (ClassLookup.computeKey() < 0) {
                        string2 = "\u06df\u06e5\u06e1";
                    }
                    continue block13;
                }
                case 7609: {
                    return;
                }
                case 29328: {
                    // The key's ints come from arrobject[1], arrobject[2] and n, which is copied
                    // from arrobject[0]. All three, arrs and context must be set before this state
                    // runs.
                    rensafen.service.log.PreferenceHelper.putString(context, ClassLookup.decodeShorts(arrs, 0x73c61d ^ ((Integer) arrobject[1]).intValue(), ((Integer) arrobject[2]).intValue() ^ 0x57bab2, 0x3c07b8 ^ n), s);
                    string2 = "\u06e1\u06e2\u06e1";
                    continue block13;
                }
                case 31294: {
                    arrobject[2] = 5749429;
                    string2 = "\u06e3\u06e1\u06e0";
                    continue block13;
                }
                case 31390: {
                    context = RensaFenApplication.getAppContext();
                    if (ClassLookup.computeKey() < 0) {
                        string2 = "\u06e0\u06e5\u06e4";
                    }
                    continue block13;
                }
                case 31473: {
                    // n copies arrobject[0]. This throws NullPointerException if that slot was not
                    // written first.
                    n = (Integer) arrobject[0];
                    string2 = "\u06e6\u06e3\u06e6";
                    continue block13;
                }
                case 1732602: {
                    // Slots are only written after this allocation.
                    arrobject = new Object[3];
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        string2 = "\u06df\u06e7\u06e3";
                        continue block13;
                    }
                    string2 = "\u06e0\u06e4\u06e7";
                    continue block13;
                }
                default: {
                    continue block13;
                }
            }
        }
    }
}
