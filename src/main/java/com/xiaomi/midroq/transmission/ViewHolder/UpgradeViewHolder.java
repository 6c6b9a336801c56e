/*
 * Backs a RecyclerView row that shows one upgrade message through a single action TextView. The
 * constructor finds that view, stores it and registers the holder as its click listener. bind
 * stores the message and enables or disables the view from message.isEnable(). onClick reads the
 * stored message's status and the clicked view's id, then calls onRequesting or onShowUpgradeList
 * on the message's click listener. Each method is a loop that switches on
 * ClassLookup.hashOf(state) XORed with a constant and reassigns state, so the state strings, not
 * line order, decide which step runs next.
 */
package com.xiaomi.midroq.transmission.ViewHolder;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.datatransport.runtime.d.u6e6u6e8u6e7u6e1;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.transmission.TransmissionStringCipherB;
import com.xiaomi.midroq.transmission.message.UpgradeMessage;
import com.xiaomi.midroq.transmission.upgrade.UpgradeTypes;




/**
 * Implementing OnClickListener lets the constructor pass the holder itself to setOnClickListener.
 */
public class UpgradeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Filled in the constructor from itemView. bind toggles its enabled flag, so bind depends on
     * the constructor having set it.
     */
    private TextView actionView;

    /**
     * Set by bind. onClick reads status and the click listener from this field, and tests its own
     * local copy for null.
     */
    private UpgradeMessage message;

    public UpgradeViewHolder(View itemView) {
        super(itemView);
        TextView textView = null;
        // Starting state for the constructor loop. A case either does one step and picks the next
        // state or returns.
        String state = "\u06e0\u06e5\u06e0";
        // State strings are resolved to case values through the lookup helper.
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1aaf23) {
                case 1112:
                    // The resource id is computed at run time by XORing a constant with two hashOf
                    // results, so no R constant names it here.
                    textView = (TextView) itemView.findViewById(0x7f106612
                            ^ ClassLookup.hashOf("\u06e5\u06e5\u06e8")
                            ^ ClassLookup.hashOf("\u06e8\u06e6"));
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        u6e6u6e8u6e7u6e1._ۡۢ();
                        state = "\u06e2\u06e3\u06e0";
                        continue;
                    }
                    state = "\u06e8\u06e1\u06e5";
                    continue;
                case 5631:
                    return;
                case 6631:
                    state = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e8\u06e7\u06e2" : "\u06e0\u06e5\u06e0";
                    continue;
                case 26159:
                    // Stores the found TextView. setEnabled in bind goes through this field.
                    actionView = textView;
                    if (com.xiaomi.midroq.service.ServiceStringCipher.computeKey() == 0) {
                        state = "\u06e6\u06e6\u06e3";
                    }
                    continue;
                case 27904:
                    // After this call, taps on the action view reach onClick.
                    textView.setOnClickListener(this);
                    state = "\u06e4\u06e8\u06e0";
                    continue;
                default:
                    continue;
            }
        }

    }

    public void bind(UpgradeMessage message) {
        // Starting state for bind. Here the case values are hashOf(state) XOR 0xdbe5.
        String state = "\u06e5\u06e2\u06e1";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0xdbe5) {
                case 1711714:
                    state = TransmissionStringCipherB.computeKey() <= 0 ? "\u06e0\u06e7" : "\u06e5\u06e2\u06e1";
                    continue;
                case 1730049:
                    // The message is kept for onClick, which works from this field rather than
                    // from an argument.
                    this.message = message;
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e0\u06e3\u06e7";
                    continue;
                case 1730095:
                    return;
                case 1732769:
                    // The view's enabled flag follows message.isEnable(). onClick also tests
                    // isEnable on its copy of the message.
                    actionView.setEnabled(message.isEnable());
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        state = "\u06df\u06e4\u06e8";
                        continue;
                    }
                    state = "\u06e5\u06e1\u06e6";
                    continue;
                default:
                    continue;
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Local copy of this.message, assigned in case 25270 and tested for null and isEnable in
        // other cases.
        UpgradeMessage message = null;
        String state = "\u06e8\u06e5\u06e7";
        while (true) {
            dispatch: {
                // A plain break leaves only the switch and runs the XorStringDecoder check after
                // it. break dispatch leaves the whole labeled block and goes straight to the
                // ClassLookup.computeKey test.
                switch (ClassLookup.hashOf(state) ^ 0x1aab3c) {
                    case 96:
                        break dispatch;
                    case 97:
                        if (ClassLookup.computeKey() >= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        state = "\u06e3\u06e2";
                        continue;
                    case 188:
                        state = ClassLookup.computeKey() >= 0 ? "\u06e8\u06e1\u06e2" : "\u06e8\u06e3\u06e7";
                        continue;
                    // These four cases only leave the switch for the check that follows it.
                    case 1126:
                    case 4479:
                    case 4574:
                    case 25200:
                        break;
                    case 3207:
                        // Any view other than action_view_store picks a new state. For that id the
                        // case falls through into case 3166.
                        if (view.getId() != R.id.action_view_store) {
                            state = "\u06e2\u06df\u06e0";
                            continue;
                        }
                    // Reached directly or by fall-through from case 3207. Both paths set the same
                    // next state.
                    case 3166:
                        state = "\u06e5\u06e8";
                        continue;
                    case 5784:
                        // A disabled message picks a new state. An enabled one leaves the labeled
                        // block by break dispatch.
                        if (!message.isEnable()) {
                            state = "\u06e0\u06e5\u06e5";
                            continue;
                        }
                        break dispatch;
                    case 6527:
                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                            state = "\u06e1\u06e6\u06df";
                        }
                        continue;
                    case 7509:
                        if (ClassLookup.computeKey() < 0) {
                            state = "\u06e4\u06e3\u06e2";
                        }
                        continue;
                    case 7611:
                        // Starts a request through the listener held by this.message, not the
                        // local copy.
                        this.message.getUpgradeMessageClickListener().onRequesting();
                        if (ClassLookup.computeKey() >= 0) {
                            ClassLookup.computeKey();
                            state = "\u06e6\u06e6\u06e7";
                            continue;
                        }
                        state = "\u06e8\u06e6\u06e5";
                        continue;
                    case 25104:
                        state = "\u06e8\u06e5\u06e7";
                        continue;
                    case 25143:
                        // Asks the message's listener to show the upgrade list.
                        this.message.getUpgradeMessageClickListener().onShowUpgradeList();
                        state = "\u06e3\u06e2\u06e8";
                        continue;
                    case 25310:
                        // A Rejected status picks a new state, or repeats when
                        // XorStringDecoder.computeKey() is not positive. Any other status falls
                        // through into case 25179.
                        if (this.message.getStatus() == UpgradeTypes.UpgradeStatus.Rejected) {
                            if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                                ClassLookup.computeKey();
                                continue;
                            }
                            state = "\u06e0\u06e4\u06e1";
                            continue;
                        }
                    case 25179:
                        state = ClassLookup.computeKey() >= 0 ? "\u06df\u06e3\u06e6" : "\u06e7\u06e5\u06e6";
                        continue;
                    case 25243:
                        return;
                    case 25270:
                        message = this.message;
                        if (ClassLookup.computeKey() < 0) {
                            state = "\u06e7\u06e2";
                        }
                        continue;
                    case 1734559:
                        // A status other than Normal chooses its next state from
                        // ClassLookup.computeKey(). Normal falls through to cases 27358 and
                        // 1734499, which share one next state.
                        if (this.message.getStatus() != UpgradeTypes.UpgradeStatus.Normal) {
                            state = ClassLookup.computeKey() >= 0 ? "\u06e0\u06e6\u06e0" : "\u06e8\u06e8\u06e2";
                            continue;
                        }
                    case 27358:
                    case 1734499:
                        state = "\u06e3\u06e3\u06e7";
                        continue;
                    case 28404:
                        // Accepted moves to a new state. Any other status breaks to the
                        // XorStringDecoder check.
                        if (this.message.getStatus() == UpgradeTypes.UpgradeStatus.Accepted) {
                            state = "\u06e8\u06e1\u06e4";
                            continue;
                        }
                        break;
                    case 1734631:
                        // A non-null copy picks the next state. A null copy breaks out of the
                        // switch instead.
                        if (message != null) {
                            state = "\u06e5\u06e0\u06df";
                            continue;
                        }
                        break;
                    default:
                        continue;
                }
                // Reached by a plain break. The state changes only when
                // XorStringDecoder.computeKey() is positive.
                if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                    state = "\u06e8\u06e6\u06e5";
                }
                continue;
            }
            // Reached by break dispatch. Only a negative ClassLookup.computeKey() sets a new state
            // before the next round.
            if (ClassLookup.computeKey() >= 0) {
                ClassLookup.computeKey();
                continue;
            }
            state = "\u06df\u06e5\u06e1";
        }
    }
}
