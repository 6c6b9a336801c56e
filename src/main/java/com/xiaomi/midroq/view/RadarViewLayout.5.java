package com.xiaomi.midroq.view;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import java.util.List;

public class RadarViewLayout extends ViewGroup {

    private int centerX;
    private int centerY;

    private int radius;
    private int outerRadius;
    private int innerRadius;

    // Candidate rectangles, reused between passes.
    private List<Rect> candidateRects;
    private Rect reusableRect;

    /**
     * Fills the candidate list row by row, starting at a random offset, and picks one of
     * the collected rectangles. Up to three passes are tried until at least one fits.
     */
    private Rect computeChildRect(View view) {
        int count = 0;
        for (int attempt = 0; attempt < 3; attempt++) {
            int startX = getRandomPadding();
            int startY = getRandomPadding();
            int width = view.getMeasuredWidth();
            int height = view.getMeasuredHeight();
            // With centerX 300 and radius 200 the limit is 500; width 80 from x 30 places tiles at
            // 30 through 350, then 430 wraps.
            int maxRight = radius + centerX;
            int index = 0;
            int x = startX;
            int y = startY;
            // Exits only through the breaks: a row past the bottom limit, or a fresh row too
            // narrow for the width.
            while (true) {
                int left;
                int top;
                if (x + width > maxRight) {
                    // Row is full: continue on the next row.
                    left = getRandomPadding();
                    top = y + height;
                } else {
                    left = x;
                    top = y;
                }
                int bottom = top + height;
                if (bottom > centerY + radius) {
                    break;
                }
                int right = left + width;
                if (right > maxRight) {
                    break;
                }
                reusableRect.set(left, top, right, bottom);
                if (isPlaceable(reusableRect)) {
                    // Rects are reused, so entries past index still hold stale values from earlier
                    // passes.
                    if (index >= candidateRects.size()) {
                        candidateRects.add(new Rect(reusableRect));
                    } else {
                        candidateRects.get(index).set(reusableRect);
                    }
                    index++;
                }
                x = left + width;
                y = top;
            }
            count = index;
            if (count > 0) {
                return pickRect(count);
            }
        }
        // Reached only when all three passes found nothing, so count is 0.
        return pickRect(count);
    }

    /**
     * Returns true when the rectangle lies to the right of and above the center.
     */
    private boolean isWithinBounds(Rect rect) {
        // Screen y grows downward; strict checks reject rects touching the center lines.
        return rect.left > centerX && rect.bottom < centerY;
    }

    /**
     * Collects candidates on the inner, middle and outer rings and picks one of them.
     */
    private Rect computeRingRect(View view) {
        int innerCount = collectRingRects(view, innerRadius, 0);
        int middleCount = collectRingRects(view, radius, innerCount);
        return pickRect(collectRingRects(view, outerRadius, middleCount));
    }
}
