package com.xiaomi.miglobaladsdk.config.mediationconfig;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

/**
 * The config server's answers and request bookkeeping, kept in the app's preferences: each
 * config entry under package name + config type, its refresh interval, request counts, the time of
 * the last fetch and the track info sent with the next request.
 */
public class MediationConfigCache {
    private static final String PREFS = "mediation_config_cache";
    private static final String KEY_INTERVAL = "interval_";
    private static final String KEY_COUNT = "count_";
    private static final String KEY_LAST_CLOCK = "last_clock_time";
    private static final String KEY_TRACK = "track_info";
    private static final String KEY_INIT_RETRY = "init_retry_times";

    private static volatile MediationConfigCache instance;

    private final Context context;
    private final SharedPreferences prefs;

    private MediationConfigCache(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.prefs = this.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static MediationConfigCache getInstance(Context context) {
        if (instance == null) {
            synchronized (MediationConfigCache.class) {
                if (instance == null) {
                    instance = new MediationConfigCache(context);
                }
            }
        }
        return instance;
    }

    public void save(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public String get(String key) {
        return prefs.getString(key, null);
    }

    public boolean containsKey(String key) {
        return prefs.contains(key);
    }

    /**
     * Drops the cached entry of one config type and its interval.
     */
    public void reset(String configType) {
        prefs.edit().remove(context.getPackageName() + configType).remove(KEY_INTERVAL + configType).apply();
    }

    public void clear() {
        prefs.edit().clear().apply();
    }

    /**
     * Deletes the preference file from disk, not only its loaded values.
     */
    public void deleteCatchFile() {
        File dir = new File(context.getApplicationInfo().dataDir, "shared_prefs");
        File file = new File(dir, PREFS + ".xml");
        if (file.exists()) {
            file.delete();
        }
    }

    public void saveConfigInterval(String configType, int minutes) {
        prefs.edit().putInt(KEY_INTERVAL + configType, minutes).apply();
    }

    public int getConfigInterval(String configType) {
        return prefs.getInt(KEY_INTERVAL + configType, 0);
    }

    public void saveCountRequest(String configType) {
        prefs.edit().putInt(KEY_COUNT + configType, prefs.getInt(KEY_COUNT + configType, 0) + 1).apply();
    }

    public void saveLastClockTime() {
        prefs.edit().putLong(KEY_LAST_CLOCK, System.currentTimeMillis()).apply();
    }

    public long getLastClockTime() {
        return prefs.getLong(KEY_LAST_CLOCK, 0);
    }

    public void resetLastClockTime() {
        prefs.edit().remove(KEY_LAST_CLOCK).apply();
    }

    public void saveTrackInfo(String trackInfo) {
        prefs.edit().putString(KEY_TRACK, trackInfo).apply();
    }

    /**
     * The track info saved for this package by the last request, or "" when there is none.
     */
    public String getTrackInfo(String packageName) {
        String track = prefs.getString(KEY_TRACK, "");
        return track.startsWith(packageName + ",") ? track : "";
    }

    public void setInitRetryTimes(int times) {
        prefs.edit().putInt(KEY_INIT_RETRY, times).apply();
    }

    public int getInitRetryTimes() {
        return prefs.getInt(KEY_INIT_RETRY, 0);
    }
}
