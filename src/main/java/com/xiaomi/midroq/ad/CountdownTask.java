/*
 * Runs once per tick of the share countdown and hands all of its work to the main thread. The
 * posted runnable reads the count kept on the shared PackageSessionWriter, rewrites the counter
 * label with that number, and can cancel the timer and this task, dismiss the dialog, share the
 * file and send an event. It touches the activity only while that activity is non-null and not
 * finishing. Each body is a loop driven by a state string: every pass hashes the string, xors the
 * result with a constant to pick a case, and the case either does one step and sets the next state
 * or returns.
 */
package com.xiaomi.midroq.ad;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.xiaomi.midroq.decode.ShareTask;

import com.google.android.gms.measurement.sdk._u6dfu6e6u6e3u6e7u6e5;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.util.TimerTask;

/**
 * Timer tick of the share countdown; updates the dialog on the main thread.
 */
class CountdownTask extends TimerTask {
    /**
     * The dialog task that built this tick. Through it the code reaches the activity and path, and
     * through its own owner it reaches the shared count, countDownTimer and countdownTask.
     */
    final ShareDialogTask owner;

    /**
     * The label whose text is rewritten from countFormat and the current count.
     */
    final TextView counterView;

    /**
     * A format string with one integer placeholder. ShareDialogTask obtains it with
     * getQuantityString for the count at build time, so the plural form stays fixed while the
     * number changes.
     */
    final String countFormat;

    /**
     * The dialog that the tick closes by calling dismiss.
     */
    final AlertDialog dialog;

    /**
     * ShareDialogTask creates this object with its own label, format and dialog. The references
     * are stored as given, so this object and the dialog share the same views.
     */
    CountdownTask(ShareDialogTask owner, TextView counterView, String countFormat, AlertDialog dialog) {
        this.owner = owner;
        this.counterView = counterView;
        this.countFormat = countFormat;
        this.dialog = dialog;
    }

    /**
     * Does no UI work on the calling thread. It posts one runnable to the main handler and then
     * leaves the loop once the state reaches the returning case.
     */
    @Override
    public void run() {
        // The initial state string. hashOf(state) ^ 0x1abd89 gives the case that runs, so every
        // state assignment below is a jump inside this loop.
        String state = "\u06e3\u06e6\u06e2";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1abd89) {
                case 2902:
                    {
                        // Android views and dialogs may only be changed on the thread that created
                        // them, and that is why the label update, dismiss and share calls are
                        // posted here rather than run on the timer thread.
                        com.xiaomi.miftp.util.ThreadUtils.getMainHandler().post(new Runnable() {
                            // Encoded character data. ClassLookup.decodeShorts turns it into the
                            // event name sent at the send step; the whole array of 15 entries is
                            // used, starting at offset zero.
                            private static final short[] encodedShorts = {1642, 1659, 1659, 1620, 1636, 1659, 1646, 1637, 1620,
                                    1661, 1634, 1646, 1660, 1646, 1647};
                            // Holds the enclosing CountdownTask, set in the instance initializer
                            // just below. The run method reaches every shared object through this
                            // reference.
                            final CountdownTask outer;

                            {
                                outer = CountdownTask.this;
                            }

                            @Override
                            public void run() {
                                // The three locals start empty and are filled by separate cases.
                                // keys has to be allocated before the cases that store into it,
                                // and eventChars and eventKey have to be set before the decode
                                // step reads them.
                                int eventKey = 0;
                                short[] eventChars = null;
                                Object[] keys = null;
                                String state = "\u06e5\u06df";
                                while (true) {
                                    // The two labelled blocks give three exits from the switch. A
                                    // plain break runs the tail after the switch, break countBlock
                                    // runs the tail after the inner block, and break checkBlock
                                    // runs the final check at the bottom.
                                    checkBlock: {
                                        countBlock: {
                                            // Selects the step from the hash of the state string
                                            // xored with 0x1ab24b; any value not listed loops
                                            // again through default.
                                            switch (ClassLookup.hashOf(state) ^ 0x1ab24b) {
                                                case 143:
                                                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                                                        state = "\u06e5\u06df";
                                                    }
                                                    continue;
                                                case 227:
                                                    state = "\u06df\u06e5\u06e8";
                                                    continue;
                                                case 264:
                                                    break checkBlock;
                                                case 278:
                                                    // Compares the shared count with 3. On a match it
                                                    // may move to another state; otherwise it leaves
                                                    // through the checkBlock exit.
                                                    if (outer.owner.owner.count == 3) {
                                                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                                                            state = "\u06e7\u06e5\u06e1";
                                                        }
                                                        continue;
                                                    }
                                                    break checkBlock;
                                                case 343:
                                                    // A count of zero selects a different next state.
                                                    // Any other count leaves through the countBlock exit
                                                    // and picks up the state chosen after the inner
                                                    // block.
                                                    if (outer.owner.owner.count == 0) {
                                                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                                                            ClassLookup.computeKey();
                                                            continue;
                                                        }
                                                        state = "\u06e6\u06e7\u06df";
                                                        continue;
                                                    }
                                                    break countBlock;
                                                case 4034:
                                                    // While the activity is not finishing, this case may
                                                    // move on to another state. A finishing activity
                                                    // takes the plain break instead, so no further UI
                                                    // step runs from this branch.
                                                    if (!outer.owner.activity.isFinishing()) {
                                                        if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                                                            state = "\u06e0\u06e2\u06e8";
                                                        }
                                                        continue;
                                                    }
                                                    break;
                                                case 4037:
                                                    // Hands the writer, activity and path to
                                                    // PackageSessionWriter.shareFile, the same call the
                                                    // share button in ShareDialogTask makes.
                                                    PackageSessionWriter.shareFile(outer.owner.owner, outer.owner.activity, outer.owner.path);
                                                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                                                        state = "\u06df\u06e3\u06df";
                                                    }
                                                    continue;
                                                case 5424:
                                                    {
                                                        // Updates the count through PackageSessionWriter.
                                                        // The label text and the checks against zero and
                                                        // three all read that same count field on the
                                                        // writer.
                                                        PackageSessionWriter.countDown(outer.owner.owner);
                                                        if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                                                            ClassLookup.computeKey();
                                                            continue;
                                                        }
                                                        state = "\u06e1\u06e1\u06e2";
                                                        continue;
                                                    }
                                                case 5513:
                                                    // A null activity takes the plain break, which skips
                                                    // the isFinishing call in the other case that would
                                                    // otherwise throw.
                                                    if (outer.owner.activity != null) {
                                                        state = "\u06e5\u06df\u06e3";
                                                        continue;
                                                    }
                                                    break;
                                                case 6452:
                                                    // The second decode argument key. It is stored as an
                                                    // Integer and read back into eventKey in a later
                                                    // case.
                                                    keys[1] = new Integer(7926075);
                                                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                                                        ClassLookup.computeKey();
                                                        continue;
                                                    }
                                                    state = "\u06e0\u06e5\u06e8";
                                                    continue;
                                                case 6509:
                                                    // Formats the current count into the label. If
                                                    // countFormat were, for example, "%d seconds" and
                                                    // count were 2, the label would read "2 seconds".
                                                    outer.counterView.setText(String.format(outer.countFormat, Integer.valueOf(outer.owner.owner.count)));
                                                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                                                        ClassLookup.computeKey();
                                                        state = "\u06e3\u06e6\u06df";
                                                        continue;
                                                    }
                                                    state = "\u06e2\u06e8\u06e3";
                                                    continue;
                                                case 6600:
                                                    // keys[0] ^ 0x51fa31 evaluates to 15, which matches
                                                    // the length of encodedShorts used in the decode
                                                    // call.
                                                    keys[0] = new Integer(5372478);
                                                    state = "\u06e2\u06e2\u06e8";
                                                    continue;
                                                case 7305:
                                                    return;
                                                case 28789:
                                                    // Closes the countdown dialog. The state then moves
                                                    // on rather than returning, so later steps can still
                                                    // run.
                                                    outer.dialog.dismiss();
                                                    state = "\u06e7\u06e1";
                                                    continue;
                                                case 29639:
                                                    // Stops the shared timer. The countdownTask cancel
                                                    // in another case stops this task as well, and after
                                                    // both no further ticks arrive.
                                                    outer.owner.owner.countDownTimer.cancel();
                                                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                                                        ClassLookup.computeKey();
                                                        continue;
                                                    }
                                                    state = "\u06e5\u06df\u06e8";
                                                    continue;
                                                case 29774:
                                                    break;
                                                case 30600:
                                                    // Points eventChars at the encoded array so the
                                                    // decode step can read it.
                                                    eventChars = encodedShorts;
                                                    state = "\u06df\u06df";
                                                    continue;
                                                case 30702:
                                                    break countBlock;
                                                case 1730987:
                                                    // Unboxes the key stored earlier, which is then
                                                    // xored with 0x78f730 in the decode call.
                                                    eventKey = (Integer) keys[1];
                                                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                                                        state = "\u06e2\u06e7";
                                                    }
                                                    continue;
                                                case 1732110:
                                                    // Decodes the event name, builds a request with
                                                    // ShareTask.createBuilderByName and sends it at
                                                    // once, with no parameters attached.
                                                    ShareTask.createBuilderByName(ClassLookup.decodeShorts(eventChars, 0,
                                                            ((Integer) keys[0]).intValue() ^ 0x51fa31, 0x78f730 ^ eventKey)).send();
                                                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                                                        ClassLookup.computeKey();
                                                        continue;
                                                    }
                                                    state = "\u06e2\u06e6\u06e0";
                                                    continue;
                                                case 1732241:
                                                    {
                                                        // Cancels this TimerTask on the shared writer, and
                                                        // reaches it through the writer's field rather than
                                                        // through this.
                                                        outer.owner.owner.countdownTask.cancel();
                                                        state = "\u06e6\u06e1\u06e7";
                                                        continue;
                                                    }
                                                case 1732305:
                                                    // Two slots are enough here: one for the decode
                                                    // length and one for the decode key.
                                                    keys = new Object[2];
                                                    state = "\u06e0\u06e5\u06e4";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                            // This tail runs after a plain break from the switch
                                            // and chooses the next state from the computeKey
                                            // result.
                                            if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                                                ClassLookup.computeKey();
                                                continue;
                                            }
                                            state = "\u06e1\u06e1\u06e2";
                                            continue;
                                        }
                                        // This tail runs after break countBlock, which is the path
                                        // taken when the count is not zero.
                                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                                            state = "\u06df\u06e3\u06df";
                                        }
                                        continue;
                                    }
                                    // This tail runs after break checkBlock and changes the state
                                    // only when the probe returns a negative value.
                                    if (_u6dfu6e6u6e3u6e7u6e5._ۡۥۦۣ() < 0) {
                                        state = "\u06e2\u06e6\u06e0";
                                    }
                                }
                            }
                        });
                        // The posted runnable runs later on the main thread, so this loop goes on
                        // choosing states straight after posting and does not wait for it.
                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                            state = "\u06e0\u06df\u06e4";
                        }
                        continue;
                    }
                // Either loops again without changing state or resets to the initial state string,
                // depending on computeKey.
                case 2988:
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e3\u06e6\u06e2";
                    continue;
                // The only exit from the tick loop.
                case 5964:
                    return;
                default:
                    continue;
            }
        }
    }
}
