/*
 * Each mode setter writes the same value first to Settings.System and then to Settings.Global
 * inside one try. Any exception, such as a SecurityException when the app may not write a table,
 * is printed and swallowed, so callers get no signal of failure.
 */
package rensafen.service.log;

import android.content.Context;
import android.provider.Settings;

/**
 * Writes one integer under "key_rensafen_enabled" to both the System and Global tables. The values
 * are 0 off, 1 on, 2 auto and 3 paused.
 */
public class SettingsHelper {

    public static void setAutoMode(Context context) {
        try {
            Settings.System.putInt(context.getContentResolver(), "key_rensafen_enabled", 2);
            // If the System write throws, this Global write is skipped. If only this one throws,
            // the two tables are left holding different values.
            Settings.Global.putInt(context.getContentResolver(), "key_rensafen_enabled", 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setEnabled(Context context, boolean enabled) {
        try {
            Settings.System.putInt(context.getContentResolver(),
                    "key_rensafen_enabled",
                    enabled ? 1 : 0);
            Settings.Global.putInt(context.getContentResolver(),
                    "key_rensafen_enabled",
                    enabled ? 1 : 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the value setEnabled(false) writes, as a byte, without reading either table.
     */
    public static byte getDefaultMode() {
        return 0;
    }

    public static void setPausedMode(Context context) {
        try {
            Settings.System.putInt(context.getContentResolver(),
                    "key_rensafen_enabled",
                    3);
            Settings.Global.putInt(context.getContentResolver(),
                    "key_rensafen_enabled",
                    3);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
