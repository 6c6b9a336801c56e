package com.xiaomi.midroq.sender.util;

import android.app.Activity;

import com.xiaomi.midroq.PermissionHelper;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;

/**
 * Asks for the app's runtime permissions from a screen and tells the caller whether all of them
 * were granted.
 */
public class PermissionRequester {

    public static final int REQUEST_CODE = 0x5e4d;

    public interface PermissionResultCallback {
        void onResult(boolean isGranted);
    }

    public static void request(Activity activity, final PermissionResultCallback callback) {
        if (activity instanceof BaseLanguageMiuiActivity) {
            ((BaseLanguageMiuiActivity) activity).requestPermissionsWithCallback(PermissionHelper.RUNTIME_PERMISSIONS,
                    REQUEST_CODE, new BaseLanguageMiuiActivity.PackageSessionWriter() {
                        @Override
                        public void onGranted(int requestCode) {
                            callback.onResult(true);
                        }

                        @Override
                        public void onDenied(int requestCode) {
                            callback.onResult(false);
                        }
                    });
            return;
        }
        // A screen without the permission callback can only report what is granted already.
        boolean granted = true;
        for (String permission : PermissionHelper.RUNTIME_PERMISSIONS) {
            granted &= PermissionHelper.hasPermission(activity, permission);
        }
        callback.onResult(granted);
    }
}
