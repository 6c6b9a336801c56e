/*
 * A touch listener whose onTouch result comes from DownloadHistoryFragment.touchBlocked, given the
 * flag fixed at construction plus the view and event.
 */
package com.xiaomi.midroq.send.newhistory;

import android.view.MotionEvent;
import android.view.View;

public final class ItemTouchListener implements View.OnTouchListener {
    public final boolean blocked;

    public ItemTouchListener(boolean blocked) {
        super();
        this.blocked = blocked;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Under View.OnTouchListener, a true result consumes the touch and false lets the view
        // handle it.
        return DownloadHistoryFragment.touchBlocked(this.blocked, view, motionEvent);
    }
}
