/*
 * Holds one cloud's position, bitmap, and the band putCloudToTop reuses.
 */
package com.xiaomi.midroq.view.rocket;

import android.graphics.Bitmap;

public class Cloud {
    public float x;
    public float y;
    public Bitmap bitmap;
    public int startY;
    public int endY;
}
