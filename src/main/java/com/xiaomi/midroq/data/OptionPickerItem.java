/*
 * Holds a title and a subtitle for one picker option; the getters return the fields as set,
 * including null.
 */
package com.xiaomi.midroq.data;

public class OptionPickerItem {
    public String mTitle;
    public String mSubtitle;

    public OptionPickerItem(String title, String subtitle) {
        mTitle = title;
        mSubtitle = subtitle;
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    public String getTitle() {
        return mTitle;
    }
}
