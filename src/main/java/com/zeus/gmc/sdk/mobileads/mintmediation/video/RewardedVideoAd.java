/*
 * Exposes rewarded-video operations as static calls that forward to the AdManager singleton,
 * passing type 2 where a type is needed and an empty placement id when none is given. Scene
 * lookups and cap checks reuse SceneCapChecker's helpers with that same type.
 */
package com.zeus.gmc.sdk.mobileads.mintmediation.video;

import com.zeus.gmc.sdk.mobileads.mintmediation.core.AdManager;
import com.zeus.gmc.sdk.mobileads.mintmediation.core.SceneCapChecker;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.model.Scene;

public final class RewardedVideoAd extends SceneCapChecker {

    public static void loadAd() {

    }

    public static void loadAd(String sceneId) {

    }

    public static void showAd() {

    }

    public static void showAd(String sceneId) {

    }

    public static void showAd(String sceneId, String extId) {

    }

    public static void enterAdScene(String sceneId) {
        // Passes null as the placement id, unlike the other one-argument overloads, which pass an
        // empty string.
        enterAdScene(null, sceneId);
    }

    public static void enterAdScene(String placementId, String sceneId) {
        AdManager.getInstance().enterScene(placementId, sceneId, 2);
    }

    public static Scene getSceneInfo(String sceneId) {
        // Uses the same type value 2 that is passed to enterScene.
        return getSceneInfo(2, sceneId);
    }

    public static void setAdListener(RewardedVideoListener listener) {
        // Uses an empty placement id, as the other one-argument listener, readiness and destroy
        // overloads do.
        setAdListener("", listener);
    }

    public static void setAdListener(String placementId, RewardedVideoListener listener) {
        AdManager.getInstance().setListener(placementId, listener);
    }

    public static void addAdListener(RewardedVideoListener listener) {
        addAdListener("", listener);
    }

    public static void addAdListener(String placementId, RewardedVideoListener listener) {
        AdManager.getInstance().addListener(placementId, listener);
    }

    public static void removeAdListener(RewardedVideoListener listener) {
        removeAdListener("", listener);
    }

    public static void removeAdListener(String placementId, RewardedVideoListener listener) {
        AdManager.getInstance().removeListener(placementId, listener);
    }

    public static void setExtId(String extId, String pid) {
        // The empty string fills the network id, and extId and pid are passed through in the same
        // order.
        setExtId("", extId, pid);
    }

    public static void setExtId(String networkId, String extId, String pid) {
        AdManager.getInstance().setExtId(networkId, extId, pid);
    }

    public static boolean isReady() {
        return isReady("");
    }

    public static boolean isReady(String sceneId) {
        // Checks the given scene with an empty placement id.
        return AdManager.getInstance().isReady("", sceneId);
    }

    public static boolean isReady(String placemenetId, String sceneId) {
        return AdManager.getInstance().isReady(placemenetId, sceneId);
    }

    public static void destroy() {
        destroy("");
    }

    public static void destroy(final String placementId) {
        AdManager.getInstance().destroy(placementId);
    }

    public static boolean isSceneCapped(String sceneIid) {
        // Delegates to the inherited check with type 2, the same value used for scene entry and
        // lookup.
        return isSceneCapped(2, sceneIid);
    }
}
