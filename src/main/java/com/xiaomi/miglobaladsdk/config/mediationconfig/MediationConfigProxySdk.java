/*
 * Wires the SDK to its config server. init prepares the HTTP client holder with the application
 * context and creates the cache singleton. Each fetch builds a fresh MediationConfigServer around
 * a listener adapter and starts it. The staging switches only flip a flag in the ConstantManager
 * singleton, which requests read later.
 */
package com.xiaomi.miglobaladsdk.config.mediationconfig;

import android.content.Context;

/**
 * The SDK's entry to its config server: each call runs one MediationConfigServer request and
 * hands every state it reports to the listener.
 */
public final class MediationConfigProxySdk {

    public interface OnConfigListener {
        void onConfig(String config);

        /**
         * toServerListener calls only this three-argument form; nothing in this class calls the
         * one-argument onConfig.
         */
        void onConfig(String config, int code, String message);
    }

    private MediationConfigProxySdk() {
    }

    public static void init(Context context) {
        OkHttpClientHolder.initialize(context.getApplicationContext());
        // Called for its side effect: the cache singleton is created now, holding the application
        // context when there is one.
        MediationConfigCache.getInstance(context);
    }

    public static void getCloudConfig(Context context, int sdkVersion, String[] configTypes, String channel,
            final OnConfigListener listener) {
        MediationConfigServer server = new MediationConfigServer(context, sdkVersion, configTypes, channel,
                toServerListener(listener));
        server.doRequest();
    }

    /**
     * A style request always fetches, and sends the time of the last style update with it.
     */
    public static void getStyleCloudConfig(Context context, int sdkVersion, String[] configTypes, String channel,
            String lastUpdateTime, final OnConfigListener listener) {
        MediationConfigServer server = new MediationConfigServer(context, sdkVersion, configTypes, channel,
                toServerListener(listener));
        // Set before doRequest so the style mode and last update time are in place when the
        // request starts.
        server.setIsStyleServer(true, lastUpdateTime);
        server.doRequest();
    }

    public static void setStaging() {
        ConstantManager.getInstace().setUseStaging(true);
    }

    public static void setStagingOff() {
        ConstantManager.getInstace().setUseStaging(false);
    }

    private static OnGetConfigListener toServerListener(final OnConfigListener listener) {
        return new OnGetConfigListener() {
            @Override
            public void onGetConfig(String config, int code, String message) {
                // A null listener is allowed; the server's states are then dropped.
                if (listener != null) {
                    listener.onConfig(config, code, message);
                }
            }
        };
    }
}
