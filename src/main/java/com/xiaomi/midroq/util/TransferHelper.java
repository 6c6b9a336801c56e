/*
 * Bridges an Activity to two notifiers of the same simple name, one from the sender package held
 * in sender and one from the receiver package held in receiver. The constructor builds both from
 * the activity and its runtime class, and every method except isEnabled forwards its arguments to
 * one or both of them. Each of those methods runs a loop in which the state string's hash, xor-ed
 * with a per-method constant, selects a case. A case calls a notifier, moves the state to another
 * string, or returns. The enabled flag is the only value kept locally and is read back by
 * isEnabled.
 */
package com.xiaomi.midroq.util;


import androidx.activity.result.contract.ResultStringDecoderOne;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.app.Activity;


import com.xiaomi.midroq.receiver.service.XorStringHelper;
import com.xiaomi.midroq.sender.fragment.StringDecoder;
import com.xiaomi.midroq.sender.notification.TransferNotifier;
import com.xiaomi.midroq.view.tablayout.TabStringDecoderB;
import com.xiaomi.miftp.listener.ByteDecoder;


import rensafen.api.transmitter.device.xiaomi.ReceiveData;
import rensafen.typedef.receiver.FileQueue;


// Each method is a state loop: the hash of the state string, xor-ed with a constant, picks the next step.
public class TransferHelper {

    /**
     * Notifier from the sender package, built in the constructor and used by sendData,
     * cancelTransfer and setEnabled.
     */
    private TransferNotifier sender;
    /**
     * Used by receiveFile, receiveQueue, selectReceiveItem, cancelTransfer and setEnabled.
     */
    private com.xiaomi.midroq.receiver.notification.TransferNotifier receiver; // fully qualified: same simple name as the sender's notifier
    /**
     * Written only by setEnabled and returned by isEnabled; it stays false until setEnabled
     * assigns it.
     */
    private boolean enabled;

    /**
     * Both notifiers get the activity plus activity.getClass(), which is the runtime subclass
     * rather than Activity itself.
     */
    public TransferHelper(Activity activity) {
        String state = "\u06df\u06e1\u06e6";
        while (true) {
            // The hash xor-ed with 0x1aa7fd gives the case label; a result that matches no label
            // falls to default, which loops again with the state unchanged.
            switch (ClassLookup.hashOf(state) ^ 0x1aa7fd) {
                case 185:
                    sender = new TransferNotifier(activity, activity.getClass());
                    // When computeKey is non-negative the state is left as it is and this case
                    // runs again; only a negative key moves the state on.
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e6\u06e5\u06e5";
                    continue;
                case 4479:
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        state = "\u06df\u06e1\u06e6";
                    }
                    continue;
                case 6622:
                    return;
                case 26107:
                    receiver = new com.xiaomi.midroq.receiver.notification.TransferNotifier(activity, activity.getClass());
                    // The sign of XorStringDecoder.computeKey picks the next state: zero or below
                    // takes the first string, positive takes the second.
                    state = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e4\u06e7\u06e5" : "\u06e5\u06e4\u06e2";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Passes the file list from receiveData, receiveData itself and the device string to the
     * sender notifier.
     */
    public void sendData(ReceiveData receiveData, String device) {
        String state = "\u06e7\u06e2\u06e2";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1aba46) {
                case 5404:
                    return;
                case 30785:
                    // A negative key resets the state to this method's start string; otherwise the
                    // state stays and this case repeats.
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06e7\u06e2\u06e2";
                    }
                    continue;
                case 32545:
                    sender.showReceiveNotification(receiveData.getFiles(), receiveData, device);
                    state = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e2\u06df\u06e6" : "\u06e1\u06e6\u06df";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * The String parameter named sender shadows the field, so the showNotification call below
     * passes this string, and the notification goes through the receiver notifier.
     */
    public void receiveFile(String filename, String sender, int queueSize) {
        String state = "\u06e7\u06e5\u06e7";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1ab662) {
                case 1180:
                    return;
                case 2048:
                    state = "\u06e7\u06e5\u06e7";
                    continue;
                case 29611:
                    receiver.showNotification(filename, sender, queueSize);
                    // Only a negative key changes the state; otherwise this case runs again.
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06e2\u06e5\u06e1";
                    }
                    continue;
                default:
                    continue;
            }
        }
    }

    public void receiveQueue(FileQueue queue) {
        String state = "\u06e7\u06e4\u06e7";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1ac1a7) {
                case 1037:
                    // A non-null queue stays in the loop and changes state only on a negative key,
                    // while a null queue breaks to the reassignment after the switch.
                    if (queue != null) {
                        if (ClassLookup.computeKey() < 0) {
                            state = "\u06e0\u06e6\u06e8";
                        }
                        continue;
                    }
                    break;
                case 27141:
                    receiver.updateNotification(queue);
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        state = "\u06e1\u06df\u06e1";
                    }
                    continue;
                case 27299:
                    break;
                case 27300:
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        state = "\u06e7\u06e4\u06e7";
                    }
                    continue;
                case 28452:
                    return;
                default:
                    continue;
            }
            // Reached only through the breaks in cases 1037 and 27299; a non-negative key picks
            // the first string and a negative key the second.
            state = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06df\u06e3\u06e1" : "\u06e1\u06df\u06e1";
        }
    }

    /**
     * Forwards queueSize to receiver.cancelNotification, then sets the next state without any
     * check.
     */
    public void selectReceiveItem(int queueSize) {
        String state = "\u06e8\u06e0\u06e7";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0xdc03) {
                case 1709261:
                    state = "\u06e8\u06e0\u06e7";
                    continue;
                case 1709292:
                    receiver.cancelNotification(queueSize);
                    state = "\u06e7\u06e7\u06df";
                    continue;
                case 1710588:
                    return;
                default:
                    continue;
            }
        }
    }

    /**
     * Calls cancelNotifications on the receiver and sendProgressUpdates on the sender, each in its
     * own case, in the order the state sequence reaches them.
     */
    public void cancelTransfer() {
        String state = "\u06e3\u06e6\u06e0";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1ab35c) {
                case 1403:
                    receiver.cancelNotifications();
                    // A non-negative key keeps the state and repeats this case, calling
                    // cancelNotifications again; a negative key moves on.
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e4\u06e7\u06e7";
                    continue;
                case 1409:
                    sender.sendProgressUpdates();
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        state = "\u06e3\u06e0\u06e4";
                    }
                    continue;
                case 2456:
                    return;
                case 1732517:
                    state = "\u06e3\u06e6\u06e0";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Stores the flag and passes the same value to the sender's setSilent and the receiver's
     * setForeground, each in its own case.
     */
    public void setEnabled(boolean enabled) {
        String state = "\u06df\u06e1\u06e7";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1ac586) {
                case 2011:
                    return;
                case 3434:
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06df\u06e1\u06e7";
                    continue;
                case 3439:
                    sender.setSilent(enabled);
                    state = "\u06e8\u06e1";
                    continue;
                case 25283:
                    this.enabled = enabled;
                    state = "\u06e8\u06e0\u06e1";
                    continue;
                case 1710463:
                    receiver.setForeground(enabled);
                    state = "\u06e6\u06e8\u06df";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Returns the value last stored by setEnabled, or false if it was never called.
     */
    public boolean isEnabled() {
        return enabled;
    }

}
