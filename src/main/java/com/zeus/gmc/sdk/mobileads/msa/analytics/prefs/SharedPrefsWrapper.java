/*
 * Wraps one named, app-private SharedPreferences file for reading and writing int values. When the
 * constructor gets a null context it only logs, and mSharedPreferences stays null. After that,
 * putInt does nothing and getInt returns the caller's default.
 */
package com.zeus.gmc.sdk.mobileads.msa.analytics.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.zeus.gmc.sdk.mobileads.msa.analytics.util.LogUtil;

public class SharedPrefsWrapper {
    private final String tag = "SharedPreferencesWrapper";
    private SharedPreferences mSharedPreferences;

    public SharedPrefsWrapper(String name, Context context) {
        if (context == null) {
            LogUtil.log(tag, "context is null, return.");
            return;
        }

        mSharedPreferences = context.getSharedPreferences(name,
                Context.MODE_PRIVATE);
    }

    public void putInt(String key, int value) {
        if (mSharedPreferences == null) {
            return;
        }

        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt(key, value);
        // apply queues the write instead of committing it synchronously, so putInt returns before
        // the value reaches storage.
        editor.apply();
    }

    public int getInt(String key, int defValue) {
        if (mSharedPreferences == null) {
            return defValue;
        }

        return mSharedPreferences.getInt(key, defValue);
    }
}
