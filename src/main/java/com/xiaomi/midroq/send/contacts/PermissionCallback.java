/*
 * Handles the outcome of a runtime permission request for a contacts fragment. A grant is passed
 * to ContactsFragment.onPermissionGranted. A denial logs messages and may ask a
 * BaseLanguageMiuiActivity to show a permission dialog whose button ends in SettingsLauncher.open.
 * Each method loops over a switch keyed by a hash of a state string. All text comes from
 * ClassLookup.decodeShorts over the shared encodedShorts table, using offsets, lengths and keys
 * rebuilt by XOR from boxed integers held in a local array.
 */
package com.xiaomi.midroq.send.contacts;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.base._u6e2u6e7u6dfu6df;
import com.xiaomi.globalmiuiapp.common.view.StringCodec;
import com.xiaomi.midroq.decode.LoopStringDecoder;
import com.xiaomi.midroq.SettingsLauncher;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.columbus.ad.crypto.AdStringDecoderB;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.event.XorStringDecoder;

import io.netty.handler.codec.memcache._u6dfu6e5u6e4u6e0u6e7;

import rensafen.service.log.RensaFenLog;
import rensafen.typedef.device.type.HexXorStringCodec;
import rensafen.typedef.property.XorStringCodecB;
import com.xiaomi.midroq.profile.ProfileCrypto;
import com.xiaomi.midroq.welcome.WelcomeDecoder;

// Each method runs as a state machine: the hash of the state string selects the next case.
public final class PermissionCallback implements BaseLanguageMiuiActivity.PackageSessionWriter {
    // Encoded text, decoded on demand from an offset, a length and a key.
    private static final short[] encodedShorts = myEncodedShorts();
    /**
     * The fragment this callback reports to. onGranted passes it to
     * ContactsFragment.onPermissionGranted, and onDenied reads its activity, its context and
     * whether it is added.
     */
    final ContactsFragment fragment;

    /**
     * Package-private, so only code in this package can create the callback; the fragment
     * reference is stored as given.
     */
    PermissionCallback(ContactsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * Checks the activity with Kotlin's parameter check, then opens settings through
     * SettingsLauncher.open for that activity; it returns only from the case that ends the loop.
     */
    private static final void onSettingsClick(BaseLanguageMiuiActivity activity, View view) {
        // key stays zero until the case reading values[0] runs; the decode call then XORs it with
        // 0x3f657b to form the decode key.
        int key = 0;
        short[] data = null;
        Object[] values = null;
        String state = "\u06e5\u06e8\u06e3";
        while (true) {
            // Each method XORs the hash with its own constant, so one state string maps to
            // different case labels in each method. An unmatched hash falls to default and loops
            // again.
            switch (ClassLookup.hashOf(state) ^ 0x1ab626) {
                case 47:
                    data = encodedShorts;
                    state = "\u06e8\u06e4\u06e3";
                    continue;
                case 263:
                    // The sign of ProfileCrypto.getKeyValue() picks the branch; the result of the
                    // repeated call is discarded.
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e3\u06e7";
                    continue;
                case 1132:
                    return;
                case 1348:
                    // Values are stored boxed and unboxed later with intValue(). The array must
                    // already exist from the case that allocates it, or this write throws a
                    // NullPointerException.
                    values[0] = new Integer(4155322);
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e1\u06e8\u06df";
                    }
                    continue;
                case 2049:
                    // The activity is passed as a plain Activity; the cast throws
                    // ClassCastException if the object is not one.
                    SettingsLauncher.open((Activity) activity);
                    state = "\u06e2\u06df\u06e7";
                    continue;
                case 2182:
                    // Two slots: values[0] feeds key and values[1] feeds the decode length.
                    values = new Object[2];
                    if (WelcomeDecoder.getKey() >= 0) {
                        state = "\u06e2\u06e2";
                        continue;
                    }
                    state = "\u06e2\u06e8\u06e8";
                    continue;
                case 4034:
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e5\u06e8\u06e3";
                    }
                    continue;
                case 6590:
                    values[1] = new Integer(8077760);
                    state = "\u06e3\u06e8\u06e6";
                    continue;
                case 29697:
                    // Kotlin's checkNotNullParameter throws a NullPointerException naming the
                    // parameter when activity is null. That name is decoded from offset 0 of data,
                    // with length values[1] ^ 0x7b41c6 and key 0x3f657b ^ key, so data and values
                    // must be set before this case runs.
                    Intrinsics.checkNotNullParameter(activity,
                            ClassLookup.decodeShorts(data, 0, ((Integer) values[1]).intValue() ^ 0x7b41c6, 0x3f657b ^ key));
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e8\u06e1\u06e4";
                        continue;
                    }
                    state = "\u06e5\u06e4\u06e6";
                    continue;
                case 32577:
                    // Auto-unboxing assumes values[0] holds an Integer and throws if the slot is
                    // still null.
                    key = (Integer) values[0];
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        _u6e2u6e7u6dfu6df._۟۟ۤۤ();
                        continue;
                    }
                    state = "\u06e6\u06e6\u06e7";
                    continue;
                case 1731138:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e1\u06e1\u06e5";
                        continue;
                    }
                    state = "\u06e3\u06df\u06e5";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * This is the public static target of the permission dialog's button listener built in
     * onDenied. It only forwards to onSettingsClick.
     */
    public static void lambdaOnButtonClick(BaseLanguageMiuiActivity activity, View view) {
        // Only case 1734590 returns. Case 4484 calls onSettingsClick, and the state it sets
        // afterwards decides whether the loop can reach the returning case.
        String state = "\u06e4\u06e5\u06e6";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1aab01) {
                case 4484:
                    onSettingsClick(activity, view);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e6\u06e5";
                    continue;
                case 28359:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e1\u06e1\u06e6";
                        continue;
                    }
                    state = "\u06e4\u06e5\u06e6";
                    continue;
                case 1734590:
                    return;
                default:
                    continue;
            }
        }
    }

    @Override
    public void onGranted(int requestCode) {
        // Case 3799 forwards the fragment, case 28779 resets the state to its starting value, and
        // case 28803 returns.
        String state = "\u06e3\u06e8\u06e2";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1ab9ca) {
                case 3799:
                    // A static helper that takes the fragment explicitly, not an instance call.
                    ContactsFragment.onPermissionGranted(fragment);
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e8\u06e3\u06e4";
                    }
                    continue;
                case 28779:
                    state = "\u06e3\u06e8\u06e2";
                    continue;
                case 28803:
                    return;
                default:
                    continue;
            }
        }
    }

    @Override
    public void onDenied(int requestCode) {
        // These locals hold decode inputs for five separate texts: three log messages, the
        // permission name and the exception message. Each pairs a slice of encodedShorts with its
        // own key.
        short[] logShorts = null;
        Object[] values = null;
        BaseLanguageMiuiActivity activity = null;
        int logKey = 0;
        int permissionKey = 0;
        Activity hostActivity = null;
        short[] dialogLogShorts = null;
        int activityLogKey = 0;
        short[] errorShorts = null;
        String state = "\u06e8\u06e8";
        short[] permissionShorts = null;
        short[] activityLogShorts = null;
        int errorKey = 0;
        Context context = null;
        while (true) {
            // Every break, from cases 1112, 4582 and 32652 or from the failed checks in 2073 and
            // 1731206, falls to the assignment after the switch, which sets one common next state.
            switch (ClassLookup.hashOf(state) ^ 0x1ab687) {
                case 230:
                    permissionShorts = encodedShorts;
                    // Reading values[9] assumes the 15-slot array exists and that the case filling
                    // slots 9 and 0 has already run.
                    permissionKey = (Integer) values[9];
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        state = "\u06e0\u06e0\u06e1";
                        continue;
                    }
                    state = "\u06e1\u06e6\u06e3";
                    continue;
                case 1112:
                case 4582:
                case 32652:
                    break;
                case 2073:
                    // Requires both a non-null getActivity() and a context that is a
                    // BaseLanguageMiuiActivity; otherwise the break sends control to the shared
                    // state after the switch.
                    if (fragment.getActivity() != null && fragment.getContext() instanceof BaseLanguageMiuiActivity) {
                        state = "\u06e6\u06e6\u06e6";
                        continue;
                    }
                    break;
                case 2074:
                    // These slots hold raw integers. They become offsets, lengths and keys only
                    // after being XORed with constants at the decode calls.
                    values[3] = new Integer(7348107);
                    values[4] = new Integer(2857656);
                    state = WelcomeDecoder.getKey() >= 0 ? "\u06e6\u06e5" : "\u06e4\u06e3\u06e7";
                    continue;
                case 2247:
                    values[5] = new Integer(5106694);
                    values[12] = new Integer(5492925);
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06df\u06e6\u06e4";
                    }
                    continue;
                case 2827:
                    activityLogShorts = encodedShorts;
                    activityLogKey = (Integer) values[3];
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e1\u06e3\u06e8";
                    continue;
                case 6617:
                    // ActivityCompat.shouldShowRequestPermissionRationale receives the permission
                    // name decoded from permissionShorts. Offset is 0x91f6c3 ^ values[0], length
                    // is values[13] ^ 0x76f477 and key is 0x643eac ^ permissionKey. When the call
                    // returns false, the dialog-log slice is selected; when it returns true,
                    // control falls through into case 2831.
                    if (!androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(hostActivity,
                            ClassLookup.decodeShorts(permissionShorts, 0x91f6c3 ^ ((Integer) values[0]).intValue(),
                            ((Integer) values[13]).intValue() ^ 0x76f477, 0x643eac ^ permissionKey))) {
                        dialogLogShorts = encodedShorts;
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        state = "\u06e8\u06e5\u06e7";
                        continue;
                    }
                // Reached directly or by fall-through from case 6617; the sign of
                // WelcomeDecoder.getKey() picks the next state.
                case 2831:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e7\u06e0\u06e0";
                        continue;
                    }
                    state = "\u06e5\u06df\u06e6";
                    continue;
                case 3215:
                    state = "\u06e2\u06e4\u06e1";
                    continue;
                case 3235:
                    // The message is decoded from errorShorts with offset values[14] ^ 0x1feada,
                    // length values[11] ^ 0x3a6f8c and key 0x679a03 ^ errorKey. This is the only
                    // throw in onDenied, and it leaves the loop without returning.
                    throw new NullPointerException(ClassLookup.decodeShorts(errorShorts,
                            0x1feada ^ ((Integer) values[14]).intValue(), ((Integer) values[11]).intValue() ^ 0x3a6f8c,
                            0x679a03 ^ errorKey));
                case 3279:
                    values[7] = new Integer(9668928);
                    values[1] = new Integer(6787986);
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e8\u06e6\u06e4";
                    continue;
                case 4442:
                    values[9] = new Integer(6569730);
                    values[0] = new Integer(9565903);
                    state = ProfileCrypto.getKeyValue() <= 0 ? "\u06df\u06e1\u06e0" : "\u06e6\u06e8\u06e8";
                    continue;
                case 4445:
                    return;
                case 4551:
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e8\u06e8";
                    }
                    continue;
                case 6240:
                    values[2] = new Integer(3574905);
                    values[10] = new Integer(5974814);
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e5\u06e8\u06e0";
                    }
                    continue;
                case 6406:
                    state = "\u06e0\u06e3\u06e0";
                    continue;
                case 6529:
                    // Logs through RensaFenLog.logInfo with offset values[4] ^ 0x2b9ae8, length
                    // values[7] ^ 0x93894a and key 0x701d10 ^ activityLogKey.
                    RensaFenLog.logInfo(ClassLookup.decodeShorts(activityLogShorts, 0x2b9ae8 ^ ((Integer) values[4]).intValue(),
                            ((Integer) values[7]).intValue() ^ 0x93894a, 0x701d10 ^ activityLogKey));
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e3\u06e8\u06e1";
                        continue;
                    }
                    state = "\u06e0\u06e2\u06e6";
                    continue;
                case 7587:
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06df\u06e2\u06e4";
                    }
                    continue;
                case 7610:
                    logShorts = encodedShorts;
                    logKey = (Integer) values[6];
                    state = "\u06e0\u06e1";
                    continue;
                case 29550:
                    // A lambda may capture only effectively final locals, and activity is
                    // reassigned in other cases, so a final copy is taken for the listener.
                    final BaseLanguageMiuiActivity dialogActivity = activity;
                    // The listener calls the public static lambdaOnButtonClick, which forwards to
                    // onSettingsClick. Pressing the dialog button therefore opens settings for the
                    // same activity that showed the dialog.
                    activity.showPermissionDialog(view -> lambdaOnButtonClick(dialogActivity, view));
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e4\u06e1\u06e5";
                    continue;
                case 29857:
                    // getContext() is read again here, separately from the check in case 2073. On
                    // null, control falls through into case 29678 instead of taking a state from
                    // the non-null branch.
                    context = fragment.getContext();
                    if (context != null) {
                        state = ProfileCrypto.getKeyValue() <= 0 ? "\u06e3\u06e4\u06e4" : "\u06e6\u06e6\u06e5";
                        continue;
                    }
                case 29678:
                    state = ProfileCrypto.getKeyValue() <= 0 ? "\u06e6\u06e5\u06e4" : "\u06e8\u06e7\u06df";
                    continue;
                case 29858:
                    {
                        BaseLanguageMiuiActivity miuiActivity;
                        // The cast throws ClassCastException unless the context is a
                        // BaseLanguageMiuiActivity. The object is kept twice: once for
                        // showPermissionDialog and once as an Activity for ActivityCompat.
                        activity = miuiActivity = (BaseLanguageMiuiActivity) context;
                        hostActivity = (Activity) miuiActivity;
                        state = "\u06e3\u06e2\u06e0";
                        continue;
                    }
                case 29921:
                    values[13] = new Integer(7795799);
                    values[8] = new Integer(797082);
                    state = "\u06e1\u06e2\u06e8";
                    continue;
                case 32525:
                    {
                        // dialogLogKey is XORed with 0xc2b31 to form the decode key; the offset
                        // and length come from values[2] and values[10].
                        int dialogLogKey = (Integer) values[8];
                        RensaFenLog.logInfo(ClassLookup.decodeShorts(dialogLogShorts,
                                0x368c55 ^ ((Integer) values[2]).intValue(), ((Integer) values[10]).intValue() ^ 0x5b2b3a,
                                dialogLogKey ^ 0xc2b31));
                        state = "\u06e7\u06e6\u06e8";
                        continue;
                    }
                case 32545:
                    values[14] = new Integer(2091648);
                    values[11] = new Integer(3829719);
                    state = "\u06e1\u06e7\u06e7";
                    continue;
                case 32583:
                    errorShorts = encodedShorts;
                    errorKey = (Integer) values[1];
                    state = "\u06e4\u06e2\u06e2";
                    continue;
                case 1731206:
                    // The message is logged before the isAdded() check, so it is written whether
                    // or not the fragment is attached. When the fragment is not added, the break
                    // leads to the shared state.
                    RensaFenLog.logInfo(ClassLookup.decodeShorts(logShorts, 0x4dec00 ^ ((Integer) values[5]).intValue(),
                            ((Integer) values[12]).intValue() ^ 0x53d0bb, 0xcf975 ^ logKey));
                    if (fragment.isAdded()) {
                        state = ProfileCrypto.getKeyValue() <= 0 ? "\u06e6\u06e8\u06df" : "\u06e5\u06e8\u06e1";
                        continue;
                    }
                    break;
                case 1731463:
                    // Fifteen slots, indexed 0 to 14; every index read elsewhere in onDenied falls
                    // within this range.
                    values = new Object[15];
                    values[6] = new Integer(851734);
                    if (WelcomeDecoder.getKey() >= 0) {
                        continue;
                    }
                    state = "\u06e5\u06e5\u06e0";
                    continue;
                default:
                    continue;
            }
            state = "\u06df\u06e6\u06e1";
        }
    }

    /**
     * Builds the table once for the static field. decodeShorts reads only the slice chosen by
     * offset and length, so existing entries must not shift position without updating every offset
     * derived from the XORed values.
     */
    private static short[] myEncodedShorts() {
        return new short[]{741, 695, 672, 685, 692, 676, 1548, 1549, 1575, 1542, 1549, 1562, 463, 448, 458, 476, 449, 455, 458, 384, 478, 459, 476, 451, 455, 477, 477, 455, 449, 448, 384, 508, 491, 495, 490, 497, 493, 481, 480, 506, 495, 493, 506, 509, 728, 707, 708, 734, 711, 719, 760, 707, 708, 732, 761, 718, 730, 734, 718, 728, 735, 763, 718, 729, 710, 706, 728, 728, 706, 708, 709, 761, 714, 735, 706, 708, 709, 714, 711, 718, 767, 756, 757, 700, 751, 699, 744, 755, 756, 748, 2559, 2532, 2557, 2557, 2481, 2546, 2544, 2559, 2559, 2558, 2533, 2481, 2547, 2548, 2481, 2546, 2544, 2530, 2533, 2481, 2533, 2558, 2481, 2559, 2558, 2559, 2492, 2559, 2532, 2557, 2557, 2481, 2533, 2536, 2529, 2548, 2481, 2546, 2558, 2556, 2495, 2537, 2552, 2544, 2558, 2556, 2552, 2495, 2556, 2552, 2549, 2531, 2558, 2528, 2495, 2532, 2533, 2552, 2557, 2495, 2525, 2558, 2546, 2544, 2557, 2548, 2495, 2515, 2544, 2530, 2548, 2525, 2544, 2559, 2550, 2532, 2544, 2550, 2548, 2524, 2552, 2532, 2552, 2512, 2546, 2533, 2552, 2535, 2552, 2533, 2536};
    }
}
