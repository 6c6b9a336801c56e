/*
 * Draws its background with one oval GradientDrawable kept in a field, so color and stroke changes
 * edit that shape instead of replacing the background.
 */
package com.xiaomi.midroq.view.tablayout.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

/** The round badge of a tab: a filled dot with an optional stroke. */
public class MsgView extends TextView {

    private final GradientDrawable shape = new GradientDrawable();
    private int strokeWidth;
    private int strokeColor;

    public MsgView(Context context) {
        super(context);
        shape.setShape(GradientDrawable.OVAL);
        setBackground(shape);
    }

    @Override
    public void setBackgroundColor(int color) {
        shape.setColor(color);
        invalidate();
    }

    public void setStrokeWidth(int width) {
        strokeWidth = width;
        // setStroke takes width and color together, so each setter reuses the other's last value;
        // width starts at 0, so no stroke shows until one is set.
        shape.setStroke(strokeWidth, strokeColor);
        invalidate();
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        shape.setStroke(strokeWidth, strokeColor);
        invalidate();
    }
}
