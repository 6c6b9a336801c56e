package com.xiaomi.midroq.util;

import android.os.SystemProperties;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * The device's region: the system region property, else the country of the default locale.
 */
public class RegionUtils {

    // Countries of the European Economic Area and the United Kingdom, where usage data is not
    // recorded.
    private static final Set<String> EU_REGIONS = new HashSet<>(Arrays.asList(
            "AT", "BE", "BG", "CY", "CZ", "DE", "DK", "EE", "ES", "FI", "FR", "GB", "GR", "HR", "HU",
            "IE", "IS", "IT", "LI", "LT", "LU", "LV", "MT", "NL", "NO", "PL", "PT", "RO", "SE", "SI",
            "SK"));

    /** The system region property; empty when the device does not set it. */
    public static String getRegion() {
        return SystemProperties.get("ro.miui.region", "");
    }

    private static String getCountry() {
        String region = getRegion();
        if (TextUtils.isEmpty(region)) {
            region = Locale.getDefault().getCountry();
        }
        return region == null ? "" : region.toUpperCase(Locale.US);
    }

    public static boolean isIndia() {
        return "IN".equals(getCountry());
    }

    public static boolean isInEnRegion() {
        return EU_REGIONS.contains(getCountry());
    }

    /** The home tabs are offered in India only. */
    public static boolean isTabEnabled() {
        return isIndia();
    }
}
