/*
 * Lazily creates one shared holder for the upgrade package setting and answers whether other apps
 * should be upgraded.
 */
package com.xiaomi.midroq.transmission.upgrade.util;

import com.xiaomi.midroq.cloudsettings.UpgradePackageSettingModel;

public class UpgradeSettings {

    private static volatile UpgradeSettings instance = null;

    UpgradePackageSettingModel.UpgradePackageSettingContent content;

    private UpgradeSettings() {
    }

    public static UpgradeSettings getInstance() {
        if (instance == null) {
            synchronized (UpgradeSettings.class) {
                if (instance == null) {
                    instance = new UpgradeSettings();
                }
            }
        }
        return instance;
    }

    /**
     * Gives false until content has been assigned.
     */
    public boolean isUpgradeOtherApps() {
        if (content != null) {
            return content.isUpgradeOtherApps();
        }

        return false;
    }

}
