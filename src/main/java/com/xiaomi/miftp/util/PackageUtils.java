/*
 * Asks the application context's package manager about activities and installed packages; both
 * methods lock on the class and turn any exception into null or false after printing its stack
 * trace.
 */
package com.xiaomi.miftp.util;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.xiaomi.midroq.RensaFenApplication;

public class PackageUtils {
    public static synchronized ResolveInfo resolveActivity2(Intent intent) {
        try {
            // With flags 0, resolveActivity returns the best match for the intent, or null when no
            // activity matches.
            return RensaFenApplication.getAppContext().getPackageManager().resolveActivity(intent, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static synchronized boolean isPackageInstalled(String pkgName) {
        try {
            // An absent package makes getPackageInfo throw, so the caller gets false rather than
            // an exception.
            return RensaFenApplication.getAppContext().getPackageManager()
                    .getPackageInfo(pkgName, 0) != null;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
