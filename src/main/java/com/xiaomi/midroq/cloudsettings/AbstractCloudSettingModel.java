package com.xiaomi.midroq.cloudsettings;

import com.xiaomi.globalmiuiapp.common.http.RetrofitModel;

/**
 * A section of the cloud settings answer; the "cid" field names which model reads it.
 */
public abstract class AbstractCloudSettingModel implements RetrofitModel {
    private String cid;

    public String getCid() {
        return cid;
    }
}
