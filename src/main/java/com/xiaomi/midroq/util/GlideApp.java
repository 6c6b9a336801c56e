package com.xiaomi.midroq.util;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import d.i.a.e_2;

import e.b.a.c_2;
import e.b.a.d_2;

import java.io.File;

/**
 * Static entry points that delegate to Glide and return {@link GlideRequests}.
 */
public final class GlideApp {

    /**
     * Uses the fixed cache name "image_manager_disk_cache". The overload below takes a
     * caller-chosen name.
     */
    public static File getPhotoCacheDir(Context context) {
        return c_2.a(context, "image_manager_disk_cache");
    }

    public static File getPhotoCacheDir(Context context, String cacheName) {
        return c_2.a(context, cacheName);
    }

    /**
     * Begin a load with Glide that will be tied to the given {@link Activity}.
     */
    public static GlideRequests with(Activity activity) {
        // Each with() overload casts the result to GlideRequests. If the returned object is not
        // one, a ClassCastException is thrown at the call site.
        return (GlideRequests) c_2.c(activity).a(activity);
    }

    /**
     * This overload takes the platform Fragment type. The d.i.a.d_2 overload below covers the
     * other fragment type.
     */
    @Deprecated
    public static GlideRequests with(Fragment fragment) {
        return (GlideRequests) c_2.a(fragment);
    }

    /**
     * Begin a load with Glide that will be tied to the given {@link View}.
     */
    public static GlideRequests with(View view) {
        return (GlideRequests) c_2.a(view);
    }

    public static GlideRequests with(d.i.a.d_2 fragment) {
        return (GlideRequests) c_2.a(fragment);
    }

    /**
     * Begin a load with Glide that will be tied to the given {@link Context}.
     */
    public static GlideRequests with(Context context) {
        return (GlideRequests) c_2.d(context);
    }

    public static GlideRequests with(e_2 activity) {
        return (GlideRequests) c_2.a(activity);
    }

    @SuppressWarnings("unused")
    @Deprecated
    @SuppressLint("VisibleForTests")
    public static void init(c_2 glide) {
        // These init and tearDown hooks are marked VisibleForTests to silence lint. They change
        // process-wide Glide state, so call them before any load or between tests.
        c_2.a(glide);
    }

    @SuppressWarnings("unused")
    @SuppressLint("VisibleForTests")
    public static void init(Context context, d_2 builder) {
        c_2.a(context, builder);
    }

    public static c_2 get(Context context) {
        return c_2.a(context);
    }

    @SuppressLint("VisibleForTests")
    public static void enableHardwareBitmaps() {
        ClassLookup.computeKey();
    }

    @SuppressLint("VisibleForTests")
    public static void tearDown() {
        ClassLookup.computeKey();
    }
}
