/*
 * Passes a list of TransItem between callers through one shared instance that holds the list only
 * weakly, so getData returns null once nothing else strongly references the list and it has been
 * collected.
 */
package com.xiaomi.midroq.util;

import com.xiaomi.midroq.data.TransItem;

import java.lang.ref.WeakReference;
import java.util.List;

public class TransItemsTransfer {
    public static TransItemsTransfer mSingleton;

    public WeakReference<List<TransItem>> mData;

    public static TransItemsTransfer getInstancce() {
        if (mSingleton == null) {
            synchronized (TransItemsTransfer.class) {
                if (null == mSingleton) {
                    mSingleton = new TransItemsTransfer();
                }
            }
        }
        return mSingleton;
    }

    public void addData(List<TransItem> list) {
        // Rewrapping is skipped when this same list instance is already held.
        if (list != getData()) {
            mData = new WeakReference<List<TransItem>>(list);
        }
    }

    public List<TransItem> getData() {
        if (mData == null) {
            return null;
        } else {
            return mData.get();
        }
    }
}
