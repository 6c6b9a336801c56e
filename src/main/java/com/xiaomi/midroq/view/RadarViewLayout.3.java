package com.xiaomi.midroq.view;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class RadarViewLayout extends ViewGroup {

    private int centerSize;

    private List<Rect> candidateRects;

    private List<Rect> childRects;

    private Rect bounds;

    private int ringPadding;

    private int childSize;

    private Rect centerArea;

    private int cellHeight;

    private Random random;

    private int angle;

    private HashMap<Object, Rect> viewRects;

    private void init() {
        // Dimension resource ids
        centerSize = getResources().getDimensionPixelSize(0x7f070387);
        childSize = getResources().getDimensionPixelSize(0x7f070385);
        ringPadding = getResources().getDimensionPixelSize(0x7f070386);
        cellHeight = getResources().getDimensionPixelSize(0x7f070382);

        bounds = new Rect();
        centerArea = new Rect();

        random = new Random();
        // Starting angle, from 0 to 359 degrees.
        angle = (int) (Math.random() * 360);
        childRects = new ArrayList<Rect>();
        candidateRects = new ArrayList<>(8);
    }

    /**
     * The view's rect entry is dropped along with the view so the map holds no removed child.
     */
    private void removeViewAndRect(View view) {
        viewRects.remove(view);
        super.removeView(view);
    }

    private void scaleImageToFit(ImageView imageView, int targetWidth, int targetHeight) {
        Drawable drawable = imageView.getDrawable();
        Bitmap originalBitmap = toBitmap(drawable);

        if (originalBitmap == null) {
            return;
        }

        int originalWidth = originalBitmap.getWidth();
        int originalHeight = originalBitmap.getHeight();

        // An empty bitmap would make the float ratios infinite, so the view is left unchanged.
        if (originalWidth == 0 || originalHeight == 0) {
            return;
        }

        float widthRatio = (float) targetWidth / originalWidth;
        float heightRatio = (float) targetHeight / originalHeight;

        float scale;
        // Taking the smaller ratio fits the whole bitmap inside the target and keeps its aspect
        // ratio. For example, 200x100 into 100x100 gives ratios 0.5 and 1.0, so scale 0.5 yields
        // 100x50.
        if (widthRatio > heightRatio) {
            scale = heightRatio;
        } else {
            scale = widthRatio;
        }

        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);

        Bitmap scaledBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalWidth, originalHeight, matrix, true);

        int newWidth = scaledBitmap.getWidth();
        int newHeight = scaledBitmap.getHeight();

        imageView.setImageDrawable(new BitmapDrawable(scaledBitmap));

        // The view is resized to the scaled bitmap so it takes no more room than the image.
        LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = newWidth;
        layoutParams.height = newHeight;

        imageView.setLayoutParams(layoutParams);
    }

}
