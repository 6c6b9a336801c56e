package com.xiaomi.midroq.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestListener;

import java.util.Locale;

/**
 * The list cards' image loads, in the (context, view, source) order they call; the Glide work is
 * ImageLoader2's. APK files show their app's icon, other files a tile with their type.
 */
public class ImageLoader {
    /** Tile colour of a file that has no thumbnail. */
    private static final int FILE_ICON_COLOR = 0xFF5C8DF6;

    private static final ImageLoader instance = new ImageLoader();

    public static ImageLoader getInstance() {
        return instance;
    }

    /** A bitmap load that reports to listener (a failed load, a ready image). */
    @SuppressWarnings("unchecked")
    public void load(Context context, String url, ImageView imageView, int placeholderResId, RequestListener listener) {
        ImageLoader2.getInstance().loadBitmap(context, url, imageView, placeholderResId, listener);
    }

    public static void loadImage(Context context, ImageView imageView, String url) {
        ImageLoader2.loadImage(context, url, imageView);
    }

    public static void loadImage(Context context, ImageView imageView, String url, int placeholderResId) {
        ImageLoader2.loadImage(context, url, imageView, placeholderResId, placeholderResId);
    }

    public static void load(Context context, ImageView imageView, String url) {
        loadImage(context, imageView, url);
    }

    public static void loadUrlImage(Context context, ImageView imageView, String url) {
        loadImage(context, imageView, url);
    }

    public static void loadLocalImage(Context context, ImageView imageView, String path) {
        loadImage(context, imageView, path);
    }

    public static void loadImage2(Context context, ImageView imageView, String path) {
        loadImage(context, imageView, path);
    }

    public static void loadWithPlaceholder(Context context, ImageView imageView, String url, int placeholderResId) {
        loadImage(context, imageView, url, placeholderResId);
    }

    public static void loadImageWithPlaceholder(Context context, ImageView imageView, String url, int placeholderResId) {
        loadImage(context, imageView, url, placeholderResId);
    }

    public static void loadUrlImageWithPlaceholder(Context context, ImageView imageView, String url, int placeholderResId) {
        loadImage(context, imageView, url, placeholderResId);
    }

    /** The icon of the app inside the APK at path; placeholderResId when it has none. */
    public static void loadImagePlaceholder(Context context, ImageView imageView, String path, int placeholderResId) {
        Bitmap icon = AppUtil.getAppIcon(context, path);
        if (icon != null) {
            imageView.setImageBitmap(icon);
        } else {
            imageView.setImageResource(placeholderResId);
        }
    }

    public static void loadResourceImage(Context context, ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    /** A tile that names the file's type, for files with no thumbnail. */
    public static void loadFileIcon(Context context, ImageView imageView, String path) {
        imageView.setImageDrawable(new GeneralIconDrawable(FileUtils.getFileExt(path).toUpperCase(Locale.US), FILE_ICON_COLOR));
    }
}
