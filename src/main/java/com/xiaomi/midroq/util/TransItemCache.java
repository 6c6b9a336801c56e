/*
 * Holds one process-wide TransItem list only through a weak reference, so this cache never keeps
 * the list alive; getInstance creates the single instance lazily with double-checked locking on a
 * volatile field.
 */
package com.xiaomi.midroq.util;

import com.xiaomi.midroq.data.TransItem;

import java.lang.ref.WeakReference;
import java.util.List;

public class TransItemCache {
    private static volatile TransItemCache instance;
    private WeakReference<List<TransItem>> items;

    private TransItemCache() {
    }

    public static TransItemCache getInstance() {
        if (instance == null) {
            synchronized (TransItemCache.class) {
                if (instance == null) {
                    instance = new TransItemCache();
                }
            }
        }
        return instance;
    }

    public void setItems(List<TransItem> list) {
        // Skips rewrapping when the same list object is already held.
        if (list != getItems()) {
            items = new WeakReference<>(list);
        }
    }

    public List<TransItem> getItems() {
        WeakReference<List<TransItem>> reference = items;
        if (reference == null) {
            return null;
        }
        // This is null once the list has been collected, so callers must handle null even after
        // setItems.
        return reference.get();
    }
}
