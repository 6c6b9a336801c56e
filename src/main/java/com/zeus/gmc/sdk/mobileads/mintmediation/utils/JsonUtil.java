package com.zeus.gmc.sdk.mobileads.mintmediation.utils;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtil {

    private JsonUtil() {
    }

    /**
     * Puts the value; a null object or key puts nothing, and a failed put is logged.
     */
    public static void put(JSONObject object, String key, Object value) {
        if (object == null || key == null) {
            return;
        }
        try {
            object.put(key, value);
        } catch (JSONException e) {
            MLog.e("JsonUtil", "put " + key, e);
        }
    }
}
