package com.xiaomi.midroq.view;

import android.graphics.Rect;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

public class RadarViewLayout extends ViewGroup {
    private int centerX;
    private int centerY;
    private int cellWidth, cellHeight;
    private int minRadius;

    private Random random;

    private HashMap<Object, Rect> viewRects;

    private boolean isBottomLeftOfCenter(Rect viewRect) {
        // The comparisons are strict, so a rect touching or crossing the center row or column
        // claims no bottom quadrant.
        return viewRect.right < this.centerX && viewRect.top > this.centerY;
    }

    private boolean isBottomRightOfCenter(Rect viewRect) {
        return viewRect.left > this.centerX && viewRect.top > this.centerY;
    }

    /**
     * Returns a quadrant (1 to 4) that no placed view occupies yet, picked at random
     * among the free ones; when every quadrant is taken, any quadrant is returned.
     */
    private int getProperQuadrant() {
        ArrayList<Integer> list = new ArrayList<>();
        int first = 1;
        int count = 4;
        // Boxed Integer values are kept so list.remove(Object) removes by value; passing an int
        // would call remove(int) and remove by index instead.
        Integer topLeft = first;
        list.add(topLeft);
        Integer topRight = 2;
        list.add(topRight);
        Integer bottomLeft = 3;
        list.add(bottomLeft);
        Integer bottomRight = count;
        list.add(bottomRight);
        Collections.shuffle(list);

        Iterator<Map.Entry<Object, Rect>> it = this.viewRects.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Object, Rect> entry = it.next();
            // Empty rects belong to views not placed yet, so they must not claim a quadrant.
            if (entry.getValue().isEmpty()) {
                continue;
            }
            Rect viewRect = entry.getValue();
            if (isInTopLeft(viewRect)) {
                list.remove(topLeft);
            }
            if (isInTopRight(viewRect)) {
                list.remove(topRight);
            }
            if (isBottomLeftOfCenter(viewRect)) {
                list.remove(bottomLeft);
            }
            if (isBottomRightOfCenter(viewRect)) {
                list.remove(bottomRight);
            }
        }

        if (list.isEmpty()) {
            // nextInt(4) gives 0 to 3, so adding 1 yields quadrants 1 to 4.
            return this.random.nextInt(count) + first;
        }
        // The list was shuffled, so the first remaining entry is a random free quadrant.
        return list.get(0);
    }
}
