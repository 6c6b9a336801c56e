/*
 * Runs one selection toggle for owner.item as a state machine. Each pass hashes the current state
 * string and picks a case that does one of these: adds the item to PickDataCenter or removes it,
 * calls updateSelection or refresh on the card, notifies the PickFileToSendActivity, or returns.
 * ProfileCrypto.getKeyValue() and WelcomeDecoder.getKey() choose between branches. The loop ends
 * only in the case that returns.
 */
package com.xiaomi.midroq.send.card;

import android.os.Build;

import com.xiaomi.midroq.ad.cache.HexXorCodec;
import com.xiaomi.midroq.send.PickFileToSendActivity;
import com.xiaomi.midroq.sender.util.PickDataCenter;
import com.xiaomi.midroq.ui.preparation.PrimaryDecoder;
import com.xiaomi.midroq.util.Locale.HexXorDecoderC;

import io.netty.handler.codec.memcache.u6e6u6e6u6e4u6e0;

import rensafen.service.transmitter.fileserver.FileServerXorCodec;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.xiaomi.midroq.profile.ProfileCrypto;
import com.xiaomi.midroq.welcome.WelcomeDecoder;

/**
 * Applies one pick-list toggle for owner.item as a loop over states: adds it to or removes it from
 * PickDataCenter, updates and refreshes the card, and notifies the activity.
 */
class PickFileSendRunnable implements Runnable{
    /**
     * Supplies the item and the task (checked, card, view, position, section) that every step
     * reads; nothing here writes to it.
     */
    final TaskCallback owner;

    PickFileSendRunnable(TaskCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // flattened control flow: each state string selects the next step
        String name = "\u06e3\u06e6\u06e8";
        while (true) {
            // The switch key is hashOf(name) XOR 0x1abdcb, so the next step depends on both the
            // state string and ClassLookup.hashOf.
            switch (ClassLookup.hashOf(name) ^ 0x1abdcb) {
                case 2862:
                    // A checked task moves to a new state. An unchecked one breaks out of the
                    // switch and takes the state set after it.
                    if (owner.task.checked) {
                        name = "\u06e2\u06df\u06df";
                        continue;
                    }
                    break;
                case 3020:
                    // Below API level 33, the sign of getKeyValue() picks the next state. From 33
                    // up, control falls into the next case.
                    if (Build.VERSION.SDK_INT < 33) {
                        name = ProfileCrypto.getKeyValue() <= 0 ? "\u06e7\u06e0\u06e7" : "\u06e0\u06e5\u06e4";
                        continue;
                    }
                    // falls through
                case 4814:
                    // With getKeyValue() at or below zero the name stays the same, so this case
                    // repeats until that value turns positive.
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    name = "\u06e0\u06e5\u06e7";
                    continue;
                case 3977:
                    owner.task.card.refresh(owner.task.view);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        FileServerXorCodec.keyValue();
                        continue;
                    }
                    name = "\u06e8\u06e1\u06df";
                    continue;
                case 5705:
                    return;
                case 5812:
                    // Passes the task's checked flag, position and section along with the item, so
                    // the card's selection matches the new state.
                    owner.task.card.updateSelection(owner.task.checked, owner.item, owner.task.position, owner.task.section);
                    name = "\u06e0\u06e5\u06e7";
                    continue;
                case 5923:
                    break;
                case 6858:
                    ((PickFileToSendActivity) owner.task.card.context).onSelectionChanged();
                    if (ProfileCrypto.getKeyValue() > 0) {
                        name = "\u06df\u06e8";
                    }
                    continue;
                case 29901:
                    {
                        PickDataCenter.getInstance().add(owner.item);
                        name = "\u06e7\u06e1\u06e8";
                        continue;
                    }
                case 30853:
                    // Any other context falls through to the shared cases below, which pick a
                    // state from getKeyValue() alone.
                    if (owner.task.card.context instanceof PickFileToSendActivity) {
                        name = WelcomeDecoder.getKey() >= 0 ? "\u06df\u06e6\u06e5" : "\u06df\u06df\u06e1";
                        continue;
                    }
                    // falls through
                case 30818:
                case 32649:
                    name = ProfileCrypto.getKeyValue() <= 0 ? "\u06e2\u06e5" : "\u06e3\u06df\u06e3";
                    continue;
                case 30939:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    name = "\u06e3\u06e6\u06e8";
                    continue;
                case 32744:
                    {
                        // The counterpart of the add in case 29901. WelcomeDecoder.getKey() then
                        // picks one of two next states.
                        PickDataCenter.getInstance().remove(owner.item);
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            name = "\u06e0\u06e7\u06df";
                            continue;
                        }
                        name = "\u06e3\u06df\u06e3";
                        continue;
                    }
                case 1730082:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        HexXorDecoderC.key();
                        name = "\u06e7\u06e8\u06e8";
                        continue;
                    }
                    name = "\u06e7\u06e4\u06e6";
                    continue;
                // An unmatched key leaves name as it is and goes round again.
                default:
                    continue;
            }
            // Only a break reaches this line, either from the unchecked path of case 2862 or from
            // case 5923.
            name = "\u06e6\u06e6\u06e3";
        }
    }
}
