/*
 * Wraps three PackageManager queries made through the application context. Each method is
 * synchronized on the class and turns any exception into a printed stack trace and a null or false
 * result.
 */
package com.xiaomi.miftp.util;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

import com.xiaomi.midroq.RensaFenApplication;

public class PackageUtil {

    public static synchronized List<PackageInfo> getInstalledPackages(int flags) {
        List<PackageInfo> packages = null;
        try {
            PackageManager pm = RensaFenApplication.getAppContext().getPackageManager();
            // Null on failure; LauncherUtil checks for this before iterating.
            packages = pm.getInstalledPackages(flags);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packages;
    }

    public static synchronized boolean isPackageInstalled(String pkgName) {
        boolean installed = false;
        try {
            PackageManager pm = RensaFenApplication.getAppContext().getPackageManager();
            // An uninstalled package makes getPackageInfo throw NameNotFoundException, which the
            // catch turns into false.
            PackageInfo packageInfo = pm.getPackageInfo(pkgName, 0);

            if (packageInfo != null) {
                installed = true;
            } else {
                installed = false;
            }
        } catch (Exception e) {
            installed = false;
            e.printStackTrace();
        }
        return installed;
    }

    public static synchronized ResolveInfo resolveActivity(Intent intent) {
        ResolveInfo resolveInfo = null;
        try {
            PackageManager pm = RensaFenApplication.getAppContext().getPackageManager();
            // Null when no activity matches the intent or the query fails.
            resolveInfo = pm.resolveActivity(intent, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resolveInfo;
    }
}
