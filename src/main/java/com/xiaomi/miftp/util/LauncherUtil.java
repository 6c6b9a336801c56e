/*
 * Finds the content-provider authority of the home launcher's settings.
 * getAuthorityFromPermissionDefault asks getLauncherPackageName for the default home app, then
 * tries several permission names in turn, each through getAuthorityFromPermission, which scans
 * installed providers via PackageUtil.
 */
package com.xiaomi.miftp.util;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import java.util.List;
import java.util.regex.Pattern;

public class LauncherUtil {
    /**
     * Returns the authority of the first provider whose read or write permission equals the
     * argument and whose authority fits the launcher-settings pattern. Returns an empty string for
     * empty input, a null package list, no match, or any exception.
     */
    public static String getAuthorityFromPermission(String permission) {
        if (TextUtils.isEmpty(permission)) {
            return "";
        }
        try {
            List<PackageInfo> packs = PackageUtil.getInstalledPackages(PackageManager.GET_PROVIDERS);
            if (null == packs) {
                return "";
            }
            for (PackageInfo pack : packs) {
                ProviderInfo[] providers = pack.providers;
                if (providers != null) {
                    for (ProviderInfo provider : providers) {
                        if (permission.equals(provider.readPermission) ||
                                permission.equals(provider.writePermission)) {
                            // Pattern.matches needs the whole string to match:
                            // com.android.launcher3.settings passes, since one optional character
                            // may follow launcher, while com.android.launcher.settings.extra does
                            // not.
                            if (Pattern.matches("(.)*\\.launcher(.)?\\.settings",
                                    provider.authority)) {
                                return provider.authority;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getAuthorityFromPermissionDefault() {
        String permission = getLauncherPackageName();
        // This launcher gets a fixed authority string without a provider scan.
        if ("com.nd.android.pandahome2".equals(permission)) {
            return "com.nd.android.launcher2.settings/com.nd.hilauncherdev";
        }
        String result = getAuthorityFromPermission(permission + ".permission.READ_SETTINGS");
        if (!TextUtils.isEmpty(result)) {
            return result;
        }

        // If the launcher's own permission finds nothing, the stock launcher permission and then
        // the launcher3 permission are tried; the last result, possibly empty, is returned.
        result = getAuthorityFromPermission("com.android.launcher.permission.READ_SETTINGS");
        if (TextUtils.isEmpty(result)) {
            result = getAuthorityFromPermission("com.android.launcher3.permission.READ_SETTINGS");
        }
        return result;
    }

    public static String getLauncherPackageName() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        ResolveInfo res = PackageUtil.resolveActivity(intent);
        // Returns sentinel text instead of null, so callers can always build a permission name
        // from the result.
        if (res == null || res.activityInfo == null || null == res.activityInfo.packageName) {
            return "no launcher";
        }
        if (res.activityInfo.packageName.equals("android")) {
            return "no default launcher";
        }
        return res.activityInfo.packageName;
    }
}
