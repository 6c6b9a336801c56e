/*
 * Gathers a snapshot of device readiness (Wi-Fi permission and state, storage grant, transfer and
 * app readiness, nearby availability, readiness and state, location service and state, Bluetooth)
 * and sends it as one preparation event.
 */
package com.xiaomi.midroq.report;

import android.content.Context;

import com.xiaomi.midroq.decode.ShareTask;
import com.xiaomi.midroq.decode.StringConstants;
import com.xiaomi.midroq.ui.preparation.PermissionChecker;

public class ReportHelper {

    public static void reportParams(Context context) {

        // Each check runs once, in argument order, while the builder fills; sendShare runs only
        // after every value is in, so a check that throws stops the send, and only the Bluetooth
        // check takes no context.
        ShareTask.createBuilderByName(StringConstants.Event.PREPARATION)
                .put(StringConstants.Param.WIFI_PERMITTED, PermissionChecker.isWifiPermitted(context))
                .put(StringConstants.Param.WIFI_ENABLED, PermissionChecker.isWifiEnabled3(context))
                .put(StringConstants.Param.STORAGE_GRANTED, PermissionChecker.isStorageGranted(context))
                .put(StringConstants.Param.TRANSFER_READY, PermissionChecker.isTransferReady(context))
                .put(StringConstants.Param.NEARBY_AVAILABLE, PermissionChecker.isNearbyAvailable(context))
                .put(StringConstants.Param.APP_READY, PermissionChecker.isAppReady(context))
                .put(StringConstants.Param.LOCATION_SERVICE_ON, PermissionChecker.isLocationServiceOn(context))
                .put(StringConstants.Param.BLUETOOTH_ENABLED, PermissionChecker.isBluetoothEnabled())
                .put(StringConstants.Param.NEARBY_READY, PermissionChecker.isNearbyReady(context))
                .put(StringConstants.Param.NEARBY_STATE, PermissionChecker.getNearbyState(context))
                .put(StringConstants.Param.LOCATION_STATE, PermissionChecker.getLocationState(context))
                .sendShare();
    }

}
