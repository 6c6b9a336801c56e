/*
 * Cloud setting model whose nested content carries an id and two API strings, one for init and one
 * for sync. CID is decoded at class initialization from a fourteen-entry short table, and each
 * getter simply returns a field that nothing here assigns.
 */
package com.xiaomi.midroq.cloudsettings;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.xiaomi.globalmiuiapp.common.http.RetrofitModel;

public class TransActivitySettingModel extends AbstractCloudSettingModel implements RetrofitModel {

    private static final short[] encodedData = {0x0763, 0x0765, 0x0776, 0x0779, 0x0764, 0x0748, 0x0776, 0x0774, 0x0763, 0x077e, 0x0761, 0x077e, 0x0763, 0x076e};
    // CID is kept XOR-encoded in the table above
    public static final String CID = ClassLookup.decodeShorts(encodedData, 0, 14, 0x0717);
    private TransActivitySettingContent content;

    public TransActivitySettingContent getContent() {
        return content;
    }

    public static class TransActivitySettingContent implements RetrofitModel {

        private String id;
        /**
         * The underscored field names init_api and sync_api differ from their camel-case getters.
         */
        private String init_api;
        private String sync_api;

        public String getId() {
            return id;
        }

        public String getInitApi() {
            return init_api;
        }

        public String getSyncApi() {
            return sync_api;
        }
    }
}
