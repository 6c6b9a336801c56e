/*
 * Builds the cloud layer for the rocket view: init decodes six cloud bitmaps and anchors each one
 * to the left or right edge of the given bounds. createClouds then hands out Cloud objects stacked
 * in equal vertical bands, cycling through the bitmaps from a random start. putCloudToTop later
 * moves a cloud back to the midpoint of its stored band. init must run before createClouds,
 * because the bitmap table and the bounds are filled only there.
 */
package com.xiaomi.midroq.view.rocket;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.xiaomi.midroq.R;

/**
 * Description: creates the cloud layer
 *
 */
public class CloudFactory {

    public static class CloudInfo{
        public int x;
        public Bitmap bitmap;

        private CloudInfo() {}
    }

    /**
     * Size of cloudBitmaps; createClouds wraps its bitmap index back to 0 when it reaches this.
     */
    public final int CLOUD_COUNT = 6;
    public Context context;
    public CloudInfo[] cloudBitmaps;
    public int maxY;
    public int minY;
    public int minX;
    public int maxX;

    public CloudFactory(Context context) {
        this.context = context;
    }

    public void init(int minX, int minY, int maxX, int maxY) {
        this.minX = minX;
        this.minY = minY;
        this.maxX = maxX;
        this.maxY = maxY;

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decoding without density scaling keeps getWidth equal to the resource's pixel width,
        // which the right-edge alignment below relies on.
        options.inScaled = false;
        cloudBitmaps = new CloudInfo[CLOUD_COUNT];
        cloudBitmaps[0] = new CloudInfo();
        cloudBitmaps[0].bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.cloud_left_1, options);
        cloudBitmaps[0].x = minX;
        cloudBitmaps[1] = new CloudInfo();
        cloudBitmaps[1].bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.cloud_right_2, options);
        // Right-hand clouds are shifted left by their own width so their right edge touches maxX,
        // while left-hand ones start at minX.
        cloudBitmaps[1].x = maxX - cloudBitmaps[1].bitmap.getWidth();
        cloudBitmaps[2] = new CloudInfo();
        cloudBitmaps[2].bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.cloud_left_4, options);
        cloudBitmaps[2].x = minX;
        cloudBitmaps[3] = new CloudInfo();
        cloudBitmaps[3].bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.cloud_right_3, options);
        cloudBitmaps[3].x = maxX - cloudBitmaps[3].bitmap.getWidth();
        cloudBitmaps[4] = new CloudInfo();
        cloudBitmaps[4].bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.cloud_left_5, options);
        cloudBitmaps[4].x = minX;
        cloudBitmaps[5] = new CloudInfo();
        cloudBitmaps[5].bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.cloud_right_2, options);
        cloudBitmaps[5].x = maxX - cloudBitmaps[5].bitmap.getWidth();
    }

    public Cloud[] createClouds(int count) {
        // At most four bands split the area, so each band is (maxY - minY) / min(count, 4); count
        // must be positive, because zero makes this division throw.
        int cloudCount = count > 4 ? 4 : count;
        int height = (maxY - minY) / cloudCount;
        int topY = minY;
        // Clouds beyond four go into bands above minY: with minY 0, maxY 400 and count 6, height
        // is 100, topY is -200, and the cloud centres are -150, -50, 50, 150, 250, 350.
        if(count > 4) {
            topY -= (count - 4) * height;
        }
        int index = getRandomCloudIndex();
        Cloud[] clouds = new Cloud[count];
        for(int i = 0; i < count; i++) {
            clouds[i] = new Cloud();
            clouds[i].bitmap = cloudBitmaps[index].bitmap;
            clouds[i].x = cloudBitmaps[index].x;
            clouds[i].y = getCloudY(height * i + topY, height * (i + 1) + topY);
            // Every cloud records the same first band, topY to topY + height, which putCloudToTop
            // later reuses.
            clouds[i].startY = topY;
            clouds[i].endY = topY + height;
            index++;
            if(index >= CLOUD_COUNT) {
                index = 0;
            }
        }
        return clouds;
    }

    public int getMaxY() {
        return maxY;
    }

    public void putCloudToTop(Cloud cloud) {
        cloud.y = getCloudY(cloud.startY, cloud.endY);
    }

    private int getRandomCloudIndex() {
        // Rounding random * 10 gives 0 to 10, and the modulo maps that into 0 to 5; for example 7
        // becomes 1 and 10 becomes 4.
        return (int) (Math.round(Math.random() * 10) % CLOUD_COUNT);
    }

    private int getCloudY(int topy, int bottomy){
        // Integer midpoint of the band, so 0 and 101 give 50.
        return (bottomy - topy)/2 + topy;
    }
}
