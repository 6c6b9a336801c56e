/*
 * Registers the ad-type keys this network serves and starts the Google Mobile Ads SDK at most once
 * per process. getAdapterMap hands the key-to-class map to the SDK, and initializeNetwork guards
 * the start-up with a static flag.
 */
package com.xiaomi.mobileads.admob;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.miui.zeus.util.ZeusLogger;
import com.xiaomi.miglobaladsdk.loader.BaseAdapterConfiguration;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdmobAdapterConfiguration extends BaseAdapterConfiguration {
    private static final String TAG = "AdmobAdapterConfiguration";

    /**
     * Set by the first initializeNetwork call that has a non-null context, before the process
     * check and the SDK call, so later calls return early even if that first one skipped start-up
     * or threw.
     */
    private static AtomicBoolean sIsInitialized = new AtomicBoolean(false);

    /**
     * Maps each short key to the class that handles it; AdmobAppOpenAdapter, for example, reports
     * "abo" as its key type.
     */
    private static HashMap<String, String> adapterMap = new HashMap<>();

    static {
        adapterMap.put("ab", AdmobNativeAdapter.class.getName());
        adapterMap.put("abb", AdmobBannerAdapter.class.getName());
        adapterMap.put("abi", AdmobInterstitialAdapter.class.getName());
        adapterMap.put("abr", AdmobRewardedVideoAdapter.class.getName());
        adapterMap.put("abo", AdmobAppOpenAdapter.class.getName());
    }

    @Override
    public Map<String, String> getAdapterMap() {
        ZeusLogger.info(TAG, "AdAdapter: " + adapterMap.toString());
        return adapterMap;
    }

    @Override
    public void initializeNetwork(final Context context, final Map<String, Object> params) {
        if (context == null) {
            ZeusLogger.warn(TAG, "context is null");
            return;
        }
        try {
            if (!sIsInitialized.getAndSet(true)) {
                if (!isDefaultProcess(context)) {
                    return;
                }
                ZeusLogger.info(TAG, "init Admob sdk");
                // The application context is passed rather than the given one, and the completion
                // status is only logged.
                MobileAds.initialize(context.getApplicationContext(), new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                        ZeusLogger.info(TAG, "Admob Init Status: " + initializationStatus);
                    }
                });
            }
        } catch (Exception exception) {
            ZeusLogger.error(TAG, "initialize error", exception);
        }
    }

}
