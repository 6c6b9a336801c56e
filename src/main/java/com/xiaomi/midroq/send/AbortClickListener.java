/*
 * Passes each clicked view to the static ActionActivity.onAbortClick and keeps no reference of its
 * own, so the single shared INSTANCE can be set on any number of views.
 */
package com.xiaomi.midroq.send;

import android.view.View;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

// Stateless click listener that forwards clicks to ActionActivity.
public final class AbortClickListener implements View.OnClickListener {
    public static final AbortClickListener INSTANCE = new AbortClickListener();

    /**
     * Private, so INSTANCE is the only object that callers can use.
     */
    private AbortClickListener() {
    }

    @Override
    public final void onClick(View view) {
        // Each pass hashes s with ClassLookup.hashOf and XORs 0x1ac622 to choose a case; a case
        // that breaks without changing s is chosen again, and case 30887 is the only exit.
        String s = "\u06e7\u06e3\u06e6";
        while (true) {
            switch (ClassLookup.hashOf(s) ^ 0x1ac622) {
                case 936:
                    ActionActivity.onAbortClick(view);
                    s = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e1\u06e6\u06e4" : "\u06e5\u06e7\u06e7";
                    break;
                case 30887:
                    return;
                case 1710841:
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        s = "\u06e7\u06e3\u06e6";
                        break;
                    } else {
                        ClassLookup.computeKey();
                        break;
                    }
            }
        }
    }
}
