// Stand-in for Firebase Analytics, which no registry serves. It keeps one app instance id per
// install (a random UUID saved in the app's preferences) and hands it out through a Task, as the
// real client does; events go to the log only. Only the members the app's code calls.
package com.google.firebase.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseAnalytics {
    private static final String PREFS = "firebase_analytics";
    private static final String KEY_INSTANCE_ID = "app_instance_id";
    private static final String KEY_COLLECTION = "collection_enabled";
    private final SharedPreferences prefs;

    private FirebaseAnalytics(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return new FirebaseAnalytics(context);
    }

    public Task<String> getAppInstanceId() {
        String id = prefs.getString(KEY_INSTANCE_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_INSTANCE_ID, id).apply();
        }
        return Tasks.forResult(id);
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        prefs.edit().putBoolean(KEY_COLLECTION, enabled).apply();
    }

    /** There is no analytics service here: an event is only written to the log, when collection is on. */
    public void logEvent(String name, Bundle params) {
        if (prefs.getBoolean(KEY_COLLECTION, true)) {
            Log.i("FirebaseAnalytics", name + " " + params);
        }
    }
}
