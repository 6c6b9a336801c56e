/*
 * Extends m_2 so that its builder-creating methods return GlideRequest. as(Class) constructs one
 * directly, and the asBitmap, asDrawable, asFile, asGif, download and load overrides cast what the
 * superclass returns. Those casts hold only if the superclass builds its requests through the
 * overridden as; otherwise they throw ClassCastException. setRequestOptions converts any options
 * into GlideOptions before passing them up, and the default-option methods return this type for
 * chaining.
 */
package com.xiaomi.midroq.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import e.b.a.m_2;
import e.b.a.r.l_2;
import e.b.a.r.p_2;
import e.b.a.u.g_2;
import e.b.a.u.h_2;

import java.io.File;
import java.net.URL;

public class GlideRequests extends m_2 {
    /**
     * Takes the same four arguments as the superclass constructor and adds no state of its own.
     */
    public GlideRequests(e.b.a.c_2 glide,
                         l_2 lifecycle,
                         p_2 requestManagerTreeNode,
                         Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable String string) {
        // Every load overload here returns GlideRequest<Drawable>; to get another type, start from
        // asBitmap, asFile, asGif or as(Class).
        return (GlideRequest<Drawable>) super.load(string);
    }

    @Override
    public void setRequestOptions(@NonNull h_2 toSet) {
        // A GlideOptions argument is passed up as it is; any other instance is applied onto a new
        // GlideOptions, so the superclass receives GlideOptions from this override.
        if (toSet instanceof GlideOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new GlideOptions().apply(toSet));
        }
    }

    @NonNull
    @Override
    public <ResourceType> GlideRequest<ResourceType> as(
            @NonNull Class<ResourceType> resourceClass) {
        // Binds the request to this manager, using the inherited glide and context fields; each
        // call creates a new GlideRequest.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public com.xiaomi.midroq.util.GlideRequest<Bitmap> asBitmap() {
        return (com.xiaomi.midroq.util.GlideRequest<Bitmap>) super.asBitmap();
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public com.xiaomi.midroq.util.GlideRequest<Drawable> asDrawable() {
        return (com.xiaomi.midroq.util.GlideRequest<Drawable>) super.asDrawable();
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public com.xiaomi.midroq.util.GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
        return (GlideRequest<Drawable>) super.load(bitmap);
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public com.xiaomi.midroq.util.GlideRequest<Drawable> load(@Nullable Drawable drawable) {
        return (com.xiaomi.midroq.util.GlideRequest<Drawable>) super.load(drawable);
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public com.xiaomi.midroq.util.GlideRequest<Drawable> load(@Nullable Uri uri) {
        return (com.xiaomi.midroq.util.GlideRequest<Drawable>) super.load(uri);
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public com.xiaomi.midroq.util.GlideRequest<Drawable> load(@Nullable File file) {
        return (com.xiaomi.midroq.util.GlideRequest<Drawable>) super.load(file);
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public com.xiaomi.midroq.util.GlideRequest<Drawable> load(
            @RawRes @DrawableRes @Nullable Integer resourceId) {
        return (GlideRequest<Drawable>) super.load(resourceId);
    }

    @CheckResult
    @SuppressLint("CheckResult")
    @Override
    @NonNull
    @Deprecated
    public GlideRequest<Drawable> load(@Nullable URL url) {
        return (GlideRequest<Drawable>) super.load(url);
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public com.xiaomi.midroq.util.GlideRequest<Drawable> load(@Nullable byte[] model) {
        return (GlideRequest<Drawable>) super.load(model);
    }

    @NonNull
    @Override
    public com.xiaomi.midroq.util.GlideRequest<Drawable> load(@Nullable Object o) {
        return (com.xiaomi.midroq.util.GlideRequest<Drawable>) super.load(o);
    }

    @Override
    public Object load_2(@Nullable Bitmap bitmap) {
        // These mirror GlideRequest's load_N methods: each returns Object and calls the load
        // overload matching its parameter's static type.
        return load(bitmap);
    }

    @Override
    public Object load_3(@Nullable Drawable drawable) {
        return load(drawable);
    }

    @Override
    public Object load_4(@Nullable Uri uri) {
        return load(uri);
    }

    @Override
    public Object load_5(@Nullable File file) {
        return load(file);
    }

    @Override
    public Object load_6(@Nullable Integer resourceId) {
        return load(resourceId);
    }

    @Override
    public Object load_7(@Nullable Object o) {
        return load(o);
    }

    @Override
    public Object load_8(@Nullable String string) {
        return load(string);
    }

    @Override
    @Deprecated
    public Object load_9(@Nullable URL url) {
        return load(url);
    }

    @Override
    public Object load_10(@Nullable byte[] model) {
        return load(model);
    }

    @NonNull
    @Override
    public synchronized GlideRequests setDefaultRequestOptions(
            @NonNull h_2 requestOptions) {
        return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
    }

    @NonNull
    @Override
    public synchronized GlideRequests applyDefaultRequestOptions(
            @NonNull h_2 requestOptions) {
        return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
    }

    @NonNull
    @Override
    public GlideRequests addDefaultRequestListener(g_2<Object> listener) {
        // The cast keeps chained calls typed as GlideRequests.
        return (GlideRequests) super.addDefaultRequestListener(listener);
    }

    @NonNull
    @Override
    public GlideRequest<File> asFile() {
        return (com.xiaomi.midroq.util.GlideRequest<File>) super.asFile();
    }

    @NonNull
    @Override
    public GlideRequest<e.b.a.q.q.g.c_2> asGif() {
        return (com.xiaomi.midroq.util.GlideRequest<e.b.a.q.q.g.c_2>) super.asGif();
    }

    @NonNull
    @Override
    public GlideRequest<File> download(@Nullable Object model) {
        return (com.xiaomi.midroq.util.GlideRequest<File>) super.download(model);
    }

    @NonNull
    @Override
    public GlideRequest<File> downloadOnly() {
        return (com.xiaomi.midroq.util.GlideRequest<File>) super.downloadOnly();
    }
}
