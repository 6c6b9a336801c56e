/*
 * Builds a vertical sequence of rocket frames. initFrames decodes six bitmaps and records the
 * layout bounds. buildFrames then splits the span from height to frameCount into equal bands and
 * gives each band a bitmap, an x offset and a centre y, cycling through the segments from a random
 * start. initFrames must run before buildFrames, which reads the decoded segments and the stored
 * bounds.
 */
package com.xiaomi.midroq.view.rocket;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class RocketAnimator {

    private Context context;

    /**
     * One decoded image plus the x position it is drawn at.
     */
    private static class Segment {
        Bitmap bitmap;
        int offset;
    }

    private Segment[] frames;
    private int frameCount;

    private int originX;
    private int height;
    private int width;

    private final int maxFrames = 6;

    public RocketAnimator(Context context) {
        this.context = context;

    }

    private int midpoint(int start, int end) {
        return (end - start) / 2 + start;
    }

    /**
     * Rounds a value in 0 to 10 and reduces it modulo 6, giving a starting segment index from 0 to
     * 5.
     */
    private int randomIndex() {
        return (int) Math.round(Math.random() * 10) % maxFrames;
    }

    public int getFrameCount() {
        return frameCount;
    }

    public void initFrames(int x, int y, int width, int frameCount) {
        this.originX = x;
        this.height = y;
        this.width = width;
        this.frameCount = frameCount;
        BitmapFactory.Options ops = new BitmapFactory.Options();
        // Decode at native pixel size without density scaling, so getWidth gives the image's own
        // width.
        ops.inScaled = false;

        frames = new Segment[6];

        // Drawable resource ids; segments 1 and 5 share the same image
        frames[0] = new Segment();
        frames[0].bitmap = BitmapFactory.decodeResource(context.getResources(), 0x7f080103, ops);
        frames[0].offset = x;

        frames[1] = new Segment();
        frames[1].bitmap = BitmapFactory.decodeResource(context.getResources(), 0x7f080106, ops);
        // Odd segments are right-aligned, so the image's right edge sits at width.
        frames[1].offset = width - frames[1].bitmap.getWidth();

        frames[2] = new Segment();
        frames[2].bitmap = BitmapFactory.decodeResource(context.getResources(), 0x7f080104, ops);
        frames[2].offset = x;

        frames[3] = new Segment();
        frames[3].bitmap = BitmapFactory.decodeResource(context.getResources(), 0x7f080107, ops);
        frames[3].offset = width - frames[3].bitmap.getWidth();

        frames[4] = new Segment();
        frames[4].bitmap = BitmapFactory.decodeResource(context.getResources(), 0x7f080105, ops);
        frames[4].offset = x;

        frames[5] = new Segment();
        frames[5].bitmap = BitmapFactory.decodeResource(context.getResources(), 0x7f080106, ops);
        frames[5].offset = width - frames[5].bitmap.getWidth();
    }

    public void layoutFrame(RocketFrame frame) {
        // Recentres y between the frame's band limits; for example, 100 and 300 give 200.
        frame.y = midpoint(frame.startIndex, frame.endIndex);
    }

    public RocketFrame[] buildFrames(int segHeight) {
        int distance = frameCount - height;
        // At most four bands share the distance; a segHeight of 0 makes the division below throw
        // ArithmeticException.
        int frameSerial = segHeight > 4 ? 4 : segHeight;
        int perLength = distance / frameSerial;
        int startPadding = height;
        if (segHeight > 4) {
            // shift the start up so the extra frames fit before the first visible one
            startPadding = height - (segHeight - 4) * perLength;
        }
        int currentFrame = 0;
        int currentSegment = randomIndex();
        RocketFrame[] rocketFrames = new RocketFrame[segHeight];
        while (currentFrame < segHeight) {

            rocketFrames[currentFrame] = new RocketFrame();
            RocketFrame segement = rocketFrames[currentFrame];
            rocketFrames[currentFrame].bitmap = frames[currentSegment].bitmap;
            rocketFrames[currentFrame].x = frames[currentSegment].offset;

            // With height 100, frameCount 500 and segHeight 6, perLength is 100 and startPadding
            // is -100, so frame 0 spans -100..0 with y -50 and frame 5 spans 400..500 with y 450.
            segement.y = midpoint(perLength * currentFrame + startPadding, perLength * (currentFrame + 1) + startPadding);
            rocketFrames[currentFrame].startIndex = perLength * currentFrame + startPadding;
            rocketFrames[currentFrame].endIndex = perLength * (currentFrame + 1) + startPadding;
            currentFrame++;
            currentSegment++;
            // Wrap around so frames keep cycling through the six segments.
            if (currentSegment >= maxFrames) {
                currentSegment = 0;
            }
        }
        return rocketFrames;
    }


}
