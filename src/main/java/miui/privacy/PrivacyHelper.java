package miui.privacy;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's answer to the privacy notice: whether it was agreed and when.
 */
public class PrivacyHelper {

    private static final String PREFS_NAME = "privacy";
    private static final String KEY_AGREED = "privacy_agreed";
    private static final String KEY_AGREE_TIME = "privacy_agree_time";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean isPrivacyAgreed(Context context) {
        return prefs(context).getBoolean(KEY_AGREED, false);
    }

    public static void setPrivacyAgreed(Context context, boolean agreed) {
        prefs(context).edit().putBoolean(KEY_AGREED, agreed).apply();
    }

    public static long getAgreeTime(Context context) {
        return prefs(context).getLong(KEY_AGREE_TIME, 0L);
    }

    public static void setAgreeTime(Context context, long time) {
        prefs(context).edit().putLong(KEY_AGREE_TIME, time).apply();
    }

    /** The name of the preferences file that holds the answer. */
    public static String getPrivacyRecord(Context context) {
        return PREFS_NAME;
    }

    private static final String KEY_DISAGREE_TIME = "privacy_disagree_time";
    private static final String KEY_SYNCED = "privacy_synced";

    /** When the user revoked the agreement; 0 if never. */
    public static long getDisagreeTime(Context context) {
        return prefs(context).getLong(KEY_DISAGREE_TIME, 0L);
    }

    /** Whether the consent server has the agreement; false after a failed sync, so it is sent again. */
    public static boolean isPrivacySynced(Context context) {
        return prefs(context).getBoolean(KEY_SYNCED, false);
    }

    public static void setPrivacySynced(Context context, boolean synced) {
        prefs(context).edit().putBoolean(KEY_SYNCED, synced).apply();
    }
}
