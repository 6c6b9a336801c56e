// Stand-in for the bidding weight a Columbus ad server sends with an ad (its ad servers can't be
// reached here). Only the members the app's code calls.
package com.zeus.gmc.sdk.mobileads.columbus.common;

public class DspWeightConfig {
    private final String dsp;
    private final int weight;

    public DspWeightConfig(String dsp, int weight) {
        this.dsp = dsp;
        this.weight = weight;
    }

    public String getDsp() {
        return dsp;
    }

    public int getWeight() {
        return weight;
    }
}
