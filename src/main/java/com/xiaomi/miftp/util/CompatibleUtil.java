/*
 * Holds fixed build and feature flags and finds the launcher settings provider authority on
 * demand, caching it in a static field once a lookup returns a non-empty value.
 */
package com.xiaomi.miftp.util;

import android.text.TextUtils;

public class CompatibleUtil {
    public static final String MIUI_LAUNCHER_PACKAGENAME = "com.miui.home";
    public static final String MIUI_LAUNCHER_SETTINGS_AUTHORITY = "com.miui.home.launcher.settings";
    public static final Boolean IS_INTERNATIONAL_BUILD = true;
    public static final Boolean IS_TABLET = false;
    /**
     * The Boolean chain resolves from the two literals above: IS_ALPHA_BUILD,
     * IS_DEVELOPMENT_VERSION, IS_STABLE_VERSION and IS_SUPPORT_FTP are true, while
     * IS_CM_CUSTOMIZATION_TEST and IS_SUPPORT_SMB are false.
     */
    public static final Boolean IS_ALPHA_BUILD = IS_INTERNATIONAL_BUILD;
    public static final Boolean IS_DEVELOPMENT_VERSION = IS_ALPHA_BUILD;
    public static final Boolean IS_STABLE_VERSION = IS_DEVELOPMENT_VERSION;
    public static final Boolean IS_CM_CUSTOMIZATION_TEST = IS_TABLET;
    public static final Boolean IS_SUPPORT_FTP = IS_STABLE_VERSION;
    public static final Boolean IS_SUPPORT_SMB = IS_CM_CUSTOMIZATION_TEST;
    public static final boolean IS_DEBUGGABLE = false;
    public static final boolean HAS_CUST_PARTITION = false;
    public static final boolean IS_MIFOUR = false;
    public static final boolean FEATURE_WHOLE_ANIM = true;
    public static final boolean IS_OLED = false;
    public static final boolean IS_CTA_BUILD = false;
    /**
     * Each unescaped dot matches any character, so both 1.2.3 and 1.2.3-internal match.
     */
    public static final String REGULAR_EXPRESSION_FOR_DEVELOPMENT = "\\d+.\\d+.\\d+(-internal)?";
    public static final boolean IS_CTS_BUILD = false;
    public static String LAUNCHER_SETTINGS_AUTHORITY;

    public static String getLauncherSettingsAuthority() {
        if (!TextUtils.isEmpty(LAUNCHER_SETTINGS_AUTHORITY)) {
            return LAUNCHER_SETTINGS_AUTHORITY;
        }
        // The unlocked read serves calls once a value is cached, and the re-check under the lock
        // stops two threads from both running the package scan. An empty result does not count as
        // cached, so later calls scan again.
        synchronized (CompatibleUtil.class) {
            if (TextUtils.isEmpty(LAUNCHER_SETTINGS_AUTHORITY)) {
                LAUNCHER_SETTINGS_AUTHORITY = PackageUtil.isPackageInstalled(MIUI_LAUNCHER_PACKAGENAME) ?
                        MIUI_LAUNCHER_SETTINGS_AUTHORITY : LauncherUtil.getAuthorityFromPermissionDefault();
            }
        }
        return LAUNCHER_SETTINGS_AUTHORITY;
    }
}
