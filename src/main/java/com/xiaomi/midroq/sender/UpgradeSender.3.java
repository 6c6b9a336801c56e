package com.xiaomi.midroq.sender;

import com.xiaomi.midroq.bean.UpgradeApkEntity;

import java.util.HashMap;
import java.util.List;

public class UpgradeSender {
    private String channel;
    private HashMap<String, UpgradeApkEntity> apkEntityMap;
    boolean dialogShown;

    public void setEnabled(boolean enabled) {
        dialogShown = enabled;
    }

    public void onError(String error) {
        channel = error;
    }

    /**
     * Fills name, local package name and path from the cached entry with the same package name;
     * entries with no cached match keep their own values.
     */
    private void copyCachedFields(List<UpgradeApkEntity> apkEntityList) {
            for (UpgradeApkEntity newApk : apkEntityList) {
            // apkEntityMap must be set before this runs on a non-empty list.
            UpgradeApkEntity cached = apkEntityMap.get(newApk.getPackageName());
            if (cached == null) {
                continue;
            }
            // copy fields
            newApk.setName(cached.getName());
            newApk.setPackageNameLocal(cached.getPackageNameLocal());
            newApk.setPath(cached.getPath());
        }
    }
}
