/*
 * Keeps a title and subtitle for one picker option. The constructor stores both from inside a
 * hash-dispatched state loop, and the two getters return them unchanged.
 */
package com.xiaomi.midroq.bean;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;


public class OptionPickerItem {
    /**
     * Private with no setters, so after construction these values can change only from code inside
     * this class.
     */
    private String mSubtitle;
    private String mTitle;

    /**
     * Argument order is title, then subtitle; neither is checked, so nulls are stored and later
     * returned by the getters.
     */
    public OptionPickerItem(String mTitle, String mSubtitle) {
        // State-driven dispatch; the probe calls only choose the next state.
        String state = "\u06df\u06e2\u06e7";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1ab648) {
                case 4396:
                    this.mTitle = mTitle;
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06df\u06e4\u06e3";
                    continue;
                case 4566:
                    this.mSubtitle = mSubtitle;
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06e7\u06e6\u06e4";
                    }
                    continue;
                case 6348:
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06df\u06e2\u06e7";
                    continue;
                case 29613:
                    // This is the loop's only exit, so construction finishes only when the state
                    // hash selects this case.
                    return;
                default:
                    continue;
            }
        }
    }

    public String getSubtitle() {
        return this.mSubtitle;
    }

    public String getTitle() {
        return this.mTitle;
    }
}
