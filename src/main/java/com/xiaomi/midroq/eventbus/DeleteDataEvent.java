/*
 * Event carrying an array of file paths, stored by the constructor's state loop and read back
 * through getFilePaths.
 */
package com.xiaomi.midroq.eventbus;

import androidx.activity.result.contract.ResultStringDecoderOne;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

public class DeleteDataEvent {
    /**
     * Holds the same array reference the caller passed in, so later changes to that array show
     * through getFilePaths.
     */
    private String[] filePaths;

    public DeleteDataEvent(String[] filePaths) {
        String hashString = "\u06e1\u06e7\u06e8";
        // the hash of the state string selects the next step
        while (true) {
            switch (ClassLookup.hashOf(hashString) ^ 0x1ac187) {
                case 1225:
                    hashString = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e1\u06e8\u06e3" : "\u06e1\u06e7\u06e8";
                    continue;
                // The array is stored before the next state string is chosen from the sign of
                // computeKey.
                case 28165:
                    this.filePaths = filePaths;
                    hashString = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e3\u06e1\u06e3" : "\u06e2\u06e3\u06e7";
                    continue;
                case 29505:
                    return;
                default:
                    continue;
            }
        }
    }

    /**
     * Returns the stored reference, which is null if null was passed in.
     */
    public String[] getFilePaths() {
        return this.filePaths;
    }
}
