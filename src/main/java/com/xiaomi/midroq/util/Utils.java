package com.xiaomi.midroq.util;

import android.app.ActivityManager;
import android.content.Context;

import com.xiaomi.midroq.RensaFenApplication;

/**
 * Device checks shared by the screens.
 */
public class Utils {

    /** An Android Go (low-RAM) device. */
    public static boolean isAndroidGoDevice() {
        ActivityManager manager = (ActivityManager) RensaFenApplication.getAppContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        return manager != null && manager.isLowRamDevice();
    }
}
