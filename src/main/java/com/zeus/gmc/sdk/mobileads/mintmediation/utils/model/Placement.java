package com.zeus.gmc.sdk.mobileads.mintmediation.utils.model;

import android.util.SparseArray;

/**
 * A placement of the config: its id, its waterfall's instances by id and the waterfall's
 * A/B test group.
 */
public class Placement {
    private String id;
    private final SparseArray<BaseInstance> insMap = new SparseArray<>();
    private int wfAbt;

    public String getId() {
        return id;
    }

    public SparseArray<BaseInstance> getInsMap() {
        return insMap;
    }

    public int getWfAbt() {
        return wfAbt;
    }
}
