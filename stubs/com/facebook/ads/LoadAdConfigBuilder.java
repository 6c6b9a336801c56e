// Stand-in for the Audience Network SDK (not served; its ad servers are not rebuilt): the load
// settings of a full-screen ad, which the ad keeps; the ad is loaded by a call the app hides, and
// with no ad server nothing is ever loaded.
package com.facebook.ads;

public class LoadAdConfigBuilder<L> {
    private L listener;
    private String bid;

    public LoadAdConfigBuilder<L> withAdListener(L listener) {
        this.listener = listener;
        return this;
    }

    public LoadAdConfigBuilder<L> withBid(String bid) {
        this.bid = bid;
        return this;
    }

    public LoadAdConfigBuilder<L> build() {
        return this;
    }
}
