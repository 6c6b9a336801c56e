package com.xiaomi.midroq.util;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class ImageLoaderProvider {

    public static RequestManager getImageLoader(Context context) {
        // Glide's own manager: the generated API (CustomRequestManager) is not in the build.
        return Glide.with(context);
    }

}
