package com.xiaomi.miglobaladsdk;

/**
 * Shared constants of the mediation SDK: ad types, the config types asked of the config server,
 * and the keys under which DSPs are reported.
 */
public final class Const {
    /** Config type of the DSP placements ("ct" 1), report settings (3), log events (4), settings (5), init (7). */
    public static final String[] CONFIG_TYPE_ALL = {"1", "3", "4", "5", "7"};
    public static final String[] CONFIG_TYPE_INIT = {"7"};
    public static final String[] CONFIG_STYLE_SETTINGS = {"6"};

    /** Ad type names of Facebook Audience Network, whose ad info is never reported. */
    private static final String[] FACEBOOK_TYPES = {"fb", "com.facebook.katana"};

    public enum AdType {
        NATIVE,
        BANNER,
        INTERSTITIAL,
        REWARDED_VIDEO,
        APP_OPEN
    }

    private Const() {
    }

    /**
     * The names the SDK's own network (the "mi" ads) is reported under: local ads get their own key.
     */
    public static String getDspKey(String dspName, boolean isLocalAd) {
        return isLocalAd ? dspName + "_local" : dspName;
    }

    public static boolean isFaceBook(String adType) {
        if (adType == null) {
            return false;
        }
        for (String type : FACEBOOK_TYPES) {
            if (adType.startsWith(type)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The hosts whose certificates the SDK's HTTP client checks; none while no ad server is used.
     */
    public static String[] getDomainList() {
        return new String[0];
    }
}
