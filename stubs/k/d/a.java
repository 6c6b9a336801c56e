// Stand-in for the privacy-settings switch of a common library that no registry serves, under the
// name the shrinker gave it. b(ctx): the user agreed to the privacy notice (the app's own record,
// miui.privacy.PrivacyHelper); d(ctx): the user-experience program switch (the app's own
// miui.prefs.SwitchPrefs); a(ctx, value): sets that switch when it was never set; b(ctx, on):
// sets it; e(ctx): usage data may be collected (agreed and switched on). Only the members the
// app's code calls.
package k.d;

import android.content.Context;

import miui.prefs.SwitchPrefs;
import miui.privacy.PrivacyHelper;

public final class a {
    private a() {
    }

    public static boolean b(Context context) {
        return PrivacyHelper.isPrivacyAgreed(context);
    }

    public static boolean d(Context context) {
        return SwitchPrefs.isEnabled(context);
    }

    public static void a(Context context, boolean defaultValue) {
        if (!SwitchPrefs.isSet(context)) {
            SwitchPrefs.setEnabled(context, defaultValue);
        }
    }

    public static void b(Context context, boolean enabled) {
        SwitchPrefs.setEnabled(context, enabled);
    }

    public static boolean e(Context context) {
        return b(context) && d(context);
    }
}
