package com.zeus.gmc.sdk.mobileads.msa.analytics.actions.base;

import java.util.HashMap;
import java.util.Map;

/**
 * One analytics event: its name and its parameters, in the form the tracker sends.
 */
public class AdAction {
    public static final String KEY_EVENT = "e";

    private final Map<String, Object> params = new HashMap<>();

    public AdAction(String eventName) {
        params.put(KEY_EVENT, eventName);
    }

    public void addParam(String key, String value) {
        params.put(key, value);
    }

    public void addParam(String key, long value) {
        params.put(key, value);
    }

    public void addParam(String key, int value) {
        params.put(key, value);
    }

    public Map<String, Object> getMap() {
        return params;
    }
}
