package com.zeus.gmc.sdk.mobileads.mintmediation.utils.model;

/**
 * One ad source of a placement's waterfall, as the config gives it: its id, the placement and
 * mediation (network) it loads from, its place in the waterfall, whether it is a header-bidding
 * one (hb 1) and how it was last loaded (0 normal, 1 retry, 2 after a timeout); and what its last
 * load did: its status, when it started and was ready, its request id and price.
 */
public class BaseInstance {
    protected int id;
    protected String placementId;
    protected int mediationId;
    protected int index;
    protected int hb;
    protected int insLoadType;
    protected InstanceLoadStatus lastLoadStatus;
    protected long loadStartTime;
    protected long readyTime;
    protected String rid;
    protected String price;

    public int getId() {
        return id;
    }

    public String getPlacementId() {
        return placementId;
    }

    public int getIndex() {
        return index;
    }

    public InstanceLoadStatus getLastLoadStatus() {
        return lastLoadStatus;
    }

    public long getLoadStartTime() {
        return loadStartTime;
    }

    public long getReadyTime() {
        return readyTime;
    }

    public String getRid() {
        return rid;
    }

    public String getPrice() {
        return price;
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
