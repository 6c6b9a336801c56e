/*
 * Keeps one rewarded-video ad manager and one observable per position id, so any number of
 * observers can follow ad events for a position through one shared manager. getAdManager creates
 * the manager and its observable together and stores them in two maps. The manager's callback
 * turns each ad event into a RewardState and passes it to that position's observers. addObserver
 * creates the pair if it is missing, removeObserver recycles the shown ad and detaches one
 * observer, and destroyManager tears both down and removes the entries. Writes to the maps lock
 * the manager map first and the observable map second.
 */
package com.xiaomi.miglobaladsdk.rewardedvideoad;

import android.text.TextUtils;

import com.miui.zeus.util.ZeusLogger;
import com.xiaomi.miglobaladsdk.MiAdManager;
import com.xiaomi.miglobaladsdk.nativead.api.INativeAd;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * Sigleton holder for maintain all reward manager
 */
public enum GlobalRewardManagerHolder {
    INSTANCE;

    private static final String TAG = "GlobalRewardManagerHolder";

    private final Map<String, RewardedVideoAdManager> mRewardedVideoAdManagerMap = new HashMap<>();

    private final Map<String, RewardObservable> mRewardedVideoObservableMap = new HashMap<>();

    /**
     * Observable only notifies observers after setChanged, so every dispatch goes through
     * dispatchState.
     */
    private class RewardObservable extends Observable {

        private void dispatchState(RewardState rewardState){
            // Without this flag notifyObservers does nothing. notifyObservers clears the flag
            // again, so each dispatch needs its own call.
            setChanged();
            notifyObservers(rewardState);
        }
    }

    private RewardedVideoAdManager createRewardedVideoAdManager(String posId,final RewardObservable observable, String pageSource){
        RewardedVideoAdManager manager = new RewardedVideoAdManager(MiAdManager.getContext(), posId, pageSource);
        // Each callback method sends a fixed RewardState to every observer of this position only.
        // The observable is captured here, so events from this manager never reach another
        // position's observers.
        manager.setRewardedVideoAdCallback(new RewardedVideoAdCallback() {
            @Override
            public void adLoaded() {

            }

            @Override
            public void adClicked(INativeAd nativeAd) {
                ZeusLogger.debug(TAG,"adClicked");
                observable.dispatchState(RewardState.CLICK);
            }

            @Override
            public void adDisliked(INativeAd ad, int reason) {
                ZeusLogger.debug(TAG,"AdDisliked" + reason);
                observable.dispatchState(RewardState.DISLIKE);
            }

            @Override
            public void adFailedToLoad(int errorCode) {
                ZeusLogger.debug(TAG,"adFailedToLoad:" + errorCode);
                observable.dispatchState(RewardState.FAIL);
            }

            @Override
            public void adImpression(INativeAd nativeAd) {
                ZeusLogger.debug(TAG,"adImpression");
                observable.dispatchState(RewardState.IMPRESSION);
            }

            @Override
            public void onAdCompleted() {
                ZeusLogger.debug(TAG,"onAdCompleted");
                observable.dispatchState(RewardState.COMPLETED);
            }

            @Override
            public void onAdDismissed() {
                ZeusLogger.debug(TAG,"onAdDismissed");
                observable.dispatchState(RewardState.DISMISS);
            }

            @Override
            public void onAdRewarded() {
                ZeusLogger.debug(TAG,"onAdRewarded");
                observable.dispatchState(RewardState.REWARDED);
            }

            @Override
            public void onAdStarted() {
                ZeusLogger.debug(TAG,"adDisliked");
                observable.dispatchState(RewardState.START);
            }
        });
        return manager;

    }

    public void addObserver (Observer observer, String posId) {
        if (null == observer) {
            ZeusLogger.error(TAG, "observer is null!");
            return;
        }
        if (TextUtils.isEmpty(posId)) {
            ZeusLogger.error(TAG, "tagId is null!");
            return;
        }

        // getAdManager enters this same monitor again, which Java allows, and then takes the
        // observable-map lock. That keeps the lock order the same as destroyManager.
        synchronized (mRewardedVideoAdManagerMap) {
            RewardObservable observable = mRewardedVideoObservableMap.get(posId);
            if (null == observable) {
                getAdManager(posId);
            }

            // The lookup is repeated because getAdManager may have just created and stored the
            // observable.
            observable = mRewardedVideoObservableMap.get(posId);
            if(null != observable){
                observable.addObserver(observer);
                ZeusLogger.debug(TAG,"tagId" +posId + "observer size:" + observable.countObservers());
            }
        }
    }

    /**
     * The manager is destroyed before its entry is removed. The observers are cleared too, so a
     * later getAdManager for this id builds a fresh manager and observable with no observers.
     */
    public void destroyManager(String tagId){
        synchronized (mRewardedVideoAdManagerMap) {
            synchronized (mRewardedVideoObservableMap) {
                RewardedVideoAdManager manager = mRewardedVideoAdManagerMap.get(tagId);
                if (null != manager){
                    manager.destroyAd();
                    mRewardedVideoAdManagerMap.remove(tagId);
                }
                RewardObservable observable = mRewardedVideoObservableMap.get(tagId);
                if(null != observable){
                    observable.deleteObservers();
                    mRewardedVideoObservableMap.remove(tagId);
                }
            }
        }
    }

    public RewardedVideoAdManager getAdManager (String tagId) {
        return getAdManager(tagId,null);
    }

    /**
     * Both locks are held so the manager and its observable are stored as a pair. If an entry
     * already exists, pageSource is ignored and the first caller's value stays in effect. The
     * tagId is not checked, so a null id becomes a HashMap key of its own.
     */
    public RewardedVideoAdManager getAdManager (String tagId,String pageSource) {
        synchronized (mRewardedVideoAdManagerMap) {
            synchronized (mRewardedVideoObservableMap) {
                if (mRewardedVideoAdManagerMap.containsKey(tagId)) {
                    return mRewardedVideoAdManagerMap.get(tagId);
                } else {
                    RewardObservable observable = new RewardObservable();
                    RewardedVideoAdManager manager = createRewardedVideoAdManager(tagId, observable, pageSource);
                    mRewardedVideoAdManagerMap.put(tagId, manager);
                    mRewardedVideoObservableMap.put(tagId,observable);
                    return manager;
                }
            }
        }
    }

    /**
     * The shown ad is recycled on every call, even when other observers of the same position
     * remain.
     */
    public void removeObserver (Observer observer, String posId) {
        if (null == observer) {
            ZeusLogger.error(TAG, "observer is null!");
            return;
        }
        if (TextUtils.isEmpty(posId)) {
            ZeusLogger.error(TAG, "tagId is null!");
            return;
        }

        // Recycle shown ads per posId
        RewardedVideoAdManager manager;
        // The manager is read under the lock, but recycleAd runs outside it, so a slow recycle
        // does not block the other methods.
        synchronized (mRewardedVideoAdManagerMap) {
            manager = mRewardedVideoAdManagerMap.get(posId);
        }
        if (null != manager) {
            ZeusLogger.error(TAG, "recycleAd!");
            manager.recycleAd();
        }

        // Only the observable-map lock is taken here, and it is not nested with the manager-map
        // lock, so the two steps are not atomic together.
        synchronized (mRewardedVideoObservableMap) {
            RewardObservable observable = mRewardedVideoObservableMap.get(posId);
            if(null != observable){
                observable.deleteObserver(observer);
                ZeusLogger.debug(TAG,"tagId" +posId + "observer size:" + observable.countObservers());
            } else {
                ZeusLogger.error(TAG, "observable is null, no need to remove!");
            }
        }

    }

}
