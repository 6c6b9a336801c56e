package com.zeus.gmc.sdk.mobileads.mintmediation.bid;

/**
 * A header-bidding response: its price, valid until its expiry time.
 */
public class MintBidResponse {
    private final double price;
    private final long expireTime;

    public MintBidResponse(double price, long expireTime) {
        this.price = price;
        this.expireTime = expireTime;
    }

    public double getPrice() {
        return price;
    }

    public boolean isExpired() {
        return System.currentTimeMillis() > expireTime;
    }
}
