/*
 * Runs one selection update for a send card task as a state machine that loops until its returning
 * case is reached. Its cases add or remove the task's item in the shared PickDataCenter, refresh
 * the owner's card view, and call refreshSelection on the card's context when that context is a
 * PickFileToSendActivity. Branches read owner.checked and values from ProfileCrypto and
 * WelcomeDecoder to choose the next state.
 */
package com.xiaomi.midroq.send.card;

import com.xiaomi.midroq.send.PickFileToSendActivity;
import com.xiaomi.midroq.sender.util.PickDataCenter;

import rensafen.service.transmitter.manipulator.action.executor.ActionHashDecoder;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.xiaomi.midroq.profile.ProfileCrypto;
import com.xiaomi.midroq.welcome.WelcomeDecoder;

class SendLoopRunnable implements Runnable {
    /**
     * Every value the loop acts on comes from here: the item to add or remove, and the owner whose
     * checked flag, card and view are used.
     */
    final SendCardTask task;

    SendLoopRunnable(SendCardTask sendCardTask) {
        this.task = sendCardTask;
    }

    @Override
    public void run() {
        // Flattened state machine: each state string hashes to one of the case labels below.
        String state = "\u06df\u06e0\u06e8";
        while (true) {
            // The key is the state string's ClassLookup hash XORed with a fixed constant; a key
            // matching no label falls to default and repeats with the state unchanged.
            switch (ClassLookup.hashOf(state) ^ 0x1aaf9c) {
                case 192:
                    ((PickFileToSendActivity) this.task.owner.card.context).refreshSelection();
                    // When the key value is not positive, the state is left as is, so this case
                    // runs again.
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e5\u06e0\u06e0";
                    continue;
                case 2235:
                    // When the flag is false, the switch is left and the shared state after it is
                    // set.
                    if (this.task.owner.checked) {
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        state = "\u06e6\u06e3\u06e2";
                        continue;
                    }
                    break;
                case 4665:
                    state = WelcomeDecoder.getKey() >= 0 ? "\u06e8\u06e7\u06e5" : "\u06e3\u06e2\u06e3";
                    continue;
                case 5723:
                    // This return is the only exit from the loop.
                    return;
                case 28223:
                    if (this.task.owner.card.context instanceof PickFileToSendActivity) {
                        state = "\u06e1\u06e6\u06e1";
                        continue;
                    }
                // Case 28223 falls through to here when the context is not a
                // PickFileToSendActivity, so refreshSelection is skipped.
                case 6648:
                case 28088:
                    state = "\u06e4\u06df\u06e2";
                    continue;
                case 7638:
                    break;
                case 27349:
                    // A key value that is not positive keeps the state, so this case repeats.
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06df\u06e0\u06e8";
                    }
                    continue;
                case 28249:
                    PickDataCenter.getInstance().add(this.task.item);
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e6\u06e0\u06df";
                    }
                    continue;
                case 28409:
                    this.task.owner.card.refresh(this.task.owner.view);
                    state = "\u06e6\u06e2\u06df";
                    continue;
                case 1733276:
                    PickDataCenter.getInstance().remove(this.task.item);
                    state = "\u06e4\u06df\u06e2";
                    continue;
                default:
                    continue;
            }
            // Only the break paths reach this line: case 2235 when unchecked, and case 7638.
            state = "\u06e8\u06e8";
        }
    }
}
