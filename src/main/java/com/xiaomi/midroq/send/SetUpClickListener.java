/*
 * Click listener bound to one ActionActivity: the constructor stores it, and each click passes
 * that activity and the clicked view to the static ActionActivity.onSetUpClick.
 */
package com.xiaomi.midroq.send;

import android.view.View;

import com.google.android.gms.internal.base._u6dfu6dfu6dfu6dfu6e1u6df;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

// Forwards clicks to ActionActivity.
public final class SetUpClickListener implements View.OnClickListener {
    /**
     * Every click reads this field, so the handler receives whatever value it holds at that
     * moment.
     */
    public ActionActivity activity;

    public SetUpClickListener(ActionActivity actionActivity) {
        String s = "\u06e1\u06e4";
        while (true) {
            // Case 1734498 stores the activity. A zero result from the imported helper selects a
            // new state, and otherwise s is unchanged. Case 1093 is the only return.
            switch (ClassLookup.hashOf(s) ^ 0x1aab41) {
                case 1093:
                    return;
                case 25128:
                    s = "\u06e1\u06e4";
                    break;
                case 1734498:
                    this.activity = actionActivity;
                    if (_u6dfu6dfu6dfu6dfu6e1u6df._۟۟۟ۥۤۢ() == 0) {
                        s = "\u06e1\u06e3\u06e6";
                        break;
                    } else {
                        ClassLookup.computeKey();
                        break;
                    }
            }
        }
    }

    @Override
    public final void onClick(View view) {
        String s = "\u06e8\u06e0\u06e5";
        while (true) {
            // Case 29323 runs the handler, and case 32616 is the only return; case 1730206 picks
            // its next state from the sign of ClassLookup.computeKey.
            switch (ClassLookup.hashOf(s) ^ 0x1aba66) {
                case 29323:
                    ActionActivity.onSetUpClick(this.activity, view);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        break;
                    } else {
                        s = "\u06e7\u06df\u06e6";
                        break;
                    }
                case 32616:
                    return;
                case 1730206:
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        s = "\u06e8\u06e0\u06e5";
                        break;
                    } else {
                        ClassLookup.computeKey();
                        s = "\u06e6\u06e6\u06df";
                        break;
                    }
            }
        }
    }
}
