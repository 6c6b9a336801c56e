/*
 * Gates Firebase analytics, Crashlytics, messaging auto-init and installation deletion on the
 * user's privacy agreement. init stores the agreement in a shared static flag, creates the
 * singleton once, then applies the collection setting; initCrashlytics also overwrites that flag.
 * The FirebaseAnalytics handle is created lazily and only while the flag is set, so logging and
 * configuration do nothing before consent. getInstance returns null until init has run.
 */
package com.xiaomi.midroq.util;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.FirebaseMessaging;
import com.xiaomi.midroq.RensaFenApplication;


import java.util.Random;

import rensafen.service.log.RensaFenLog;

import miui.privacy.PrivacyHelper;

public class AnalyticsHelper {
    private FirebaseAnalytics analytics;
    /**
     * Read by every instance method and written by both init and initCrashlytics, so whichever of
     * those ran last decides whether calls proceed.
     */
    private static boolean enabled = false;
    private static AnalyticsHelper instance = null;
    private static final String className = AnalyticsHelper.class.getCanonicalName();
    private static final short[] encodedTable;

    static {
        short[] s = new short[11];
        s[6] = (short) (s[6] | 2304);
        s[7] = (short) (s[7] | 2317);
        s[9] = (short) (s[9] | 2387);
        s[10] = (short) (s[10] | 2377);
        s[0] = (short) (s[0] | 3131);
        s[1] = (short) (s[1] | 3132);
        s[2] = (short) (s[2] | 3131);
        s[3] = (short) (s[3] | 3110);
        s[4] = (short) (s[4] | 3194);
        s[5] = (short) (s[5] | 3195);
        s[8] = (short) (s[8] | 1710);
        encodedTable = s;
    }

    public static AnalyticsHelper getInstance() {
        return instance;
    }

    public static void init(Context context) {
        // Must be set before the constructor runs, because the constructor reads it to decide
        // whether to create the analytics handle.
        enabled = PrivacyHelper.isPrivacyAgreed(context);
        RensaFenLog.debug(className, ClassLookup.decodeShorts(encodedTable, 0, 6, 3154), new Object[0]);
        if (instance == null) {
            instance = new AnalyticsHelper(context);
        }
        // Runs on every init call, not only the first, so a later call made after consent can
        // switch collection on for the existing instance.
        instance.setAnalyticsEnabled(context, PrivacyHelper.isPrivacyAgreed(context));
    }

    private AnalyticsHelper(Context context) {
        analytics = null;
        if (enabled) {
            initAnalytics(context);
        }
    }

    private void initAnalytics(Context context) {
        // Created lazily, only once and only while enabled
        if (!enabled || this.analytics != null) {
            return;
        }
        if (PrivacyHelper.isPrivacyAgreed(context)) {
            this.analytics = FirebaseAnalytics.getInstance(context);
        }
    }

    public void setAnalyticsEnabled(Context context, boolean agreed) {
        // With no consent and no handle there is nothing to configure; if a handle exists but the
        // flag is now false, execution continues and collection is switched off.
        if (!enabled && this.analytics == null) {
            return;
        }
        initAnalytics(context);
        FirebaseAnalytics current = this.analytics;
        if (current != null) {
            // Collection is on only when both the shared flag and the passed agreement are true.
            current.setAnalyticsCollectionEnabled(enabled && agreed);
        }
    }

    public static void initCrashlytics(Context context) {
        boolean agreed = PrivacyHelper.isPrivacyAgreed(context);
        enabled = agreed;
        if (!agreed) {
            return;
        }
        try {
            // Any exception from setup is printed and swallowed, leaving Crashlytics and messaging
            // settings as they were.
            FirebaseApp.initializeApp(context);
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            crashlytics.setCrashlyticsCollectionEnabled(PrivacyHelper.isPrivacyAgreed(context));
            FirebaseMessaging.getInstance().setAutoInitEnabled(PrivacyHelper.isPrivacyAgreed(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteInstallation() {
        if (!enabled) {
            return;
        }
        try {
            FirebaseInstallations.getInstance().delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logEvent(String Event, Bundle bundle) {
        if (!enabled) {
            return;
        }
        // Uses the application context so a handle can still be created here if consent arrived
        // after construction.
        initAnalytics(RensaFenApplication.getAppContext());
        if (this.analytics != null) {
            String TAG = className;
            StringBuilder b = new StringBuilder();
            b.append(Event);
            b.append(ClassLookup.decodeShorts(encodedTable, 6, 1, 1684));
            b.append(bundle);
            b.append(ClassLookup.decodeShorts(encodedTable, 7, 4, 2409));
            // The random number from 0 to 99 goes only into the log line, not into the event.
            b.append(new Random().nextInt(100));
            RensaFenLog.info(TAG, b.toString());
            this.analytics.logEvent(Event, bundle);
        }
    }
}
