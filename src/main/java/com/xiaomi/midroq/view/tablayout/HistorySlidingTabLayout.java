package com.xiaomi.midroq.view.tablayout;

import android.content.Context;
import android.util.AttributeSet;

/** The tab row of the history screen (sent and received). */
public class HistorySlidingTabLayout extends SlidingTabLayout {

    public HistorySlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
