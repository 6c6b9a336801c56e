package com.zeus.gmc.sdk.mobileads.mintmediation.core;

import com.zeus.gmc.sdk.mobileads.mintmediation.utils.AdRateUtil;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.PlacementUtils;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.SceneUtil;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.event.EventUtil;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.model.Placement;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.model.Scene;

/**
 * Access and cap checks for request scene.</br>
 */
public abstract class SceneCapChecker {

    /**
     * Returns the scene of the placement for the given ad type.</br>
     */
    protected static Scene getSceneInfo(int adType, String sceneKey) {
        Placement placement = PlacementUtils.getPlacement(adType);
        return SceneUtil.getScene(placement, sceneKey);
    }

    /**
     * Always returns null.</br>
     */
    public static Scene getSceneInfo(String sceneKey) {
        // sceneKey is ignored.
        return null;
    }

    /**
     * Reports the cap check and returns whether the scene is blocked.</br>
     */
    protected static boolean isSceneCapped(int adType, String sceneKey) {
        // A missing placement reports id "" and a missing scene reports id 0. Exactly one report
        // is sent per call, whatever the outcome.
        Placement placement = PlacementUtils.getPlacement(adType);
        Scene scene = SceneUtil.getScene(placement, sceneKey);
        // True means the scene is blocked.
        boolean isSceneShow = AdRateUtil.shouldBlockScene(placement != null ? placement.getId() : "", scene);
        int sceneId = scene == null ? 0 : scene.getId();
        String placementId = placement == null ? "" : placement.getId();
        if (isSceneShow) {
            EventUtil.getInstance().calledIsCappedTrueReport(placementId, sceneId);
        } else {
            EventUtil.getInstance().calledIsCappedFalseReport(placementId, sceneId);
        }
        return isSceneShow;
    }

    /**
     * Always returns false.</br>
     */
    public static boolean isSceneCapped(String sceneKey) {
        // sceneKey is ignored.
        return false;
    }

}
