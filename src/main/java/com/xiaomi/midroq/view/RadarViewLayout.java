package com.xiaomi.midroq.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class RadarViewLayout extends ViewGroup {
    private static final short encodedChars[] = { 1312,1299,1302,1299,1280,1316,1307,1303,1285,1342,1299,1291,1309,1287,1286,966,1009,998,1011,998,1013,935,1006,1011,994,1002,1012,935,998,1013,994,935,1011,1000,1000,935,1002,998,1001,1022,934,935,3035,3034,3064,3029,3021,3035,3009,3008,2964,3031,3035,3009,3034,3008,2953,675,656,661,656,643,679,664,660,646,701,656,648,670,644,645 };

    private int centerX;
    private int centerY;
    private int centerSize;
    private int ringPadding;
    private int minRadius;
    private int maxRadius;

    private List<Rect> candidateRects;

    private List<Rect> childRects;

    private Rect bounds;

    private int bitmapSize;
    private int verticalOffset;
    private int cellWidth;

    private Rect centerArea;

    private int cellHeight;

    private Random random;

    private int startAngleRandom;

    private HashMap<Object,Rect> viewRects;


    public RadarViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewRects = new HashMap<>();
        init();
    }

    // Walks around the circle of the given radius in 5 degree steps, storing each free spot
    // in candidateRects; returns the index after the last stored rect.
    private int placeItems(View view, int radius, int startIndex) {
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        int angle = startAngleRandom;
        Point point = polarToPoint(angle, radius);
        int index = startIndex;
        while (true) {
            // A slot is appended only when the index reaches the end. If canPlace fails, the index
            // stays put and that slot is reused on the next step. Entries past the returned index
            // may hold rects from earlier calls.
            if (index >= candidateRects.size()) {
                candidateRects.add(new Rect(bounds));
            }

            int halfWidth = width / 2;
            int halfOffset = verticalOffset / 2;
            // The rect is anchored verticalOffset/2 above the ring point rather than centred on
            // it: height 100 and verticalOffset 40 give top y-20 and bottom y+80.
            bounds.set(point.x - halfWidth, point.y - halfOffset,
                    point.x + halfWidth, point.y + height - halfOffset);

            int nextIndex = index;
            if (canPlace(bounds)) {
                candidateRects.get(index).set(bounds);
                nextIndex = index + 1;
            }

            angle += 5;
            // This stops after exactly 72 positions (360 / 5), whatever startAngleRandom is.
            if (angle - startAngleRandom >= 360) {
                return nextIndex;
            }
            point = polarToPoint(angle, radius);
            index = nextIndex;
        }
    }

    private Bitmap toBitmap(Drawable drawable) {
        Bitmap bitmap=null;
        BitmapDrawable bd=null;
        if (drawable instanceof BitmapDrawable) {
            bd= (BitmapDrawable) drawable;
            // This returns the drawable's own bitmap instead of drawing a new one.
            if(bd.getBitmap() != null) {
                return bd.getBitmap();
            }
        }
        // A drawable with no intrinsic size is drawn into a bitmapSize square.
        if (drawable.getIntrinsicHeight() <= 0 || drawable.getIntrinsicWidth() <= 0) {
            bitmap=Bitmap.createBitmap(bitmapSize, bitmapSize, Bitmap.Config.ARGB_8888);
        } else {
            bitmap=Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas=new Canvas(bitmap);
        // This changes the drawable's bounds to the bitmap size.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    private Point polarToPoint(double angle, int radius) {
        double r = radius;
        // Angle 0 points right of centre, and since screen y grows downward, larger angles run
        // clockwise. The int casts truncate, so radius 100 at 90 degrees gives (centerX, centerY +
        // 100).
        return new Point((int) (Math.cos(Math.toRadians(angle)) * r + centerX),
                (int) (r * Math.sin(Math.toRadians(angle)) + centerY));
    }
}
