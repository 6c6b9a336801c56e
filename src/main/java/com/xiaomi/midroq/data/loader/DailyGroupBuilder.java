package com.xiaomi.midroq.data.loader;

import android.content.Context;

/**
 * The day-grouped item list the send pages load page by page: TransItemPageCache's date groups.
 * The column count is the caller's grid width; the groups do not depend on it.
 */
public class DailyGroupBuilder extends TransItemPageCache {

    public DailyGroupBuilder(Context context, int columnCount) {
        super(context);
    }
}
