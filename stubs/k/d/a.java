// Stand-in for the privacy-settings switch of a common library that no registry serves, under the
// name the shrinker gave it. b(ctx): the user agreed to the privacy notice (the app's own record,
// miui.privacy.PrivacyHelper); d(ctx): the user-experience program switch; a(ctx, value): sets
// that switch's value when it was never set; b(ctx, on): sets it; e(ctx): usage data may be
// collected (agreed and switched on). Only the members the app's code calls.
package k.d;

import android.content.Context;
import android.content.SharedPreferences;

import miui.privacy.PrivacyHelper;

public final class a {
    private static final String PREFS = "user_experience";
    private static final String KEY_ENABLED = "enabled";

    private a() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean b(Context context) {
        return PrivacyHelper.isPrivacyAgreed(context);
    }

    public static boolean d(Context context) {
        return prefs(context).getBoolean(KEY_ENABLED, false);
    }

    public static void a(Context context, boolean defaultValue) {
        if (!prefs(context).contains(KEY_ENABLED)) {
            prefs(context).edit().putBoolean(KEY_ENABLED, defaultValue).apply();
        }
    }

    public static void b(Context context, boolean enabled) {
        prefs(context).edit().putBoolean(KEY_ENABLED, enabled).apply();
    }

    public static boolean e(Context context) {
        return b(context) && d(context);
    }
}
