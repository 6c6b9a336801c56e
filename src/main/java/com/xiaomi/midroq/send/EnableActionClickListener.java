/*
 * Click listener bound to one ActionActivity: the constructor stores it, and each click passes
 * that activity and the clicked view to the static ActionActivity.onEnableActionClick. It is built
 * the same way as DisableActionClickListener.
 */
package com.xiaomi.midroq.send;

import android.view.View;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

// Forwards clicks to ActionActivity.
public final class EnableActionClickListener implements View.OnClickListener {
    /**
     * Every click reads this field rather than a copy, so the handler always receives its current
     * value.
     */
    public ActionActivity activity;

    public EnableActionClickListener(ActionActivity actionActivity) {
        String s = "\u06e5\u06e1\u06e8";
        while (true) {
            // Case 5740 stores the activity, and case 160 is the only return; cases 5740 and 7486
            // choose the next state from the sign of ClassLookup.computeKey.
            switch (ClassLookup.hashOf(s) ^ 0x1aaba0) {
                case 160:
                    return;
                case 5740:
                    this.activity = actionActivity;
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        s = "\u06e0\u06e1\u06e1";
                        break;
                    } else {
                        s = "\u06e2\u06df\u06e0";
                        break;
                    }
                case 7486:
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        s = "\u06e8\u06e8\u06df";
                        break;
                    } else {
                        s = "\u06e5\u06e1\u06e8";
                        break;
                    }
            }
        }
    }

    @Override
    public final void onClick(View view) {
        String s = "\u06e5\u06e4\u06e1";
        while (true) {
            // Case 5313 runs the handler and then sets s without a condition; case 28458 is the
            // only return.
            switch (ClassLookup.hashOf(s) ^ 0x1aaae3) {
                case 5313:
                    ActionActivity.onEnableActionClick(this.activity, view);
                    s = "\u06e7\u06e5\u06e7";
                    break;
                case 28458:
                    return;
                case 1734342:
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        break;
                    } else {
                        s = "\u06e5\u06e4\u06e1";
                        break;
                    }
            }
        }
    }
}
