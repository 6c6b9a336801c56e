package miui.privacy;

import android.content.Context;

import rensafen.service.log.PreferenceHelper;

/**
 * The user's answer to the privacy notice: whether it was agreed and when. Kept in the app's
 * settings under the keys the about screen writes ("user_notice_agree_state",
 * "privacy_agree_time", "privacy_disagree_time").
 */
public class PrivacyHelper {

    private static final String PREFS_NAME = "rensafen_prefs";
    private static final String KEY_AGREED = "user_notice_agree_state";
    private static final String KEY_AGREE_TIME = "privacy_agree_time";

    public static boolean isPrivacyAgreed(Context context) {
        return PreferenceHelper.getBoolean(context, KEY_AGREED, false);
    }

    public static void setPrivacyAgreed(Context context, boolean agreed) {
        PreferenceHelper.putBoolean(context, KEY_AGREED, agreed);
    }

    public static long getAgreeTime(Context context) {
        return PreferenceHelper.getLong(context, KEY_AGREE_TIME, 0L);
    }

    public static void setAgreeTime(Context context, long time) {
        PreferenceHelper.putLong(context, KEY_AGREE_TIME, time);
    }

    /** The name of the preferences file that holds the answer. */
    public static String getPrivacyRecord(Context context) {
        return PREFS_NAME;
    }

    private static final String KEY_DISAGREE_TIME = "privacy_disagree_time";
    private static final String KEY_SYNCED = "privacy_synced";

    /** When the user revoked the agreement; 0 if never. */
    public static long getDisagreeTime(Context context) {
        return PreferenceHelper.getLong(context, KEY_DISAGREE_TIME, 0L);
    }

    /** Whether the consent server has the agreement; false after a failed sync, so it is sent again. */
    public static boolean isPrivacySynced(Context context) {
        return PreferenceHelper.getBoolean(context, KEY_SYNCED, false);
    }

    public static void setPrivacySynced(Context context, boolean synced) {
        PreferenceHelper.putBoolean(context, KEY_SYNCED, synced);
    }
}
