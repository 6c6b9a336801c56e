package com.zeus.gmc.sdk.mobileads.mintmediation.utils.model;

/**
 * One ad source of a placement's waterfall, as the config gives it: its id, the mediation
 * (network) it loads from, whether it is a header-bidding one (hb 1) and how it was last loaded
 * (0 normal, 1 retry, 2 after a timeout).
 */
public class BaseInstance {
    protected int id;
    protected int mediationId;
    protected int hb;
    protected int insLoadType;

    public int getId() {
        return id;
    }

    public int getMediationId() {
        return mediationId;
    }

    public int getHb() {
        return hb;
    }

    public int getInsLoadType() {
        return insLoadType;
    }

    public void setLoadType(int insLoadType) {
        this.insLoadType = insLoadType;
    }
}
