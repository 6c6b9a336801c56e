/*
 * Handles messages for an UpgradeSender on the looper given to its constructor. Each message's obj
 * is read as an UpgradeStatus and turned into a small int through the status table that
 * UpgradeSender$7 fills. That int decides whether the outer sender's callback gets the JSON form
 * of the Accepted or the Rejected upgrade mode. Control runs through a loop keyed by a state
 * string: each case sets the next state and continues, and the method returns only from its two
 * returning cases.
 */
package com.xiaomi.midroq.sender;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.customview.a._u6dfu6dfu6e4u6e2u6e4;

import com.google.android.gms.measurement.api._u6e1u6e7u6e3u6e2;
import com.google.zxing.g._u6dfu6e7u6e4u6e4u6e8;
import com.xiaomi.midroq.home.model.HomeStringDecoder;
import com.xiaomi.midroq.transmission.upgrade.UpgradeTypes;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.mintmediation.video.VideoStringDecoder;

import io.netty.channel.udt._u6dfu6e6u6e1u6e5u6e6;

import j$.util.function._u6dfu6e3u6e8u6e8u6e0;

import rensafen.service.transmitter.manipulator.base.core.StringDecoder;

class UpgradeSender$1 extends Handler {
    /**
     * Enclosing sender; its callback field is read and used on every dispatch.
     */
    final UpgradeSender this$0;

    UpgradeSender$1(UpgradeSender upgradeSender, Looper looper) {
        // Binding to the given looper makes handleMessage run on that looper's thread.
        super(looper);
        this.this$0 = upgradeSender;
    }

    @Override // android.os.Handler
    public void handleMessage(Message msg) {
        // Stays null until the case that reads msg.obj assigns it, so that case must run before
        // the table lookup.
        UpgradeTypes.UpgradeStatus upgraded = null;
        // Holds the table value for the status: 1 for Rejected, 2 for Accepted, and 0 for any
        // status the table never set.
        int the = 0;
        String NH = "\u06e0\u06e1\u06e8";
        // state machine driven by the hashed state string
        while (true) {
            // The hash of the current state string, XORed with a fixed constant, selects the case.
            // A string that matches no case falls to default and loops with the state unchanged.
            switch (ClassLookup.hashOf(NH) ^ 0x1aa780) {
                case 26:
                case 3268:
                case 5471:
                    NH = "\u06e0\u06e6\u06e6";
                    continue;
                case 2308:
                case 3104:
                    return;
                case 3207:
                    // With no callback set, the state moves elsewhere instead of breaking to the
                    // shared assignment after the switch.
                    if (this.this$0.callback == null) {
                        NH = "\u06e1\u06df\u06e2";
                        continue;
                    }
                    // Leaving the switch here reaches the common state assignment below the
                    // switch.
                    break;
                case 5253:
                    if (_u6dfu6e3u6e8u6e8u6e0._ۣۧۡ۠() > 0) {
                        NH = "\u06e2\u06e4\u06e1";
                    }
                    continue;
                case 5379:
                    break;
                case 5416:
                    // Reports acceptance to the outer sender's callback as the JSON of
                    // UpgradeMode.Accepted.
                    this.this$0.callback.onMessage(UpgradeSender.ApkListHelper.toJson(UpgradeTypes.UpgradeMode.Accepted));
                    NH = "\u06e2\u06e5\u06e8";
                    continue;
                case 6535:
                    // For example, a Rejected status indexes its own ordinal in the table and
                    // yields 1, and an Accepted status yields 2.
                    the = UpgradeSender$7.$SwitchMap$com$xiaomi$midroq$transmission$upgrade$UpgradeTypes$UpgradeStatus[upgraded.ordinal()];
                    if (HomeStringDecoder.probe() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    NH = "\u06e1\u06df";
                    continue;
                case 1735582:
                    // Any value other than 1 jumps to another state. A value of exactly 1 runs on
                    // into the next case.
                    if (the != 1) {
                        if (_u6dfu6dfu6e4u6e2u6e4._۟۠ۢۦۡ() >= 0) {
                            ClassLookup.computeKey();
                            NH = "\u06e1\u06e5\u06e7";
                            continue;
                        }
                        NH = "\u06e4\u06e7\u06df";
                        continue;
                    }
                    // falls through when the status maps to 1
                case 6692:
                    if (_u6dfu6e6u6e1u6e5u6e6._ۧۨۧۦ() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    NH = "\u06e3\u06e5";
                    continue;
                case 7461:
                    // The message payload must be an UpgradeStatus. Any other object type throws
                    // ClassCastException at this cast.
                    upgraded = (UpgradeTypes.UpgradeStatus) msg.obj;
                    if (_u6dfu6e7u6e4u6e4u6e8._۟۟ۦۣ۠() <= 0) {
                        continue;
                    }
                    NH = "\u06e5\u06e3\u06e5";
                    continue;
                case 7484:
                    // Any value other than 2 jumps to another state. A value of exactly 2 runs on
                    // into the next case.
                    if (the != 2) {
                        NH = "\u06e8\u06e5\u06e7";
                        continue;
                    }
                    // falls through when the status maps to 2
                case 7594:
                    if (_u6e1u6e7u6e3u6e2._ۣ۟۟۠۟ۢ() >= 0) {
                        ClassLookup.computeKey();
                        NH = "\u06e8\u06e8";
                        continue;
                    }
                    NH = "\u06e2\u06e2\u06e8";
                    continue;
                case 28170:
                    NH = "\u06e0\u06e3\u06e7";
                    continue;
                case 28230:
                    if (VideoStringDecoder.probe() < 0) {
                        NH = "\u06e0\u06e1\u06e8";
                    }
                    continue;
                case 1735650:
                    // Reports rejection to the outer sender's callback as the JSON of
                    // UpgradeMode.Rejected.
                    this.this$0.callback.onMessage(UpgradeSender.ApkListHelper.toJson(UpgradeTypes.UpgradeMode.Rejected));
                    if (StringDecoder.probe() < 0) {
                        NH = "\u06e0\u06e6\u06e6";
                    }
                    continue;
                default:
                    continue;
            }
            // Reached only through a break from the switch, which sends every such path to the
            // same next state.
            NH = "\u06e4\u06e6\u06e7";
        }
    }
}
