/*
 * Paints soft shadows for straight edges and rounded corners with gradient shaders that fade from
 * a strong tint of one color to transparent. setColor derives three shades of that color, and both
 * draw methods build a fresh gradient from them on each call. The gradient color and stop arrays
 * are static, so all instances share them and every call overwrites them. Both draw methods also
 * change the caller's bounds in place.
 */
package com.google.android.material.shadow;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import androidx.core.graphics.ColorUtils;

public class ShadowRenderer {

  private static final int[] linearColors = new int[3];
  /**
   * Stops for the edge gradient; the first, middle and last colors land at the top, center and
   * bottom of the rectangle.
   */
  private static final float[] linearPositions = new float[] { 0f, .5f, 1f };

  private static final int[] radialColors = new int[4];
  /**
   * Slots 1 and 2 are overwritten by every corner draw; slot 0 stays at the center.
   */
  private static final float[] radialPositions = new float[] { 0f, .0f, .5f, 1f };

  /**
   * Reused for the pie-wedge outline on non-inverse corners; it is rewound before each use.
   */
  private final Path path = new Path();

  private int shadowStartColor;
  private int shadowMidColor;
  private int shadowEndColor;

  private Paint pathPaint = new Paint();

  private final Paint fillPaint;
  private final Paint cornerPaint;
  private final Paint edgePaint;

  public ShadowRenderer() {
    this(Color.BLACK);
  }

  public ShadowRenderer(int shadowColor) {
    fillPaint = new Paint();
    setColor(shadowColor);

    pathPaint.setColor(Color.TRANSPARENT);

    cornerPaint = new Paint(Paint.DITHER_FLAG);
    cornerPaint.setStyle(Paint.Style.FILL);
    edgePaint = new Paint(cornerPaint);
  }

  public Paint getFillPaint() {
    return fillPaint;
  }

  public void setColor(int color) {
    // Alphas 68, 20 and 0 keep the caller's RGB, so the shadow goes from strong through faint to
    // fully transparent.
    shadowStartColor = ColorUtils.setAlphaComponent(color, 68);
    shadowMidColor = ColorUtils.setAlphaComponent(color, 20);
    shadowEndColor = ColorUtils.setAlphaComponent(color, 0);
    fillPaint.setColor(shadowStartColor);
  }

  public void drawEdgeShadow(
      Canvas canvas, Matrix transform, RectF bounds, int offset) {
    // Net effect moves the top up by offset and leaves the bottom unchanged, e.g. top 10, bottom
    // 20, offset 4 gives top 6, bottom 20.
    bounds.bottom += offset;
    bounds.offset(0, -offset);

    linearColors[0] = shadowEndColor;
    linearColors[1] = shadowMidColor;
    linearColors[2] = shadowStartColor;

    edgePaint.setShader(new LinearGradient(
        bounds.left, bounds.top, bounds.left, bounds.bottom, linearColors, linearPositions,
        Shader.TileMode.CLAMP));

    canvas.save();
    canvas.concat(transform);
    canvas.drawRect(bounds, edgePaint);
    canvas.restore();
  }

  public void drawCornerShadow(
      Canvas canvas, Matrix matrix, RectF bounds, int offset, float startAngle,
      float sweepAngle) {
    // A negative sweep skips the wedge and inset and reverses the colors, so the darkest tint sits
    // at the outer radius.
    final boolean inverse = (sweepAngle < 0);
    Path shadowPath = path;

    if (inverse) {
      radialColors[0] = 0;
      radialColors[1] = shadowEndColor;
      radialColors[2] = shadowMidColor;
      radialColors[3] = shadowStartColor;
    } else {
      shadowPath.rewind();
      shadowPath.moveTo(bounds.centerX(), bounds.centerY());
      shadowPath.arcTo(bounds, startAngle, sweepAngle);
      shadowPath.close();

      // Grows the oval by offset on each side, so the shadow extends past the wedge's curved edge.
      bounds.inset(-offset, -offset);

      radialColors[0] = 0;
      radialColors[1] = shadowStartColor;
      radialColors[2] = shadowMidColor;
      radialColors[3] = shadowEndColor;
    }

    float radius = bounds.width() / 2f;
    if (radius <= 0f) {
      return;
    }

    // Example: width 20, offset 4 becomes width 28 and radius 14, so start = 1 - 4/14 ≈ 0.714 and
    // mid ≈ 0.857.
    float start = 1f - (offset / radius);

    // The first inner stop sits at the offset distance from the outer edge.
    radialPositions[1] = start;
    // The mid stop lies halfway between the first inner stop and the end.
    radialPositions[2] = start + ((1f - start) / 2f);
    RadialGradient gradient =
        new RadialGradient(
            bounds.centerX(),
            bounds.centerY(),
            radius,
            radialColors,
            radialPositions,
            Shader.TileMode.CLAMP);
    cornerPaint.setShader(gradient);

    canvas.save();
    canvas.concat(matrix);
    // The gradient is sized from the width, so scaling y by height over width stretches it to the
    // oval's height.
    canvas.scale(1f, bounds.height() / bounds.width());

    if (!inverse) {
      // Excludes the wedge itself, so only the ring outside it is shaded.
      canvas.clipPath(shadowPath, Region.Op.DIFFERENCE);
      canvas.drawPath(shadowPath, pathPaint);
    }
    canvas.drawArc(bounds, startAngle, sweepAngle, true, cornerPaint);

    canvas.restore();
  }
}
