/*
 * Maps the four Facebook ad keys to their adapter class names and starts the Audience Network SDK.
 * initializeNetwork returns without starting it when the context is null, personalized ads are
 * disabled, the SDK is already initialized or the process is not the default one.
 */
package com.xiaomi.mobileads.facebook;

import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;
import com.miui.zeus.util.ZeusLogger;
import com.xiaomi.miglobaladsdk.loader.BaseAdapterConfiguration;
import com.xiaomi.utils.AppUtils;

import java.util.HashMap;
import java.util.Map;

public class FacebookAdapterConfiguration extends BaseAdapterConfiguration {

    private static final String TAG = "FacebookAdapterConfiguration";

    /**
     * Filled once when the class loads and returned as is by getAdapterMap, so every caller sees
     * the same map.
     */
    private static HashMap<String, String> adapterMap = new HashMap<>();
    static {
        adapterMap.put("fb", FacebookNativeAdapter.class.getName());
        adapterMap.put("fbb", FacebookBannerAdapter.class.getName());
        adapterMap.put("fbi", FacebookInterstitialAdapter.class.getName());
        adapterMap.put("fbr", FacebookRewardedVideoAdapter.class.getName());
    }

    @Override
    public Map<String, String> getAdapterMap() {
        ZeusLogger.info(TAG, "AdAdapter: " + adapterMap.toString());
        return adapterMap;
    }

    @Override
    public void initializeNetwork(Context context, Map<String, Object> param) {

        if (context == null) {
            ZeusLogger.error(TAG, "context is null");
            return;
        }

        if (!AppUtils.isPersonalizedAdEnabled(context)) {
            ZeusLogger.error(TAG, "Facebook init fail by GDPR");
            return;
        }

        if (!(AudienceNetworkAds.isInitialized(context)) && isDefaultProcess(context)) {
            // Start-up exceptions are logged and not rethrown, so the caller gets no sign of
            // failure; the SDK receives the application context rather than the one passed in.
            try {
                ZeusLogger.info(TAG, "Facebook Sdk Init");
                AudienceNetworkAds.initialize(context.getApplicationContext());
            } catch (Exception e) {
                ZeusLogger.error(TAG, "InitializeSdk exception", e);
            }
        }
    }
}
