/*
 * Builds the countdown dialog for one package path and shows it. The dialog's content is inflated
 * from a layout and filled with the app icon and title found for that path, plus a label that
 * holds the current count as a plural string. The dialog gets a cancel listener and two click
 * listeners. The share control sends an event, cancels the countdown and shares the file, while
 * the close image and the cancel listener cancel the countdown, finish the activity and send an
 * event that carries one parameter. Once the file is shared, the writer is given a CountdownTask
 * bound to these views and the writer's timer is scheduled to run owner.countdownTask every
 * second. The writer's count, countDownTimer and countdownTask are shared with CountdownTask and
 * with every listener, and each of them cancels both the timer and the task before it closes
 * anything.
 */
package com.xiaomi.midroq.ad;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads_identifier._u6dfu6e5u6e3u6e7u6e3;
import com.google.android.gms.internal.tasks._u6dfu6e3u6dfu6e8u6e6;
import com.google.android.gms.measurement.sdk._u6dfu6e6u6e3u6e7u6e5;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.decode.RequestBuilder2;
import com.xiaomi.midroq.decode.ShareTask;
import com.xiaomi.midroq.util.TimeUtils;
import com.xiaomi.midroq.util.AppUtil;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;


/**
 * Builds and shows the share countdown dialog for the given package path.
 */
class ShareDialogTask implements Runnable {
    /**
     * Encoded character data decoded into the name of the event sent once the dialog is set up.
     * keys[0] ^ 0x8fdd4d evaluates to 13, the full length of this array.
     */
    private static final short[] encodedShorts = {2123, 2138, 2138, 2165, 2117, 2138, 2127, 2116, 2165, 2137, 2114, 2117, 2141};

    /**
     * The writer that holds the count, the timer and the current countdown task, which are shared
     * with CountdownTask and every listener.
     */
    final PackageSessionWriter owner;

    /**
     * The package path used to look up the app name and icon, and later passed to shareFile. An
     * empty path changes the state chosen at the start of the run.
     */
    final String path;

    /**
     * Supplies the dialog builder, the resources for the plural string and the lookups for name
     * and icon. The close and cancel handlers finish it.
     */
    final Activity activity;

    /**
     * Stores the three references as given; nothing is checked here.
     */
    ShareDialogTask(PackageSessionWriter owner, String path, Activity activity) {
        this.owner = owner;
        this.path = path;
        this.activity = activity;
    }

    /**
     * Each local starts as null or zero and is filled by one case, so a step that reads a local
     * needs the step that sets it to run first. For example, the inflate step reads keys[1], which
     * only exists after keys is allocated.
     */
    @Override
    public void run() {
        Bitmap icon = null;
        ImageView iconView = null;
        View contentView = null;
        String appName = null;
        Object[] keys = null;
        TextView countView = null;
        int eventKey = 0;
        short[] eventChars = null;
        AlertDialog dialog = null;
        String countFormat = null;
        String state = "\u06e7\u06e8\u06e8";
        while (true) {
            // The step is chosen by hashOf(state) ^ 0x1ac264. Unknown values fall to default and
            // loop again without change.
            switch (ClassLookup.hashOf(state) ^ 0x1ac264) {
                case 1091:
                    // Four slots hold the layout key, the event-name length, the event key and the
                    // plural resource key. The inflate step xors keys[1] with 0x17025a to get the
                    // layout id.
                    keys = new Object[4];
                    keys[1] = new Integer(2132411090);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        state = "\u06df\u06e3\u06e5";
                        continue;
                    }
                    state = "\u06e1\u06e1\u06e0";
                    continue;
                case 2699:
                    // The view is inflated with the application context, a null parent and no
                    // attach, so it exists only as content for the dialog built later.
                    contentView = LayoutInflater.from(RensaFenApplication.getContext())
                            .inflate(((Integer) keys[1]).intValue() ^ 0x17025a, null, false);
                    // The view id is the xor of a constant with two hash values. findViewById
                    // returns null if the xor does not give an id present in the layout, and the
                    // setImageBitmap step would then throw.
                    iconView = (ImageView) contentView.findViewById(0x7f0a13a3
                            ^ ClassLookup.hashOf("\u06e3\u06e6\u06e8")
                            ^ ClassLookup.hashOf("\u06df\u06df\u06e7"));
                    state = "\u06e3\u06e2\u06e4";
                    continue;
                case 2894:
                    // Prepares the event-name decode: the array comes from the static field and
                    // the key is the one stored in keys[2].
                    eventChars = encodedShorts;
                    eventKey = (Integer) keys[2];
                    state = "\u06e1\u06e0\u06e4";
                    continue;
                // Resets to the initial state, so the whole sequence can start again from the top.
                case 2925:
                    state = "\u06e7\u06e8\u06e8";
                    continue;
                // Leaves the switch for the assignment after it, which sets the state reached by
                // every plain break.
                case 3043:
                    break;
                case 26020:
                    // keys[0] holds the length for the event-name decode; it xors to 13 with
                    // 0x8fdd4d.
                    keys[0] = new Integer(9428288);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        state = "\u06e5\u06e6\u06e0";
                    }
                    continue;
                // The title text comes from PackageSessionWriter.appTitle, which receives appName.
                // appName may still be empty here, since the empty check only changes the next
                // state and does not stop this step.
                case 26040:
                    ((TextView) contentView.findViewById(0x7f0ad8f8 ^ ClassLookup.hashOf("\u06e3\u06e5")))
                            .setText(PackageSessionWriter.appTitle(owner, activity, appName));
                    // Finds the count label. The later format step and CountdownTask both write to
                    // this same view.
                    countView = (TextView) contentView.findViewById(0x7f0a04a1
                            ^ ClassLookup.hashOf("\u06e0\u06e5\u06e0")
                            ^ ClassLookup.hashOf("\u06e0\u06e2\u06e1"));
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e8\u06e5\u06e2";
                        continue;
                    }
                    state = "\u06e5\u06e4\u06e1";
                    continue;
                // The three return cases are the only exits from run.
                case 26937:
                case 28001:
                case 29018:
                    return;
                case 26949:
                    // Runs when the dialog is cancelled rather than closed by a button, for
                    // example by the back key. It stops the countdown, finishes the activity and
                    // sends one event with a single parameter.
                    dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        // Three runs of encoded data in one array, read as offset and length pairs
                        // of 0 and 15, 15 and 20, and 35 and 4. These cover all 39 entries and
                        // give the event name, the parameter name and the parameter value.
                        private static final short[] encodedShorts = {1055, 1038, 1038, 1057, 1041, 1038, 1051, 1040, 1057,
                                1053, 1042, 1041, 1037, 1051, 1050, 2350, 2367, 2367, 2320, 2336, 2367, 2346, 2337,
                                2320, 2348, 2339, 2336, 2364, 2346, 2347, 2320, 2363, 2358, 2367, 2346, 3307, 3304,
                                3306, 3298};
                        // Holds the enclosing dialog task and is set in the initializer below. The
                        // timer, task and activity are all reached through it.
                        final ShareDialogTask outer;

                        {
                            this.outer = ShareDialogTask.this;
                        }

                        @Override
                        public void onCancel(DialogInterface dialogInterface) {
                            // The cancel handler has its own key slots and decode buffers and does
                            // not reuse those of run.
                            Object[] keys = null;
                            short[] eventChars = null;
                            int eventKey = 0;
                            RequestBuilder2 event = null;
                            short[] nameChars = null;
                            int nameKey = 0;
                            String paramName = null;
                            short[] valueChars = null;
                            int valueKey = 0;
                            String state = "\u06e2\u06e1\u06e3";
                            while (true) {
                                // The handler's own dispatch on hashOf(state) ^ 0x1ac50d,
                                // independent of the state of run.
                                switch (ClassLookup.hashOf(state) ^ 0x1ac50d) {
                                    case 169:
                                        state = "\u06e8\u06e6\u06e1";
                                        continue;
                                    case 207:
                                        keys[0] = new Integer(6139146);
                                        if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                                            ClassLookup.computeKey();
                                            state = "\u06e4\u06e3\u06e7";
                                            continue;
                                        }
                                        state = "\u06e0\u06e0\u06e4";
                                        continue;
                                    case 1091:
                                        // Stops the writer's timer before the activity is
                                        // finished, so no scheduled tick posts UI work against it
                                        // afterwards.
                                        this.outer.owner.countDownTimer.cancel();
                                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                                            state = "\u06e1\u06e6\u06e1";
                                        }
                                        continue;
                                    case 1810:
                                        // The key used for the parameter-value decode; it is xored
                                        // with 0x2c6946 at the send step.
                                        valueKey = (Integer) keys[2];
                                        if (_u6dfu6e3u6dfu6e8u6e6._ۣۧۤۦ() > 0) {
                                            state = "\u06e1\u06e3\u06e4";
                                        }
                                        continue;
                                    case 1872:
                                        // keys[6] ^ 0x19fe61 evaluates to 15, so the event name is
                                        // read from the first fifteen entries.
                                        event = ShareTask.createBuilderByName(ClassLookup.decodeShorts(eventChars, 0,
                                                ((Integer) keys[6]).intValue() ^ 0x19fe61, 0x6e6ded ^ eventKey));
                                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                                            state = "\u06e3\u06e2\u06e1";
                                        }
                                        continue;
                                    case 3083:
                                        return;
                                    case 3237:
                                        // The key used for the parameter-name decode, read back
                                        // into nameKey in another step.
                                        keys[4] = new Integer(2472184);
                                        state = "\u06e7\u06e3";
                                        continue;
                                    case 3246:
                                        state = "\u06e0\u06e5\u06e4";
                                        continue;
                                    case 27151:
                                        // Attaches the decoded value under paramName and sends the
                                        // event. The offset 0x2e054 ^ keys[5] is 35 and the length
                                        // keys[7] ^ 0x766ec is 4, so the value is the last four
                                        // entries.
                                        event.put(paramName, ClassLookup.decodeShorts(valueChars,
                                                0x2e054 ^ ((Integer) keys[5]).intValue(),
                                                ((Integer) keys[7]).intValue() ^ 0x766ec, 0x2c6946 ^ valueKey)).send();
                                        if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                                            state = "\u06e4\u06e8\u06e8";
                                        }
                                        continue;
                                    case 27217:
                                        // Finishes the hosting activity. CountdownTask checks
                                        // isFinishing on this activity before its own UI work.
                                        this.outer.activity.finish();
                                        if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                                            ClassLookup.computeKey();
                                            continue;
                                        }
                                        state = "\u06e8\u06e1\u06df";
                                        continue;
                                    case 28274:
                                        // Uses the same array for the event name, parameter name
                                        // and value; only the offsets differ.
                                        eventChars = encodedShorts;
                                        if (_u6dfu6e6u6e3u6e7u6e5._ۡۥۦۣ() >= 0) {
                                            ClassLookup.computeKey();
                                            continue;
                                        }
                                        state = "\u06e2\u06e8\u06e2";
                                        continue;
                                    case 28339:
                                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                                            ClassLookup.computeKey();
                                            continue;
                                        }
                                        state = "\u06e2\u06e1\u06e3";
                                        continue;
                                    case 28364:
                                        valueChars = encodedShorts;
                                        state = "\u06e6\u06e6\u06df";
                                        continue;
                                    case 28649:
                                        // The key used for the event-name decode, read back into
                                        // eventKey in the next step that unboxes keys[1].
                                        keys[2] = new Integer(2909647);
                                        if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                                            ClassLookup.computeKey();
                                            continue;
                                        }
                                        state = "\u06e2\u06e3\u06e1";
                                        continue;
                                    case 29551:
                                        // Sets the source array for the parameter-name decode,
                                        // which is read at offset 15.
                                        nameChars = encodedShorts;
                                        if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                                            state = "\u06e7\u06e6";
                                        }
                                        continue;
                                    case 29580:
                                        keys[6] = new Integer(1703534);
                                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                                            ClassLookup.computeKey();
                                            continue;
                                        }
                                        state = "\u06e8\u06e6\u06e6";
                                        continue;
                                    case 29608:
                                        keys[1] = new Integer(7235987);
                                        state = "\u06e3\u06e3\u06e1";
                                        continue;
                                    case 30289:
                                        eventKey = (Integer) keys[1];
                                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                                            ClassLookup.computeKey();
                                            continue;
                                        }
                                        state = "\u06e6\u06e8\u06df";
                                        continue;
                                    case 30601:
                                        // Eight slots: four hold lengths and offsets, three hold
                                        // keys, and one holds the value length.
                                        keys = new Object[8];
                                        if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                                            ClassLookup.computeKey();
                                            continue;
                                        }
                                        state = "\u06e3\u06e4\u06e6";
                                        continue;
                                    case 30669:
                                        keys[5] = new Integer(188535);
                                        if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                                            ClassLookup.computeKey();
                                            continue;
                                        }
                                        state = "\u06e5\u06e0\u06e8";
                                        continue;
                                    case 30880:
                                        keys[7] = new Integer(485096);
                                        if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                                            ClassLookup.computeKey();
                                            continue;
                                        }
                                        state = "\u06e7\u06e4\u06e1";
                                        continue;
                                    case 31531:
                                        // The offset 0x22a1dc ^ keys[3] is 15 and the length
                                        // keys[0] ^ 0x5dad1e is 20, so the parameter name covers
                                        // entries 15 to 34.
                                        paramName = ClassLookup.decodeShorts(nameChars, 0x22a1dc ^ ((Integer) keys[3]).intValue(),
                                                ((Integer) keys[0]).intValue() ^ 0x5dad1e, 0x25b1b7 ^ nameKey);
                                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                                            state = "\u06e0\u06e7\u06e8";
                                        }
                                        continue;
                                    case 32745:
                                        {
                                            // Cancels the CountdownTask as well as the timer, so a
                                            // tick that is already queued does not run its body
                                            // again.
                                            this.outer.owner.countdownTask.cancel();
                                            if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                                                ClassLookup.computeKey();
                                                state = "\u06e2\u06e4\u06e3";
                                                continue;
                                            }
                                            state = "\u06e6\u06df\u06e7";
                                            continue;
                                        }
                                    case 1710545:
                                        keys[3] = new Integer(2269651);
                                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                                            state = "\u06e7\u06e5\u06e0";
                                        }
                                        continue;
                                    case 1710546:
                                        nameKey = (Integer) keys[4];
                                        if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                                            ClassLookup.computeKey();
                                            continue;
                                        }
                                        state = "\u06e5\u06e4\u06e5";
                                        continue;
                                    default:
                                        continue;
                                }
                            }
                        }
                    });
                    // Shows the dialog only after the cancel listener is set, so a cancel that
                    // happens right away still reaches the handler.
                    dialog.show();
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e8\u06e2\u06e4";
                    continue;
                case 27779:
                    // An empty name changes the next state. A non-empty name falls through into
                    // the next case label, which sets a fixed state.
                    appName = AppUtil.getAppName(activity, path);
                    if (TextUtils.isEmpty(appName)) {
                        if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        state = "\u06e0\u06e4\u06e1";
                        continue;
                    }
                case 1711640:
                    state = "\u06e8\u06e0\u06e7";
                    continue;
                case 27812:
                    // keys[3] xors with 0x5d9d11 to give the plural-string resource id, and
                    // keys[2] is the event-name decode key.
                    keys[3] = new Integer(2136120593);
                    keys[2] = new Integer(6267606);
                    state = "\u06df\u06e5\u06e6";
                    continue;
                case 27841:
                    {
                        // Sends the setup event, then gives the writer a new CountdownTask built
                        // from the count label, countFormat and dialog. countFormat and countView
                        // must already be set at this point, or the task would later format with
                        // null.
                        ShareTask.createBuilderByName(ClassLookup.decodeShorts(eventChars, 0,
                                ((Integer) keys[0]).intValue() ^ 0x8fdd4d, 0x5faafc ^ eventKey)).send();
                        PackageSessionWriter.setCountdownTask(owner, new CountdownTask(this, countView, countFormat, dialog));
                        if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                            _u6dfu6e5u6e3u6e7u6e3._ۡ۟ۥ۟();
                            state = "\u06e2\u06e2\u06e3";
                            continue;
                        }
                        state = "\u06e4\u06e5\u06e8";
                        continue;
                    }
                case 27961:
                    {
                        // A fresh local that is never reassigned, so the anonymous listener can
                        // capture it, which Java requires for locals used inside an inner class.
                        AlertDialog shownDialog = dialog;
                        ((TextView) contentView.findViewById(0x7f10be78 ^ ClassLookup.hashOf("\u06e4\u06e8\u06e8")))
                                .setOnClickListener(new View.OnClickListener() {
                            // Encoded event name for the share button; keys[0] ^ 0x29031b
                            // evaluates to 14, the full length of the array.
                            private static final short[] encodedShorts = {2546, 2531, 2531, 2508, 2556, 2531, 2550, 2557, 2508,
                                    2544, 2559, 2554, 2544, 2552};
                            // Holds the enclosing dialog task, set in the initializer below.
                            final ShareDialogTask outer;

                            {
                                outer = ShareDialogTask.this;
                            }

                            @Override
                            public void onClick(View clickedView) {
                                int eventKey = 0;
                                short[] eventChars = null;
                                Object[] keys = null;
                                String state = "\u06e8\u06e3\u06e4";
                                while (true) {
                                    // The click handler's dispatch on hashOf(state) ^ 0x1ab626,
                                    // separate from that of run.
                                    switch (ClassLookup.hashOf(state) ^ 0x1ab626) {
                                        case 1186:
                                            if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                                                ClassLookup.computeKey();
                                                state = "\u06e8\u06e4\u06e2";
                                                continue;
                                            }
                                            state = "\u06e8\u06e3\u06e4";
                                            continue;
                                        case 1403:
                                            eventChars = encodedShorts;
                                            state = "\u06e7\u06e3";
                                            continue;
                                        case 2233:
                                            keys[1] = new Integer(613978);
                                            state = "\u06e4\u06e1\u06e7";
                                            continue;
                                        case 3116:
                                            keys[0] = new Integer(2687765);
                                            state = "\u06e0\u06e4\u06e6";
                                            continue;
                                        case 3171:
                                            // Shares the file for this path. This is the same call
                                            // a tick in CountdownTask can make.
                                            PackageSessionWriter.shareFile(outer.owner, outer.activity, outer.path);
                                            if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                                                ClassLookup.computeKey();
                                                continue;
                                            }
                                            state = "\u06e6\u06e7\u06e1";
                                            continue;
                                        case 3271:
                                            {
                                                // Stops the scheduled tick so that it cannot share
                                                // or dismiss a second time after this click.
                                                outer.owner.countdownTask.cancel();
                                                if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                                                    state = "\u06e8\u06e2\u06df";
                                                }
                                                continue;
                                            }
                                        case 6535:
                                            // Closes the dialog captured when the listener was
                                            // created.
                                            shownDialog.dismiss();
                                            state = "\u06e4\u06e8\u06e5";
                                            continue;
                                        case 7492:
                                            state = "\u06e8\u06df\u06e0";
                                            continue;
                                        case 29615:
                                            // Sends the share-click event with no parameters. The
                                            // next state depends on the sign of computeKey.
                                            ShareTask.createBuilderByName(ClassLookup.decodeShorts(eventChars, 0,
                                                    ((Integer) keys[0]).intValue() ^ 0x29031b, 0x957c9 ^ eventKey)).send();
                                            state = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e4\u06e4\u06e2"
                                                    : "\u06e4\u06e3\u06e4";
                                            continue;
                                        case 29798:
                                            return;
                                        case 32495:
                                            if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                                                state = "\u06e1\u06e8\u06e8";
                                            }
                                            continue;
                                        case 32515:
                                            // Stops the writer's timer; no further tasks run on it
                                            // after this.
                                            outer.owner.countDownTimer.cancel();
                                            if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                                                ClassLookup.computeKey();
                                                continue;
                                            }
                                            state = "\u06e2\u06e8\u06e3";
                                            continue;
                                        case 32623:
                                            keys = new Object[2];
                                            state = "\u06e5\u06e8\u06e2";
                                            continue;
                                        case 1731322:
                                            eventKey = (Integer) keys[1];
                                            if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                                                ClassLookup.computeKey();
                                                continue;
                                            }
                                            state = "\u06e7\u06e3\u06e5";
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        });
                        if (ClassLookup.computeKey() < 0) {
                            state = "\u06e1\u06e3\u06e7";
                        }
                        continue;
                    }
                case 28026:
                    // Only reached on the path where getAppIcon returned a non-null bitmap; a null
                    // icon falls through into the case below and skips this step.
                    iconView.setImageBitmap(icon);
                    state = "\u06df\u06e6\u06e3";
                    continue;
                case 29697:
                    // A non-null icon picks a state from the computeKey check. A null icon falls
                    // through into the next case label and leaves the image as defined by the
                    // layout.
                    icon = AppUtil.getAppIcon(activity, path);
                    if (icon != null) {
                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                            ClassLookup.computeKey();
                            state = "\u06e6\u06e3\u06e8";
                            continue;
                        }
                        state = "\u06e1\u06e4\u06e1";
                        continue;
                    }
                case 31992:
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        continue;
                    }
                    state = "\u06df\u06e6\u06e3";
                    continue;
                case 30765:
                    // Builds the dialog around the inflated view with the activity as context,
                    // since a dialog window needs an activity rather than the application context.
                    dialog = new AlertDialog.Builder(activity).setView(contentView).create();
                    // ColorDrawable(0) is a fully transparent colour, so only the inflated
                    // layout's own background is seen around the content.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e0\u06e2\u06e3";
                    continue;
                case 30947:
                    {
                        // Starts the ticks after a delay of one second and repeats once a second.
                        // It schedules whatever task owner.countdownTask holds at this point, so
                        // the CountdownTask has to be handed to the writer first.
                        owner.countDownTimer.schedule(owner.countdownTask, TimeUtils.SECOND_MILLIS, TimeUtils.SECOND_MILLIS);
                        AlertDialog shownDialog = dialog;
                        ((ImageView) contentView.findViewById(0x7f10ae48 ^ ClassLookup.hashOf("\u06e0\u06e0\u06df")))
                                .setOnClickListener(new View.OnClickListener() {
                            // Event name, parameter name and value read as offset and length pairs
                            // of 0 and 15, 15 and 20, and 35 and 5, together covering all 40
                            // entries.
                            private static final short[] encodedShorts = {2641, 2624, 2624, 2671, 2655, 2624, 2645, 2654, 2671,
                                    2643, 2652, 2655, 2627, 2645, 2644, 3034, 3019, 3019, 3044, 3028, 3019, 3038, 3029,
                                    3044, 3032, 3031, 3028, 3016, 3038, 3039, 3044, 3023, 3010, 3019, 3038, 1928, 1927,
                                    1924, 1944, 1934};
                            // Holds the enclosing dialog task, set in the initializer below.
                            final ShareDialogTask outer;

                            {
                                outer = ShareDialogTask.this;
                            }

                            @Override
                            public void onClick(View clickedView) {
                                Object[] keys = null;
                                short[] eventChars = null;
                                int eventKey = 0;
                                RequestBuilder2 event = null;
                                short[] nameChars = null;
                                int nameKey = 0;
                                String paramName = null;
                                short[] valueChars = null;
                                int valueKey = 0;
                                String state = "\u06e4\u06e0\u06e3";
                                while (true) {
                                    // The close handler's dispatch on hashOf(state) ^ 0x1abea3.
                                    switch (ClassLookup.hashOf(state) ^ 0x1abea3) {
                                        case 34:
                                            valueChars = encodedShorts;
                                            if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                                                ClassLookup.computeKey();
                                                continue;
                                            }
                                            state = "\u06e1\u06e1\u06e2";
                                            continue;
                                        case 842:
                                            // Cancels the timer before the activity is finished,
                                            // as the cancel listener does.
                                            outer.owner.countDownTimer.cancel();
                                            if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                                                ClassLookup.computeKey();
                                                state = "\u06e1\u06e7\u06e3";
                                                continue;
                                            }
                                            state = "\u06e2\u06e8\u06e7";
                                            continue;
                                        case 1090:
                                            // keys[1] ^ 0x785426 evaluates to 15, so the event
                                            // name is read from the first fifteen entries.
                                            event = ShareTask.createBuilderByName(ClassLookup.decodeShorts(eventChars, 0,
                                                    ((Integer) keys[1]).intValue() ^ 0x785426, 0x519d5e ^ eventKey));
                                            state = "\u06e6\u06e6\u06e7";
                                            continue;
                                        case 1184:
                                            keys[5] = new Integer(9302761);
                                            if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                                                state = "\u06df\u06df\u06e0";
                                            }
                                            continue;
                                        case 1249:
                                            {
                                                // Cancels the CountdownTask so that a queued tick
                                                // cannot share the file after the user has closed
                                                // the dialog.
                                                outer.owner.countdownTask.cancel();
                                                state = "\u06e5\u06e2\u06e6";
                                                continue;
                                            }
                                        case 1860:
                                            keys = new Object[8];
                                            if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                                                ClassLookup.computeKey();
                                                continue;
                                            }
                                            state = "\u06e1\u06e6\u06e5";
                                            continue;
                                        case 1902:
                                            keys[7] = new Integer(96338);
                                            if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                                                state = "\u06e0\u06e7\u06e2";
                                            }
                                            continue;
                                        case 3522:
                                            // Finishes the hosting activity.
                                            outer.activity.finish();
                                            if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                                                ClassLookup.computeKey();
                                                state = "\u06e8\u06e6\u06df";
                                                continue;
                                            }
                                            state = "\u06e7\u06e4\u06e6";
                                            continue;
                                        case 4193:
                                            valueKey = (Integer) keys[6];
                                            if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                                                ClassLookup.computeKey();
                                                state = "\u06e5\u06e1";
                                                continue;
                                            }
                                            state = "\u06e8\u06e3\u06df";
                                            continue;
                                        case 4415:
                                            // Dismisses the dialog captured when the listener was
                                            // created.
                                            shownDialog.dismiss();
                                            if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                                                ClassLookup.computeKey();
                                                state = "\u06e3\u06e5\u06e5";
                                                continue;
                                            }
                                            state = "\u06e4\u06e3\u06e1";
                                            continue;
                                        case 4547:
                                            keys[2] = new Integer(5347182);
                                            state = "\u06e4\u06df";
                                            continue;
                                        case 5400:
                                            keys[4] = new Integer(9922832);
                                            if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                                                ClassLookup.computeKey();
                                                continue;
                                            }
                                            state = "\u06e7\u06e2\u06e0";
                                            continue;
                                        case 5474:
                                            state = "\u06e8\u06df\u06e1";
                                            continue;
                                        case 5510:
                                            nameKey = (Integer) keys[3];
                                            state = "\u06df\u06e2\u06e7";
                                            continue;
                                        case 6563:
                                            keys[0] = new Integer(6305358);
                                            if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                                                ClassLookup.computeKey();
                                                state = "\u06e1\u06e4\u06e0";
                                                continue;
                                            }
                                            state = "\u06e8\u06e6\u06e7";
                                            continue;
                                        case 6593:
                                            keys[3] = new Integer(1041570);
                                            if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                                                state = "\u06e4\u06df\u06e8";
                                            }
                                            continue;
                                        case 6599:
                                            // The offset 0x1785d ^ keys[7] is 15 and the length
                                            // keys[4] ^ 0x976904 is 20, so the parameter name
                                            // covers entries 15 to 34.
                                            paramName = ClassLookup.decodeShorts(nameChars,
                                                    0x1785d ^ ((Integer) keys[7]).intValue(),
                                                    ((Integer) keys[4]).intValue() ^ 0x976904, 0xfef19 ^ nameKey);
                                            if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                                                state = "\u06e5\u06e7\u06e3";
                                            }
                                            continue;
                                        case 6623:
                                            state = "\u06e4\u06e0\u06e3";
                                            continue;
                                        case 30312:
                                            eventKey = (Integer) keys[2];
                                            if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                                                state = "\u06e4\u06e8\u06e5";
                                            }
                                            continue;
                                        case 30313:
                                            eventChars = encodedShorts;
                                            state = "\u06e8\u06df\u06e2";
                                            continue;
                                        case 30474:
                                            if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                                                ClassLookup.computeKey();
                                                continue;
                                            }
                                            state = "\u06e0\u06e7\u06e8";
                                            continue;
                                        case 30695:
                                            // The offset 0x8df2ca ^ keys[5] is 35 and the length
                                            // keys[0] ^ 0x60364b is 5, so the value is the last
                                            // five entries. The event is sent at once.
                                            event.put(paramName, ClassLookup.decodeShorts(valueChars,
                                                    0x8df2ca ^ ((Integer) keys[5]).intValue(),
                                                    ((Integer) keys[0]).intValue() ^ 0x60364b, 0x2ca6ba ^ valueKey)).send();
                                            if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                                                ClassLookup.computeKey();
                                                continue;
                                            }
                                            state = "\u06e1\u06e8\u06e3";
                                            continue;
                                        case 31498:
                                            return;
                                        case 31686:
                                            keys[6] = new Integer(2924881);
                                            if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                                                state = "\u06e4\u06e1\u06e0";
                                            }
                                            continue;
                                        case 31876:
                                            nameChars = encodedShorts;
                                            if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                                                state = "\u06e0\u06e2\u06e7";
                                            }
                                            continue;
                                        case 1729240:
                                            keys[1] = new Integer(7885865);
                                            if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                                                ClassLookup.computeKey();
                                                state = "\u06e5\u06e5\u06e1";
                                                continue;
                                            }
                                            state = "\u06df\u06e2\u06e5";
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        });
                        if (ClassLookup.computeKey() >= 0) {
                            ClassLookup.computeKey();
                            state = "\u06e1\u06e0\u06e4";
                            continue;
                        }
                        state = "\u06e1\u06e6\u06e2";
                        continue;
                    }
                case 31803:
                    // An empty path selects another state. Otherwise the plain break leads to the
                    // assignment at the bottom of the loop.
                    if (TextUtils.isEmpty(path)) {
                        state = "\u06e2\u06e7\u06e3";
                        continue;
                    }
                    break;
                case 31814:
                    // getQuantityString picks the plural form for the current count, and the same
                    // number then fills the placeholder. For a count of 1 the singular form is
                    // used, and for 5 the other form gets 5. CountdownTask reuses this format, so
                    // the plural form does not change as the count drops.
                    countFormat = activity.getResources().getQuantityString(((Integer) keys[3]).intValue() ^ 0x5d9d11, owner.count);
                    countView.setText(String.format(countFormat, Integer.valueOf(owner.count)));
                    state = "\u06e4\u06e3\u06e8";
                    continue;
                default:
                    continue;
            }
            // Runs after every plain break from the switch and sets the state used on the next
            // pass.
            state = "\u06e1\u06e2\u06e8";
        }
    }
}
