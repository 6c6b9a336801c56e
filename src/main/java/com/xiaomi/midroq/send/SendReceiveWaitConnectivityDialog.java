/*
 * Holds a process-wide event delay and one AlertDialog reference for the send and receive
 * connectivity wait. The delay lives in a static field whose only assignment in the static
 * initializer is 15000. It is read and written through getDelayTime and setDelayTime, or through
 * the Companion accessors that delegate to them, so every caller sees the same value. The instance
 * methods only inspect or dismiss the dialog held in alertDialog. Each method steps through a loop
 * that hashes a state string and XORs a constant to choose its next step.
 */
package com.xiaomi.midroq.send;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.initialization._u6dfu6dfu6e0u6e8u6e6u6e2;
import com.google.android.gms.internal.base._u6dfu6dfu6dfu6dfu6e1u6df;
import com.xiaomi.miglobaladsdk.advalue.AdValueStringCodecB;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.msa.adjump.module.ModuleStrings;

import io.netty.util.internal.shaded.org.jctools.queues.atomic._u6dfu6e2u6e2u6e7u6e4;
import com.xiaomi.midroq.profile.ProfileCrypto;
import com.xiaomi.midroq.welcome.WelcomeDecoder;

public final class SendReceiveWaitConnectivityDialog {
    /**
     * The static initializer assigns it with a null DefaultConstructorMarker; its accessors wrap
     * the static delay methods.
     */
    public static Companion companion;
    /**
     * Static, so every instance and Companion share one value; the static initializer assigns
     * 15000.
     */
    private static long delayTime;
    /**
     * dismiss and isDialogShowing both copy this field into a local and test that local for null
     * in a separate case.
     */
    private AlertDialog alertDialog;

    // State-driven initialisation: creates the companion and sets the default delay.
    static {
        // Case 1730141 breaks out of the switch into the statement after it, which ends the loop;
        // a hash with no matching case continues with s unchanged.
        String s = "\u06e2\u06e1\u06e3";
        while (true) {
            switch (ClassLookup.hashOf(s) ^ 0xdc83) {
                case 1730141:
                    break;
                case 1732103:
                    // The null argument only selects the default-constructor overload, which
                    // delegates to the private constructor.
                    companion = new Companion(null);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        s = "\u06e0\u06e3\u06e5";
                        continue;
                    } else {
                        s = "\u06df\u06e7\u06df";
                        continue;
                    }
                case 1733510:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        s = "\u06e0\u06df";
                        continue;
                    } else {
                        s = "\u06e2\u06e1\u06e3";
                        continue;
                    }
                case 1735540:
                    delayTime = 15000;
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        s = "\u06e1\u06e0\u06e2";
                        continue;
                    } else {
                        s = "\u06e4\u06e8\u06e2";
                        continue;
                    }
                default:
                    continue;
            }
            break;
        }
    }

    public static final void setDelayTime(long l) {
        String s = "\u06e3\u06e8\u06e0";
        while (true) {
            // Case 2430 stores l with no range check, so zero or negative values are kept as
            // given; case 1729133 is the only return.
            switch (ClassLookup.hashOf(s) ^ 0x1abe65) {
                case 1953:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        break;
                    } else {
                        s = "\u06e3\u06e8\u06e0";
                        break;
                    }
                case 2430:
                    delayTime = l;
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        _u6dfu6dfu6e0u6e8u6e6u6e2._ۧۦ۟ۦ();
                        break;
                    } else {
                        s = "\u06e0\u06e8";
                        break;
                    }
                case 1729133:
                    return;
            }
        }
    }

    /**
     * Reads the field directly, with no state loop, unlike the setter.
     */
    public static final long getDelayTime() {
        return delayTime;
    }

    // Dismisses the held dialog when there is one.
    public final void dismiss() {
        // The local starts as null and case 1733533 fills it from alertDialog; case 1731105 sends
        // a null dialog to another state, and a non-null one breaks to the check after the switch.
        AlertDialog dialog = null;
        String s = "\u06e1\u06e6\u06e1";
        while (true) {
            // Case 1 is the only return. A break falls through to the if after the switch, which
            // keeps s or sets a new state depending on WelcomeDecoder.getKey.
            switch (ClassLookup.hashOf(s) ^ 0xdcc1) {
                case 1:
                    return;
                case 1709378:
                    break;
                case 1729088:
                    if (WelcomeDecoder.getKey() >= 0) {
                        _u6dfu6dfu6dfu6dfu6e1u6df._۟۟۟ۥۤۢ();
                        continue;
                    } else {
                        s = "\u06e0\u06df\u06e5";
                        continue;
                    }
                case 1729251:
                case 1734151:
                    s = "\u06e6\u06e6";
                    continue;
                case 1729835:
                    // Calls AlertDialog.dismiss on the copied reference; s then moves to the same
                    // state that cases 1729251 and 1734151 set.
                    dialog.dismiss();
                    s = "\u06e6\u06e6";
                    continue;
                case 1731105:
                    if (dialog == null) {
                        s = "\u06e5\u06e7\u06e3";
                        continue;
                    } else {
                        break;
                    }
                case 1733533:
                    dialog = this.alertDialog;
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        s = "\u06e7\u06df\u06e6";
                        continue;
                    } else {
                        s = "\u06e3\u06e6\u06e3";
                        continue;
                    }
                case 1735612:
                    s = "\u06e1\u06e6\u06e1";
                    continue;
                default:
                    continue;
            }
            if (WelcomeDecoder.getKey() >= 0) {
                ClassLookup.computeKey();
            } else {
                s = "\u06e4\u06e0\u06e6";
            }
        }
    }

    // True only while the held dialog exists and is showing.
    public final boolean isDialogShowing() {
        String s = "\u06e8\u06e4\u06e5";
        // result starts false, case 154 sets it to the dialog's showing flag, and case 1731269
        // resets it to false; case 3168 returns it.
        boolean result = false;
        AlertDialog dialog = null;
        boolean isShowing = false;
        while (true) {
            switch (ClassLookup.hashOf(s) ^ 0x1ab666) {
                case 33:
                    s = "\u06e5\u06e3\u06e2";
                    continue;
                case 154:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        s = "\u06e8\u06e7";
                        result = isShowing;
                        continue;
                    } else {
                        s = "\u06e4\u06e1\u06e3";
                        result = isShowing;
                        continue;
                    }
                case 1186:
                    if (_u6dfu6e2u6e2u6e7u6e4._ۣ۟ۧۢ۠() <= 0) {
                        s = "\u06e8\u06e7\u06e3";
                        continue;
                    } else {
                        s = "\u06e5\u06e8";
                        continue;
                    }
                case 2146:
                case 2242:
                    s = "\u06e4\u06e1\u06e3";
                    continue;
                case 3168:
                    return result;
                case 3183:
                    // Dereferences the local copy, so it must be non-null when this case is
                    // reached; case 6310 is where null is tested.
                    isShowing = dialog.isShowing();
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    } else {
                        s = "\u06e3\u06e7\u06e0";
                        continue;
                    }
                case 4539:
                    s = "\u06e8\u06e4\u06e5";
                    continue;
                case 6310:
                    // A null dialog moves to a new state instead of breaking to the check after
                    // the switch.
                    if (dialog == null) {
                        s = "\u06e2\u06e3\u06e5";
                        continue;
                    } else {
                        break;
                    }
                case 29785:
                    break;
                case 32527:
                    dialog = this.alertDialog;
                    if (ProfileCrypto.getKeyValue() > 0) {
                        s = "\u06e1\u06e1\u06e0";
                    }
                    continue;
                case 1731269:
                    s = "\u06e3\u06e1\u06e5";
                    result = false;
                    continue;
                default:
                    continue;
            }
            if (ProfileCrypto.getKeyValue() <= 0) {
                ClassLookup.computeKey();
            } else {
                s = "\u06e4\u06e1\u06e6";
            }
        }
    }

    /**
     * Companion whose accessors read and write the outer class's static delay, so a change made
     * through either path is seen by both.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Delegates to the static getter, so it returns the same value as getDelayTime.
         */
        public final long getEVENT_DELAY_TIME() {
            return SendReceiveWaitConnectivityDialog.getDelayTime();
        }

        public final void setEVENT_DELAY_TIME(long l) {
            String s = "\u06e1\u06e4\u06e0";
            while (true) {
                // Case 7616 forwards l to setDelayTime, and case 1732134 is the only return.
                switch (ClassLookup.hashOf(s) ^ 0x1ab2dd) {
                    case 7616:
                        SendReceiveWaitConnectivityDialog.setDelayTime(l);
                        s = "\u06e8\u06e3";
                        break;
                    case 29503:
                        s = "\u06e1\u06e4\u06e0";
                        break;
                    case 1732134:
                        return;
                }
            }
        }
    }
}
