package com.xiaomi.miglobaladsdk.bid;

import android.content.Context;

import java.util.Map;

/**
 * A network's part in header bidding: the token its SDK gives for a bid request. Created by class
 * name (BidConstance.BID_*_ADAPTER).
 */
public abstract class BidAdapter {
    protected Context context;
    protected Map<String, Object> extras;
    protected BidCallback callback;

    public void initBid(Context context, Map<String, Object> extras, BidCallback callback) {
        this.context = context;
        this.extras = extras;
        this.callback = callback;
    }

    public abstract String getBiddingToken(Context context, Object tokenParams);
}
