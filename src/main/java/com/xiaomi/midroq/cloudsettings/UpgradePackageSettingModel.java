/*
 * Cloud setting model whose nested content carries a single flag saying whether other apps should
 * be upgraded. CID is decoded at class initialization from a fifteen-entry short table.
 */
package com.xiaomi.midroq.cloudsettings;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.xiaomi.globalmiuiapp.common.http.RetrofitModel;
import com.xiaomi.midroq.video.cache.StringDecoder4;

public final class UpgradePackageSettingModel extends AbstractCloudSettingModel implements RetrofitModel {

    private static final short[] encodedData = {0x04ed, 0x04e8, 0x04ff, 0x04ea, 0x04f9, 0x04fc, 0x04fd, 0x04c7, 0x04e8, 0x04f9, 0x04fb, 0x04f3, 0x04f9, 0x04ff, 0x04fd};
    // CID is kept XOR-encoded in the table above
    public static final String CID = ClassLookup.decodeShorts(encodedData, 0, 15, 0x0498);
    private UpgradePackageSettingContent content;

    public UpgradePackageSettingContent getContent() {
        return content;
    }

    public static class UpgradePackageSettingContent implements RetrofitModel {

        /**
         * Defaults to true, so a content object whose flag is never set reports true from
         * isUpgradeOtherApps.
         */
        private boolean upgradeOtherApps = true;

        public boolean isUpgradeOtherApps() {
            return upgradeOtherApps;
        }
    }
}
