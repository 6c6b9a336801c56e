/*
 * Static SDK settings: the version, a global debug switch, the package names handed over for crash
 * attribution, and the logger start.
 */
package com.xiaomi.miglobaladsdk;

import android.content.Context;

import com.miui.zeus.util.ZeusLogger;
import com.xiaomi.utils.Version;

import java.util.Arrays;
import java.util.List;

public final class SdkConfig {

    /**
     * Logged at every applicationInit call.
     */
    static final Version sdkVersion = new Version(5,0, 5, 2);

    /**
     * Public and not final, so any code can switch it at run time; it starts false.
     */
    public static boolean debugEnabled = false;

    /**
     * Passed to CrashMonitor.setPackages when crash attribution is enabled.
     */
    public static final List<String> adSdkPackages = Arrays.asList(
            "com.google.android.gms.ads",
            "com.facebook.ads",
            "com.miui.zeus.columbus.ad",
            "com.xiaomi.miglobaladsdk",
            "com.xiaomi.ad.mediationconfig",
            "com.xiaomi.analytics"
    );

    public static void initLogging(Context context) {
        ZeusLogger.init(context, "MEDIATION");
    }
}
