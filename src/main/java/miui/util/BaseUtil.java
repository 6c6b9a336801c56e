package miui.util;

import android.content.Context;

import rensafen.service.log.PreferenceHelper;

/**
 * Keeps whether a transfer is running on this device ("running") or not ("stop").
 */
public class BaseUtil {

    public static final String KEY_TRANSFER_STATUS = "transfer_status";

    public static void setStatus(Context context, String status) {
        PreferenceHelper.putString(context, KEY_TRANSFER_STATUS, status);
    }

    public static String getStatus(Context context) {
        return PreferenceHelper.getString(context, KEY_TRANSFER_STATUS, "stop");
    }
}
