/*
 * Tracks the application and the activity the user is most likely looking at, so adapters that
 * need an activity can find one. Until registerAppCallback runs, the application comes lazily from
 * ContextHolder. After it runs, lifecycle callbacks keep a weak reference to the latest created or
 * resumed activity and clear it when that activity is destroyed.
 */
package com.zeus.gmc.sdk.mobileads.mintmediation.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.miui.zeus.common.ContextHolder;

import java.lang.ref.WeakReference;

/**
 * The application the SDK works in, and the activity last resumed in it. Before
 * registerAppCallback runs, the application is the ad SDK's shared context (ContextHolder).
 */
public final class ContextProvider implements Application.ActivityLifecycleCallbacks {
    public static final ContextProvider INSTANCE = new ContextProvider();

    private volatile Application application;
    private volatile WeakReference<Activity> activityRef;
    /**
     * Guarded by the synchronized registerAppCallback, so the callbacks are registered at most
     * once.
     */
    private boolean registered;

    private ContextProvider() {
    }

    public Application getApplication() {
        // Adopted only when ContextHolder holds an Application; once set, that value is kept.
        if (application == null && ContextHolder.getContext() instanceof Application) {
            application = (Application) ContextHolder.getContext();
        }
        return application;
    }

    public Context getContext() {
        Application app = getApplication();
        // Falls back to ContextHolder's context even when it is not an Application, so the result
        // can still be null.
        return app != null ? app : ContextHolder.getContext();
    }

    public Activity getActivity() {
        // Weak, so a finished activity is not kept alive; null once it has been collected.
        return activityRef == null ? null : activityRef.get();
    }

    public synchronized void registerAppCallback(Application app) {
        // A later call, even with another application, is ignored and the first one stays.
        if (app == null || registered) {
            return;
        }
        application = app;
        app.registerActivityLifecycleCallbacks(this);
        registered = true;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Creation also records the activity, so it counts before its first resume.
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the destroyed activity is the current one; destroying an activity in
        // the background keeps the reference to the resumed one.
        if (getActivity() == activity) {
            activityRef = null;
        }
    }
}
