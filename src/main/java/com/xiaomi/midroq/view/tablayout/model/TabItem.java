package com.xiaomi.midroq.view.tablayout.model;

/** One tab of a tab bar: its category and the icons it shows selected and unselected. */
public interface TabItem {

    enum Category {
        Directory, Apk, Music, Video, Image
    }

    Category getTabCategory();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();

    String getTabTitle();
}
