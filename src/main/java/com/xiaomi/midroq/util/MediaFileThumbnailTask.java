/*
 * Builds Base64 thumbnails for a list of file URIs off the main thread. processThumbnailTask
 * starts a ThumbnailFragmentTask on the shared pool. doInBackground loads each existing image,
 * video or APK file through Glide, blocks on the future, compresses the bitmap to WEBP and
 * Base64-encodes it into a ThumbInfo. onPostExecute hands the list to the callback on the main
 * thread.
 */
package com.xiaomi.midroq.util;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Base64;

import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.ThumbInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

@SuppressLint("StaticFieldLeak")
public class MediaFileThumbnailTask {

    public interface Callback {
        void onComplete(List<ThumbInfo> l);
    }

    public static class ThumbnailFragmentTask extends AsyncTask<Void, Void, List<ThumbInfo>> {
        public List<Uri> mUris = new ArrayList<>();
        public Callback cb;

        public ThumbnailFragmentTask(List<Uri> uris, Callback cb) {
            // Copies the caller's URIs, so later changes to the passed list do not affect the
            // task.
            mUris.addAll(uris);
            this.cb = cb;
        }

        /**
         * A BitmapDrawable's own bitmap is returned, not a copy. Other drawables are drawn into a
         * new RGB_565 bitmap of their intrinsic size, which must be positive for createBitmap.
         */
        public static Bitmap drawableToBitmap(Drawable drawable) {
            if (drawable == null) {
                return null;
            }
            if (drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) drawable).getBitmap();
            }

            int intrinsicWidth = drawable.getIntrinsicWidth();
            int intrinsicHeight = drawable.getIntrinsicHeight();
            Bitmap bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
            drawable.draw(canvas);
            return bitmap;
        }

        /**
         * Returns null when the file is missing, its extension is not an image, video or APK type,
         * the load is interrupted or fails, or no bitmap results.
         */
        private String getBitmapBase64String(String path) {
            String type = FileUtils.getFileExt(path);
            final Bitmap bitmap;
            FutureTarget<?> target = null;
            File f = new File(path);
            if (!f.exists()) {
                return null;
            }

            if (FileConstant.isImageFileType(type) || FileConstant.isVideoFileType(type)
                    || FileConstant.isApkFileType(type)) {
                int thumbSize = RensaFenApplication.getApplication().getResources().getDimensionPixelOffset(R.dimen.trans_list_item_thumb_size);
                // A square thumbSize request, center-cropped, cached on disk in all forms and
                // decoded preferring RGB_565; if the dimension resolved to 48 px, the load would
                // target 48 by 48.
                RequestOptions options = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .override(thumbSize)
                        .format(DecodeFormat.PREFER_RGB_565);

                try {
                    if (FileConstant.isApkFileType(type)) {
                        // APK thumbnails are requested through a "rensafen:apk/" string model. The
                        // result comes back as a drawable and is converted to a bitmap.
                        String packageUri = "rensafen:apk/" + path;
                        FutureTarget<Drawable> drawableTarget = Glide
                                .with(RensaFenApplication.getApplication())
                                .load(packageUri)
                                .apply(options)
                                .submit();
                        // target is set before get() so that the catch blocks can clear the same
                        // request when the wait is interrupted or the load fails.
                        target = drawableTarget;
                        bitmap = drawableToBitmap(drawableTarget.get());
                    } else {
                        FutureTarget<Bitmap> bitmapTarget = Glide
                                .with(RensaFenApplication.getApplication())
                                .asBitmap()
                                .load(path)
                                .apply(options)
                                .submit();
                        target = bitmapTarget;
                        // get() blocks this background thread until Glide finishes, which is why
                        // this runs inside doInBackground.
                        bitmap = bitmapTarget.get();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    Glide.with(RensaFenApplication.getApplication()).clear(target);
                    return null;
                } catch (ExecutionException e) {
                    e.printStackTrace();
                    Glide.with(RensaFenApplication.getApplication()).clear(target);
                    return null;
                }
            } else {
                return null;
            }

            String result = null;
            if (bitmap != null) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                // Base64.DEFAULT inserts line breaks, unlike the NO_WRAP encoding in JDHHelper.
                bitmap.compress(Bitmap.CompressFormat.WEBP, 75, bos);
                result = Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT);
            }

            // Clearing after compress lets Glide release the loaded bitmap once its bytes have
            // been read.
            Glide.with(RensaFenApplication.getApplication()).clear(target);
            return result;
        }

        @Override
        public List<ThumbInfo> doInBackground(Void... params) {
            // Empty input yields an empty list, so doInBackground never returns null.
            if (mUris.isEmpty()) {
                return new ArrayList<>();
            }

            List<ThumbInfo> thumbInfos = new ArrayList<>();
            for (Uri u : mUris) {
                String path = u.getPath();

                if (TextUtils.isEmpty(path)) {
                    continue;
                }
                // Files with a null or empty thumbnail are dropped, so the result can be shorter
                // than the input; input order is kept.
                String base64 = getBitmapBase64String(path);
                if (!TextUtils.isEmpty(base64)) {
                    ThumbInfo thumbInfo = new ThumbInfo();
                    // When spliteFileName is present, the reported path becomes the name parameter
                    // resolved inside the cache directory; such URIs also need a name parameter,
                    // because File rejects a null child.
                    if (!TextUtils.isEmpty(u.getQueryParameter("spliteFileName"))) {
                        File file = new File(RensaFenApplication.getApplication().getCacheDir(), u.getQueryParameter("name"));
                        thumbInfo.uri = file.getAbsolutePath();
                    } else {
                        thumbInfo.uri = u.getPath();
                    }
                    thumbInfo.bitmapBase64String = base64;
                    thumbInfos.add(thumbInfo);
                }
            }
            return thumbInfos;
        }

        @Override
        public void onPostExecute(List<ThumbInfo> thumbInfoList) {
            if (cb != null) {
                // AsyncTask calls onPostExecute on the main thread.
                cb.onComplete(thumbInfoList);
            }
        }
    }

    public static void processThumbnailTask(final List<Uri> uris, final Callback cb) {
        // cb must be non-null, because the wrapper calls it unconditionally when the task
        // completes.
        Callback callback = new Callback() {
            @Override
            public void onComplete(List<ThumbInfo> l) {
                cb.onComplete(l);
            }
        };
        ThumbnailFragmentTask task = new ThumbnailFragmentTask(uris, callback);
        // THREAD_POOL_EXECUTOR runs this task in parallel with other AsyncTasks instead of
        // queueing it on the default serial executor.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
