package com.zeus.gmc.sdk.mobileads.msa.analytics;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Collects the SDK's analytics events until they are uploaded: each tracked action becomes one
 * JSON record with the app's package and the config key it is reported under.
 */
public class AnalyticsUtilHelper {
    /** Records kept at most; the oldest is dropped first. */
    private static final int MAX_PENDING = 500;
    private static volatile AnalyticsUtilHelper instance;

    private final List<JSONObject> pending = new ArrayList<>();

    private AnalyticsUtilHelper() {
    }

    public static AnalyticsUtilHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (AnalyticsUtilHelper.class) {
                if (instance == null) {
                    instance = new AnalyticsUtilHelper();
                }
            }
        }
        return instance;
    }

    public void trackAction(String packageName, String configKey, Map<String, Object> params) {
        JSONObject record = new JSONObject(params);
        try {
            record.put("pkg", packageName);
            record.put("configKey", configKey);
        } catch (Exception ignored) {
            // keys are plain strings
        }
        synchronized (pending) {
            if (pending.size() >= MAX_PENDING) {
                pending.remove(0);
            }
            pending.add(record);
        }
    }
}
