package com.zeus.gmc.sdk.mobileads.msa.analytics.experience;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

/**
 * Follows the system's "user experience program" switch, which allows or stops the upload of
 * usage events.
 */
public final class PubsubUserExperienceObserver {
    /** Secure setting of the user experience program (1 joined). */
    static final String SETTING = "upload_log_pref";

    private static final PubsubUserExperienceObserver INSTANCE = new PubsubUserExperienceObserver();

    private volatile boolean joined;
    private volatile boolean registered;

    private PubsubUserExperienceObserver() {
    }

    public static PubsubUserExperienceObserver getInstance() {
        return INSTANCE;
    }

    public synchronized void register(final Context context) {
        joined = read(context);
        if (registered) {
            return;
        }
        registered = true;
        Uri uri = Settings.Secure.getUriFor(SETTING);
        context.getContentResolver().registerContentObserver(uri, false,
                new ContentObserver(new Handler(Looper.getMainLooper())) {
                    @Override
                    public void onChange(boolean selfChange) {
                        joined = read(context);
                    }
                });
    }

    /**
     * The switch as last seen by the observer; read from the settings while not yet registered.
     */
    boolean isJoined(Context context) {
        return registered ? joined : read(context);
    }

    static boolean read(Context context) {
        return Settings.Secure.getInt(context.getContentResolver(), SETTING, 0) == 1;
    }
}
