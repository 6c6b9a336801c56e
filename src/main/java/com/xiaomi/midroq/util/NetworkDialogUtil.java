/*
 * Builds a two-button confirmation dialog through DialogBuilder, and checks the device's network
 * interfaces against names held in an encoded short array. Both static methods run a while-true
 * loop that switches on ClassLookup.hashOf of a state string XORed with a constant. The order of
 * steps therefore follows the state strings and the values returned by ClassLookup,
 * ResultStringDecoderOne and XorStringDecoder. The dialog's listeners forward clicks to the
 * caller's listeners, and the negative one also has cases that start an Intent or show a toast.
 * The interface check reads its names and log text from the class-level encodedShorts and logs
 * failures through RensaFenLog.
 */
package com.xiaomi.midroq.util;


import androidx.activity.result.contract.ResultStringDecoderOne;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;


import com.google.android.gms.ads_identifier.u6e6u6df;
import com.google.firebase.installations.internal._u6dfu6dfu6e1u6e1u6e3u6e5;
import com.xiaomi.midroq.decode.FallbackStringDecoder;
import com.xiaomi.midroq.network.privacy.PrivacyHexXorDecoder;
import com.xiaomi.midroq.network.privacy.model.HexXorCodecA;
import com.xiaomi.midroq.send.groups.StringDecoder;
import com.xiaomi.midroq.sender.decode.CodeDecoder;
import com.xiaomi.midroq.video.adapter.StringDecoder1;
import com.xiaomi.midroq.view.DialogBuilder;
import com.xiaomi.midroq.view.stickadapter.StickStringDecoderA;




import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;


import rensafen.service.log.RensaFenLog;
import rensafen.service.transmitter.manipulator.action.executor.impl.ExecutorStringDecoder;
import rensafen.service.transmitter.manipulator.action.executor.ActionHashDecoder;
import rensafen.service.transmitter.manipulator.jobs.XorHexStringDecoderC;






/**
 * Has only static members. Its one field, encodedShorts, is shared by every call of
 * hasActiveNetworkInterface.
 */
public class NetworkDialogUtil {

    // Builds and shows the dialog; the switch below is a flattened state machine keyed by string hashes.
    public static void showConfirmDialog(Context context, View.OnClickListener positiveClickListener, View.OnClickListener negativeClickListener) {
        // Each local starts null and is filled by a later case. A case that reads one, such as
        // positiveInit, init or mField, needs the case that writes it to have run earlier in the
        // loop, or it throws NullPointerException.
        View.OnClickListener variableB = null;
        DialogBuilder positiveInit = null;
        View.OnClickListener variableA = null;
        DialogBuilder init = null;
        Object[] mField = null;
        // Initial state. Each case replaces str with the next state string before continuing.
        String str = "\u06e0\u06e2\u06e7";
        while (true) {
            // The switch value is hashOf(str) XOR 0x1aab3e. A value that matches no case hits
            // default and loops again with str unchanged. The method leaves only through the
            // return in case 5563 or an exception.
            switch (ClassLookup.hashOf(str) ^ 0x1aab3e) {
                case 27:
                    // Holds three boxed constants that are unboxed where needed: slot 0 for the
                    // negative button, slot 1 for the gravity and slot 2 for the positive button.
                    // Cases 1122, 1732829 and 1734492 write into it, so this allocation must come
                    // first.
                    mField = new Object[3];
                    // When computeConstant() is not positive, str stays the same and this case
                    // runs again on the next pass.
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        str = "\u06df\u06e2";
                    }
                    continue;
                case 503:
                    // A non-negative computeKey() leaves str unchanged and repeats this case; only
                    // a negative one moves on.
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    str = "\u06e3\u06e6\u06e2";
                    continue;
                case 1122:
                    // Case 3166 reads slot 0 as 2131664320 ^ 0x1f9d91, which works out to
                    // 0x7f110051.
                    mField[0] = new Integer(2131664320);
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        str = "\u06e0\u06df\u06e8";
                    }
                    continue;
                case 3166:
                    {
                        // positiveInit is the builder returned by setPositiveButton in case 6588,
                        // so that case must run first. The chain adds the negative button with
                        // variableB from case 1734430 and then calls show(), so the dialog is
                        // shown only after both buttons are set.
                        positiveInit.setNegativeButton(((Integer) mField[0]).intValue() ^ 0x1f9d91, variableB).show();
                        str = "\u06e5\u06e7\u06e7";
                        continue;
                    }
                case 5538:
                    // Listener for the positive button. Its cases copy the outer
                    // positiveClickListener into a local, check it for null, pass the clicked view
                    // to its onClick, and return from case 1732279.
                    variableA = new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            View.OnClickListener listener = null;
                            // Start state of the inner loop. Its cases are keyed by hashOf(state)
                            // XOR 0x1ab26a.
                            String state = "\u06e6\u06e2\u06e3";
                            while (true) {
                                switch (ClassLookup.hashOf(state) ^ 0x1ab26a) {
                                    case 13:
                                        state = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e4\u06e4\u06e4"
                                                : "\u06e6\u06e2\u06e3";
                                        continue;
                                    case 245:
                                        // listener is set only in case 29645, so that case has to
                                        // run before this one for the click to reach the caller's
                                        // listener.
                                        listener.onClick(view);
                                        if (com.xiaomi.midroq.cloudsettings.StringDecryptor.key() != 0) {
                                            ClassLookup.computeKey();
                                            continue;
                                        }
                                        state = "\u06e7\u06e4";
                                        continue;
                                    case 3310:
                                        // A null positiveClickListener leaves the switch by break
                                        // instead of moving to the forwarding state. The check
                                        // after the switch then picks the next state.
                                        if (listener != null) {
                                            if (ResultStringDecoderOne.computeConstant() > 0) {
                                                state = "\u06e2\u06e2\u06df";
                                            }
                                            continue;
                                        }
                                        break;
                                    case 29645:
                                        // Reads the outer method's parameter. Java lets an
                                        // anonymous class capture parameters that are effectively
                                        // final.
                                        listener = positiveClickListener;
                                        state = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e4\u06df\u06e3"
                                                : "\u06e5\u06e7\u06e6";
                                        continue;
                                    case 1732138:
                                        break;
                                    case 1732279:
                                        return;
                                    default:
                                        continue;
                                }
                                // Reached after a switch-level break. A negative result here moves
                                // to the same state string that case 245 uses after forwarding;
                                // otherwise the state is kept and the same case runs again.
                                if (_u6dfu6dfu6e1u6e1u6e3u6e5._۟۟۟۟ۨ() < 0) {
                                    state = "\u06e7\u06e4";
                                }
                            }
                        }
                    };
                    // The listener object is created on every path; this branch only picks the
                    // next state.
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        str = "\u06e5\u06e2\u06e5";
                        continue;
                    }
                    str = "\u06e2\u06e1\u06e1";
                    continue;
                case 5563:
                    return;
                case 6588:
                    // Adds the positive button to the builder from case 28312. Its int argument is
                    // 2137965025 ^ 0x7fc1b3, which is 0x7f110052. The builder returned here is the
                    // one case 3166 adds the negative button to.
                    positiveInit = init.setPositiveButton(((Integer) mField[2]).intValue() ^ 0x7fc1b3, variableA);
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        str = "\u06e1\u06e1";
                    }
                    continue;
                case 7649:
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        str = "\u06e6\u06e3\u06e3";
                        continue;
                    }
                    str = "\u06df\u06e3";
                    continue;
                case 28312:
                    // Creates the builder with setCancelable(true) and a gravity of 6240276 ^
                    // 0x5f3844, which is 80. Title and message ids are fixed constants each XORed
                    // with two ClassLookup.hashOf results, so they depend on that hash function.
                    // mField[1] must be written by case 1732829 before this runs.
                    init = new DialogBuilder(context).setCancelable(true).setGravity(((Integer) mField[1]).intValue() ^ 0x5f3844)
                            .setTitle(context.getString(0x7f110d2a ^ ClassLookup.hashOf("\u06e4\u06e8\u06e4")
                            ^ ClassLookup.hashOf("\u06e3\u06e7\u06e7")))
                            .setMessage(context.getString(0x7f117484 ^ ClassLookup.hashOf("\u06e3\u06df\u06e7")
                            ^ ClassLookup.hashOf("\u06e6\u06e7\u06e8")));
                    // A non-negative computeKey() repeats this case and rebuilds init on each
                    // pass; only a negative value moves to the next state.
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    str = "\u06e5\u06e8\u06df";
                    continue;
                case 1732826:
                    str = "\u06e7\u06e4\u06e3";
                    continue;
                case 1732829:
                    // Slot 1 feeds setGravity in case 28312, so this case must run before that
                    // one.
                    mField[1] = new Integer(6240276);
                    str = "\u06e3\u06e5";
                    continue;
                case 1734401:
                    // A non-positive computeConstant() loops in place. A positive one returns to
                    // the method's starting state string.
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    str = "\u06e0\u06e2\u06e7";
                    continue;
                case 1734430:
                    // Listener for the negative button. Its cases forward the click to
                    // negativeClickListener when that is non-null and fill a three-slot array of
                    // boxed constants. They also build an Intent whose action comes from
                    // decodeShorts over this listener's own array, and check resolveActivity
                    // against the outer context's PackageManager. Separate cases start the intent
                    // or show a toast, in the order the state strings give.
                    variableB = new View.OnClickListener() {
                        // Twenty-four encoded entries. Case 5466 passes all of them to
                        // decodeShorts to get the intent's action. This array belongs to the
                        // listener and is separate from the class-level encodedShorts.
                        private static final short[] encodedShorts = {2629, 2634, 2624, 2646, 2635, 2637, 2624, 2570, 2634,
                                2625, 2640, 2570, 2642, 2644, 2634, 2570, 2679, 2657, 2672, 2672, 2669, 2666, 2659,
                                2679};

                        @Override
                        public void onClick(View view) {
                            Context dialogContext = null;
                            int key = 0;
                            short[] shorts = null;
                            Intent intent = null;
                            View.OnClickListener listener = null;
                            Object[] values = null;
                            // Start state. The dispatch value is hashOf(state) XOR 0x1aa79a.
                            String state = "\u06e2\u06e5\u06e5";
                            while (true) {
                                switch (ClassLookup.hashOf(state) ^ 0x1aa79a) {
                                    case 251:
                                        // Unboxes slot 2, which holds 6575038. Case 5466 XORs it
                                        // with 0x64599a to get the decode key, so case 7429 must
                                        // fill slot 2 first.
                                        key = (Integer) values[2];
                                        if (ClassLookup.computeKey() >= 0) {
                                            ClassLookup.computeKey();
                                            continue;
                                        }
                                        state = "\u06e2\u06e3\u06e1";
                                        continue;
                                    case 2207:
                                        // Builds a new Intent on each click. Cases 5466, 26353 and
                                        // 2364 read it, so this case must run before them or they
                                        // throw NullPointerException.
                                        intent = new Intent();
                                        state = "\u06e4\u06e4\u06e0";
                                        continue;
                                    case 2265:
                                        if (ResultStringDecoderOne.computeConstant() > 0) {
                                            state = "\u06e2\u06e5\u06e5";
                                        }
                                        continue;
                                    case 2331:
                                        // Shows a toast through dialogContext, which case 6597
                                        // sets to the captured outer context. The duration is
                                        // 5700352 ^ 0x56fb01 = 1, which is Toast.LENGTH_LONG. The
                                        // text id is a constant XORed with two hashOf results.
                                        Toast.makeText(dialogContext,
                                                dialogContext.getString(0x7f1174f6
                                                ^ ClassLookup.hashOf("\u06e6\u06e1\u06e0")
                                                ^ ClassLookup.hashOf("\u06e3\u06e2\u06e6")),
                                                ((Integer) values[1]).intValue() ^ 0x56fb01).show();
                                        state = "\u06e6\u06e8\u06e3";
                                        continue;
                                    case 2364:
                                        // Starts the intent through the context passed to
                                        // showConfirmDialog, not through the clicked view's
                                        // context.
                                        context.startActivity(intent);
                                        state = "\u06e5\u06e6\u06e0";
                                        continue;
                                    case 4377:
                                        if (ClassLookup.computeKey() >= 0) {
                                            ClassLookup.computeKey();
                                            continue;
                                        }
                                        state = "\u06e5\u06e3";
                                        continue;
                                    case 5272:
                                        // Allocates three slots: slot 0 yields the decode count,
                                        // slot 1 the toast duration and slot 2 the decode key.
                                        // Cases 25019, 5437 and 7429 fill them and must run after
                                        // this allocation.
                                        values = new Object[3];
                                        if (ResultStringDecoderOne.computeConstant() <= 0) {
                                            ClassLookup.computeKey();
                                            continue;
                                        }
                                        state = "\u06e4\u06e6\u06e1";
                                        continue;
                                    case 5275:
                                        // Copies the caller's negative listener. Case 25148 checks
                                        // it for null and case 1735482 calls it.
                                        listener = negativeClickListener;
                                        if (ClassLookup.computeKey() < 0) {
                                            state = "\u06e7\u06e4\u06e3";
                                        }
                                        continue;
                                    case 5437:
                                        // Slot 1 becomes the toast duration in case 2331 (5700352
                                        // ^ 0x56fb01 = 1).
                                        values[1] = new Integer(5700352);
                                        state = "\u06e3\u06e3\u06e3";
                                        continue;
                                    case 5466:
                                        {
                                            // Decodes the action from this listener's array,
                                            // starting at 0. The count is 6736929 ^ 0x66cc39 = 24,
                                            // the full array, and the key is the slot-2 value
                                            // XORed with 0x64599a. shorts, values and intent must
                                            // all be set before this case.
                                            intent.setAction(ClassLookup.decodeShorts(shorts, 0,
                                                    ((Integer) values[0]).intValue() ^ 0x66cc39, 0x64599a ^ key));
                                            if (ClassLookup.computeKey() < 0) {
                                                state = "\u06e6\u06e0\u06e5";
                                            }
                                            continue;
                                        }
                                    case 5597:
                                        break;
                                    case 6597:
                                        // Gives the toast case a context. If this case has not run
                                        // first, case 2331 dereferences null.
                                        dialogContext = context;
                                        state = "\u06e1\u06df\u06df";
                                        continue;
                                    case 7429:
                                        // Slot 2 becomes the decode key after case 251 unboxes it
                                        // and case 5466 XORs it.
                                        values[2] = new Integer(6575038);
                                        if (ClassLookup.computeKey() >= 0) {
                                            ClassLookup.computeKey();
                                            continue;
                                        }
                                        state = "\u06e7\u06e8\u06e2";
                                        continue;
                                    case 7674:
                                        // Points the local at the listener's own array, which case
                                        // 5466 decodes.
                                        shorts = encodedShorts;
                                        if (ResultStringDecoderOne.computeConstant() <= 0) {
                                            ClassLookup.computeKey();
                                            continue;
                                        }
                                        state = "\u06df\u06e2\u06e4";
                                        continue;
                                    case 25019:
                                        // Slot 0 becomes the decode count in case 5466 (6736929 ^
                                        // 0x66cc39 = 24).
                                        values[0] = new Integer(6736929);
                                        if (ClassLookup.computeKey() >= 0) {
                                            ClassLookup.computeKey();
                                            continue;
                                        }
                                        state = "\u06e2\u06e2\u06e7";
                                        continue;
                                    case 25148:
                                        // When listener is null, nothing ends this case, so
                                        // control falls through into case 26204 and skips the
                                        // forwarding state.
                                        if (listener != null) {
                                            if (ResultStringDecoderOne.computeConstant() <= 0) {
                                                ClassLookup.computeKey();
                                                continue;
                                            }
                                            state = "\u06e5\u06e5";
                                            continue;
                                        }
                                    // Sets the same state string that case 1735482 sets after
                                    // forwarding, so the paths with and without a caller's
                                    // listener meet again here.
                                    case 26204:
                                        if (ResultStringDecoderOne.computeConstant() <= 0) {
                                            ClassLookup.computeKey();
                                            continue;
                                        }
                                        state = "\u06e1\u06e3\u06e7";
                                        continue;
                                    case 26107:
                                        return;
                                    case 26353:
                                        // resolveActivity returns null when no installed activity
                                        // handles the intent. In that case the switch breaks and
                                        // the code after it picks the next state; otherwise the
                                        // state moves on.
                                        if (intent.resolveActivity(context.getPackageManager()) != null) {
                                            state = "\u06e1\u06e0\u06e5";
                                            continue;
                                        }
                                        break;
                                    case 1735428:
                                        state = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e6\u06e5\u06e5"
                                                : "\u06e2\u06e5\u06e4";
                                        continue;
                                    case 1735482:
                                        // Passes the clicked view to the caller's negative
                                        // listener. This happens within the same click as the
                                        // intent handling.
                                        listener.onClick(view);
                                        state = "\u06e1\u06e3\u06e7";
                                        continue;
                                    default:
                                        continue;
                                }
                                // Reached after a switch-level break, either when no activity
                                // resolves or from case 5597. A positive computeConstant() sets
                                // the same state string that the toast case sets afterward.
                                if (ResultStringDecoderOne.computeConstant() <= 0) {
                                    u6e6u6df._ۣ۟۟۠ۢۢ();
                                    state = "\u06e4\u06e1\u06e7";
                                    continue;
                                }
                                state = "\u06e6\u06e8\u06e3";
                            }
                        }
                    };
                    str = "\u06df\u06e2\u06e3";
                    continue;
                case 1734492:
                    // Slot 2 feeds setPositiveButton in case 6588 and must be written before that
                    // case runs.
                    mField[2] = new Integer(2137965025);
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        str = "\u06e6\u06e1\u06e5";
                        continue;
                    }
                    str = "\u06e1\u06e6\u06e1";
                    continue;
                default:
                    continue;
            }
        }
    }

    // Walks the network interfaces and compares their names with encoded names; errors are logged.
    public static boolean hasActiveNetworkInterface() {
        // Table of eleven boxed constants, allocated in case 4491. They become the position, count
        // and key arguments of four decodeShorts calls, and each slot must be written before the
        // case that reads it.
        Object[] mField = null;
        Enumeration<NetworkInterface> minternetInterface = null;
        Iterator mnetworkInterfacelist = null;
        NetworkInterface mnetworkInterface = null;
        short[] firstShorts = null;
        int firstKey = 0;
        short[] secondShorts = null;
        int secondKey = 0;
        boolean hasInterfaceNameMatched = false;
        // Initial state. The switch below uses hashOf(str) XOR 0x1ab60a.
        String str = "\u06df\u06e3\u06e5";
        while (true) {
            // Labeled blocks route outcomes: break matched, break exhausted, break failed and
            // break skip each jump to the code after their block, which sets the next state. A
            // plain switch break lands just after the switch. The method returns only from cases
            // 6274 (false) and 32506 (true).
            skip: {
                failed: {
                    exhausted: {
                        matched: {
                            boolean result;
                            Exception e;
                            switch (ClassLookup.hashOf(str) ^ 0x1ab60a) {
                                case 1:
                                    if (ResultStringDecoderOne.computeConstant() > 0) {
                                        str = "\u06e6\u06e3\u06df";
                                    }
                                    continue;
                                case 76:
                                    // Slots 10 and 1 hold the log tag's key and start position.
                                    // Only the failure block reads them.
                                    mField[10] = new Integer(4294284);
                                    mField[1] = new Integer(2721702);
                                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                                        ClassLookup.computeKey();
                                        continue;
                                    }
                                    str = "\u06e7\u06e7\u06e2";
                                    continue;
                                case 1134:
                                    str = "\u06df\u06e3\u06e5";
                                    continue;
                                case 1237:
                                    // Slots 5 and 3 give the second name's start and count:
                                    // 8210544 ^ 0x7d4874 = 4 and 5956265 ^ 0x5ae2ad = 4.
                                    mField[5] = new Integer(8210544);
                                    mField[3] = new Integer(5956265);
                                    if (ClassLookup.computeKey() >= 0) {
                                        ClassLookup.computeKey();
                                        continue;
                                    }
                                    str = "\u06e3\u06e1\u06e4";
                                    continue;
                                case 1364:
                                    {
                                        boolean up;
                                        try {
                                            // isUp can throw SocketException. Like every guarded
                                            // call here, that sends control to the failure block,
                                            // which logs and then keeps looping. An interface that
                                            // is down breaks to skip.
                                            up = mnetworkInterface.isUp();
                                        } catch (Exception e1) {
                                            e = e1;
                                            break failed;
                                        }
                                        if (up) {
                                            str = "\u06e0\u06e3\u06e8";
                                            continue;
                                        }
                                        break skip;
                                    }
                                case 2132:
                                    // getNetworkInterfaces returns null when the device reports no
                                    // interfaces. That case breaks to exhausted instead of
                                    // building an iterator.
                                    if (minternetInterface != null) {
                                        str = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e3\u06e7\u06e3"
                                                : "\u06e4\u06e3\u06e7";
                                        continue;
                                    }
                                    break exhausted;
                                case 3014:
                                    try {
                                        // Compares the interface name with the second decoded
                                        // name, built from entries 4 to 7 of encodedShorts. The
                                        // result is stored and then tested in case 3042 rather
                                        // than branched on here. mField[5], mField[3],
                                        // secondShorts and secondKey must already be set.
                                        hasInterfaceNameMatched = ClassLookup.decodeShorts(secondShorts, 0x7d4874 ^ ((Integer) mField[5]).intValue(),
                                                ((Integer) mField[3]).intValue() ^ 0x5ae2ad, 0x6bb19b ^ secondKey)
                                                .equals(mnetworkInterface.getName());
                                    } catch (Exception e1) {
                                        e = e1;
                                        break failed;
                                    }
                                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                                        str = "\u06e6\u06e0";
                                        continue;
                                    }
                                    str = "\u06e5\u06e2\u06e5";
                                    continue;
                                case 3042:
                                    // A stored mismatch breaks to skip, and a match moves the
                                    // state on.
                                    if (hasInterfaceNameMatched) {
                                        str = "\u06e8\u06e0\u06e8";
                                        continue;
                                    }
                                    break skip;
                                case 3104:
                                    try {
                                        // First decoded name: position 0, count 369187 ^ 0x5a227 =
                                        // 4, key taken from firstKey XOR 0x4eb066. A match leaves
                                        // at once through break matched; otherwise the second
                                        // name's array is loaded for case 3014.
                                        if (ClassLookup.decodeShorts(firstShorts, 0,
                                                ((Integer) mField[8]).intValue() ^ 0x5a227, 0x4eb066 ^ firstKey)
                                                .equals(mnetworkInterface.getName())) {
                                            break matched;
                                        }
                                        secondShorts = NetworkDialogUtil.encodedShorts;
                                    } catch (Exception e1) {
                                        e = e1;
                                        break failed;
                                    }
                                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                                        str = "\u06e0\u06e2\u06df";
                                        continue;
                                    }
                                    str = "\u06df\u06e1\u06e5";
                                    continue;
                                case 3138:
                                    try {
                                        // Collections.list copies the enumeration into an
                                        // ArrayList, so the iterator walks a snapshot taken at
                                        // this point.
                                        mnetworkInterfacelist = Collections.list(minternetInterface).iterator();
                                    } catch (Exception e1) {
                                        e = e1;
                                        break failed;
                                    }
                                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                                        str = "\u06e2\u06e4\u06e6";
                                        continue;
                                    }
                                    str = "\u06df\u06e7";
                                    continue;
                                case 3157:
                                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                                        ClassLookup.computeKey();
                                        continue;
                                    }
                                    str = "\u06e0\u06e4";
                                    continue;
                                case 3188:
                                    mField[9] = new Integer(9906999);
                                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                                        ClassLookup.computeKey();
                                        continue;
                                    }
                                    str = "\u06e0\u06e4";
                                    continue;
                                case 4341:
                                    break;
                                case 4425:
                                    try {
                                        // Slot 6, written in case 32480, becomes the second name's
                                        // key.
                                        secondKey = (Integer) mField[6];
                                    } catch (Exception e1) {
                                        e = e1;
                                        break failed;
                                    }
                                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                                        ClassLookup.computeKey();
                                        continue;
                                    }
                                    str = "\u06e5\u06e1\u06e8";
                                    continue;
                                case 4491:
                                    // Allocates the full table and sets slot 4, the first name's
                                    // key. Every other case that writes a slot must come after
                                    // this one or it throws NullPointerException.
                                    mField = new Object[11];
                                    mField[4] = new Integer(5157169);
                                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                                        ClassLookup.computeKey();
                                        continue;
                                    }
                                    str = "\u06e8\u06e0\u06e2";
                                    continue;
                                case 6274:
                                    result = false;
                                    return result;
                                case 6275:
                                    break matched;
                                case 6287:
                                case 30664:
                                    break skip;
                                case 6391:
                                    str = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e7\u06e4\u06e2"
                                            : "\u06e5\u06e2\u06e5";
                                    continue;
                                case 6440:
                                    mField[7] = new Integer(285117);
                                    if (ClassLookup.computeKey() >= 0) {
                                        ClassLookup.computeKey();
                                        str = "\u06df\u06e5\u06e7";
                                        continue;
                                    }
                                    str = "\u06e4\u06e5\u06df";
                                    continue;
                                case 7436:
                                    try {
                                        // Slot 4, set in case 4491, becomes the first name's key.
                                        firstKey = (Integer) mField[4];
                                    } catch (Exception e1) {
                                        e = e1;
                                        break failed;
                                    }
                                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                                        ClassLookup.computeKey();
                                        continue;
                                    }
                                    str = "\u06e4\u06e2\u06e8";
                                    continue;
                                case 7503:
                                    {
                                        int size;
                                        try {
                                            // An interface with no addresses either repeats this
                                            // state or moves to a fixed next state, without a
                                            // switch break. An interface with addresses breaks out
                                            // of the switch to the check that follows it.
                                            size = mnetworkInterface.getInterfaceAddresses().size();
                                        } catch (Exception e1) {
                                            e = e1;
                                            break failed;
                                        }
                                        if (size == 0) {
                                            if (ClassLookup.computeKey() >= 0) {
                                                ClassLookup.computeKey();
                                                continue;
                                            }
                                            str = "\u06e3\u06df\u06e7";
                                            continue;
                                        }
                                        break;
                                    }
                                case 28680:
                                    mField[0] = new Integer(4276517);
                                    mField[2] = new Integer(9164874);
                                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                                        ClassLookup.computeKey();
                                        str = "\u06e4\u06e7";
                                        continue;
                                    }
                                    str = "\u06e1\u06e4\u06e5";
                                    continue;
                                case 28682:
                                    try {
                                        // Both name checks and the failure log read this one
                                        // class-level array.
                                        firstShorts = NetworkDialogUtil.encodedShorts;
                                    } catch (Exception e1) {
                                        e = e1;
                                        break failed;
                                    }
                                    if (ResultStringDecoderOne.computeConstant() > 0) {
                                        str = "\u06e0\u06e1\u06e7";
                                    }
                                    continue;
                                case 32480:
                                    // Slot 8 gives the first name's count, 4, and slot 6 the
                                    // second name's key.
                                    mField[8] = new Integer(369187);
                                    mField[6] = new Integer(7059967);
                                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                                        ClassLookup.computeKey();
                                        continue;
                                    }
                                    str = "\u06e2\u06e4\u06e1";
                                    continue;
                                case 32506:
                                    // The only true result; the other return, in case 6274, gives
                                    // false.
                                    result = true;
                                    return result;
                                case 32747:
                                    break exhausted;
                                case 1731086:
                                    try {
                                        // getNetworkInterfaces may throw SocketException, which
                                        // the failure block handles.
                                        minternetInterface = NetworkInterface.getNetworkInterfaces();
                                    } catch (Exception e1) {
                                        e = e1;
                                        break failed;
                                    }
                                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                                        str = "\u06e0\u06e5\u06e1";
                                        continue;
                                    }
                                    str = "\u06e5\u06e6\u06df";
                                    continue;
                                case 1732066:
                                    try {
                                        // Takes the next interface from the snapshot. Once the
                                        // iterator is empty, the scan breaks to exhausted.
                                        if (mnetworkInterfacelist.hasNext()) {
                                            mnetworkInterface = (NetworkInterface) mnetworkInterfacelist.next();
                                            str = "\u06e2\u06e8\u06e4";
                                            continue;
                                        }
                                        break exhausted;
                                    } catch (Exception e1) {
                                        e = e1;
                                        break failed;
                                    }
                                default:
                                    continue;
                            }
                            // Reached after a plain switch break. A non-negative computeKey()
                            // repeats the same state; a negative one moves to a fixed next state.
                            if (ClassLookup.computeKey() >= 0) {
                                ClassLookup.computeKey();
                                continue;
                            }
                            str = "\u06e7\u06e7\u06e0";
                            continue;
                        }
                        // Runs after a name matched. The next state is one of two fixed strings,
                        // chosen by computeKey().
                        if (ClassLookup.computeKey() >= 0) {
                            ClassLookup.computeKey();
                            str = "\u06e0\u06e4\u06df";
                            continue;
                        }
                        str = "\u06e8\u06e0\u06e8";
                        continue;
                    }
                    // Shared by both exhausted paths: a null enumeration and an emptied iterator.
                    str = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e0\u06e6\u06e0" : "\u06e1\u06df\u06e6";
                    continue;
                }
                // This is the failure path. The tag slice uses offset mField[1] XOR 0x2987ae,
                // length mField[0] XOR 0x414126 and key mField[10] XOR 0x418a25. The message slice
                // uses mField[7], mField[9] and mField[2]. Both slices are passed to
                // RensaFenLog.logInfo, and then the state machine continues.
                short[] shorts = NetworkDialogUtil.encodedShorts;
                // With the stored values, the tag call gets position 2721702 ^ 0x2987ae = 8 and
                // count 4276517 ^ 0x414126 = 3.
                int intValue = (Integer) mField[10];
                String tag = ClassLookup.decodeShorts(shorts, 0x2987ae ^ ((Integer) mField[1]).intValue(),
                        ((Integer) mField[0]).intValue() ^ 0x414126, intValue ^ 0x418a25);
                short[] shorts1 = NetworkDialogUtil.encodedShorts;
                int intValue1 = (Integer) mField[2];
                // The message call gets position 285117 ^ 0x459b6 = 11 and count 9906999 ^
                // 0x972b39 = 14. Together with the name slices at 0 and 4, the four slices cover
                // all 25 entries without overlap.
                RensaFenLog.logInfo(tag,
                        ClassLookup.decodeShorts(shorts1, 0x459b6 ^ ((Integer) mField[7]).intValue(),
                        ((Integer) mField[9]).intValue() ^ 0x972b39, intValue1 ^ 0x8bd234));
                // The exception is not rethrown, so after a failure the method keeps looping from
                // this fixed state.
                str = "\u06e8\u06e8\u06e1";
                continue;
            }
            // Sets the same state string that follows iterator creation in case 3138, so skipped
            // interfaces rejoin the loop there.
            str = "\u06df\u06e7";
        }
    }

    /**
     * Twenty-five encoded entries that hasActiveNetworkInterface reads as four slices: 0 to 3 and
     * 4 to 7 for the two interface names, 8 to 10 for the log tag and 11 to 24 for the log
     * message. Because the array is static, every call uses the same one.
     */
    private static final short[] encodedShorts = {291, 290, 313, 359, 2068, 2068, 2068, 2132, 3327, 3289, 3271, 2568, 2574, 2576, 2654, 2571, 2573, 2587, 2586, 2654, 2587, 2572, 2572, 2577, 2572};
}
