package miui.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user-experience program switch: whether the user lets the app collect usage data.
 */
public class SwitchPrefs {

    private static final String PREFS_NAME = "user_experience";
    private static final String KEY_ENABLED = "enabled";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean isEnabled(Context context) {
        return prefs(context).getBoolean(KEY_ENABLED, false);
    }

    public static void setEnabled(Context context, boolean enabled) {
        prefs(context).edit().putBoolean(KEY_ENABLED, enabled).apply();
    }

    /** Whether the switch was ever set. */
    public static boolean isSet(Context context) {
        return prefs(context).contains(KEY_ENABLED);
    }
}
