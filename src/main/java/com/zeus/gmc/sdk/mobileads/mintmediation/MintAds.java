/*
 * Static entry point for the mediation SDK, holding no state of its own. Each call forwards to the
 * AdManager singleton, to ImpressionReporter for the impression listener, to Debugger for debug,
 * staging and cached-config switches, or to ConfigurationHelper for the local default. The two
 * deprecated init overloads wrap their arguments into InitOptions and end in init(InitOptions,
 * InitCallback), so every form of initialization reaches AdManager.init the same way. The
 * lifecycle methods pass the host activity straight through to AdManager.
 */
package com.zeus.gmc.sdk.mobileads.mintmediation;

import android.app.Activity;
import android.content.Context;

import com.zeus.gmc.sdk.mobileads.mintmediation.core.AdManager;
import com.zeus.gmc.sdk.mobileads.mintmediation.core.ImpressionReporter;
import com.zeus.gmc.sdk.mobileads.mintmediation.impression.ImpressionDataListener;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.debug.Debugger;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.helper.ConfigurationHelper;

public abstract class MintAds {
    public static Boolean getAgeRestricted() {
        return AdManager.getInstance().getAgeRestricted();
    }

    public static String getCustomDeviceId() {
        return AdManager.getInstance().getCustomDeviceId();
    }

    public static Boolean getGDPRConsent() {
        return AdManager.getInstance().getGDPRConsent();
    }

    public static String getSDKVersion() {
        return AdManager.getInstance().getSDKVersion();
    }

    public static Boolean getUSPrivacyLimit() {
        return AdManager.getInstance().getUSPrivacyLimit();
    }

    public static Integer getUserAge() {
        return AdManager.getInstance().getUserAge();
    }

    public static String getUserGender() {
        return AdManager.getInstance().getUserGender();
    }

    @Deprecated
    public static void init(Context context, String appKey, InitCallback initCallback, PRELOAD_AD_TYPE... preloadAdTypes) {
        // An empty string, not null, is passed as the channel when the caller gives none.
        init(context, appKey, "", initCallback, preloadAdTypes);
    }

    @Deprecated
    public static void init(Context context, String appKey, String channel, InitCallback initCallback, PRELOAD_AD_TYPE... preloadAdTypes) {
        // No host URL is set here, so the built options carry a null hostUrl; calling with no
        // preload types produces an empty list rather than null.
        init(new InitOptions.Builder().appKey(appKey).channel(channel).preloadAdTypes(preloadAdTypes).build(), initCallback);
    }

    public static void init(InitOptions initOptions, InitCallback initCallback) {
        AdManager.getInstance().init(initOptions, initCallback);
    }

    public static boolean isInit() {
        return AdManager.getInstance().isInit();
    }

    /**
     * A null activity is dropped here and never reaches AdManager.
     */
    public static void onDestroy(Activity activity) {
        if (activity != null) {
            AdManager.getInstance().onDestroy(activity);
        }
    }

    /**
     * Unlike onDestroy there is no null check, so a null activity is forwarded as it is; the same
     * holds for onResume.
     */
    public static void onPause(Activity activity) {
        AdManager.getInstance().onPause(activity);
    }

    public static void onResume(Activity activity) {
        AdManager.getInstance().onResume(activity);
    }

    /**
     * Clears the listener registered through setImpressionDataListener, so impression data is no
     * longer reported to it.
     */
    public static void removeImpressionDataListener() {
        ImpressionReporter.clearListener();
    }

    public static void setAgeRestricted(boolean restricted) {
        AdManager.getInstance().setAgeRestricted(restricted);
    }

    public static void setAppMuted(boolean muted) {
        AdManager.getInstance().setAppMuted(muted);
    }

    public static void setChannel(String channel) {
        AdManager.getInstance().setChannel(channel);
    }

    public static void setCustomDeviceId(String customDeviceId) {
        AdManager.getInstance().setCustomDeviceId(customDeviceId);
    }

    public static void setDebugEnable(boolean enable) {
        Debugger.setDebugMode(enable);
    }

    public static void setGDPRConsent(boolean consent) {
        AdManager.getInstance().setGDPRConsent(consent);
    }

    /**
     * The amount and currency are forwarded unchanged, with no validation at this level.
     */
    public static void setIAP(float amount, String currency) {
        AdManager.getInstance().setIAP(amount, currency);
    }

    public static void setImpressionDataListener(ImpressionDataListener impressionDataListener) {
        ImpressionReporter.setListener(impressionDataListener);
    }

    public static void setLocalDefault(String localDefault) {
        ConfigurationHelper.setLocalDefault(localDefault);
    }

    @Deprecated
    public static void setLogEnable(boolean enable) {
        // Kept as an alias, it behaves exactly like setDebugEnable.
        setDebugEnable(enable);
    }

    public static void setStagingEnable(boolean enable) {
        Debugger.setStagingMode(enable);
    }

    public static void setUSPrivacyLimit(boolean limit) {
        AdManager.getInstance().setUSPrivacyLimit(limit);
    }

    public static void setUserAge(int age) {
        AdManager.getInstance().setUserAge(age);
    }

    public static void setUserExperienceOn(boolean on) {
        AdManager.getInstance().setUserExperienceOn(on);
    }

    public static void setUserGender(String gender) {
        AdManager.getInstance().setUserGender(gender);
    }

    public static void useCachedConfig(boolean use) {
        Debugger.setUseCachedConfig(use);
    }

    /**
     * Each constant carries the label returned by toString, for example REWARDED_VIDEO gives
     * "rewardedVideo", so string use yields the label rather than the constant name; only NONE's
     * label matches its name.
     */
    public enum PRELOAD_AD_TYPE {
        REWARDED_INTERSTITIAL("rewardedInterstitial"),
        REWARDED_VIDEO("rewardedVideo"),
        INTERSTITIAL("interstitial"),
        NONE("NONE");

        private final String type;

        PRELOAD_AD_TYPE(String type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return type;
        }

    }
}
