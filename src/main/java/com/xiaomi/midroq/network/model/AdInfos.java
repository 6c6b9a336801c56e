/*
 * Holds an ad response: three result codes, a has-ads flag, a trigger id and the list of AdBean
 * entries.
 */
package com.xiaomi.midroq.network.model;

import java.util.List;

public class AdInfos {
    public int ret;
    public int code;
    public int status;
    public boolean hasAds;
    public String triggerId;
    public List<AdBean> adInfos;
}
