/*
 * Wraps Firebase Analytics behind one static instance, self, and a static isAgree flag that init
 * and initializeFirebase refresh from a.b(context). The constructor and every instance method
 * return at once while isAgree is false, so no Firebase call is made then. The FirebaseAnalytics
 * object is fetched lazily by checkFirebaseAnalyticsIns and reused afterwards.
 */
package com.xiaomi.midroq.util;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.xiaomi.midroq.RensaFenApplication;

import java.io.IOException;

import d.o.a.a_2;
import k.d.a;

public class FirebaseStatHelper {

    public static final String TAG = "com.xiaomi.midroq.util.FirebaseStatHelper";

    /**
     * Creates self only on the first call, but each call refreshes isAgree and reapplies the
     * collection setting from a.e(context), so a later call can switch collection on or off.
     */
    public static void init(Context context) {
        isAgree = a.b(context);
        a_2.a(TAG, "init()");
        if (self == null) {
            self = new FirebaseStatHelper(context);
        }
        self.enableFirebaseLogging(context, a.e(context));
    }

    public static void initializeFirebase(Context context) {
        isAgree = a.b(context);
        if (!isAgree){
            return;
        }
        try {
            // Any exception is printed and swallowed, so startup goes on without Firebase.
            FirebaseApp.initializeApp(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null until init has run at least once.
     */
    public static FirebaseStatHelper getIns() {
        return self;
    }

    public void deleteFirebaseData() {
        if (!isAgree) {
            return;
        }
        try {
            FirebaseInstanceId.getInstance().deleteInstanceId();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void enableFirebaseLogging(Context context, boolean enable) {
        if (!isAgree) {
            return;
        }
        checkFirebaseAnalyticsIns(context);
        if (mFirebaseAnalytics != null) {
            mFirebaseAnalytics.setAnalyticsCollectionEnabled(enable);
        }
    }

    public void recordEvent(String event) {
        if (!isAgree) {
            return;
        }
        // Passes a null Bundle, so the event is logged with no parameters.
        recordEvent(event, null);
    }

    public void recordEvent(String event, Bundle args) {
        if (!isAgree) {
            return;
        }
        // Uses the application context rather than a caller's, so events can be recorded from code
        // that holds no Context.
        Context application = RensaFenApplication.getApplication();
        checkFirebaseAnalyticsIns(application);
        if (mFirebaseAnalytics != null) {
            a_2.d(TAG, "" + event + ':' + args);
            mFirebaseAnalytics.logEvent(event, args);
        }
    }

    /**
     * Leaves mFirebaseAnalytics null when a.b(context) is false; callers test for null, so events
     * are then dropped without error.
     */
    private void checkFirebaseAnalyticsIns(Context context) {
        if (!isAgree) {
            return;
        }
        if (mFirebaseAnalytics != null) {
            return;
        }
        if (a.b(context)) {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        }
    }

    /**
     * Set at most once, by checkFirebaseAnalyticsIns, and never cleared.
     */
    public FirebaseAnalytics mFirebaseAnalytics = null;

    public FirebaseStatHelper(Context context) {
        if (!isAgree) {
            return;
        }
        checkFirebaseAnalyticsIns(context);
    }

    public static FirebaseStatHelper self;
    public static boolean isAgree;
}
