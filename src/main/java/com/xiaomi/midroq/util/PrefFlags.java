/*
 * Reads one boolean from the app's SharedPreferences, with both the preferences file name and the
 * flag key built from one encoded short array through ClassLookup.decodeShorts. The static
 * initializer builds the key once and stores it in prefFlagKey. getPrefs builds the file name on
 * every call and opens that file from the application context, and isPrefFlagSet reads the flag
 * with the stored key. Both builders are loops that hash a state string with ClassLookup.hashOf,
 * XOR the hash with a constant and switch on the result until an exit case is reached.
 */
package com.xiaomi.midroq.util;


import androidx.activity.result.contract.ResultStringDecoderOne;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.content.Context;
import android.content.SharedPreferences;


import com.google.android.gms.ads_identifier._u6dfu6e5u6e3u6e7u6e3;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.data.StringDecoder;
import com.xiaomi.midroq.korea.privacy.PrivacyStringDecoder;
import com.xiaomi.midroq.network.privacy.PrivacyHexXorDecoder;



public final class PrefFlags {

    // Encoded text for both the flag key and the preferences file name.
    private static final short[] prefNameChars = new short[]{
        303, 312, 299, 312, 303, 302, 312, 520,
        539, 524, 525, 535, 529, 528
    };

    /**
     * Assigned only in the static initializer's decoding case, and isPrefFlagSet passes it
     * straight to getBoolean, so class loading must have reached that case before the flag is
     * read.
     */
    private static String prefFlagKey;

    static {
        int off = 0;
        short[] name = null;
        Object[] r = null;
        // Starting state: each pass hashes __pc__, XORs the hash with 0x1abe86, and the matching
        // case does one step, picks the next state and continues.
        String __pc__ = "\u06e1\u06df\u06e8";

        while (true) {
            switch (ClassLookup.hashOf(__pc__) ^ 0x1abe86) {
                case 1157:
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        __pc__ = "\u06e2\u06e5\u06e1";
                        continue;
                    }
                    __pc__ = "\u06e1\u06df\u06e8";
                    continue;
                case 1893:
                    // The second and third arguments work out to 0 and 7, since 430485 ^ 0x69192 =
                    // 7. The last is off XORed with 0x24d9ae. name, r[1] and off are read here, so
                    // the states that copy prefNameChars, box 430485 and unbox r[0] must run
                    // first, or this line throws NullPointerException.
                    prefFlagKey = ClassLookup.decodeShorts(name, 0, ((Integer) r[1]).intValue() ^ 0x69192, 0x24d9ae ^ off);
                    __pc__ = "\u06e2\u06e5\u06e2";
                    continue;
                case 2275:
                    r[1] = new Integer(430485);
                    __pc__ = "\u06e7\u06e1\u06e8";
                    continue;
                case 3193:
                    break;
                case 4108:
                    // Locals set in one case are read in later passes, so the boxed constants are
                    // kept in r between states.
                    r = new Object[2];
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        __pc__ = "\u06df\u06df\u06e6";
                    }
                    continue;
                case 6528:
                    r[0] = new Integer(2414835);
                    __pc__ = "\u06e3\u06e2\u06e4";
                    continue;
                case 30467:
                    off = (Integer) r[0];
                    if (ClassLookup.computeKey() < 0) {
                        __pc__ = "\u06e4\u06e0\u06df";
                    }
                    continue;
                case 31688:
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    __pc__ = "\u06e6\u06e4\u06e6";
                    continue;
                case 32622:
                    name = prefNameChars;
                    if (ClassLookup.computeKey() < 0) {
                        __pc__ = "\u06e8\u06e5\u06e2";
                    }
                    continue;
                default:
                    continue;
            }
            // The only exit from the loop, reached after the case that breaks out of the switch.
            // prefFlagKey is assigned only in the decoding case, so it stays null if this exit
            // comes first.
            break;
        }
    }

    /**
     * Opens the preferences with mode 0, which is Context.MODE_PRIVATE, on the context from
     * RensaFenApplication.getAppContext. The file name is rebuilt on each call.
     */
    private static SharedPreferences getPrefs() {
        int off = 0;
        short[] name = null;
        Context context = null;
        Object[] r = null;
        String __pc__ = "\u06e6\u06df\u06e2";

        while (true) {
            switch (ClassLookup.hashOf(__pc__) ^ 0x1abe80) {
                case 1894:
                    r[2] = new Integer(857428);
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    __pc__ = "\u06e6\u06e4\u06e5";
                    continue;
                case 3514:
                    // The second and third arguments both work out to 7 (0x489493 ^ 4756628 and
                    // 857428 ^ 0xd1553), unlike the 0 and 7 used for the key, and the last is
                    // 8678992 ^ 0x846c2e taken through off. context, name and all three slots of r
                    // must be set by earlier states, or this throws NullPointerException.
                    return context.getSharedPreferences(ClassLookup.decodeShorts(name,
                            0x489493 ^ ((Integer) r[0]).intValue(), ((Integer) r[2]).intValue() ^ 0xd1553,
                            off ^ 0x846c2e), 0);
                case 6523:
                    r[0] = new Integer(4756628);
                    __pc__ = "\u06e4\u06e0\u06e2";
                    continue;
                case 31716:
                    name = prefNameChars;
                    if (ClassLookup.computeKey() >= 0) {
                        _u6dfu6e5u6e3u6e7u6e3._ۡ۟ۥ۟();
                        __pc__ = "\u06e6\u06df\u06e4";
                        continue;
                    }
                    __pc__ = "\u06e6\u06e5\u06df";
                    continue;
                case 31872:
                    off = (Integer) r[1];
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    __pc__ = "\u06e2\u06e7\u06df";
                    continue;
                case 32583:
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    __pc__ = "\u06e6\u06df\u06e2";
                    continue;
                case 32615:
                    // The only state that sets context. If the returning case runs before it,
                    // getSharedPreferences is called on null.
                    context = RensaFenApplication.getAppContext();
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        __pc__ = "\u06e7\u06e2\u06df";
                    }
                    continue;
                case 32713:
                    r = new Object[3];
                    __pc__ = "\u06e0\u06e3";
                    continue;
                case 1729155:
                    r[1] = new Integer(8678992);
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    __pc__ = "\u06df\u06e7\u06e3";
                    continue;
                default:
                    continue;
            }
        }
    }

    // False when the flag was never stored.
    public static boolean isPrefFlagSet() {
        // Reopens the preferences through getPrefs on every call and reads with the key built at
        // class load.
        return getPrefs().getBoolean(prefFlagKey, false);
    }
}
