/*
 * Holds copies of two string lists and answers exact-membership queries against either one. Null
 * or empty keys never match, and a null input list leaves its copy empty.
 */
package com.xiaomi.miglobaladsdk.style;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

class DualListFilter {
    private final List<String> firstList = new ArrayList();
    private final List<String> secondList = new ArrayList();

    /**
     * The contents are copied into new lists, so later changes to the passed lists do not affect
     * lookups.
     */
    DualListFilter(List<String> firstRaw, List<String> secondRaw) {
        if (!(firstRaw == null || firstRaw.isEmpty())) {
            this.firstList.addAll(firstRaw);
        }
        if (!(secondRaw == null || secondRaw.isEmpty())) {
            this.secondList.addAll(secondRaw);
        }
    }

    boolean containsInSecondList(String key) {
        return !TextUtils.isEmpty(key) && this.secondList.contains(key);
    }

    boolean containsInFirstList(String key) {
        return !TextUtils.isEmpty(key) && this.firstList.contains(key);
    }
}
