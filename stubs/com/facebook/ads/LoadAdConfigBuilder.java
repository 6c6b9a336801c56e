// Stand-in for the Audience Network SDK (not served; its ad servers are not rebuilt): the load
// settings of a full-screen ad; with no ad server nothing is ever loaded, so none is kept.
package com.facebook.ads;

public class LoadAdConfigBuilder<L> {
    public LoadAdConfigBuilder<L> withAdListener(L listener) {
        return this;
    }

    public LoadAdConfigBuilder<L> withBid(String bid) {
        return this;
    }

    public LoadAdConfigBuilder<L> build() {
        return this;
    }
}
