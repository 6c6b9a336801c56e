/*
 * Downloads an image over HTTP and shows it in an ImageView. execute builds a request for the
 * stored path and enqueues it on a new OkHttpClient, so the network call runs on OkHttp's own
 * threads rather than the caller's. On a response, the body bytes are decoded into a Bitmap, and
 * setImageBitmap is posted to the main handler because views may only be changed on the UI thread.
 */
package com.xiaomi.midroq.network;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.xiaomi.miftp.util.ThreadUtils;

import java.io.IOException;

import miui.util.SafeRunnable;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

class BitmapLoadTask extends SafeRunnable {

    final String path;
    final ImageView view;

    /**
     * path goes to Request.Builder.url, which throws IllegalArgumentException unless it is a valid
     * http or https URL.
     */
    BitmapLoadTask(String category, String tag, String path, ImageView view) {
        super(category, tag);
        this.path = path;
        this.view = view;
    }

    @Override
    protected void execute() {
        OkHttpClient okHttpClient = new OkHttpClient();
        final Request build = new Request.Builder().url(path).build();
        okHttpClient.newCall(build).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                byte[] bytes = response.body().bytes();
                Bitmap bitmap = null;
                // decodeByteArray returns null for bytes that are not a decodable image, and
                // setImageBitmap(null) then clears the view.
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                Bitmap finalBitmap = bitmap;
                ThreadUtils.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        view.setImageBitmap(finalBitmap);
                    }
                });
            }
        });
    }
}
