package com.xiaomi.midroq.util;

import android.content.Context;
import android.widget.ImageView;

import com.xiaomi.midroq.R;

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

    /** A received file's thumbnail: an APK's app icon, an image or video frame, else its type tile. */
    public static void displayThumb(Context context, ImageView imageView, String path) {
        String ext = FileUtils.getFileExt(path);
        if (FileConstant.isApkFileType(ext)) {
            displayApkThumb(context, imageView, path);
        } else if (FileConstant.isImageFileType(ext) || FileConstant.isVideoFileType(ext)) {
            showLocalImage(context, imageView, path);
        } else {
            showGeneralIcon(context, imageView, path);
        }
    }

    /** The icon a file shows before it is received. */
    public static int getFileIconCompat(String path) {
        return R.drawable.ic_default_img;
    }

    /** A file not received yet has no thumbnail here: it shows placeholderResId. */
    public static void showIconFromBase64(Context context, ImageView imageView, String path, int placeholderResId) {
        imageView.setImageResource(placeholderResId);
    }
}
