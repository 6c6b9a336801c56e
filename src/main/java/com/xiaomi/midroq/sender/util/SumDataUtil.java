/*
 * Reads paged data through a callback into one list and then serves slices of that list.
 */
package com.xiaomi.midroq.sender.util;

import java.util.ArrayList;
import java.util.List;

public class SumDataUtil<T> {

    public List<T> mList;

    public SumDataUtil(List<T> list) {
        mList = list;
    }


    /**
     * Requests pages of offsets items at offset 0, offsets, 2*offsets and so on. It stops on a
     * null or empty page, or on one shorter than offsets. With offsets 20 and pages of 20, 20 and
     * 5 items, it makes three calls and returns 45 items.
     */
    public static <T> List<T> sumData(int offsets, DataCallback<T> callback) {
        List<T> list = new ArrayList<>();
        int i = 0;
        while (true) {
            final List<T> onGetData = callback.onGetData(i, offsets);
            if (onGetData == null || onGetData.size() == 0) {
                break;
            }
            final int size = onGetData.size();
            list.addAll(onGetData);
            if (size < offsets) {
                break;
            }
            i += offsets;
        }

        return list;
    }

    public List<T> get(int fromIndex, int size) {
        if (mList == null || mList.isEmpty() || fromIndex >= mList.size()) {
            return new ArrayList<>();
        }
        // The end is clamped to the list size, and the result is a subList view backed by mList,
        // not a copy.
        int toIndex = fromIndex + size;
        if (toIndex > mList.size()) {
            toIndex = mList.size();
        }
        return mList.subList(fromIndex, toIndex);
    }

    public void sum(int offsets, DataCallback<T> callback) {
        // Replaces mList with the newly gathered list.
        mList = sumData(offsets, new DataCallback<T>() {
            @Override
            public List<T> onGetData(int offset, int limit) {
                return callback.onGetData(offset, limit);
            }
        });
    }


    public interface DataCallback<E> {

        List<E> onGetData(int offset, int limit);
    }

}
