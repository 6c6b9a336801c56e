/*
 * Carries a placement id in tagId, which assembleBidRequestInfo sets from BidInfo.markup, to a
 * BidAdapter's getBiddingToken. The getters read country, device model and advertising ID fresh on
 * every call instead of storing them.
 */
package com.xiaomi.miglobaladsdk.bid.bean;

import android.os.Build;

import com.miui.zeus.common.device.DeviceInfoProvider;
import com.xiaomi.utils.advertising.AdvertisingIdHelper;

public class BidTokenBean {

    //广告代码id
    public String tagId;

    public String getCountry() {
        return DeviceInfoProvider.getCountry();
    }

    public String getModel() {
        return Build.MODEL;
    }

    public String getUserId() {
        return AdvertisingIdHelper.getInstance().getAdvertisingId();
    }
}
