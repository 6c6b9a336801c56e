/*
 * Wraps PackageManager queries made through the application context, covering installed packages,
 * intent-matched activities, app labels and APK archives. The single-package, installed-list and
 * activity queries each hold a lock on the class while they call PackageManager, so those three
 * are serialized against one another. The label and archive queries take no lock. Lookup failures
 * are caught and turned into null, an empty list or an empty string rather than being thrown to
 * the caller.
 */
package com.xiaomi.midroq.util;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import com.xiaomi.midroq.RensaFenApplication;

import java.util.ArrayList;
import java.util.List;

import rensafen.service.log.RensaFenLog;

public class PackageUtils {

    /**
     * Input that ClassLookup.decodeShorts turns into the log tag and message in
     * getArchivePackageName; nothing else reads it.
     */
    private static final short[] encodedChars = {2488, 2490, 2475, 2447, 2494, 2492, 2484, 2494, 2488, 2490,
                                                 2449, 2494, 2482, 2490, 2559, 2490, 2559, 2533, 1766, 1730,
                                                 1775, 1753, 1732, 1755, 1681, 1787, 1728, 1740, 1790, 1759,
                                                 1730, 1735, 1752};

    public static PackageInfo getPackageInfo(String packageName) {
        PackageInfo packageInfo = null;

        // A null or empty name returns null before PackageManager is reached.
        if (TextUtils.isEmpty(packageName)) {
            return packageInfo;
        }

        synchronized (PackageUtils.class) {
            PackageManager pm = RensaFenApplication.getAppContext().getPackageManager();

            if (pm != null) {

                try {
                    // Flags 0 requests no optional fields; an unknown package is caught below and
                    // the method returns null.
                    packageInfo = pm.getPackageInfo(packageName, 0);

                } catch (PackageManager.NameNotFoundException e) {

                    e.printStackTrace();
                }
            }
        }

        return packageInfo;
    }

    /**
     * Never returns null: a null result or any exception from the query yields a new empty list,
     * so callers can iterate without checking.
     */
    public static List<PackageInfo> getInstalledPackages(int flags) {
        List<PackageInfo> packageInfoList = null;

        synchronized (PackageUtils.class) {
            PackageManager pm = RensaFenApplication.getAppContext().getPackageManager();

            if (pm != null) {

                try {
                    packageInfoList = pm.getInstalledPackages(flags);

                } catch (Exception exception) {

                    exception.printStackTrace();

                    packageInfoList = null;
                }
            }
        }

        if (packageInfoList == null) {

            packageInfoList = new ArrayList<>();
        }

        return packageInfoList;
    }

    /**
     * Same contract as getInstalledPackages: no match, a null result or a thrown exception all
     * give an empty list.
     */
    public static List<ResolveInfo> queryActivities(Intent intent, int flags) {

        List<ResolveInfo> activitiesList = null;

        synchronized (PackageUtils.class) {

            PackageManager pm = RensaFenApplication.getAppContext().getPackageManager();

            if (pm != null) {

                try {

                    activitiesList = pm.queryIntentActivities(intent, flags);

                } catch (Exception exception) {

                    exception.printStackTrace();

                    activitiesList = null;
                }
            }
        }

        if (activitiesList == null) {

            activitiesList = new ArrayList<>();
        }

        return activitiesList;
    }

    public static String getAppLabel(String pkg) {

        PackageManager pm = RensaFenApplication.getAppContext().getPackageManager();

        ApplicationInfo appInfo;

        try {
            // An unknown package lands in the catch, and the method then returns the empty string.
            appInfo = pm.getApplicationInfo(pkg, 0);
        } catch (PackageManager.NameNotFoundException e) {

            appInfo = null;
        }

        // Unknown packages get an empty label
        if (appInfo != null) {
            return (String) pm.getApplicationLabel(appInfo);
        }

        return "";
    }

    /**
     * Reads the package name from an APK file at the given path without installing it; a null path
     * or an archive that cannot be parsed gives null.
     */
    public static String getArchivePackageName(String apkString) {

        String archiveName = null;

        if (apkString == null) {
            return archiveName;
        }

        PackageInfo packageInfo = RensaFenApplication.getAppContext().getPackageManager().getPackageArchiveInfo(apkString,
                PackageManager.GET_ACTIVITIES);

        if (packageInfo != null) {

            ApplicationInfo appInfo = packageInfo.applicationInfo;

            try {
                archiveName = appInfo.packageName;

            } catch (OutOfMemoryError e) {

                // An OutOfMemoryError is only logged, so archiveName stays null and null is
                // returned.
                RensaFenLog.logInfo(ClassLookup.decodeShorts(encodedChars, 18, 15, 1707),
                        ClassLookup.decodeShorts(encodedChars, 0, 18, 2527) + e.getMessage(), new Object[0]);
            }
        }

        return archiveName;
    }

}
