/*
 * Keeps one interstitial ad manager per tag id for the whole process, each paired with an
 * observable that relays that manager's dislike, click, dismiss and display events to registered
 * observers as IntersState values. getAdManager creates the pair on first use, and the two maps
 * gain and lose a tag's entries together; addObserver may create the pair as a side effect.
 * removeObserver recycles the tag's loaded ads and detaches one observer, while destroyManager
 * destroys the manager and drops every observer. Methods that hold both maps at once lock the
 * manager map before the observable map.
 */
package com.xiaomi.miglobaladsdk.interstitialad;

import android.text.TextUtils;

import com.miui.zeus.util.ZeusLogger;
import com.xiaomi.miglobaladsdk.MiAdManager;
import com.xiaomi.miglobaladsdk.nativead.api.INativeAd;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * A single-element enum, so INSTANCE is the one shared holder for all tags.
 */
public enum GlobalIntersManagerHolder {
    INSTANCE;

    private static final String TAG = "GlobalRewardManagerHolder";

    /**
     * Keyed by tag id and guarded by synchronizing on this map itself.
     */
    private final Map<String, InterstitialAdManager> mInterstitialAdManagerMap = new HashMap<>();
    /**
     * Holds the same keys as the manager map; each observable is the one captured by that tag's
     * manager callback.
     */
    private final Map<String, StateObservable> mInterstitialObservableMap = new HashMap<>();

    /**
     * Builds a manager with the SDK-wide context and wires its callback so each ad event becomes a
     * published state; load success and load failure are not forwarded to observers.
     */
    private InterstitialAdManager createInterstitialAdManager(String tagId, StateObservable observable, String extra) {
        InterstitialAdManager interstitialAdManager = new InterstitialAdManager(MiAdManager.getContext(), tagId, extra);
        interstitialAdManager.setInterstitialAdCallback(new InterstitialAdCallback() {

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdLoadedFailed(int errorCode) {
            }

            @Override
            public void adDisliked(INativeAd nativeAd, int position) {
                ZeusLogger.debug(TAG, "AdDisliked nativeAd");
                observable.publishState(IntersState.DISLIKE);
            }

            @Override
            public void onAdClicked() {
                ZeusLogger.debug(TAG, "onAdClicked");
                observable.publishState(IntersState.CLICK);
            }

            @Override
            public void onAdDismissed() {
                ZeusLogger.debug(TAG, "onAdDismissed");
                observable.publishState(IntersState.DISMISS);
            }

            @Override
            public void onAdDisplayed() {
                ZeusLogger.debug(TAG, "onAdDisplayed");
                observable.publishState(IntersState.DISPLAY);
            }
        });
        return interstitialAdManager;
    }

    public void addObserver(Observer observer, String tagId) {
        if (observer == null) {
            ZeusLogger.error(TAG, "observer is null!");
            return;
        }
        if (TextUtils.isEmpty(tagId)) {
            ZeusLogger.error(TAG, "tagId is null!");
            return;
        }
        // Both locks are held so that the lookup and any lazy creation below happen as one step
        // for this tag.
        synchronized (mInterstitialAdManagerMap) {
            synchronized (mInterstitialObservableMap) {
                // No observable means no pair exists for this tag yet; getAdManager creates both,
                // re-entering the locks this thread already holds.
                if (mInterstitialObservableMap.get(tagId) == null) {
                    getAdManager(tagId);
                }
                Observable observable = mInterstitialObservableMap.get(tagId);
                if (observable != null) {
                    observable.addObserver(observer);
                    ZeusLogger.debug(TAG, "tagId" + tagId + "observer size:" + observable.countObservers());
                }
            }
        }
    }

    public void destroyManager(String tagId) {
        synchronized (mInterstitialAdManagerMap) {
            synchronized (mInterstitialObservableMap) {
                InterstitialAdManager adManager = mInterstitialAdManagerMap.get(tagId);
                if (adManager != null) {
                    adManager.destroyAd();
                    mInterstitialAdManagerMap.remove(tagId);
                }
                Observable observable = mInterstitialObservableMap.get(tagId);
                if (observable != null) {
                    // Every observer is detached, so a later getAdManager for this tag starts with
                    // a new observable that has no observers.
                    observable.deleteObservers();
                    mInterstitialObservableMap.remove(tagId);
                }
            }
        }
    }

    public InterstitialAdManager getAdManager(String tagId) {
        return getAdManager(tagId, null);
    }

    /**
     * Returns the cached manager when one exists, in which case when is ignored; only the first
     * call for a tag passes when on to the manager as its load-when value.
     */
    public InterstitialAdManager getAdManager(String tagId, String when) {
        synchronized (mInterstitialAdManagerMap) {
            synchronized (mInterstitialObservableMap) {
                if (mInterstitialAdManagerMap.containsKey(tagId)) {
                    return mInterstitialAdManagerMap.get(tagId);
                }
                StateObservable observable = new StateObservable();
                InterstitialAdManager adManager = createInterstitialAdManager(tagId, observable, when);
                mInterstitialAdManagerMap.put(tagId, adManager);
                mInterstitialObservableMap.put(tagId, observable);
                return adManager;
            }
        }
    }

    public void removeObserver(Observer observer, String tagId) {
        if (observer == null) {
            ZeusLogger.error(TAG, "observer is null!");
            return;
        }
        if (TextUtils.isEmpty(tagId)) {
            ZeusLogger.error(TAG, "tagId is null!");
            return;
        }
        // The two maps are locked one after the other here, never nested, so this method cannot
        // take them in the reverse order.
        InterstitialAdManager adManager;
        synchronized (mInterstitialAdManagerMap) {
            adManager = mInterstitialAdManagerMap.get(tagId);
        }
        // Ads are cleared whenever a manager exists for the tag, even if the given observer was
        // never registered.
        if (adManager != null) {
            ZeusLogger.debug(TAG, "recycle ad!");
            adManager.recycleAd();
        }
        synchronized (mInterstitialObservableMap) {
            Observable observable = mInterstitialObservableMap.get(tagId);
            if (observable == null) {
                ZeusLogger.error(TAG, "observable is null, no need to remove!");
                return;
            }
            observable.deleteObserver(observer);
            ZeusLogger.debug(TAG, "tagId" + tagId + "observer size:" + observable.countObservers());
        }
    }

    /**
     * Inner subclass used to reach Observable's protected setChanged.
     */
    private class StateObservable extends Observable {

        private void publishState(IntersState state) {
            // notifyObservers does nothing unless the changed flag is set, and it clears the flag
            // afterwards, so each call notifies every observer once with the state as its
            // argument.
            setChanged();
            notifyObservers(state);
        }
    }
}
