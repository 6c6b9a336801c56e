/*
 * Wraps one named SharedPreferences file of the context MiAdManager provides, looking the file up
 * again on each call. When the name is empty or no context is available, reads return the caller's
 * default and writes are skipped, so callers never handle a null SharedPreferences. Writes use
 * apply(), which updates memory at once and writes to disk in the background.
 */
package com.xiaomi.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.miui.zeus.util.ZeusLogger;
import com.xiaomi.miglobaladsdk.MiAdManager;

public class PreferenceHelper {

    private String name = "";

    public PreferenceHelper(String name) {
        this.name = name;
    }

    /**
     * Builds a per-app file name from the MiAdManager app id. The instance methods use only the
     * name passed to the constructor, not this one.
     */
    public static String getPreferenceName() {
        return "miadsdk_" + MiAdManager.getAppId();
    }

    /**
     * Returns null instead of throwing: an empty name, a null context or any Throwable from the
     * lookup is logged and yields null.
     */
    private SharedPreferences getPreferences() {
        SharedPreferences preferences = null;
        try {
            if (!TextUtils.isEmpty(name) && MiAdManager.getContext() != null) {
                preferences = MiAdManager.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
            } else {
                ZeusLogger.warn("PreferenceHelper", "PreferenceName or context is null");
            }
        } catch (Throwable t) {
            ZeusLogger.error("PreferenceHelper", "Get gaid error", t);
        }
        return preferences;
    }

    private SharedPreferences.Editor getEditor() {
        SharedPreferences preferences = getPreferences();
        // A null editor makes the put methods drop the write without any signal.
        return preferences != null ? preferences.edit() : null;
    }

    public void putInt(String key, int value) {
        SharedPreferences.Editor editor = getEditor();
        if (editor != null) {
            editor.putInt(key, value);
            // apply() reports no failure; later reads from this file see the value even before it
            // reaches disk.
            editor.apply();
        }
    }

    public void putLong(String key, long value) {
        SharedPreferences.Editor editor = getEditor();
        if (editor != null) {
            editor.putLong(key, value);
            editor.apply();
        }

    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = getEditor();
        if (editor != null) {
            editor.putString(key, value);
            editor.apply();
        }
    }

    public void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = getEditor();
        if (editor != null) {
            editor.putBoolean(key, value);
            editor.apply();
        }

    }

    public boolean contains(String key) {
        SharedPreferences preferences = getPreferences();
        // Returns false both when the key is absent and when the file is unavailable.
        return preferences != null ? preferences.contains(key) : false;
    }

    public int getInt(String key, int defluatValue) {
        SharedPreferences preferences = getPreferences();
        // SharedPreferences throws ClassCastException if the key holds a value of another type,
        // and nothing here catches it.
        return preferences != null ? preferences.getInt(key, defluatValue) : defluatValue;
    }

    public long getLong(String key, long defluatValue) {
        SharedPreferences preferences = getPreferences();
        return preferences != null ? preferences.getLong(key, defluatValue) : defluatValue;
    }

    public String getString(String key, String defluatValue) {
        SharedPreferences preferences = getPreferences();
        return preferences != null ? preferences.getString(key, defluatValue) : defluatValue;
    }

    public void clear() {
        SharedPreferences.Editor editor = getEditor();
        if (editor != null) {
            // Removes every key in the file, not only the keys written through this helper.
            editor.clear();
            editor.apply();
        }
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        SharedPreferences preferences = getPreferences();
        return preferences != null ? preferences.getBoolean(key, defaultValue) : defaultValue;
    }
}
