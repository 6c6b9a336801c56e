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

    /** Ad type names of Facebook Audience Network ("fb", "fbb", ...) start with this. */
    private static final String FACEBOOK_TYPE_PREFIX = "fb";

    public enum AdType {
        NATIVE
    }

    private Const() {
    }

    /**
     * The name an ad of the SDK's own network ("mi") is reported under: an ad served from the local
     * cache (isLocalAd 1) gets its own key.
     */
    public static String getDspKey(String dspName, int isLocalAd) {
        return isLocalAd == 1 ? dspName + "_local" : dspName;
    }

    /**
     * Facebook's ad info is never reported.
     */
    public static boolean isFaceBook(String adType) {
        return adType != null && adType.startsWith(FACEBOOK_TYPE_PREFIX);
    }

    /**
     * The hosts whose certificates the SDK's HTTP client checks; none while no ad server is used.
     */
    public static String[] getDomainList() {
        return new String[0];
    }
}
