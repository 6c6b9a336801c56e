/*
 * Carries one edit flag, set in the constructor and read back through getEdit; the constructor
 * runs a loop over a switch keyed on ClassLookup.hashOf of a state string, where case 1047 stores
 * the flag and case 1729158 returns.
 */
package com.xiaomi.midroq.received.event;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

public class EditEvent {
    /**
     * Public and non-final, so holders can read or change the flag directly as well as through
     * getEdit.
     */
    public boolean mEdit;

    public EditEvent(boolean edit) {
        String r2 = "\u06e4\u06e3\u06e7";
        // Each pass XORs ClassLookup.hashOf(r2) with 0x1abe5f and runs the matching case; the
        // default case loops again without changing r2.
        while (true) {
            switch (ClassLookup.hashOf(r2) ^ 0x1abe5f) {
                case 1047:
                    this.mEdit = edit;
                    // The state string moves on only when computeKey is positive; otherwise case
                    // 1047 runs again with the same string.
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        r2 = "\u06e7\u06e0";
                    }
                    continue;
                case 4247:
                    r2 = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e4\u06e1\u06e7" : "\u06e4\u06e3\u06e7";
                    continue;
                case 1729158:
                    return;
                default:
                    continue;
            }
        }
    }

    public boolean getEdit() {
        return this.mEdit;
    }
}
