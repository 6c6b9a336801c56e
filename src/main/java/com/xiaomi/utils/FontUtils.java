/*
 * Estimates a text height in pixels from the Paint font metrics for a given text size.
 */
package com.xiaomi.utils;

import android.graphics.Paint;

import com.miui.zeus.common.ContextHolder;

public class FontUtils {
    public static int getTextHeight(float textSize) {

        Paint textPaint = new Paint();
        textPaint.setTextSize(textSize);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Ascent is negative, so descent minus ascent is the full line span; e.g. ascent -20 and
        // descent 5 at font scale 1.0 give ceil(25) × 1.0 × 3.0 = 75.
        int textHeight = (int) (Math.ceil(fm.descent - fm.ascent) * ContextHolder.getContext().getResources().getConfiguration().fontScale * 3.0);
        return textHeight;
    }
}
