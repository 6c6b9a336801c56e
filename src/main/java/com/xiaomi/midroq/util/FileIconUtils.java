package com.xiaomi.midroq.util;

import android.content.Context;
import android.widget.ImageView;

/**
 * The pick and transfer cards' thumbnails, in the (context, view, source) order they call: images
 * and videos load through ImageLoader, an APK shows its app's icon, any other file a tile with its
 * type.
 */
public class FileIconUtils {

    public static void showLocalImage(Context context, ImageView imageView, String pathOrUri) {
        ImageLoader.loadLocalImage(context, imageView, pathOrUri);
    }

    public static void showLocalImage(Context context, ImageView imageView, int resId) {
        ImageLoader.loadResourceImage(context, imageView, resId);
    }

    public static void showGeneralIcon(Context context, ImageView imageView, String path) {
        ImageLoader.loadFileIcon(context, imageView, path);
    }

    public static void displayApkThumb(Context context, ImageView imageView, String apkPath) {
        displayApkThumb(context, imageView, apkPath, android.R.drawable.sym_def_app_icon);
    }

    public static void displayApkThumb(Context context, ImageView imageView, String apkPath, int placeholderResId) {
        ImageLoader.loadImagePlaceholder(context, imageView, apkPath, placeholderResId);
    }
}
