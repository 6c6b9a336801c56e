package miui.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The country the app last saw, kept so a change of region can be noticed.
 */
public final class RegionPreferences {
    private static final String PREFS_NAME = "region";
    private static final String KEY_COUNTRY = "country";

    private RegionPreferences() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** The saved country, or null when none was saved. */
    public static String getCountry(Context context) {
        return prefs(context).getString(KEY_COUNTRY, null);
    }

    public static void setCountry(Context context, String country) {
        prefs(context).edit().putString(KEY_COUNTRY, country).apply();
    }
}
