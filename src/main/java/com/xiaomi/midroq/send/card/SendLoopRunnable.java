package com.xiaomi.midroq.send.card;

import androidx.core.h.c.u6e6u6e8u6dfu6e1;

import com.google.android.gms.appset._u6dfu6dfu6e1u6e7u6e3u6e7;
import com.xiaomi.midroq.send.PickFileToSendActivity;
import com.zeus.gmc.sdk.mobileads.columbus._u6dfu6e3u6e6u6e7;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.error.u6e5u6e6u6e2u6e3;

import javax.a._u6dfu6e7u6e3u6e1u6e7;

import rensafen.service.transmitter.manipulator.common.StringDecoder;
import rensafen.service.transmitter.manipulator.action.executor.ActionHashDecoder;

import tv.danmaku.ijk.media.player.misc._u6dfu6e3u6e4u6e2u6e7;

class SendLoopRunnable implements Runnable {
    final SendCardTask task;

    SendLoopRunnable(SendCardTask sendCardTask) {
        this.task = sendCardTask;
    }

    @Override
    public void run() {
        // Flattened state machine: each state string hashes to one of the case labels below.
        String state = "\u06df\u06e0\u06e8";
        while (true) {
            // The hash of the state string, XORed with 0x1aaf9c, picks the case; a state string
            // that maps to no label lands in default and keeps the same state.
            switch (_u6dfu6e3u6e6u6e7._۟۠ۤۤ_3(state) ^ 0x1aaf9c) {
                case 192:
                    ((PickFileToSendActivity) this.task.owner.card.context).refreshSelection();
                    if (_u6dfu6dfu6e1u6e7u6e3u6e7._ۨۧۦۢ() <= 0) {
                        u6e6u6e8u6dfu6e1._ۣۡۢۢ();
                        // State is unchanged, so this case runs again until the check passes.
                        continue;
                    }
                    state = "\u06e5\u06e0\u06e0";
                    continue;
                case 2235:
                    // An unchecked owner takes the break, and the loop continues from the shared
                    // state set after the switch.
                    if (this.task.owner.checked) {
                        if (u6e5u6e6u6e2u6e3._۟ۧۥۦۤ() <= 0) {
                            _u6dfu6e7u6e3u6e1u6e7._۠ۧۡ۠();
                            continue;
                        }
                        state = "\u06e6\u06e3\u06e2";
                        continue;
                    }
                    break;
                case 4665:
                    state = _u6dfu6e3u6e4u6e2u6e7._۟۟۠۠۟() >= 0 ? "\u06e8\u06e7\u06e5" : "\u06e3\u06e2\u06e3";
                    continue;
                case 5723:
                    // This is the only exit from the loop.
                    return;
                case 28223:
                    if (this.task.owner.card.context instanceof PickFileToSendActivity) {
                        state = "\u06e1\u06e6\u06e1";
                        continue;
                    }
                // A context that is not PickFileToSendActivity falls through here and takes the
                // same next state as 6648 and 28088.
                case 6648:
                case 28088:
                    state = "\u06e4\u06df\u06e2";
                    continue;
                case 7638:
                    break;
                case 27349:
                    if (ActionHashDecoder.value() > 0) {
                        state = "\u06df\u06e0\u06e8";
                    }
                    // State changes only when the guard holds; otherwise this case repeats.
                    continue;
                case 28249:
                    com.xiaomi.midroq.sender.manager.SendItemManager.getInstance().add(this.task.item);
                    if (StringDecoder.value() < 0) {
                        state = "\u06e6\u06e0\u06df";
                    }
                    continue;
                case 28409:
                    this.task.owner.card.refresh(this.task.owner.entry);
                    state = "\u06e6\u06e2\u06df";
                    continue;
                case 1733276:
                    com.xiaomi.midroq.sender.manager.SendItemManager.getInstance().remove(this.task.item);
                    state = "\u06e4\u06df\u06e2";
                    continue;
                default:
                    continue;
            }
            // Every break out of the switch leads here, so all of them share one next state.
            state = "\u06e8\u06e8";
        }
    }
}
