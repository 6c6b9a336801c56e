package com.xiaomi.midroq.util;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

public class ScreenUtils {

    /**
     * The PowerManager must be non-null; both branches report whether the screen is currently on.
     */
    public static boolean isScreenOn(PowerManager pm) {
        boolean isScreenOn;

        // isInteractive() only exists above API 19
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {

            isScreenOn = pm.isScreenOn();

            return isScreenOn;
        }

        isScreenOn = pm.isInteractive();

        return isScreenOn;
    }

    /** The display width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The display height in pixels. */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** The layout runs right to left. */
    public static boolean isRtl(Context context) {
        return DisplayUtils.isRtlLayout(context);
    }

}
