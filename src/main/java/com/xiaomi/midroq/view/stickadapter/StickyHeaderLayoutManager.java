package com.xiaomi.midroq.view.stickadapter;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The vertical list layout of the sectioned adapters: headers scroll with their rows.
 */
public class StickyHeaderLayoutManager extends LinearLayoutManager {

    public StickyHeaderLayoutManager() {
        // LinearLayoutManager does not read the context.
        super(null);
    }
}
