/*
 * Cloud setting model whose content holds two string lists, one of allowed app entries and one of
 * blocked entries, each read through its own getter. Nothing in these classes assigns the fields,
 * so the content and both lists stay null until filled from outside.
 */
package com.xiaomi.midroq.cloudsettings;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.xiaomi.globalmiuiapp.common.http.RetrofitModel;

import java.util.List;

public final class HotAppWhiteListModel extends AbstractCloudSettingModel implements RetrofitModel {

    private static final short[] encodedData = {0x0b8c, 0x0b8b, 0x0b90, 0x0bbb, 0x0b85, 0x0b94, 0x0b94, 0x0b97};
    // CID is kept XOR-encoded in the table above
    public static final String CID = ClassLookup.decodeShorts(encodedData, 0, 8, 0x0be4);

    private HotAppWhiteList content;

    public HotAppWhiteList getContent() {
        return content;
    }

    public static class HotAppWhiteList implements RetrofitModel {

        private List<String> apps;
        private List<String> blackApps;

        public List<String> getApps() {
            return apps;
        }

        /**
         * Returns the blackApps field, though the getter name differs from the field name.
         */
        public List<String> getBlackAppsList() {
            return blackApps;
        }
    }
}
