/*
 * Generates short flight lines around a circle. init sets the centre, the radius and a maximum
 * line length of half the radius. createLines splits a 180-degree arc into equal angle sectors and
 * builds one line per sector, and shuffleLine re-randomises a line within its sector so it can be
 * reused. Positions are points on the circle pulled inward by up to OFFSET_Y pixels, so init must
 * run first.
 */
package com.xiaomi.midroq.view.rocket;

/**
 * Description: creates flight lines
 *
 */
public class FlightLineFactory {
    public static final String TAG = "FlightLineFactory";

    public static final float MIN_HEIGHT_FACTOR = 0.3f;
    public static final int OFFSET_Y = 10;
    public static final float MAX_LINE_ALPHA = 0.3f;
    public static final int MAX_LINE_WIDTH = 2;

    public float mCx;
    public float mCy;
    public float mRadius;
    public float mMaxLineHeight;

    public void shuffleLine(FlightLine line) {
        // Picks an angle inside the line's sector; adding 180 gives the matching point on the
        // opposite half of the circle.
        float degree = (float) (line.minAngle + Math.random() * (line.maxAngle - line.minAngle));
        float oppositeDegree = degree + 180f;

        line.strokeWidth = randomWidth();
        line.height = randomHeight();
        line.alpha = getRandomAlpha();

        // minY comes from the opposite point and maxY from 180 - degree, whose sine equals that of
        // degree, so with y growing downward the two bounds sit on the upper and lower arcs.
        line.minY = randomY(oppositeDegree);
        line.maxY = randomY(180f - degree);

        line.x = randomX(oppositeDegree);
        // A fresh random point on the same side, moved up by the line's height, so the start sits
        // roughly one line height above minY.
        line.y = randomY(oppositeDegree) - line.height;

        // Clears the offsetY that createLines gives even-indexed lines, so a reshuffled line
        // starts without it.
        line.offsetY = 0;
    }

    private float getRandomAlpha() {
        // Alpha falls in [0, 0.3).
        return (float) Math.random()*MAX_LINE_ALPHA;
    }

    private float randomX(float degree) {
        return getArcPointX(degree, (float) (Math.random() * OFFSET_Y));
    }

    private float randomY(float degree) {
        return getArcPointY(degree, (float) (Math.random()*OFFSET_Y));
    }

    private float getArcPointX(float degree, float offsetY) {
        return (float) (Math.cos(Math.toRadians(degree)) * (mRadius - offsetY) + mCx);
    }

    private float getArcPointY(float degree, float offsetY) {
        return (float) (Math.sin(Math.toRadians(degree)) * (mRadius - offsetY) + mCy);
    }

    private int randomHeight() {
        double f = getHeightFactor();
        // With radius 200, mMaxLineHeight is 100 and the clamped factor gives heights of 30 to 100
        // after rounding.
        return (int) Math.round(f * mMaxLineHeight);
    }

    private int randomWidth() {
        // Gives 1 or 2, or 0 only if Math.random returns exactly 0.
        return (int) Math.ceil(Math.random() * MAX_LINE_WIDTH);
    }

    private double getHeightFactor() {
        double hf = Math.random();
        if (hf < MIN_HEIGHT_FACTOR) {
            hf = MIN_HEIGHT_FACTOR;
        }
        return hf;
    }

    private FlightLine newLine(float minDegree, float maxDegree) {
        FlightLine line = new FlightLine();
        line.minAngle = minDegree;
        line.maxAngle = maxDegree;
        shuffleLine(line);
        return line;
    }

    public FlightLine[] createLines(int count) {
        FlightLine[] lines = new FlightLine[count];

        int arcHeight = 180;
        // Integer division: count 4 gives sectors 0-45, 45-90, 90-135 and 135-180, while count 7
        // gives 25 and leaves 175-180 unused; count 0 throws.
        float heightStep = arcHeight/count;
        float minAngle = 0f;
        float maxAngle;
        for(int i = 0; i < count; i++) {
            maxAngle = minAngle + heightStep;
            lines[i] = newLine(minAngle, maxAngle);
            minAngle = maxAngle;
            // Even-indexed lines get offsetY of mRadius, overriding the 0 that shuffleLine set
            // inside newLine.
            if(i%2 == 0) {
                lines[i].offsetY = mRadius;
            }
        }
        return lines;
    }

    public void init(float cx, float cy, float radius) {
        mCx = cx;
        mCy = cy;
        mRadius = radius;
        mMaxLineHeight = mRadius / 2;
    }
}
