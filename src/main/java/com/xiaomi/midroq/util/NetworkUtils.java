package com.xiaomi.midroq.util;

import android.app.ActivityManager;
import android.content.Context;

import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.utils.AppUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import rensafen.service.log.PreferenceHelper;

/**
 * Network, foreground and device checks the main screens make.
 */
public class NetworkUtils {
    private static final String KEY_AD_CACHE_TIMER_ENABLED = "ad_cache_timer_enabled";

    public static boolean isNetworkAvailable(Context context) {
        return AppUtil.isNetworkAvailable(context);
    }

    /** Whether a cached interstitial ad is dropped some time after the app goes to the background. */
    public static boolean isAdCacheTimerEnabled() {
        return PreferenceHelper.getBoolean(RensaFenApplication.getAppContext(), KEY_AD_CACHE_TIMER_ENABLED, true);
    }

    /** True while this app's own process runs in the foreground. */
    public static boolean isAppForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        int pid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == pid) {
                return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    /** A tablet: a smallest width of 600dp, as AppUtil.isTabletLandscape counts it. */
    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static boolean isMiuiDevice() {
        return AppUtils.isMiui();
    }

    /** Copies source over target; false when either side fails. */
    public static boolean copyFile(File source, File target) {
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            FileUtils.copy(in, out);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
