/*
 * Caches screen density and portrait-oriented screen size in static fields read from the
 * application's resources on first use, with -1 marking a value not yet read.
 */
package com.xiaomi.miftp.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.xiaomi.midroq.RensaFenApplication;

public class DisplayUtil {

    public static int SCREEN_WIDTH = -1;

    public static int SCREEN_HEIGHT = -1;

    public static float DEV_DENSITY = -1;

    public static final int DEFAULT_SCREEN_WIDTH = 1080;

    public static final int DEFAULT_SCREEN_HEIGHT = 1920;

    public static final String TAG = "DisplayUtil";

    public static int dp2px(float dp) {
        if (DEV_DENSITY <= 0) {
            Resources resources = RensaFenApplication.getAppContext().getResources();
            DisplayMetrics dm = resources.getDisplayMetrics();
            DEV_DENSITY = dm.density;
        }
        // Adding 0.5 before the cast rounds to the nearest pixel: density 2.75 and 10 dp give 27.5
        // + 0.5 = 28 px.
        float px = DEV_DENSITY * dp + 0.5f;
        return (int) px;
    }

    /**
     * Stores the larger dimension as height whatever the current orientation. Returns -1 while
     * the application context is null.
     */
    public static int getDeviceDisplayHeight() {
        if (SCREEN_HEIGHT <= 0 && RensaFenApplication.getAppContext() != null) {
            Resources res = RensaFenApplication.getAppContext().getResources();
            if (res == null) {
                // Falls back to the system resources when the context gives none.
                res = Resources.getSystem();
            }
            if (res == null) {
                // The default is returned without being stored, so a later call tries again.
                return DEFAULT_SCREEN_HEIGHT;
            }
            int height = res.getDisplayMetrics().heightPixels;
            int width = res.getDisplayMetrics().widthPixels;
            // Fills both cached fields at once, so the width getter later returns without reading
            // metrics again; a landscape reading 1920 wide and 1080 high stores height 1920 and
            // width 1080.
            if (height > width) {
                SCREEN_HEIGHT = height;
                SCREEN_WIDTH = width;
            } else {
                SCREEN_HEIGHT = width;
                SCREEN_WIDTH = height;
            }
        }
        return SCREEN_HEIGHT;
    }

    /**
     * Mirrors getDeviceDisplayHeight. Returns -1 while the application context is null.
     */
    public static int getDeviceDisplayWidth() {
        if (SCREEN_WIDTH <= 0 && RensaFenApplication.getAppContext() != null) {
            Resources res = RensaFenApplication.getAppContext().getResources();
            if (res == null) {
                res = Resources.getSystem();
            }
            if (res == null) {
                return DEFAULT_SCREEN_WIDTH;
            }
            int height = res.getDisplayMetrics().heightPixels;
            int width = res.getDisplayMetrics().widthPixels;
            // Same orientation swap as the height getter, so both caches stay consistent.
            if (height > width) {
                SCREEN_HEIGHT = height;
                SCREEN_WIDTH = width;
            } else {
                SCREEN_HEIGHT = width;
                SCREEN_WIDTH = height;
            }
        }
        return SCREEN_WIDTH;
    }

}
