/*
 * Registers the Columbus adapter classes by ad-type key and starts the Columbus SDK. A static
 * initializer fills the adapter map once, and getAdapterMap hands it out. initializeNetwork reads
 * the app key and secret from manifest metadata through getMetaData. It stops quietly if either is
 * missing or if it is not running in the default process. Otherwise it reads the optional isLite
 * and mediationVersion settings, passes GDPR consent, and initializes the SDK.
 */
package com.xiaomi.mobileads.columbus;

import android.content.Context;

import com.miui.zeus.util.ZeusLogger;
import com.xiaomi.miglobaladsdk.loader.BaseAdapterConfiguration;
import com.xiaomi.utils.AppUtils;
import com.zeus.gmc.sdk.mobileads.columbus.ad.AdGlobalSdk;

import java.util.HashMap;
import java.util.Map;

public class ColumbusAdapterConfiguration extends BaseAdapterConfiguration {

    private static final String TAG = "ColumbusAdapterConfiguration";
    protected static final String KEY_MI_INTERSTITIAL = "mii";
    protected static final String KEY_MI_REWARDED_VIDEO = "mir";
    public static final String KEY_APP_KEY = "com.xiaomi.mobileads.columbus.APP_KEY";
    public static final String KEY_APP_SECRET = "com.xiaomi.mobileads.columbus.APP_SECRET";

    /**
     * One static map is shared by all instances. getAdapterMap returns this same mutable object,
     * so a caller that changes it changes it for everyone.
     */
    private static HashMap<String, String> adapterMap = new HashMap<String, String>();

    static {
        adapterMap.put("mi", ColumbusNativeAdapter.class.getName());
        adapterMap.put("mib", ColumbusBannerAdapter.class.getName());
        adapterMap.put(KEY_MI_INTERSTITIAL, ColumbusInterstitialAdapter.class.getName());
        adapterMap.put(KEY_MI_REWARDED_VIDEO, ColumbusRewardedVideoAdapter.class.getName());
    }

    @Override
    public Map<String, String> getAdapterMap() {
        ZeusLogger.info(TAG, "AdAdapter: " + adapterMap.toString());
        return adapterMap;
    }

    @Override
    public void initializeNetwork(Context context, Map<String, Object> configuration) {

        if (context == null) {
            ZeusLogger.error(TAG, "Context can not be null!");
            return;
        }

        // Metadata is read through the application context. A null result ends initialization
        // after an error is logged.
        String appKey = getMetaData(context.getApplicationContext(), KEY_APP_KEY);
        if (appKey == null) {
            ZeusLogger.error(TAG, "appKey cannot be null");
            return;
        }

        String appSecret = getMetaData(context.getApplicationContext(), KEY_APP_SECRET);
        if (appSecret == null) {
            ZeusLogger.error(TAG, "appSecret cannot be null");
            return;
        }

        // Outside the default process, the method returns without logging and without
        // initializing, after the credentials are already found.
        if (!isDefaultProcess(context)) {
            return;
        }

        boolean isLite = false;

        try {
            // A non-Boolean value throws a ClassCastException, and a null value throws on
            // unboxing. Both are caught, and isLite stays false.
            if ((configuration != null) && configuration.containsKey("isLite")) {
                isLite = (boolean) configuration.get("isLite");
            }
        } catch (Exception e) {
            ZeusLogger.error(TAG, "get configuration exception", e);
        }

        try {
            // A non-String mediationVersion is caught in the same way, and the SDK keeps its own
            // value.
            if ((configuration != null) && configuration.containsKey("mediationVersion")) {
                AdGlobalSdk.setMediationVersion((String) configuration.get("mediationVersion"));
            }
        } catch (Exception e) {
            ZeusLogger.error(TAG, "get configuration exception", e);
        }

        ZeusLogger.error(TAG, "isLite: " + isLite);

        // Consent comes from AppUtils and is passed to the SDK before initialize is called.
        AdGlobalSdk.setGDPRConsent(AppUtils.getGDPRConsent(context));
        AdGlobalSdk.initialize(context, appKey, appSecret, isLite);
    }
}
