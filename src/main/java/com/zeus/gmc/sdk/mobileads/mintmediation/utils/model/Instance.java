package com.zeus.gmc.sdk.mobileads.mintmediation.utils.model;

import com.zeus.gmc.sdk.mobileads.mintmediation.bid.MintBidResponse;
import com.zeus.gmc.sdk.mobileads.mintmediation.mediation.BaseAdsAdapter;

/**
 * A waterfall instance while it loads: its state, the adapter and loaded ad object, when its load
 * started, and the bid it won with.
 */
public class Instance extends BaseInstance {
    private MEDIATION_STATE mediationState;
    private BaseAdsAdapter adapter;
    private Object object;
    private long start;
    private MintBidResponse bidResponse;

    public MEDIATION_STATE getMediationState() {
        return mediationState;
    }

    public void setMediationState(MEDIATION_STATE mediationState) {
        this.mediationState = mediationState;
    }

    public BaseAdsAdapter getAdapter() {
        return adapter;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public MintBidResponse getBidResponse() {
        return bidResponse;
    }

    /**
     * The price of the bid it won with, 0 without one.
     */
    public double getBidPrice() {
        return bidResponse == null ? 0 : bidResponse.getPrice();
    }

    public enum MEDIATION_STATE {
        NOT_INITIATED, INIT_PENDING, INITIATED, INIT_FAILED, LOAD_PENDING, AVAILABLE, NOT_AVAILABLE,
        LOAD_FAILED, CAPPED
    }
}
