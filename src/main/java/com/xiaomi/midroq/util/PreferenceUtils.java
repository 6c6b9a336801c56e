/*
 * Reads and writes app-wide preference values through PreferenceHelper, always using the Context
 * from RensaFenApplication.getAppContext(). Some keys are built at call time by
 * ClassLookup.decodeShorts from ENCODED_STRINGS and three int arguments; others are plain string
 * constants or keys passed in by callers. A value is only visible to a reader that builds the same
 * key, so each setter and getter pair must use identical decode arguments. checkStoredValue joins
 * a stored-string test with AppUtil.getFlag through checkFlag.
 */
package com.xiaomi.midroq.util;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.content.Context;
import android.text.TextUtils;
import com.xiaomi.midroq.RensaFenApplication;
import rensafen.service.log.PreferenceHelper;

public class PreferenceUtils {
    // Shared table of encoded strings; the keys below are decoded from it.
    // The first commit holds no data for this table: zero-filled, sized to the largest offset + length read below.
    private static final short[] ENCODED_STRINGS = new short[1371];

    /**
     * A reader sees this value only if it decodes its key with the same three arguments.
     */
    public static void saveFlag(boolean enabled) {
        Context context = RensaFenApplication.getAppContext();
        PreferenceHelper.putBoolean(context,
                ClassLookup.decodeShorts(ENCODED_STRINGS, 0x66bb7 ^ 421726,
                        9288209 ^ 0x8dba05, 0x63e1f7 ^ 6546503), enabled);
    }

    public static boolean checkStoredValue() {
        Context context = RensaFenApplication.getAppContext();
        // The "" default stands in for a missing entry, so there is no null to handle before the
        // comparison.
        String value = PreferenceHelper.getString(context,
                ClassLookup.decodeShorts(ENCODED_STRINGS, 0x929134 ^ 9606601,
                        3619326 ^ 0x3739e3, 0x419dd5 ^ 4298797), "");
        // TextUtils.equals also tolerates null on either side, unlike calling equals on value.
        if (TextUtils.equals(value,
                ClassLookup.decodeShorts(ENCODED_STRINGS, 0x10d2fe ^ 1103844,
                        9262570 ^ 0x8d55ec, 0x814413 ^ 8470783))) {
            return true;
        }
        // Reached only when the strings differ, so the result is true if either the stored string
        // matches or the flag code matches.
        return checkFlag(6228069 ^ 0x5f0866);
    }

    public static boolean readSwitch(boolean defaultValue) {
        Context context = RensaFenApplication.getAppContext();
        // The caller's default is returned only when the key has never been saved.
        return PreferenceHelper.getBoolean(context,
                ClassLookup.decodeShorts(ENCODED_STRINGS, 0x1465af ^ 1335439,
                        2133563 ^ 0x208e2f, 1468778 ^ 0x16619c), defaultValue);
    }

    public static void saveOption(boolean enabled) {
        Context context = RensaFenApplication.getAppContext();
        PreferenceHelper.putBoolean(context,
                ClassLookup.decodeShorts(ENCODED_STRINGS, 0x5875c4 ^ 5796080,
                        1166275 ^ 0x11cbcc, 0x24bb24 ^ 2406528), enabled);
    }

    public static boolean readEnabledByDefault() {
        Context context = RensaFenApplication.getAppContext();
        // Unlike readSwitch, the fallback here is fixed at true.
        return PreferenceHelper.getBoolean(context,
                ClassLookup.decodeShorts(ENCODED_STRINGS, 0x53cecf ^ 5491596,
                        1007570 ^ 0xf5fca, 1880598 ^ 0x1cb4fb), true);
    }

    private static final String KEY_PROGRESS_TIME = "progress_time";
    private static final String KEY_PROGRESS_VALUE = "progress_value";

    /** True when the last code a connector recorded is this one. */
    private static boolean checkFlag(int code) {
        // This is an exact int comparison, so no other code value passes.
        return AppUtil.getFlag() == code;
    }

    /** The cleaner tab's service switches, off until saved under their keys. */
    public static boolean queryServiceFlagDisabled() {
        // Both flags read false until something stores true under their literal key.
        return PreferenceHelper.getBoolean(RensaFenApplication.getAppContext(), "service_flag_disabled", false);
    }

    public static boolean queryServiceFlagDefault() {
        return PreferenceHelper.getBoolean(RensaFenApplication.getAppContext(), "service_flag_default", false);
    }

    /**
     * The caller's key is not checked, so it can overwrite any entry, including the decoded ones.
     */
    public static void setLong(String key, long value) {
        PreferenceHelper.putLong(RensaFenApplication.getAppContext(), key, value);
    }

    public static void setBoolean(String key, boolean value) {
        PreferenceHelper.putBoolean(RensaFenApplication.getAppContext(), key, value);
    }

    public static long getProgressTime() {
        // Returns 0 when no time has been saved.
        return PreferenceHelper.getLong(RensaFenApplication.getAppContext(), KEY_PROGRESS_TIME, 0L);
    }

    public static void setProgressTime(long time) {
        PreferenceHelper.putLong(RensaFenApplication.getAppContext(), KEY_PROGRESS_TIME, time);
    }

    /**
     * getProgressValue reads this back under the same KEY_PROGRESS_VALUE.
     */
    public static void setProgressValue(String value) {
        PreferenceHelper.putString(RensaFenApplication.getAppContext(), KEY_PROGRESS_VALUE, value);
    }

    /** The stored progress as text, "" when none. */
    public static String getProgressValue() {
        return PreferenceHelper.getString(RensaFenApplication.getAppContext(), KEY_PROGRESS_VALUE, "");
    }
}
