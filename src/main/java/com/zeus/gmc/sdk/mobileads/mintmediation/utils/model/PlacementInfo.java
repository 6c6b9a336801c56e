package com.zeus.gmc.sdk.mobileads.mintmediation.utils.model;

/**
 * The placement an InstanceHandler loads for.
 */
public class PlacementInfo {
    private String id;

    public String getId() {
        return id;
    }
}
