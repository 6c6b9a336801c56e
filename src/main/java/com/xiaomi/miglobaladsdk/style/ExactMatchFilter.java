/*
 * Keeps a copy of the given strings and reports whether a non-empty value equals one of them
 * exactly. A null or empty list yields a filter that matches nothing.
 */
package com.xiaomi.miglobaladsdk.style;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

class ExactMatchFilter {
    private final List<String> items = new ArrayList();

    ExactMatchFilter(List<String> rawItems) {
        if (!(rawItems == null || rawItems.isEmpty())) {
            this.items.addAll(rawItems);
        }
    }

    boolean containsItem(String item) {
        return !TextUtils.isEmpty(item) && this.items.contains(item);
    }
}
