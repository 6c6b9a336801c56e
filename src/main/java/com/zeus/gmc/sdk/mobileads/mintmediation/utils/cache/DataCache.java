package com.zeus.gmc.sdk.mobileads.mintmediation.utils.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Values the SDK keeps in memory under a key (the "Config" the init response gives, ...).
 */
public final class DataCache {
    private static final DataCache INSTANCE = new DataCache();
    private final Map<String, Object> mem = new ConcurrentHashMap<>();

    private DataCache() {
    }

    public static DataCache getInstance() {
        return INSTANCE;
    }

    public void setMEM(String key, Object value) {
        mem.put(key, value);
    }

    /**
     * Null when nothing of that type stands under the key.
     */
    public <T> T getFromMem(String key, Class<T> type) {
        Object value = mem.get(key);
        return type.isInstance(value) ? type.cast(value) : null;
    }
}
