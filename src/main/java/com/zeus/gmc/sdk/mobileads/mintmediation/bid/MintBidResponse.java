package com.zeus.gmc.sdk.mobileads.mintmediation.bid;

/**
 * A header-bidding response: its price, valid until its expiry time.
 */
public class MintBidResponse {
    private double price;
    private long expireTime;

    public double getPrice() {
        return price;
    }

    public boolean isExpired() {
        return System.currentTimeMillis() > expireTime;
    }
}
