package com.xiaomi.midroq.util;

import android.app.Activity;
import android.os.Build;

/**
 * Whether a screen can color its status bar.
 */
public class StatusBarSupport {

    /** Status bar colors can be set from Android 5.0 on. */
    public static boolean isAvailable(Activity activity) {
        return activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
