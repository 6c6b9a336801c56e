package com.google.android.material.shape;

public class ArcCornerTreatment extends CornerTreatment {

  float angle = -1f;

  /**
   * Resets {@code path} at the scaled radius and draws a line to the point given by the angle.
   */
  @Override
  public void getCornerPath(ShapePath path, float angle, float interpolation, float radius) {
    path.reset(0f, radius * interpolation, 180f, 180f - angle);
    // The end point is (r sin a, r cos a), with r equal to radius times interpolation. Example:
    // angle 90, r 10 gives (10, 0).
    double x = Math.sin(Math.toRadians(angle)) * radius * interpolation;
    double y = Math.sin(Math.toRadians(90f - angle)) * radius * interpolation;
    path.lineTo((float) x, (float) y);
  }
}
