package com.xiaomi.miglobaladsdk.config.mediationconfig;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the cached config entries back.
 */
final class ConfigUtils {
    private ConfigUtils() {
    }

    /**
     * The cached entries of the given types as one JSON array; types without an entry are left
     * out, so with nothing cached the array is empty.
     */
    static String getLocalConfig(Context context, String[] configTypes) {
        JSONArray array = new JSONArray();
        MediationConfigCache cache = MediationConfigCache.getInstance(context);
        for (String type : configTypes) {
            String entry = cache.get(context.getPackageName() + type);
            if (TextUtils.isEmpty(entry)) {
                continue;
            }
            try {
                array.put(new JSONObject(entry));
            } catch (JSONException ignored) {
                // an entry that no longer parses is skipped
            }
        }
        return array.toString();
    }
}
