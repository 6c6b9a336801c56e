package com.xiaomi.miglobaladsdk.bid.bean;

/**
 * The bid adapter class of one network and the network's type key.
 */
public class BidAdapterBean {
    public final String mAdapterName;
    public final String mType;

    public BidAdapterBean(String adapterName, String type) {
        this.mAdapterName = adapterName;
        this.mType = type;
    }
}
