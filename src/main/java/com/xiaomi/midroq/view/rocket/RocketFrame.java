/*
 * Holds one placed rocket image: its bitmap, draw position and vertical band.
 */
package com.xiaomi.midroq.view.rocket;

import android.graphics.Bitmap;

public class RocketFrame {
    public Bitmap bitmap;
    public float x;
    public float y;

    public int startIndex;
    public int endIndex;

}
