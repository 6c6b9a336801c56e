package com.xiaomi.midroq.view.tablayout.util;

import android.view.ViewGroup;

import com.xiaomi.midroq.view.tablayout.widget.MsgView;

/** Placement of a tab's badge. */
public class TabLayoutUtils {

    /** Sizes the badge as a dot of the given diameter in pixels. */
    public static void applyMargin(MsgView msgView, int size) {
        ViewGroup.LayoutParams params = msgView.getLayoutParams();
        params.width = size;
        params.height = size;
        msgView.setLayoutParams(params);
    }
}
