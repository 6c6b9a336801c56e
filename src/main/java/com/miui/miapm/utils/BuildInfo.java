package com.miui.miapm.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * Tells one installed build from another: its version code and the time it was installed.
 */
public class BuildInfo {

    public static String getBuildId(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode + "-" + info.lastUpdateTime;
        } catch (Exception e) {
            return "";
        }
    }
}
