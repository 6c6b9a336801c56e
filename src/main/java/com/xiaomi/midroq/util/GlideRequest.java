/*
 * Every method here delegates to the same-named superclass method and casts the returned builder
 * to GlideRequest, so chained option, thumbnail, error and load calls keep this static type. The
 * casts are checked at runtime against the raw class only. They hold while the superclass returns
 * this object or another GlideRequest, and throw ClassCastException otherwise. The load_2 to
 * load_10 methods return Object, and each forwards to the load overload for its parameter type.
 * getDownloadOnlyRequest copies this builder into a File-typed GlideRequest through the
 * two-argument constructor.
 */
package com.xiaomi.midroq.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import e.b.a.c_2;
import e.b.a.j_2;
import e.b.a.l_2;
import e.b.a.m_2;
import e.b.a.q.b_2;
import e.b.a.q.f_2;
import e.b.a.q.h_2;
import e.b.a.q.o.k_2;
import e.b.a.q.q.c.n_2;
import e.b.a.u.a;
import e.b.a.u.g_2;

import java.io.File;
import java.net.URL;
import java.util.List;

/**
 * Extends {@link RequestBuilder} to add the option methods in {@link RequestOptions}.
 *
 * @see RequestBuilder
 */

@SuppressWarnings({"unused", "MethodParameterNamingConvention"})
@SuppressLint("CheckResult")
public class GlideRequest<TranscodeType> extends l_2<TranscodeType> implements Cloneable {

    // Builds a request for a different transcode class from the state of another builder;
    // getDownloadOnlyRequest uses it to turn this request into a File request.
    public GlideRequest(@NonNull Class<TranscodeType> transcodeClass,
                        @NonNull l_2<?> other) {
        super(transcodeClass, other);
    }

    // GlideRequests.as calls this with its own glide and context and passes itself as the manager,
    // so requests created through that manager are GlideRequest instances.
    public GlideRequest(@NonNull c_2 glide,
                        @NonNull m_2 requestManager,
                        @NonNull Class<TranscodeType> transcodeClass,
                        @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @SuppressLint("RestrictedApi")
    @NonNull
    @Override
    public GlideRequest<File> getDownloadOnlyRequest() {
        // The copy is File-typed whatever TranscodeType is, and the inherited
        // DOWNLOAD_ONLY_OPTIONS are applied to the copy, not to this builder.
        return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> apply(@NonNull a<?> requestOptions) {
        // The wildcard accepts the argument whatever its type parameter is; the cast restores the
        // GlideRequest return type so further options can be chained.
        return (GlideRequest<TranscodeType>) super.apply(requestOptions);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> thumbnail(
            @Nullable l_2<TranscodeType> thumbnailRequest) {
        // A call with exactly one builder picks this overload over the varargs one, because Java
        // tries fixed-arity methods before variable-arity ones.
        return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailRequest);
    }

    // @SafeVarargs is only allowed on final, static or private methods and on constructors, which
    // is why this overload is final and subclasses cannot override it.
    @Override
    @SafeVarargs
    @NonNull
    public final GlideRequest<TranscodeType> thumbnail(
            l_2<TranscodeType>... thumbnailRequests) {
        return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailRequests);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> thumbnail(
            @Nullable List<l_2<TranscodeType>> thumbnailRequests) {
        // A bare null literal passed to thumbnail is a compile-time ambiguity, because the
        // single-builder, array and List overloads all accept it and none is more specific; a
        // typed null variable picks one.
        return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailRequests);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
        // A float argument cannot reach the builder overloads, so thumbnail(0.5f) resolves here;
        // the value is passed to the superclass without any check in this class.
        return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> transition(
            @NonNull e.b.a.n_2<?, ? super TranscodeType> transitionOptions) {
        // The ? super TranscodeType bound lets transition options declared for a supertype of the
        // transcode type be applied to this request.
        return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> listener(
            @Nullable g_2<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>) super.listener(requestListener);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> addListener(
            @Nullable g_2<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>) super.addListener(requestListener);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> error(
            @Nullable l_2<TranscodeType> errorBuilder) {
        // error has four overloads here: a builder, a Drawable, an int resource and an Object. A
        // null literal is ambiguous between the builder and Drawable forms and needs a cast.
        return (GlideRequest<TranscodeType>) super.error(errorBuilder);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public GlideRequest<TranscodeType> clone() {
        // The cast is unchecked because type arguments are erased: only the raw GlideRequest class
        // is verified at runtime, hence the suppression.
        return (GlideRequest<TranscodeType>) super.clone();
    }

    @SuppressLint("RestrictedApi")
    @NonNull
    @Override
    public GlideRequest<TranscodeType> centerCrop() {
        // The eight crop and fit methods that follow take no arguments and differ only in which
        // superclass method they delegate to.
        return (GlideRequest<TranscodeType>) super.centerCrop();
    }

    @SuppressLint("RestrictedApi")
    @NonNull
    @Override
    public GlideRequest<TranscodeType> fitCenter() {
        return (GlideRequest<TranscodeType>) super.fitCenter();
    }

    @SuppressLint("RestrictedApi")
    @NonNull
    @Override
    public GlideRequest<TranscodeType> centerInside() {
        return (GlideRequest<TranscodeType>) super.centerInside();
    }

    @SuppressLint("RestrictedApi")
    @NonNull
    @Override
    public GlideRequest<TranscodeType> circleCrop() {
        return (GlideRequest<TranscodeType>) super.circleCrop();
    }

    @SuppressLint("RestrictedApi")
    @NonNull
    @Override
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
    }

    @SuppressLint("RestrictedApi")
    @NonNull
    @Override
    public GlideRequest<TranscodeType> optionalFitCenter() {
        return (GlideRequest<TranscodeType>) super.optionalFitCenter();
    }

    @SuppressLint("RestrictedApi")
    @NonNull
    @Override
    public GlideRequest<TranscodeType> optionalCenterInside() {
        return (GlideRequest<TranscodeType>) super.optionalCenterInside();
    }

    @SuppressLint("RestrictedApi")
    @NonNull
    @Override
    public GlideRequest<TranscodeType> optionalCircleCrop() {
        return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
    }

    @SuppressLint({"CheckResult", "RestrictedApi"})
    @NonNull
    @Override
    public GlideRequest<TranscodeType> transform(@NonNull e.b.a.q.m_2<Bitmap> transformation) {
        // With a single argument, Java chooses this fixed-arity overload ahead of the varargs
        // transform below.
        return (GlideRequest<TranscodeType>) super.transform(transformation);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> transform(
            @NonNull e.b.a.q.m_2<Bitmap>... transformations) {
        // A generic varargs parameter makes each call create an array of a parameterized type, so
        // callers can get unchecked generic array warnings; this method is not final, so it cannot
        // carry @SafeVarargs.
        return (GlideRequest<TranscodeType>) super.transform(transformations);
    }

    @Override
    @SuppressWarnings("unchecked")
    @SuppressLint({"CheckResult", "RestrictedApi"})
    @Deprecated
    @NonNull
    public GlideRequest<TranscodeType> transforms(
            @NonNull e.b.a.q.m_2<Bitmap>... transformations) {
        return (GlideRequest<TranscodeType>) super.transforms(transformations);
    }

    @SuppressLint({"CheckResult", "RestrictedApi"})
    @NonNull
    @Override
    public <Y> GlideRequest<TranscodeType> transform(@NonNull Class<Y> resourceClass,
                                                     @NonNull e.b.a.q.m_2<Y> transformation) {
        // The type variable Y ties the transformation to the resource class at compile time, so a
        // transformation for one resource type cannot be paired with another class.
        return (GlideRequest<TranscodeType>) super.transform(resourceClass, transformation);
    }

    @SuppressLint({"CheckResult", "RestrictedApi"})
    @NonNull
    @Override
    public <Y> GlideRequest<TranscodeType> optionalTransform(@NonNull Class<Y> resourceClass,
                                                             @NonNull e.b.a.q.m_2<Y> transformation) {
        return (GlideRequest<TranscodeType>) super.optionalTransform(resourceClass, transformation);
    }

    @SuppressLint({"CheckResult", "RestrictedApi"})
    @NonNull
    @Override
    public GlideRequest<TranscodeType> optionalTransform(@NonNull e.b.a.q.m_2<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.optionalTransform(transformation);
    }

    @SuppressLint("RestrictedApi")
    @NonNull
    @Override
    public <T> GlideRequest<TranscodeType> set(@NonNull h_2<T> option,
                                               @NonNull T value) {
        // T links value to the option's type parameter, so a mismatched value fails to compile;
        // null is excluded only by the @NonNull annotation, not by this code at runtime.
        return (GlideRequest<TranscodeType>) super.set(option, value);
    }

    @SuppressLint({"CheckResult", "RestrictedApi"})
    @NonNull
    @Override
    public GlideRequest<TranscodeType> decode(@NonNull Class<?> resourceClass) {
        return (GlideRequest<TranscodeType>) super.decode(resourceClass);
    }

    @SuppressLint({"CheckResult", "RestrictedApi"})
    @NonNull
    @Override
    public GlideRequest<TranscodeType> disallowHardwareConfig() {
        return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
    }

    @SuppressLint({"CheckResult", "RestrictedApi"})
    @NonNull
    @Override
    public GlideRequest<TranscodeType> format(@NonNull b_2 format) {
        return (GlideRequest<TranscodeType>) super.format(format);
    }

    @SuppressLint({"CheckResult", "RestrictedApi"})
    @NonNull
    @Override
    public GlideRequest<TranscodeType> frame(@IntRange(from = 0) long value) {
        // This @IntRange, like the ranges on timeout, encodeQuality and sizeMultiplier, is checked
        // only by lint at call sites; a negative value still reaches the superclass unchanged from
        // here.
        return (GlideRequest<TranscodeType>) super.frame(value);
    }

    @SuppressLint({"CheckResult", "RestrictedApi"})
    @NonNull
    @Override
    public GlideRequest<TranscodeType> downsample(@NonNull n_2 strategy) {
        return (GlideRequest<TranscodeType>) super.downsample(strategy);
    }

    @SuppressLint({"CheckResult", "RestrictedApi"})
    @NonNull
    @Override
    public GlideRequest<TranscodeType> timeout(@IntRange(from = 0) int value) {
        return (GlideRequest<TranscodeType>) super.timeout(value);
    }

    @SuppressLint({"CheckResult", "RestrictedApi"})
    @NonNull
    @Override
    public GlideRequest<TranscodeType> encodeQuality(@IntRange(from = 0, to = 100) int value) {
        // Quality is annotated 0 to 100 inclusive: encodeQuality(90) passes straight through, and
        // out-of-range values are flagged by lint, not rejected here.
        return (GlideRequest<TranscodeType>) super.encodeQuality(value);
    }

    @SuppressLint({"CheckResult", "RestrictedApi"})
    @NonNull
    @Override
    public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat value) {
        return (GlideRequest<TranscodeType>) super.encodeFormat(value);
    }

    @SuppressLint({"CheckResult", "RestrictedApi"})
    @NonNull
    @Override
    public GlideRequest<TranscodeType> error(@Nullable Drawable value) {
        return (GlideRequest<TranscodeType>) super.error(value);
    }

    @SuppressLint({"CheckResult", "RestrictedApi"})
    @NonNull
    @Override
    public GlideRequest<TranscodeType> error(@DrawableRes int value) {
        // Takes a primitive int, so an int resource id matches this overload in the no-boxing
        // phase of overload resolution, ahead of error(Object).
        return (GlideRequest<TranscodeType>) super.error(value);
    }

    @SuppressLint({"CheckResult", "RestrictedApi"})
    @NonNull
    @Override
    public GlideRequest<TranscodeType> skipMemoryCache(boolean value) {
        return (GlideRequest<TranscodeType>) super.skipMemoryCache(value);
    }

    @SuppressLint({"CheckResult", "RestrictedApi"})
    @NonNull
    @Override
    public GlideRequest<TranscodeType> priority(@NonNull j_2 priority) {
        return (GlideRequest<TranscodeType>) super.priority(priority);
    }

    @SuppressLint({"CheckResult", "RestrictedApi"})
    @NonNull
    @Override
    public GlideRequest<TranscodeType> signature(@NonNull f_2 key) {
        return (GlideRequest<TranscodeType>) super.signature(key);
    }

    @SuppressLint({"CheckResult", "RestrictedApi"})
    @NonNull
    @Override
    public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean value) {
        return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(value);
    }

    @SuppressLint({"CheckResult", "RestrictedApi"})
    @NonNull
    @Override
    public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull k_2 strategy) {
        return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @SuppressLint({"CheckResult", "RestrictedApi"})
    @NonNull
    @Override
    public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme value) {
        return (GlideRequest<TranscodeType>) super.theme(value);
    }

    @SuppressLint({"CheckResult", "RestrictedApi"})
    @NonNull
    @Override
    public GlideRequest<TranscodeType> sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // Annotated 0.0 to 1.0; this is a separate method from thumbnail(float), even though both
        // take a single float.
        return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @SuppressLint({"CheckResult", "RestrictedApi"})
    @NonNull
    @Override
    public GlideRequest<TranscodeType> dontTransform() {
        return (GlideRequest<TranscodeType>) super.dontTransform();
    }

    @SuppressLint({"CheckResult", "RestrictedApi"})
    @NonNull
    @Override
    public GlideRequest<TranscodeType> dontAnimate() {
        return (GlideRequest<TranscodeType>) super.dontAnimate();
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
        return (GlideRequest<TranscodeType>) super.useAnimationPool(flag);
    }

    @SuppressLint({"CheckResult", "RestrictedApi"})
    @NonNull
    @Override
    public GlideRequest<TranscodeType> override(int width, int height) {
        return (GlideRequest<TranscodeType>) super.override(width, height);
    }

    @SuppressLint({"CheckResult", "RestrictedApi"})
    @NonNull
    @Override
    public GlideRequest<TranscodeType> override(int size) {
        return (GlideRequest<TranscodeType>) super.override(size);
    }

    @SuppressLint({"CheckResult", "RestrictedApi"})
    @NonNull
    @Override
    public GlideRequest<TranscodeType> lock() {
        return (GlideRequest<TranscodeType>) super.lock();
    }

    @SuppressLint({"CheckResult", "RestrictedApi"})
    @NonNull
    @Override
    public GlideRequest<TranscodeType> autoClone() {
        return (GlideRequest<TranscodeType>) super.autoClone();
    }

    @SuppressLint({"CheckResult", "RestrictedApi"})
    @NonNull
    @Override
    public GlideRequest<TranscodeType> placeholder(@Nullable Drawable value) {
        return (GlideRequest<TranscodeType>) super.placeholder(value);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> fallback(@Nullable Drawable value) {
        // Like placeholder and error, fallback has a Drawable form and an int resource form; the
        // annotation allows a null Drawable.
        return (GlideRequest<TranscodeType>) super.fallback(value);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> fallback(@DrawableRes int value) {
        return (GlideRequest<TranscodeType>) super.fallback(value);
    }

    @SuppressLint({"CheckResult", "RestrictedApi"})
    @NonNull
    @Override
    public GlideRequest<TranscodeType> placeholder(@DrawableRes int value) {
        return (GlideRequest<TranscodeType>) super.placeholder(value);
    }

    // error override
    @NonNull
    @Override
    public GlideRequest<TranscodeType> error(@Nullable Object object) {
        // Reached when the argument's static type is not a builder, Drawable or int. An Integer
        // variable also lands here, because the first resolution phase prefers widening to Object
        // over unboxing to int.
        return (GlideRequest<TranscodeType>) super.error(object);
    }

    // load override
    @CheckResult
    @Override
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
        // Load overloads are chosen by the argument's static type, so a String held in an Object
        // variable goes to load(Object), not load(String).
        return (GlideRequest<TranscodeType>) super.load(bitmap);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.load(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable String string) {
        return (GlideRequest<TranscodeType>) super.load(string);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
        return (GlideRequest<TranscodeType>) super.load(uri);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable File file) {
        return (GlideRequest<TranscodeType>) super.load(file);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@RawRes @DrawableRes @Nullable Integer resourceId) {
        // An int argument is boxed in the second resolution phase, where load(Integer) is more
        // specific than load(Object) and wins.
        return (GlideRequest<TranscodeType>) super.load(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    @Deprecated
    public GlideRequest<TranscodeType> load(@Nullable URL url) {
        return (GlideRequest<TranscodeType>) super.load(url);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable byte[] model) {
        // A byte[] matches here only while its static type is byte[]; passed as Object, it goes to
        // load(Object).
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    @CheckResult
    @Override
    @SuppressLint("CheckResult")
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable Object model) {
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    @Override
    public Object load_2(@Nullable Bitmap bitmap) {
        // Each load_N calls load with its own statically typed parameter, so the matching typed
        // overload runs even though the result is returned only as Object.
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
    public Object load_7(@Nullable Object model) {
        // The parameter is declared Object, so this always reaches load(Object), even when the
        // runtime value is a String or File.
        return load(model);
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
        // Callers get the GlideRequest from load(byte[]) typed as Object and must cast it back
        // before chaining further options.
        return load(model);
    }
}
