/*
 * Fills the whole canvas with one background colour and draws a single line of bold white text
 * centred on it, with the text size scaled from the canvas width.
 */
package com.xiaomi.midroq.util;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class GeneralIconDrawable
        extends Drawable {

    public final Paint textPaint;
    public final String text;
    public final int bgColor;

    public GeneralIconDrawable(String text, int bgColor) {
        if (text == null) {
            Intrinsics.checkNotNullParameter(text, "text");
            throw null;
        }
        this.text = text;
        this.bgColor = bgColor;
        Paint paint = new Paint();
        // -1 is opaque white (0xFFFFFFFF); style 1 passed to Typeface.create is bold.
        paint.setColor(-1);
        paint.setAntiAlias(true);
        paint.setFakeBoldText(true);
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        this.textPaint = paint;
    }

    @Override
    public void draw(Canvas canvas) {
        if (canvas == null) {
            Intrinsics.checkNotNullParameter(canvas, "canvas");
            throw null;
        }
        // Size is width / 40 * 12, recomputed on each draw, so a 120-pixel-wide canvas gives
        // 36-pixel text.
        this.textPaint.setTextSize((float) canvas.getWidth() / 40.0F * (float) 12);
        // drawColor covers the whole canvas, not just the drawable's bounds, and uses no paint, so
        // setAlpha and the colour filter leave the background unchanged.
        canvas.drawColor(this.bgColor);
        float x = (float) canvas.getWidth() / 2.0F;
        // Vertically centre the text around the canvas middle
        float y =
                (float) (canvas.getHeight() / 2) - (this.textPaint.descent() + this.textPaint
                                                                                    .ascent()) / 2.0F;

        // Ascent is negative, so with an ascent of -30 and a descent of 8 the baseline sits 11
        // pixels below the middle.
        canvas.drawText(this.text, x, y, this.textPaint);
    }

    @Override
    public int getOpacity() {
        // -1 equals PixelFormat.OPAQUE.
        return -1;
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha applies to the text only; the background keeps bgColor's own alpha.
        this.textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // A null filter clears any filter set earlier on the paint.
        this.textPaint.setColorFilter(colorFilter);
    }
}
