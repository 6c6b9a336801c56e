/*
 * Stores one shared upgrade settings object, set elsewhere through setSettings and read through
 * getSettings or isUpgradeOtherApps. Until settings are stored, isUpgradeOtherApps reports false.
 */
package com.xiaomi.midroq.transmission.upgrade.util;

import com.xiaomi.midroq.cloudsettings.UpgradePackageSettingModel;

public class UpgradePackageCloudSettings {

    public static UpgradePackageCloudSettings sInstance;
    public UpgradePackageSettingModel.UpgradePackageSettingContent mSettings;

    /**
     * Takes the class lock on every call, so concurrent first calls still get the same instance.
     */
    public static UpgradePackageCloudSettings getInstance() {
        synchronized (UpgradePackageCloudSettings.class) {
            if (sInstance == null) {
                sInstance = new UpgradePackageCloudSettings();
            }
        }
        return sInstance;
    }

    public UpgradePackageCloudSettings() {
    }

    public UpgradePackageSettingModel.UpgradePackageSettingContent getSettings() {
        return mSettings;
    }

    public void setSettings(UpgradePackageSettingModel.UpgradePackageSettingContent settings) {
        mSettings = settings;
    }

    public boolean isUpgradeOtherApps() {
        if (mSettings == null) {
            return false;
        }
        return mSettings.isUpgradeOtherApps();
    }
}
