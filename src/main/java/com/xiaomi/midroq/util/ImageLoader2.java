/*
 * Loads images into views with Glide through a lazily created singleton that holds the disk cache
 * strategy. The static loadImage overloads fill in defaults and all reach loadImageInternal via
 * getInstance, so the first load also constructs the singleton. The constructor picks the strategy
 * on an IO thread, so loads made before that finishes use the RESOURCE default. getRequestManager
 * falls back to the application context when Glide rejects the given one. compressBitmap
 * re-encodes a bitmap as JPEG and decodes it again at a reduced sample size.
 */
package com.xiaomi.midroq.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.xiaomi.midroq.RensaFenApplication;

import java.io.ByteArrayOutputStream;

public class ImageLoader2 {

    /**
     * Written from the IO thread started in the constructor and read by every loadImageInternal
     * call; RESOURCE holds until that background check has run.
     */
    private com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy = com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE;

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile ImageLoader2 instance;

    private ImageLoader2() {
        // Choose the disk cache strategy off the main thread, depending on whether an external cache dir exists
        io.reactivex.rxjava3.core.Observable.create(new io.reactivex.rxjava3.core.ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(io.reactivex.rxjava3.core.ObservableEmitter<String> emitter) throws Exception {
                // DATA caches the original downloaded bytes, while RESOURCE caches the decoded and
                // transformed result.
                if (RensaFenApplication.getApplication().getExternalCacheDir() == null) {
                    diskCacheStrategy = com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE;
                } else {
                    diskCacheStrategy = com.bumptech.glide.load.engine.DiskCacheStrategy.DATA;
                }
                // The empty string only signals completion on the main thread; onResult ignores
                // it.
                emitter.onNext("");
                emitter.onComplete();
            }
        }).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.rxjava3.core.Observer() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
                    }

                    @Override
                    public void onNext(Object o) {
                        onResult((String) o);
                    }

                    public void onResult(String filePath) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    public static ImageLoader2 getInstance() {
        // The outer check skips locking once the instance exists; the inner one stops two threads
        // that both saw null from each constructing one.
        if (instance == null) {
            synchronized (ImageLoader2.class) {
                if (instance == null) {
                    instance = new ImageLoader2();
                }
            }
        }
        return instance;
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView, 0);
    }

    public static void loadImage(Context context, String url, ImageView imageView, int placeholderResId) {
        loadImage(context, url, imageView, placeholderResId, 0);
    }

    public static void loadImage(Context context, String url, ImageView imageView, int placeholderResId, int errorResId) {
        // For example, loadImage(ctx, url, view) ends here with placeholder 0, error 0, the memory
        // cache in use and no transformations.
        loadImageWithOptions(context, url, imageView, placeholderResId, errorResId, false, null);
    }

    public static void loadImageWithOptions(Context context, String url, ImageView imageView,
                                            int placeholderResId, int errorResId,
                                            boolean skipMemoryCache,
                                            com.bumptech.glide.load.Transformation[] transformations) {
        getInstance().loadImageInternal(context, url, imageView, placeholderResId, errorResId, skipMemoryCache, transformations);
    }

    public void loadImageInternal(Context context, String url, ImageView imageView,
                                  int placeholderResId, int errorResId,
                                  boolean skipMemoryCache,
                                  com.bumptech.glide.load.Transformation<Bitmap>[] transformations) {
        // The memory cache is on by default and is switched off only when the caller asks for it.
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                .diskCacheStrategy(diskCacheStrategy)
                .skipMemoryCache(false)
                .placeholder(placeholderResId)
                .error(errorResId);

        if (skipMemoryCache) {
            options.skipMemoryCache(true);
        }
        // A null or empty array falls back to dontTransform, so passing new Transformation[0]
        // behaves like passing null.
        if (transformations != null && transformations.length > 0) {
            options.transform(transformations);
        } else {
            options.dontTransform();
        }

        getRequestManager(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    private com.bumptech.glide.RequestManager getRequestManager(Context context) {
        com.bumptech.glide.RequestManager existingManager = null;
        com.bumptech.glide.RequestManager result = null;
        try {
            // Glide.with can throw, for instance for an Activity that is already destroyed; the
            // fallback binds the request to the application's lifecycle instead.
            existingManager = com.bumptech.glide.Glide.with(context);
        } catch (Exception e) {
            e.printStackTrace();
            existingManager = com.bumptech.glide.Glide.with(RensaFenApplication.getApplication());
        }

        result = existingManager;

        return result;
    }

    /**
     * Unlike loadImageInternal, always uses RESOURCE caching and decodes as a Bitmap so the
     * listener receives Bitmap results.
     */
    public void loadBitmap(Context context, String url, ImageView imageView, int placeholderResId, com.bumptech.glide.request.RequestListener<Bitmap> listener) {
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(false)
                .placeholder(placeholderResId)
                .dontTransform();

        getRequestManager(context)
                .asBitmap()
                .load(url)
                .apply(options)
                .listener(listener)
                .into(imageView);
    }

    /**
     * Compressing at quality 100 keeps the JPEG close to the source. A sampleSize of 2 turns a
     * 1000x800 bitmap into about 500x400, and values of 1 or less keep full size.
     */
    public static Bitmap compressBitmap(Bitmap srcBitmap, int sampleSize) {
        byte[] bytes = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        srcBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        bytes = baos.toByteArray();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;

        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }

}
