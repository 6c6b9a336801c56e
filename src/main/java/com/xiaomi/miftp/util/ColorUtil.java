/*
 * Extracts a representative colour from a Drawable and judges whether a colour is dark.
 * getDrawableColor returns a ColorDrawable's colour directly; otherwise it renders or fetches a
 * Bitmap and hands it to getBitmapColor with a 1×1 grid, so a single centre pixel decides the
 * result. isDarkRGB splits a colour with formatRGB and tests its weighted luminance.
 */
package com.xiaomi.miftp.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;

public class ColorUtil {

    /**
     * Renders the drawable at its intrinsic size; returns null when either intrinsic dimension is
     * not positive, such as the -1 reported by drawables with no fixed size.
     */
    public static Bitmap drawableToBitmap(Drawable paramDrawable) {
        int width = paramDrawable.getIntrinsicWidth();
        int height = paramDrawable.getIntrinsicHeight();
        if ((width > 0) && (height > 0)) {
            // Non-opaque drawables get ARGB_8888 to keep alpha; opaque ones use RGB_565, which has
            // no alpha channel and half the bytes per pixel.
            Bitmap bitmap = Bitmap.createBitmap(width, height,
                    paramDrawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
            Canvas localCanvas = new Canvas(bitmap);
            paramDrawable.setBounds(0, 0, width, height);
            paramDrawable.draw(localCanvas);
            return bitmap;
        }
        return null;
    }

    public static int[] formatRGB(int paramInt) {
        int red = (paramInt & 0xff0000) >> 16;
        int green = (paramInt & 0xff00) >> 8;
        int blue = paramInt & 0xff;
        return new int[]{red, green, blue};
    }

    /**
     * Samples the centre of each cell of a grid, rowNum cells across and columnNum down, and
     * averages each channel separately. With a 100×60 bitmap and 1,1 the one sample is pixel (50,
     * 30); with 2,2 the samples are (25,15), (25,45), (75,15) and (75,45). A null bitmap or a zero
     * count returns 0, which also avoids dividing by zero.
     */
    public static int getBitmapColor(Bitmap bitmap, int rowNum, int columnNum) {
        if ((bitmap == null) || (rowNum == 0) || (columnNum == 0)) {
            return 0;
        }
        int alphaSum = 0, redSum = 0, greenSum = 0, blueSum = 0;
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        int bitmapWidthRegion = bitmapWidth / rowNum;
        int bitmapHeightRegion = bitmapHeight / columnNum;
        int halfBitmapWidthRegion = bitmapWidthRegion / 2;
        int halfBitmapHeightRegion = bitmapHeightRegion / 2;
        for (int row = 0; row < rowNum; row++) {
            int realWidthPixel = row * bitmapWidthRegion + halfBitmapWidthRegion;
            for (int column = 0; column < columnNum; column++) {
                int realHeightPixel = column * bitmapHeightRegion + halfBitmapHeightRegion;
                int pixel = bitmap.getPixel(realWidthPixel, realHeightPixel);
                // Unsigned shift keeps alpha in 0–255 even when the pixel's top bit is set.
                alphaSum += pixel >>> 24;
                redSum += (pixel >> 16) & 0xff;
                greenSum += (pixel >> 8) & 0xff;
                blueSum += pixel & 0xff;
            }
        }
        int count = rowNum * columnNum;
        return ((alphaSum / count) << 24) | ((redSum / count) << 16)
                | ((greenSum / count) << 8) | (blueSum / count);
    }

    public static int getDrawableColor(Drawable paramDrawable) {
        if (paramDrawable == null) {
            return 0;
        }
        Bitmap bitmap = null;
        if ((paramDrawable instanceof ColorDrawable)) {
            return ((ColorDrawable) paramDrawable).getColor();
        }
        if ((paramDrawable instanceof NinePatchDrawable)) {
            // A nine-patch is drawn stretched into a 4×4 canvas, so the later centre sample reads
            // pixel (2, 2).
            bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
            Canvas localCanvas = new Canvas(bitmap);
            paramDrawable.setBounds(0, 0, localCanvas.getWidth(), localCanvas.getHeight());
            paramDrawable.draw(localCanvas);
        } else {
            if ((paramDrawable instanceof BitmapDrawable)) {
                try {
                    BitmapDrawable bitmapDrawable = (BitmapDrawable) paramDrawable;
                    bitmap = bitmapDrawable.getBitmap();
                } catch (ClassCastException e) {
                    e.printStackTrace();
                }
            } else {
                bitmap = drawableToBitmap(paramDrawable);
            }
        }
        return getBitmapColor(bitmap, 1, 1);
    }

    public static boolean isDarkRGB(int paramInt) {
        // A zero colour, which getDrawableColor also returns for null, counts as not dark.
        if (paramInt == 0) return false;
        return isDarkRGB(formatRGB(paramInt));
    }

    public static boolean isDarkRGB(int... rgb) {
        // Luminance is truncated to an int: white 255,255,255 gives about 255 and is not dark,
        // while 128,128,128 gives about 128 and is dark.
        return (int) (0.299D * rgb[0] + 0.587D * rgb[1] + 0.114D * rgb[2]) <= 192;
    }

}
