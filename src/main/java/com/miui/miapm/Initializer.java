/*
 * Tracks the app's activities to tell whether any is started, which counts as foreground, and the
 * class name of the latest activity started or resumed. When the started count goes from 0 to 1 or
 * back to 0, every listener gets onChanged(true) or onChanged(false). init must run once with the
 * Application for any of this to happen.
 */
package com.miui.miapm;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.miui.miapm.util.ToggleListener;

import java.util.ArrayList;

/**
 * Follows the app's activities: whether the app is in the foreground, and the activity in front
 * (the scene of a report). Each switch between foreground and background goes to the listeners
 * (the plugins) as onChanged(foreground).
 */
public class Initializer implements Application.ActivityLifecycleCallbacks {
    public static final Initializer INSTANCE = new Initializer();

    private final ArrayList<ToggleListener> listeners = new ArrayList<>();
    private boolean initialized = false;
    /**
     * Counts started minus stopped activities; the app is foreground while this is above zero.
     */
    private int startedActivities = 0;
    private volatile boolean foreground = false;
    private volatile String scene = "";

    public synchronized void init(Application application) {
        // A second call returns early, so the callbacks are registered only once.
        if (initialized) {
            return;
        }
        initialized = true;
        application.registerActivityLifecycleCallbacks(this);
    }

    public void addListener(ToggleListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    public boolean isForeground() {
        return foreground;
    }

    public String getScene() {
        return scene;
    }

    private void dispatch(boolean state) {
        foreground = state;
        // Listeners are called on a copy, so one may add a listener during the call without
        // disturbing the loop.
        ArrayList<ToggleListener> copy;
        synchronized (listeners) {
            copy = new ArrayList<>(listeners);
        }
        for (ToggleListener listener : copy) {
            listener.onChanged(state);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        scene = activity.getClass().getName();
        startedActivities++;
        // Only the first started activity flips to foreground; moving between activities keeps the
        // count above zero and sends nothing.
        if (startedActivities == 1) {
            dispatch(true);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        scene = activity.getClass().getName();
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
        // Reaching zero sends background, e.g. two started, both stopped gives 1 then 0.
        if (startedActivities == 0) {
            dispatch(false);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
