/*
 * Draws a filled circular avatar with a name's first character centred on it, scaled to the
 * drawable's bounds. The constructor reduces the name to one uppercase character and picks the
 * circle colour through resolveColor, which other code can also call directly. Text size and
 * position are worked out from the bounds in draw and worked out again after each bounds change.
 * Alpha and colour filters are applied to both the text and the circle paints.
 */
package com.xiaomi.midroq.badge;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.profile.ProfileModel;

import rensafen.service.transmitter.manipulator.jobs.XorHexStringDecoderA;

public class CircleTextDrawable extends Drawable {
    private static final short[] encodedShorts = {3192, 3178, 3173, 3192, 3110, 3192, 3182, 3193, 3170, 3181, 1815, 1909, 1795, 1909, 1906, 1911, 1792};
    private Paint textPaint;
    private RectF bounds;
    private Paint circlePaint;
    private String text;
    private float textX;
    private float textY;
    private int textSizePercent;

    public CircleTextDrawable(String name) {
        this.textSizePercent = 55;
        this.text = formatInitial(name);

        Paint paint2 = new Paint();
        this.textPaint = paint2;
        paint2.setAntiAlias(true);
        this.textPaint.setColor(-1);
        // typeface family name is stored encoded in the first ten entries
        this.textPaint.setTypeface(Typeface.create(XorHexStringDecoderA.decodeShorts(encodedShorts, 0, 10, 3083), 0));

        Paint paint = new Paint();
        this.circlePaint = paint;
        paint.setAntiAlias(true);
        this.circlePaint.setStyle(Paint.Style.FILL);
        // The colour is chosen from the already-shortened initial and an empty profile. For
        // example, the name "alice" becomes "A" before resolveColor sees it, and a blank name
        // falls through to the default colour.
        this.circlePaint.setColor(resolveColor("", this.text));
    }

    public static int resolveColor(String profile, String name) {
        String key = name;
        if (!TextUtils.isEmpty(name)) {
            key = name.trim();
        }
        if (TextUtils.isEmpty(key)) {
            // default color is stored encoded in the last seven entries
            return Color.parseColor(ClassLookup.decodeShorts(encodedShorts, 10, 7, 1844));
        }
        // A valid profile gets one fixed colour resource instead of a palette entry.
        if (ProfileModel.Companion.isProfileValid(profile)) {
            return RensaFenApplication.getAppContext().getResources().getColor(0x7f06043b);
        }
        // pick a palette entry from the first byte of the name
        int[] colors = RensaFenApplication.getAppContext().getResources().getIntArray(R.array.avatar_palette);
        return colors[key.getBytes()[0] & 255 % colors.length];
    }

    private String formatInitial(String name) {
        String initial = name;
        if (!TextUtils.isEmpty(name)) {
            initial = name.trim();
        }
        if (TextUtils.isEmpty(initial)) {
            return initial;
        }
        // offsetByCodePoints keeps a surrogate pair whole, so a first character outside the BMP is
        // not split. A null name is returned as null, and a whitespace-only name is returned as an
        // empty string.
        return initial.substring(0, initial.offsetByCodePoints(0, 1)).toUpperCase();
    }

    private void layoutText() {
        this.textPaint.setTextSize(computeTextSize());
        this.textX = computeTextX();
        this.textY = computeTextY();
    }

    private float computeTextX() {
        float f2 = this.textPaint.measureText(this.text);
        // Centres the text horizontally: a width of 100 and a text width of 30 give x = 35.
        return ((float) getBounds().width()) / 2.0f - (f2 / 2.0f);
    }

    private float computeTextY() {
        // The baseline is shifted by half of ascent+descent, and ascent is negative. A height of
        // 100 with ascent -40 and descent 10 gives 50 + 15 = 65, which centres the glyphs
        // vertically.
        return (((float) getBounds().height()) / 2.0f) - (this.textPaint.ascent() + this.textPaint.descent()) / 2.0f;
    }

    private float computeTextSize() {
        // With the fixed 55 percent, a height of 100 gives a text size of 55.
        return ((float) getBounds().height()) * this.textSizePercent / 100.0f;
    }

    @Override
    public void draw(Canvas canvas) {
        // layout is computed on the first draw after the bounds are set or changed
        if (this.bounds == null) {
            // bounds is reset in onBoundsChange, so size changes are laid out again.
            this.bounds = new RectF(0.0f, 0.0f, (float) getBounds().width(), (float) getBounds().height());
            layoutText();
        }
        canvas.drawOval(this.bounds, this.circlePaint);
        canvas.drawText(this.text, this.textX, this.textY, this.textPaint);
    }

    @Override
    protected void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        this.bounds = null;
    }

    @Override
    public int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, because the oval leaves the corners of the bounds
        // transparent.
        return -3;
    }

    @Override
    public void setAlpha(int i) {
        // The same alpha is set on both paints, so the text fades together with the circle.
        this.textPaint.setAlpha(i);
        this.circlePaint.setAlpha(i);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.textPaint.setColorFilter(colorFilter);
        this.circlePaint.setColorFilter(colorFilter);
    }
}
