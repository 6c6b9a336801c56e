/*
 * Makes an image view draggable by finger and keeps it within the screen bounds. onLayout records
 * the view's size and the screen size. While the finger moves, onTouchEvent shifts the view with
 * layout(). On release or cancel, it turns the final box into RelativeLayout margins so the
 * position outlasts the parent's next layout pass. After the gesture, isDragging tells callers
 * whether it was a drag or a tap.
 */
package com.xiaomi.midroq.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.xiaomi.midroq.sender.cache.ScreenUtils;

public class DragLayout extends ImageView {

    /**
     * The last computed box, clamped to the screen; it is written on each move and read on
     * release.
     */
    int left, top, right, bottom;
    /**
     * These are the limits for the box, refreshed from the screen size on every layout.
     */
    int maxRight, maxBottom;
    private int width, height;
    private boolean dragging;
    private float touchDownX, touchDownY;
    private Context context;

    public DragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setContext(context);
    }

    private void setContext(Context context) {
        this.context = context;
    }

    // Pins the view to the parent's edges and places it through the margins.
    private void setViewPosition(View view, int left, int top, int right, int bottom) {
        // The box sets the width and height; with all four parent-edge rules on, the margins alone
        // fix the position. For example, a box from 100 to 300 in a 1080-wide parent gives a left
        // margin of 100 and a right margin of 780.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(right - left, bottom - top);
        int[] params = {RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.ALIGN_PARENT_BOTTOM};
        for (int param : params) {
            int p = RelativeLayout.TRUE;
            lp.addRule(param, p);
        }

        View parent = (View) view.getParent();
        lp.setMargins(left, top, parent.getWidth() - right,
                parent.getHeight() - bottom);
        view.setLayoutParams(lp);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        maxRight = ScreenUtils.getScreenWidth();
        maxBottom = ScreenUtils.getScreenHeight();

        // The cached size is reused on every move, so the box keeps its dimensions when clamped.
        width = r - l;
        height = b - t;
    }

    public boolean isDragging() {
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getRawX();
                touchDownY = event.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float currentX = event.getRawX();
                float currentY = event.getRawY();

                float offsetX = currentX - touchDownX;
                float offsetY = currentY - touchDownY;

                // Moves of 3 pixels or less on both axes are ignored, so jitter during a tap does
                // not count as a drag.
                if (Math.abs(offsetX) > 3 || Math.abs(offsetY) > 3) {
                    dragging = true;

                    // The current position plus the finger delta gives the new corner; for
                    // example, getX 50 with offsetX 20 gives left 70.
                    left =(int) (getX() + offsetX);
                    right = left + width;
                    top = (int) (getY() + offsetY);
                    bottom = top + height;

                    // Clamping shifts the box instead of shrinking it, so the width and height
                    // stay the same.
                    if (left < 0) {
                        left = 0;
                        right = left + width;
                    } else if (right > maxRight) {
                        right = maxRight;
                        left = right - width;
                    }

                    if (top < 0) {
                        top = 0;
                        bottom = top + height;
                    } else if (bottom > maxBottom) {
                        bottom = maxBottom;
                        top = bottom - height;
                    }
                    layout(left, top, right, bottom);

                    // Resetting the reference point makes the next offset relative to this event
                    // rather than to the original touch-down.
                    touchDownX = currentX;
                    touchDownY = currentY;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // Only a real drag commits margins, because a position set by layout() alone
                    // is replaced on the parent's next layout pass.
                    setViewPosition(this, left, top, right, bottom);
                }
                setPressed(false);
                break;
            default:
                break;
        }
        // The touch is consumed whether or not a drag happened.
        if (dragging) {
            return true;
        }
        return true;
    }
}
