package com.zeus.gmc.sdk.mobileads.mintmediation.utils.model;

/**
 * The placement an InstanceHandler loads for.
 */
public class PlacementInfo {
    private final String id;

    public PlacementInfo(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
