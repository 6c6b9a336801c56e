package com.xiaomi.midroq.view.rocket;

/**
 * One streak drawn behind the rocket: where it starts, how long and wide it is, its alpha, and
 * the range of angles and heights FlightLineFactory shuffles it within.
 */
public class FlightLine {
    public float minAngle;
    public float maxAngle;
    public int strokeWidth;
    public int height;
    public float alpha;
    public float minY;
    public float maxY;
    public float x;
    public float y;
    public float offsetY;
}
