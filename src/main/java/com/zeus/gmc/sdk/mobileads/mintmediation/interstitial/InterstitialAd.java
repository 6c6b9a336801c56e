package com.zeus.gmc.sdk.mobileads.mintmediation.interstitial;

import com.zeus.gmc.sdk.mobileads.mintmediation.core.ErrorMessages;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.error.Error;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.model.Scene;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Written for the build, a stand-in of the mediation SDK's ad service that is not rebuilt: it
 * answers "no ad". Static entry point for interstitial ads. Listeners are shared by every scene; an ad is shown
 * only for a scene whose ad is in the cache, and a show without one is reported as failed.
 */
public final class InterstitialAd {
    /** Internal code of a show with no loaded ad ("Not Load"). */
    private static final int CODE_NOT_LOAD = 11;

    private static final List<InterstitialAdListener> LISTENERS = new CopyOnWriteArrayList<>();
    /** Scene names whose ad is loaded and not yet shown. */
    private static final Set<String> AD_CACHE = ConcurrentHashMap.newKeySet();

    private InterstitialAd() {
    }

    public static void addAdListener(InterstitialAdListener listener) {
        if (listener != null && !LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
    }

    public static void removeAdListener(InterstitialAdListener listener) {
        LISTENERS.remove(listener);
    }

    public static boolean isReady(String sceneName) {
        return AD_CACHE.contains(sceneName);
    }

    /**
     * Shows the loaded ad of the scene. With none loaded, every listener gets
     * onInterstitialAdShowFailed for that scene.
     */
    public static void showAd(String sceneName) {
        Scene scene = new Scene(0, sceneName);
        if (!AD_CACHE.remove(sceneName)) {
            Error error = new Error(CODE_NOT_LOAD, ErrorMessages.getErrorMessage(CODE_NOT_LOAD), CODE_NOT_LOAD);
            for (InterstitialAdListener listener : LISTENERS) {
                listener.onInterstitialAdShowFailed(scene, error);
            }
            return;
        }
        for (InterstitialAdListener listener : LISTENERS) {
            listener.onInterstitialAdShowed(scene);
        }
        if (AD_CACHE.isEmpty()) {
            for (InterstitialAdListener listener : LISTENERS) {
                listener.onInterstitialAdAvailabilityChanged(false);
            }
        }
    }

    /**
     * Drops every loaded ad, so the next start loads fresh ones.
     */
    public static void clearAdCache() {
        boolean hadAds = !AD_CACHE.isEmpty();
        AD_CACHE.clear();
        if (hadAds) {
            for (InterstitialAdListener listener : LISTENERS) {
                listener.onInterstitialAdAvailabilityChanged(false);
            }
        }
    }
}
