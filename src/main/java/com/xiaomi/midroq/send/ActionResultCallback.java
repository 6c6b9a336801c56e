/*
 * Lets ActionActivity receive activity results through a static handler. The constructor stores
 * the owning activity, and each result delivered to onActivityResult is cast to ActivityResult and
 * passed, with that activity, to ActionActivity.onActionResult.
 */
package com.xiaomi.midroq.send;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

// Forwards activity results to ActionActivity.
public final class ActionResultCallback implements ActivityResultCallback {
    /**
     * The constructor captures the owner, and every result reads this field again, so reassigning
     * it sends later results to the new activity.
     */
    public ActionActivity activity;

    public ActionResultCallback(ActionActivity actionActivity) {
        String s = "\u06df\u06e1\u06df";
        while (true) {
            // Case 123 stores the activity, and case 1735524 is the only return; case 157 resets s
            // only when computeKey is positive.
            switch (ClassLookup.hashOf(s) ^ 0x1aa746) {
                case 123:
                    this.activity = actionActivity;
                    s = "\u06e1\u06e3";
                    break;
                case 157:
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() > 0) {
                        s = "\u06df\u06e1\u06df";
                    }
                    break;
                case 1735524:
                    return;
            }
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        String s = "\u06e4\u06e6\u06df";
        while (true) {
            switch (ClassLookup.hashOf(s) ^ 0x1ac5a5) {
                case 29562:
                    s = "\u06e4\u06e6\u06df";
                    break;
                case 32568:
                    // The cast throws ClassCastException if anything other than an ActivityResult
                    // is delivered.
                    ActionActivity.onActionResult(this.activity, (ActivityResult) obj);
                    s = "\u06e7\u06e6";
                    break;
                case 1710458:
                    return;
            }
        }
    }
}
