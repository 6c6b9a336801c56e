/*
 * Turns a list of file URIs into base64 thumbnail images off the main thread and returns them
 * through a callback. loadThumbs starts a LoadThumbsTask, whose doInBackground walks each URI and
 * asks encodeBitmapToBase64 to load the file through Glide synchronously, compress it to WEBP and
 * base64-encode it. Each result is paired with a path in a ThumbInfo. URIs with an empty path, a
 * missing file, a type other than image, video or APK, or a failed load are dropped, so the list
 * can be shorter than the input. onPostExecute delivers the list on the main thread.
 */
package com.xiaomi.midroq.util;


import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Base64;


import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.data.ThumbInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class ThumbLoader {

    public interface ThumbsCallback {
        void onThumbsLoaded(List<ThumbInfo> infos);
    }

    /**
     * Runs on the shared thread-pool executor, so several loads can proceed in parallel rather
     * than queueing on AsyncTask's serial default executor.
     */
    public static void loadThumbs(final List<Uri> uris, final ThumbsCallback callback) {
        new LoadThumbsTask(uris, new ThumbsCallback() {
            @Override
            public void onThumbsLoaded(List<ThumbInfo> infos) {
                callback.onThumbsLoaded(infos);
            }
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public static class LoadThumbsTask extends AsyncTask<Void, Void, List<ThumbInfo>> {
        private List<Uri> uris;
        private ThumbsCallback callback;
        /**
         * Character table decoded at fixed offsets and lengths into the two query parameter names
         * and the prefix for the APK model string used below.
         */
        private static final short[] encodedChars = {1062, 1058, 1071, 1081, 1060, 1083, 1137, 1066, 1083, 1056, 1124, 2546, 2545, 2541, 2536, 2549, 2532, 2503, 2536, 2541, 2532, 2511, 2528, 2540, 2532, 2810, 2805, 2809, 2801};

        /**
         * Copies the caller's list, so changes the caller makes to it later do not affect the
         * background loop.
         */
        public LoadThumbsTask(List<Uri> uris, ThumbsCallback callback) {
            List<Uri> paths = new ArrayList<>();
            paths.addAll(uris);
            this.uris = paths;
            this.callback = callback;
        }

        @Override
        protected List<ThumbInfo> doInBackground(Void... voids) {
            // An empty input still yields a fresh empty list, so the callback is still called
            // once.
            if (uris.isEmpty()) {
                return new ArrayList<>();
            }

            List<ThumbInfo> thumbInfos = new ArrayList<>();

            // Output keeps the input order, minus any skipped entries.
            for (Uri uri : uris) {
                String thumbnailPath = uri.getPath();
                if (TextUtils.isEmpty(thumbnailPath)) {
                    continue;
                }
                String encodedBase64Bitmap = encodeBitmapToBase64(thumbnailPath);
                if (TextUtils.isEmpty(encodedBase64Bitmap)) {
                    continue;
                }
                ThumbInfo thumbInfo = new ThumbInfo();
                String requiredParam = uri.getQueryParameter(ClassLookup.decodeShorts(encodedChars, 11, 14, 2433));
                String cacheFileName = uri.getQueryParameter(ClassLookup.decodeShorts(encodedChars, 25, 4, 2708));
                // Both query parameters present: the thumbnail lives in the app cache directory
                if (!TextUtils.isEmpty(requiredParam) && !TextUtils.isEmpty(cacheFileName)) {
                    thumbInfo.uri = new File(RensaFenApplication.getAppContext().getCacheDir(), cacheFileName).getAbsolutePath();
                } else {
                    // Otherwise the stored path is the same URI path that was encoded above.
                    thumbInfo.uri = uri.getPath();
                }
                thumbInfo.bitmapBase64String = encodedBase64Bitmap;
                thumbInfos.add(thumbInfo);
            }
            return thumbInfos;
        }

        @Override
        protected void onPostExecute(List<ThumbInfo> thumbInfos) {
            // A null callback means the finished list is discarded silently.
            ThumbsCallback callback1 = callback;
            if (callback1 == null) return;
            callback1.onThumbsLoaded(thumbInfos);
        }

        private String encodeBitmapToBase64(String path) {
            Bitmap bitmap;
            String fileType = PathUtils.getFileType(path);
            // A null return reads as empty to TextUtils.isEmpty, so the caller skips this URI.
            if (!new File(path).exists()) {
                return null;
            }
            if (!FileTypes.isImage(fileType) && !FileTypes.isVideo(fileType) && !FileTypes.isApk(fileType)) {
                return null;
            }
            // Pixel size read from a dimension resource and passed into the request options.
            int imageSize = RensaFenApplication.getAppContext().getResources().getDimensionPixelOffset(0x7f070414);
            RequestOptions options = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.b)
                        .g()
                        .c(imageSize)
                        .format(DecodeFormat.PREFER_RGB_565);
            // Declared outside the try so every exit path, including both catch blocks, can clear
            // the request and release its resources.
            FutureTarget<?> futureTarget = null;
            try {
                if (FileTypes.isApk(fileType)) {
                    // Loaded as a drawable through a prefixed model, then converted to a bitmap
                    StringBuilder model = new StringBuilder();
                    model.append(ClassLookup.decodeShorts(encodedChars, 0, 11, 1099));
                    model.append(path);
                    FutureTarget<Drawable> drawableTarget = Glide.with(RensaFenApplication.getAppContext())
                            .load(model.toString()).apply(options)
                            .submit();
                    futureTarget = drawableTarget;
                    // get() blocks until the load finishes, which is why this runs only in
                    // doInBackground and never on the main thread.
                    bitmap = drawableToBitmap(drawableTarget.get());
                } else {
                    FutureTarget<Bitmap> bitmapTarget = Glide.with(RensaFenApplication.getAppContext())
                            .asBitmap().load(path).apply(options)
                            .submit();
                    futureTarget = bitmapTarget;
                    bitmap = bitmapTarget.get();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                Glide.with(RensaFenApplication.getAppContext()).clear(futureTarget);
                return null;
            } catch (ExecutionException e2) {
                e2.printStackTrace();
                Glide.with(RensaFenApplication.getAppContext()).clear(futureTarget);
                return null;
            }

            // A null bitmap comes from a null drawable in drawableToBitmap.
            if (bitmap == null) {
                Glide.with(RensaFenApplication.getAppContext()).clear(futureTarget);
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Compression must finish before the target is cleared, because clearing lets Glide
            // reuse the loaded bitmap.
            bitmap.compress(Bitmap.CompressFormat.WEBP, 75, out);
            Glide.with(RensaFenApplication.getAppContext()).clear(futureTarget);
            // Flag 0 is Base64.DEFAULT, which wraps the output with line breaks.
            return Base64.encodeToString(out.toByteArray(), 0);
        }

        /**
         * A BitmapDrawable hands back its own bitmap without copying. Any other drawable is drawn
         * at its intrinsic size into a new RGB_565 bitmap, which has no alpha channel, so
         * transparent areas come out black.
         */
        private static Bitmap drawableToBitmap(Drawable drawable) {
            if (drawable == null) {
                return null;
            }
            if (drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) drawable).getBitmap();
            }
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            // Bounds must be set because draw() paints only inside them. Without this line the
            // canvas would stay blank.
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
            return bitmap;
        }
    }
}
