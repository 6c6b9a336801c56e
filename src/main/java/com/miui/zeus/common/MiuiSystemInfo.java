package com.miui.zeus.common;

import android.text.TextUtils;

import com.miui.zeus.common.system.SystemPropertiesReader;

import java.io.File;

/**
 * MIUI build facts sent with the config requests.
 */
public final class MiuiSystemInfo {
    private MiuiSystemInfo() {
    }

    /**
     * "stable", "dev" or "alpha" on MIUI; "" on other systems.
     */
    public static String getMiuiVersionType() {
        if (TextUtils.isEmpty(SystemPropertiesReader.get("ro.miui.ui.version.name", ""))) {
            return "";
        }
        String modDevice = SystemPropertiesReader.get("ro.product.mod_device", "");
        if (modDevice.contains("_alpha")) {
            return "alpha";
        }
        return "user".equals(android.os.Build.TYPE) ? "stable" : "dev";
    }

    /**
     * True on a global (non-China) build.
     */
    public static boolean isInternational() {
        return SystemPropertiesReader.get("ro.product.mod_device", "").endsWith("_global")
                || !"CN".equals(SystemPropertiesReader.get("ro.miui.region", "CN"));
    }

    /**
     * True when the app ships in the system image.
     */
    public static boolean isPreinstalled(String packageName) {
        return new File("/system/app/" + packageName).exists() || new File("/system/priv-app/" + packageName).exists();
    }

    /**
     * The build's characteristics ("default", "tablet", ...).
     */
    public static String getBc() {
        return SystemPropertiesReader.get("ro.build.characteristics", "default");
    }
}
