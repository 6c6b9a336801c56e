/*
 * Click listener bound to one ActionActivity: the constructor stores it, and each click passes
 * that activity and the clicked view to the static ActionActivity.onDisableActionClick.
 */
package com.xiaomi.midroq.send;

import android.view.View;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

// Forwards clicks to ActionActivity.
public final class DisableActionClickListener implements View.OnClickListener {
    /**
     * Every click reads this field, so a later assignment changes which activity receives the
     * disable action.
     */
    public ActionActivity activity;

    public DisableActionClickListener(ActionActivity actionActivity) {
        String s = "\u06e5\u06e8\u06e5";
        while (true) {
            // Case 772 stores the activity and picks the next state from the sign of computeKey;
            // case 5880 is the only return.
            switch (ClassLookup.hashOf(s) ^ 0x1abda6) {
                case 772:
                    this.activity = actionActivity;
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        s = "\u06e0\u06e4\u06e2";
                        break;
                    } else {
                        ClassLookup.computeKey();
                        s = "\u06e5\u06e8\u06e0";
                        break;
                    }
                case 4039:
                    s = "\u06e5\u06e8\u06e5";
                    break;
                case 5880:
                    return;
            }
        }
    }

    @Override
    public final void onClick(View view) {
        String s = "\u06e5\u06e2\u06e7";
        while (true) {
            // Case 4968 runs the handler, and case 7618 is the only exit;
            // XorStringDecoder.computeKey decides the state that follows the handler.
            switch (ClassLookup.hashOf(s) ^ 0x1aae82) {
                case 2438:
                    s = "\u06e5\u06e2\u06e7";
                    break;
                case 4968:
                    ActionActivity.onDisableActionClick(this.activity, view);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        break;
                    } else {
                        s = "\u06e2\u06e7\u06e5";
                        break;
                    }
                case 7618:
                    return;
            }
        }
    }
}
