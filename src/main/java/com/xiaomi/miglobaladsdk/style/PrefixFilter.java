/*
 * Stores a list of strings and a type label, and reports whether the label is exactly "lite" and
 * whether any stored string begins with a queried value.
 */
package com.xiaomi.miglobaladsdk.style;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

class PrefixFilter {
    private final List<String> prefixes = new ArrayList();
    private String type;

    PrefixFilter(List<String> rawList, String type) {
        if (!(rawList == null || rawList.isEmpty())) {
            this.prefixes.addAll(rawList);
        }
        this.type = type;
    }

    boolean isLite() {
        return "lite".equals(this.type);
    }

    // True if any stored entry starts with the given value.
    boolean hasPrefixMatch(String prefix) {
        // The query acts as the prefix. A stored "abc123" matches the query "abc", but a stored
        // "abc" does not match "abc123". An empty query returns false.
        if (!TextUtils.isEmpty(prefix) && this.prefixes.size() > 0) {
            for (int i = 0; i < this.prefixes.size(); i++) {
                if (this.prefixes.get(i).startsWith(prefix)) {
                    return true;
                }
            }
        }
        return false;
    }
}
