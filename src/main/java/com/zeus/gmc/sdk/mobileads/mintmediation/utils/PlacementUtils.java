package com.zeus.gmc.sdk.mobileads.mintmediation.utils;

import com.zeus.gmc.sdk.mobileads.mintmediation.utils.cache.DataCache;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.model.Configurations;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.model.Placement;

public final class PlacementUtils {

    private PlacementUtils() {
    }

    /**
     * The placement of that id in the config the init response gave; null before it came.
     */
    public static Placement getPlacement(String placementId) {
        Configurations config = DataCache.getInstance().getFromMem("Config", Configurations.class);
        if (config == null || placementId == null) {
            return null;
        }
        return config.getPls().get(placementId);
    }
}
