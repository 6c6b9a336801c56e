/*
 * Wraps the app's PackageManager in static lookups that turn failures into plain defaults: an
 * empty label, an empty list, null package info or false. getInstalledPackages, getPackageInfo and
 * queryIntentActivities lock on the class, so those three manager calls run one at a time.
 * getApplicationName and isPackageEnabled do not lock.
 */
package com.xiaomi.midroq.util;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import com.xiaomi.midroq.RensaFenApplication;

import d.o.a.a_2;

import java.util.ArrayList;
import java.util.List;

public class PkgUtils {
    public static final String TAG = "RensaFen:PkgUtils";

    public static String getApplicationName(final String packageName) {
        PackageManager packageManager = RensaFenApplication.getApplication().getPackageManager();
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = packageManager.getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException unused) {
        }
        // A found package gives its label cast to String; an unknown name leaves applicationInfo
        // null and yields an empty string.
        return (String) (applicationInfo != null ? packageManager.getApplicationLabel(applicationInfo) : "");
    }

    public static List<PackageInfo> getInstalledPackages(final int flags) {
        List<PackageInfo> list = null;
        synchronized (PkgUtils.class) {
            PackageManager packageManager = RensaFenApplication.getApplication().getPackageManager();
            if (packageManager != null) {
                try {
                    list = packageManager.getInstalledPackages(flags);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // When the manager is null or the call throws, a new empty list comes back, so callers can
        // iterate without a null check.
        return list == null ? new ArrayList<>() : list;
    }

    public static PackageInfo getPackageInfo(final String packageName) {
        // A null or empty name returns null before the lock is taken.
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }
        PackageInfo packageInfo = null;
        synchronized (PkgUtils.class) {
            PackageManager packageManager = RensaFenApplication.getApplication().getPackageManager();
            if (packageManager != null) {
                try {
                    packageInfo = packageManager.getPackageInfo(packageName, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        return packageInfo;
    }

    public static boolean isPackageEnabled(final String packageName) {
        try {
            PackageManager packageManager = RensaFenApplication.getApplication().getPackageManager();
            int applicationEnabledSetting = packageManager.getApplicationEnabledSetting(packageName);
            // Default state: fall back to the enabled flag from the application info
            if (applicationEnabledSetting == 0) {
                // Setting 0 is the default state, so the manifest's enabled flag decides the
                // result.
                return packageManager.getApplicationInfo(packageName, 0).enabled;
            }
            // Only 1, explicitly enabled, passes; for example 2, disabled, returns false.
            if (applicationEnabledSetting != 1) {
                return false;
            }
            return true;
        } catch (IllegalArgumentException unused) {
        } catch (Exception e) {
            // An unknown package makes getApplicationEnabledSetting throw
            // IllegalArgumentException, which returns false without this call; any other exception
            // passes its message here first.
            a_2.c("RensaFen:PkgUtils", e.getMessage());
        }
        return false;
    }

    public static List<ResolveInfo> queryIntentActivities(final Intent intent, final int flags) {
        List<ResolveInfo> list = null;
        synchronized (PkgUtils.class) {
            PackageManager packageManager = RensaFenApplication.getApplication().getPackageManager();
            if (packageManager != null) {
                try {
                    list = packageManager.queryIntentActivities(intent, flags);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // As with installed packages, a null manager or a thrown query gives an empty list instead
        // of null.
        return list == null ? new ArrayList<>() : list;
    }
}
