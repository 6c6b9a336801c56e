package com.zeus.gmc.sdk.mobileads.msa.analytics.experience;

import android.content.Context;

/**
 * Whether the user joined the system's user experience program, which usage events need.
 */
public final class DataManager {
    private DataManager() {
    }

    public static boolean getUserExperienceFlag(Context context) {
        return PubsubUserExperienceObserver.getInstance().isJoined(context);
    }
}
