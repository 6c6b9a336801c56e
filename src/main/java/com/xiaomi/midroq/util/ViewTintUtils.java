/*
 * Gives a view a pressed look by changing its alpha while a touch is down.
 */
package com.xiaomi.midroq.util;

import android.view.MotionEvent;
import android.view.View;

public class ViewTintUtils {
    /**
     * set the view alpha when touch change
     *
     * @param view  view
     * @param alpha target
     */
    public static void setViewClickAlpha(final View view, final float alpha) {
        // The starting alpha is captured once at setup, so any alpha set elsewhere later is
        // replaced by this value when a touch ends.
        final float originAlpha = view.getAlpha();
        // This replaces any touch listener already set on the view.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        view.setAlpha(alpha);
                        // Returning false leaves the event unconsumed, so the view's own press and
                        // click handling still runs.
                        return false;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        view.setAlpha(originAlpha);
                        return false;
                    default:
                        return false;
                }
            }
        });
    }
}
