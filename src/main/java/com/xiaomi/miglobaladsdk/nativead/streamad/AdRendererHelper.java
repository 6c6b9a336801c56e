package com.xiaomi.miglobaladsdk.nativead.streamad;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.miui.zeus.util.ZeusLogger;

import java.io.InputStream;
import java.net.URL;

/**
 * Fills a renderer's views with an ad's assets. Renderers call these from the main thread and from
 * AppExecutors alike, so each view change is posted to the view's own thread. A null view is
 * skipped; an empty text hides its view.
 */
public class AdRendererHelper {
    private static final String TAG = "AdRendererHelper";

    public static void addTextView(final TextView textView, final String text) {
        if (textView == null) {
            return;
        }
        textView.post(new Runnable() {
            @Override
            public void run() {
                textView.setText(text);
                textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            }
        });
    }

    public static void addCtaButton(Button button, String callToAction) {
        addTextView(button, callToAction);
    }

    /**
     * Downloads the image on the calling thread, which must not be the main one (renderers call it
     * through AppExecutors), and shows it once decoded. A failed download leaves the view as it is.
     */
    public static void loadImageView(final ImageView imageView, String url) {
        if (imageView == null || TextUtils.isEmpty(url)) {
            return;
        }
        try (InputStream in = new URL(url).openStream()) {
            final Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                return;
            }
            imageView.post(new Runnable() {
                @Override
                public void run() {
                    imageView.setImageBitmap(bitmap);
                }
            });
        } catch (Exception e) {
            ZeusLogger.error(TAG, "loadImageView error", e);
        }
    }
}
