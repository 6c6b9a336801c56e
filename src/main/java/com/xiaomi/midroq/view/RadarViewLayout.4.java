package com.xiaomi.midroq.view;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public class RadarViewLayout extends ViewGroup {

    private static final float CHILD_SIZE_LARGE = 1.0f;

    private static final float CHILD_SIZE_MEDIUM = 0.8f;

    private static final float CHILD_SIZE_SMALL = 0.5f;

    private int bitmapSize;

    private int cellHeight;

    private int cellWidth;

    private int centerX;

    private int centerY;

    private Rect centerArea;

    private int childSize;

    private HashMap<Object, Rect> viewRects;

    /**
     * Returns true when the rect is non-empty, lies inside the radar bounds and overlaps
     * neither the centre area nor any other non-empty child rect.
     */
    private boolean collidesWithRadar(Rect rect) {
        if (rect.isEmpty()) {
            return false;
        }
        // The allowed box reaches cellWidth from the centre on every side. With centerX 500 and
        // cellWidth 300, left must be at least 200 and right at most 800.
        if (rect.left < this.centerX - this.cellWidth
                || rect.right > this.centerX + this.cellWidth
                || rect.top < this.centerY - this.cellWidth
                || rect.bottom > this.centerY + this.cellWidth) {
            return false;
        }
        if (Rect.intersects(this.centerArea, rect)) {
            return false;
        }
        for (Map.Entry<Object, Rect> entry : this.viewRects.entrySet()) {
            // Compare by identity so a rect already stored in viewRects is not rejected for
            // overlapping itself; an equal but separate Rect is still checked.
            if (entry.getValue() == rect) {
                continue;
            }
            if (entry.getValue().isEmpty()) {
                continue;
            }
            if (Rect.intersects(entry.getValue(), rect)) {
                return false;
            }
        }
        return true;
    }

    private Rect chooseRect(View view) {
        Rect rect = getChildRect(view);
        if (rect.isEmpty()) {
            // No usable rect yet, fall back to a freshly computed one
            rect = computeChildRect(view);
        }
        return rect;
    }

    private boolean isInTopLeft(Rect rect) {
        // The comparisons are strict, so a rect touching either centre line is not top-left.
        return rect.right < this.centerX && rect.bottom < this.centerY;
    }

    private void updateDimensions() {
        float f;
        int count = this.viewRects.size();
        // Children shrink as more of them are shown
        if (count <= 6) {
            f = CHILD_SIZE_LARGE;
        } else if (count <= 12) {
            f = CHILD_SIZE_MEDIUM;
        } else {
            f = CHILD_SIZE_SMALL;
        }
        // The int cast truncates, so a 101px base at 0.8 gives 80.
        this.childSize = (int) (getResources().getDimensionPixelSize(0x7f070386) * f);
        this.bitmapSize = this.childSize;
    }
}
