/*
 * Builds the list of setup steps that are still pending before a send or a receive can begin,
 * using PermUtils and the activity's radio state. Both role methods start from the common list,
 * which covers airplane mode, write-settings, storage and location permission, and then append
 * their own checks. The list order is the order the checks run. No item can appear twice, and the
 * list is empty when every check passes.
 */
package com.xiaomi.midroq.ui.preparation;

import android.content.Context;

import com.xiaomi.midroq.PermUtils;
import com.xiaomi.midroq.sender.ui.BaseTransingActivity;
import com.xiaomi.midroq.ui.PreparationItem;
import com.xiaomi.midroq.util.AppUtil;

import java.util.ArrayList;

public class PreparationManager {
    /**
     * Example: if only Wi-Fi is off and the camera is denied, the common part adds nothing and the
     * result is [WIFI, CAMERA_PERMISSION].
     */
    public static ArrayList<PreparationItem> getSenderPreparationItems(BaseTransingActivity context) {
        ArrayList<PreparationItem> items = getCommonPreparationItems(context);

        if (PermUtils.needOpenLocationService(context)) {
            items.add(PreparationItem.LOCATION_SERVICE);
        }
        if (!context.isWifiEnabled()) {
            items.add(PreparationItem.WIFI);
        }
        if (!context.isBtOn()) {
            items.add(PreparationItem.BLUETOOTH);
        }

        // Only the sender asks for the camera permission; the receiver list never contains
        // CAMERA_PERMISSION.
        if (!PermUtils.checkRuntimePermission(context, android.Manifest.permission.CAMERA)) {
            items.add(PreparationItem.CAMERA_PERMISSION);
        }

        return items;
    }

    public static ArrayList<PreparationItem> getReceiverPreparationItems(BaseTransingActivity context) {
        ArrayList<PreparationItem> items = getCommonPreparationItems(context);

        // The receiver uses its own location-service check rather than needOpenLocationService.
        if (PermUtils.needOpenLocationServiceForReceiver(context)) {
            items.add(PreparationItem.LOCATION_SERVICE);
        }

        // The receiver skips the Wi-Fi step whenever AppUtil.isSystemApp() is true, even if
        // Wi-Fi is off.
        if (!context.isWifiEnabled() && !AppUtil.isSystemApp()) {
            items.add(PreparationItem.WIFI);
        }

        return items;
    }

    /**
     * Needs only a plain Context because every check here goes through PermUtils. Returns a new
     * mutable list that the role methods append to.
     */
    public static ArrayList<PreparationItem> getCommonPreparationItems(Context context) {
        ArrayList<PreparationItem> items = new ArrayList<>();
        if (PermUtils.needTurnOffAirplaneMode(context)) {
            items.add(PreparationItem.WIRELESS_SETTINGS);
        }
        if (!PermUtils.checkWriteSettingPermission(context)) {
            items.add(PreparationItem.WRITE_SETTINGS);
        }
        if (!PermUtils.checkRuntimePermission(context, android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
            items.add(PreparationItem.STORAGE_PERMISSION);
        }

        if (!PermUtils.checkRuntimePermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION)) {
            items.add(PreparationItem.LOCATION_PERMISSION);
        }
        return items;
    }
}
