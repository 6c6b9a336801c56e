// Stand-in for the Audience Network SDK (not served; its ad servers are not rebuilt): the load
// settings of a full-screen ad; with no ad server nothing is ever loaded, so only the listener that
// hears so is kept.
package com.facebook.ads;

public class LoadAdConfigBuilder<L extends AdListener> {
    L listener;

    public LoadAdConfigBuilder<L> withAdListener(L listener) {
        this.listener = listener;
        return this;
    }

    public LoadAdConfigBuilder<L> withBid(String bid) {
        return this;
    }

    public LoadAdConfigBuilder<L> build() {
        return this;
    }
}
