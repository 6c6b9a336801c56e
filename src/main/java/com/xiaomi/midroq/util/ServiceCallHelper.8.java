package com.xiaomi.midroq.util;


import androidx.activity.result.contract.ResultStringDecoderOne;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.content.Context;
import com.google.android.datatransport.runtime.e.u6e6u6e6u6e7u6e0;
import com.xiaomi.midroq.RensaFenApplication;
import io.netty.handler.codec.http.websocketx.extensions._u6e4u6e6u6dfu6e3;
import rensafen.service.config.RensaFenPreferencesHelper;



/*
 * Part of the ServiceCallHelper class: three overloads that store a string,
 * store a flag, or read a stored version list through the preferences helper,
 * each using a key decoded from the shared short table. Control flow is driven
 * by state strings hashed on every loop pass.
 */
public class ServiceCallHelper {
    /**
     * Shared by all three methods as the source of their preference keys and of the split pattern.
     * Each method copies the reference into a local before using it.
     */
    private static final short[] shortTable;

    /**
     * Stores message under a key decoded from shortTable. The next step is chosen by hashing str
     * on every pass. Only the state that returns ends the loop, and a hash with no matching case
     * leaves str unchanged, so the same pass repeats.
     */
    public static void showMessage(String message) {
        int i = 0;
        short[] table = null;
        Context context = null;
        Object[] objArr = null;
        String str = "\u06e1\u06e4\u06e8";
        while (true) {
            switch (ClassLookup.hashOf(str) ^ 0x1aaebf) {
                case 410:
                    // Must run before the writes to objArr below, because unboxing an unset slot
                    // in the decode step throws NullPointerException.
                    objArr = new Object[3];
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        str = "\u06e5\u06e4\u06e2";
                    }
                    continue;
                case 450:
                    objArr[1] = new Integer(8023334);
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    str = "\u06e5\u06df";
                    continue;
                case 2370:
                    return;
                case 2495:
                    // Reads slot 2, so it has to come after the write of that slot in state 4252.
                    i = (Integer) objArr[2];
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    str = "\u06e6\u06e0\u06e1";
                    continue;
                case 4252:
                    objArr[2] = new Integer(3042838);
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        str = "\u06e8\u06df\u06e6";
                        continue;
                    }
                    str = "\u06e1\u06e7\u06e3";
                    continue;
                case 26495:
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    str = "\u06e6\u06e6\u06e5";
                    continue;
                case 27570:
                    table = shortTable;
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        str = "\u06e0\u06e4\u06e7";
                        continue;
                    }
                    str = "\u06df\u06df\u06e0";
                    continue;
                case 27802:
                    context = RensaFenApplication.getAppContext();
                    if (ClassLookup.computeKey() < 0) {
                        str = "\u06e7\u06df\u06e5";
                    }
                    continue;
                case 28632:
                    // Each of the three decode arguments is a stored Integer XORed with a fixed
                    // constant. Changing either side of a pair changes the key, and the message is
                    // then written under a different preference name.
                    RensaFenPreferencesHelper.putString(context,
                            ClassLookup.decodeShorts(table, 0x7a6f8d ^ ((Integer) objArr[1]).intValue(),
                            ((Integer) objArr[0]).intValue() ^ 0x56a428, 0x2e6bc7 ^ i), message);
                    if (ClassLookup.computeKey() < 0) {
                        str = "\u06df\u06e7\u06e5";
                    }
                    continue;
                case 1733157:
                    objArr[0] = new Integer(5678124);
                    str = "\u06e8\u06e7\u06df";
                    continue;
                case 1733567:
                    str = ResultStringDecoderOne.computeConstant() >= 0 ? "\u06e8\u06df\u06e1" : "\u06e1\u06e4\u06e8";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Same scheme as showMessage, storing the flag z instead of a string.
     */
    public static void showStatus(boolean z) {
        int i = 0;
        short[] table = null;
        Context context = null;
        Object[] objArr = null;
        String str = "\u06e1\u06e5\u06df";
        while (true) {
            switch (ClassLookup.hashOf(str) ^ 0x1ab264) {
                case 295:
                    str = "\u06e3\u06e0\u06df";
                    continue;
                case 1094:
                    context = RensaFenApplication.getAppContext();
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        str = "\u06e6\u06e4\u06e2";
                    }
                    continue;
                case 1401:
                    return;
                case 4012:
                    str = "\u06e1\u06e5\u06df";
                    continue;
                case 5442:
                    objArr[1] = new Integer(4502598);
                    str = ClassLookup.computeKey() <= 0 ? "\u06e6\u06e7\u06e3" : "\u06df\u06e7\u06df";
                    continue;
                case 5523:
                    objArr[0] = new Integer(1731796);
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    str = "\u06e2\u06e7\u06e8";
                    continue;
                case 6497:
                    objArr[2] = new Integer(4948143);
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    str = "\u06df\u06e0\u06e7";
                    continue;
                case 6651:
                    // Needs table, context, i and all three objArr slots to have been set by
                    // earlier states. Any of them still unset here makes the call or the unboxing
                    // fail.
                    RensaFenPreferencesHelper.putBoolean(context,
                            _u6e4u6e6u6dfu6e3._۟ۥۧۤۦ(table, 0x44b6e9 ^ ((Integer) objArr[1]).intValue(),
                            ((Integer) objArr[0]).intValue() ^ 0x1a6cc6, 0x4b84df ^ i), z);
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    str = "\u06e3\u06e8\u06e2";
                    continue;
                case 7519:
                    objArr = new Object[3];
                    str = "\u06e0\u06e1\u06e6";
                    continue;
                case 29568:
                    table = shortTable;
                    str = "\u06e7\u06e5\u06e5";
                    continue;
                case 30627:
                    i = (Integer) objArr[2];
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    str = "\u06e0\u06e6\u06e5";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Reads a stored string, splits it and returns z. The argument i picks which split element is
     * tested against zero, so it must lie inside the split array or ArrayIndexOutOfBoundsException
     * is thrown.
     */
    public static boolean isSupportedVersion(int i) {
        Object[] objArr = null;
        Context context = null;
        short[] table = null;
        int i3 = 0;
        String str = null;
        short[] table2 = null;
        String[] strArr = null;
        boolean z = false;
        boolean newer = false;
        String str2 = "\u06e8\u06e7\u06e2";
        int i4 = 0;
        while (true) {
            switch (ClassLookup.hashOf(str2) ^ 0x1ac52d) {
                case 5:
                    objArr[2] = new Integer(5982205);
                    str2 = "\u06e1\u06e1\u06df";
                    continue;
                case 174:
                    objArr[5] = new Integer(2708979);
                    if (ClassLookup.computeKey() < 0) {
                        str2 = "\u06e4\u06e2\u06e0";
                    }
                    continue;
                case 239:
                    return false;
                case 3080:
                    break;
                case 3168:
                    str2 = "\u06df\u06e0";
                    z = false;
                    continue;
                case 3310:
                    // Six slots: 0 to 2 feed the split pattern and 3 to 5 feed the preference key.
                    objArr = new Object[6];
                    str2 = "\u06e0\u06e5\u06e7";
                    continue;
                case 25261:
                    if (ClassLookup.computeKey() >= 0) {
                        z = false;
                        continue;
                    }
                    str2 = "\u06e5\u06e3";
                    z = false;
                    continue;
                case 25301:
                    if (ClassLookup.computeKey() < 0) {
                        str2 = "\u06e3\u06e3\u06e3";
                    }
                    continue;
                case 27217:
                    // null is the default passed to getString, so an absent preference lands here.
                    // Only a non-null value falls through to the next case.
                    if (str == null) {
                        str2 = "\u06e7\u06e5\u06e0";
                        continue;
                    }
                    // falls through when a value was stored
                case 32517:
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    str2 = "\u06e3\u06e3\u06e7";
                    continue;
                case 27538:
                    objArr[1] = new Integer(5056790);
                    str2 = "\u06df\u06e7\u06e0";
                    continue;
                case 28335:
                    objArr[3] = new Integer(6962641);
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    str2 = "\u06e7\u06e3\u06df";
                    continue;
                case 28397:
                    i3 = (Integer) objArr[3];
                    str2 = "\u06e3\u06e2\u06e1";
                    continue;
                case 29229:
                    i4 = (Integer) objArr[0];
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    str2 = "\u06e5\u06e8\u06e8";
                    continue;
                case 29519:
                    // The null default makes a missing key visible as str == null at state 27217.
                    str = RensaFenPreferencesHelper.getString(context,
                            ClassLookup.decodeShorts(table, 0x295732 ^ ((Integer) objArr[5]).intValue(),
                            ((Integer) objArr[4]).intValue() ^ 0x775f73, 0x6a37a7 ^ i3), null);
                    str2 = "\u06e2\u06e6\u06e8";
                    continue;
                case 29610:
                    table2 = shortTable;
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        str2 = "\u06e8\u06e4\u06e6";
                        continue;
                    }
                    str2 = "\u06e3\u06e7\u06e4";
                    continue;
                case 29614:
                    context = RensaFenApplication.getAppContext();
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    str2 = "\u06e3\u06e4\u06df";
                    continue;
                case 29619:
                    table = shortTable;
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    str2 = "\u06e0\u06e7\u06e7";
                    continue;
                case 29646:
                    newer = true;
                    str2 = "\u06e2\u06e2\u06e5";
                    continue;
                case 30217:
                    if (ClassLookup.computeKey() < 0) {
                        str2 = "\u06e1\u06e7\u06e2";
                    }
                    continue;
                case 30226:
                    objArr[0] = new Integer(4037963);
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        str2 = "\u06e7\u06e0\u06e1";
                    }
                    continue;
                case 30326:
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    str2 = "\u06e8\u06e7\u06e2";
                    continue;
                case 30600:
                    if (ResultStringDecoderOne.computeConstant() >= 0) {
                        str2 = "\u06e8\u06e3\u06e3";
                        // newer starts false and is set true only in state 29646, so z becomes
                        // true only if that state ran before this one.
                        z = newer;
                        continue;
                    }
                    str2 = "\u06e7\u06e1";
                    z = newer;
                    continue;
                case 31624:
                    // String.split treats the built separator as a regular expression and drops
                    // trailing empty elements. An empty stored string still yields one empty
                    // element, and Integer.valueOf on it throws NumberFormatException.
                    strArr = str.split(ClassLookup.decodeShorts(table2, 0x5b4520 ^ ((Integer) objArr[2]).intValue(),
                            ((Integer) objArr[1]).intValue() ^ 0x4d2917, 0x3d95f5 ^ i4));
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        str2 = "\u06e8\u06e3\u06e8";
                    }
                    continue;
                case 32527:
                    objArr[4] = new Integer(7823215);
                    str2 = "\u06e2\u06e7\u06e4";
                    continue;
                case 1710515:
                    // Any element that is not a plain integer throws NumberFormatException, which
                    // is not caught here. A zero element breaks out to the shared tail after the
                    // switch.
                    if (Integer.valueOf(strArr[i]).intValue() != 0) {
                        str2 = "\u06e3\u06e6\u06e6";
                        continue;
                    }
                    break;
                case 1710583:
                    // z holds either false, set by the resetting states, or the value copied from
                    // newer in state 30600.
                    return z;
                case 1711820:
                    // Only a first element above 33700 keeps going; 33700 or less breaks out to
                    // the tail. For example, "33701" continues and "33700" does not.
                    if (Integer.valueOf(strArr[0]).intValue() > 33700) {
                        if (ClassLookup.computeKey() >= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        str2 = "\u06df\u06e3\u06e4";
                        continue;
                    }
                    break;
                default:
                    continue;
            }
            // Reached only by break from states 3080, 1710515 and 1711820. It picks the next state
            // string for those paths.
            if (ResultStringDecoderOne.computeConstant() <= 0) {
                u6e6u6e6u6e7u6e0.ۦۥۨ۠();
                str2 = "\u06df\u06e2\u06e6";
                continue;
            }
            str2 = "\u06e7\u06e1";
        }
    }
}
