package com.xiaomi.midroq.util;

import android.content.Context;

import com.bumptech.glide.Glide;

public final class ImageLoaderProvider {

    public static CustomRequestManager getImageLoader(Context context) {
        // Throws ClassCastException unless Glide creates CustomRequestManager instances.
        return (CustomRequestManager) Glide.with(context);
    }

}
