package com.google.android.material.shape;

/** Base edge treatment that draws the edge as a straight line. */
public class EdgeTreatment {

  /**
   * Appends a straight line of the given length along the x axis to {@code shapePath}.
   *
   * @param length The length of the edge to draw.
   * @param shapePath The current shape path.
   */
  public void getEdgePath(float length, float center, float interpolation, ShapePath shapePath) {

    // center and interpolation are ignored; the edge is always straight.
    shapePath.lineTo(length, 0);
  }

  /**
   * The base class always reports false.
   */
  boolean isEnabled() {
    return false;
  }
}
