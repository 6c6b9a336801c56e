/*
 * Computes build and device flags once, in the static initializer, from Build fields and system
 * properties read through SystemPropertyUtils, and exposes them as final statics fixed for the
 * process. isInternalVersion is assigned before isReleaseBuild because the release flag reads it.
 */
package miui.device;

import android.os.Build;
import android.text.TextUtils;

import com.miui.zeus.base.utils.SystemPropertyUtils;

public class DeviceProperties extends Build {

    public static final boolean isReleaseBuild;
    
    public static final boolean isAlphaDevice;
    public static final boolean isGlobalDevice;

    public static final boolean isInternalVersion;
    
    public static final boolean isTablet;
    
    private static final String ctaProperty;
    
    public static final boolean isCtaBuild;

    static {
        // Counts as internal only when the whole INCREMENTAL string matches, e.g. "12.0.1" or
        // "12.0.1-internal".
        isInternalVersion = !TextUtils.isEmpty(VERSION.INCREMENTAL) &&
                VERSION.INCREMENTAL.matches("\\d+\\.\\d+\\.\\d+(-internal)?");
        // Release needs build type "user" and a non-internal version, so TYPE "user" with
        // INCREMENTAL "12.0.1" gives false.
        isReleaseBuild = "user".equals(TYPE) && !isInternalVersion;

        // An absent property falls back to "", which ends with neither suffix and yields false.
        isAlphaDevice = SystemPropertyUtils.getOrDefault("ro.product.mod_device", "").endsWith("_alpha") ||
                SystemPropertyUtils.getOrDefault("ro.product.mod_device", "").endsWith("_alpha_global");

        ctaProperty = SystemPropertyUtils.get("ro.miui.cta");
        // Only the exact string "1" counts, and calling equals on the literal keeps a null result
        // from throwing.
        isCtaBuild = "1".equals(ctaProperty);

        // Any "_global" in the name counts, so an "_alpha_global" device is both alpha and global.
        isGlobalDevice = SystemPropertyUtils.getOrDefault("ro.product.mod_device", "").contains("_global");

        isTablet = detectTablet();
    }

    private static boolean detectTablet() {
        final String flavor = SystemPropertyUtils.get("ro.build.characteristics");
        // True when "tablet" appears anywhere, for example in "tablet,nosdcard".
        return flavor.contains("tablet");
    }
}
