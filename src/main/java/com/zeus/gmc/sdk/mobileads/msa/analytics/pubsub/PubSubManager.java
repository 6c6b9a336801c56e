package com.zeus.gmc.sdk.mobileads.msa.analytics.pubsub;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the settings of the analytics event upload: the app context and the upload interval
 * that the config server hands out.
 */
public final class PubSubManager {
    private static final String PREFS = "msa_pubsub";
    private static final String KEY_INTERVAL = "upload_interval";

    private static volatile Context appContext;

    private PubSubManager() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void setUploadInterval(Context context, int seconds) {
        if (context == null || seconds <= 0) {
            return;
        }
        prefs(context).edit().putInt(KEY_INTERVAL, seconds).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
