/*
 * Wraps the top-level JSON object, whose home_screen array Gson turns into a list of
 * HomeScreenItem, exposed through getHomeScreen and setHomeScreen and printed by toString.
 */
package com.xiaomi.midroq.home.model;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Response {
    // Encoded text pieces used by toString()
    private static final short[] short_ = {679, 656, 646, 645, 666, 667, 646, 656, 654, 669, 666, 664, 656, 682, 646,
            662, 647, 656, 656, 667, 725, 712, 725, 722, 794};
    @SerializedName(value = "home_screen")
    private List<HomeScreenItem> mHomeScreenItem;

    public List<HomeScreenItem> getHomeScreen() {
        return this.mHomeScreenItem;
    }

    public void setHomeScreen(List<HomeScreenItem> homeScreenItem) {
        this.mHomeScreenItem = homeScreenItem;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The slices 0+24 and 24+1 cover all 25 entries of short_; the list between them is
        // printed through its own toString.
        builder.append(ClassLookup.decodeShorts(short_, 0, 24, 757));
        builder.append(mHomeScreenItem);
        builder.append('\'');
        builder.append(ClassLookup.decodeShorts(short_, 24, 1, 871));
        return builder.toString();
    }
}
