package com.xiaomi.midroq.util;

import android.app.Activity;
import android.os.Build;

/**
 * Dark mode of a screen. Only what BasePreferenceActivity calls: the screen's views may be drawn
 * dark (force dark, Android 10 on) while the system's night mode is on.
 */
public class DarkModeUtils {

    public static void apply(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            activity.getWindow().getDecorView().setForceDarkAllowed(AppUtil.isNightModeOn(activity));
        }
    }
}
