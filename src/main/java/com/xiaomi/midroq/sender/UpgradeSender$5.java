/*
 * Serves as the click listener through which an UpgradeMessage reaches its enclosing
 * UpgradeSender. Showing the list hands off to UpgradeSender.openUpgradeList. A request first
 * passes the Requesting mode, as JSON, to the sender's callback, then sends the sender's
 * apkListMessage through its buddySender. Whether the listener is enabled mirrors the sender's
 * dialogShown flag. Each of the two action methods loops on a state string and returns from a
 * single case.
 */
package com.xiaomi.midroq.sender;

import android.support.v4.media._u6e0u6e1u6e2u6e0;

import com.xiaomi.midroq.transmission.message.UpgradeMessage;
import com.xiaomi.midroq.transmission.upgrade.UpgradeTypes;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

class UpgradeSender$5 implements UpgradeMessage.UpgradeMessageClickListener {
    /**
     * Outer sender whose callback, buddySender, apkListMessage and dialogShown fields all three
     * methods read.
     */
    final UpgradeSender this$0;

    UpgradeSender$5(UpgradeSender upgradeSender) {
        this.this$0 = upgradeSender;
    }

    @Override // com.xiaomi.midroq.transmission.message.UpgradeMessage.UpgradeMessageClickListener
    public void onShowUpgradeList() {
        String miles_YFC = "\u06e5\u06e1\u06df";
        // state machine driven by the hashed state string
        while (true) {
            // The hashed state string, XORed with a constant, picks the case. Unmatched values
            // take default and loop with the same state.
            switch (ClassLookup.hashOf(miles_YFC) ^ 0xdc81) {
                case 1728779:
                    return;
                case 1728834:
                    // The static helper receives the enclosing sender, so the list is opened for
                    // that instance.
                    UpgradeSender.openUpgradeList(this.this$0);
                    miles_YFC = "\u06e5\u06df\u06e4";
                    continue;
                case 1732539:
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        _u6e0u6e1u6e2u6e0._ۣۣۣۣ۟();
                        miles_YFC = "\u06e7\u06e4\u06e4";
                        continue;
                    }
                    miles_YFC = "\u06e5\u06e1\u06df";
                    continue;
                default:
                    continue;
            }
        }
    }

    @Override // com.xiaomi.midroq.transmission.message.UpgradeMessage.UpgradeMessageClickListener
    public void onRequesting() {
        String miles_YFC = "\u06e1\u06e2\u06df";
        // state machine driven by the hashed state string
        while (true) {
            switch (ClassLookup.hashOf(miles_YFC) ^ 0x1abda8) {
                case 45:
                    miles_YFC = "\u06e1\u06e2\u06df";
                    continue;
                case 4982:
                    // Tells the callback a request is under way before the list message goes out.
                    this.this$0.callback.onMessage(UpgradeSender.ApkListHelper.toJson(UpgradeTypes.UpgradeMode.Requesting));
                    miles_YFC = "\u06e0\u06e0\u06e0";
                    continue;
                case 5960:
                    // Sends the sender's current apkListMessage field, so whatever it holds at
                    // click time is what the buddy receives.
                    this.this$0.buddySender.sendMessage(this.this$0.apkListMessage);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        miles_YFC = "\u06e7\u06e1\u06e0";
                        continue;
                    }
                    miles_YFC = "\u06e7\u06e4";
                    continue;
                case 1728885:
                    return;
                default:
                    continue;
            }
        }
    }

    @Override // com.xiaomi.midroq.transmission.message.UpgradeMessage.UpgradeMessageClickListener
    public boolean isEnable() {
        // Read on each call, so the listener is enabled exactly while the sender's dialogShown
        // flag is true.
        return this.this$0.dialogShown;
    }
}
