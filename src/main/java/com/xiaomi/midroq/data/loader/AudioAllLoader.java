/*
 * Collects every audio item into one flat list, in the order the shared audio callback delivers
 * them. clear empties that list so each start begins with no items, and getResult returns the same
 * list object each time.
 */
package com.xiaomi.midroq.data.loader;

import android.content.Context;

import com.xiaomi.midroq.data.TransItem;

import java.util.ArrayList;
import java.util.List;

public class AudioAllLoader extends AudioLoader<List<TransItem>> {
    public List<TransItem> mDataOrderAll = new ArrayList<TransItem>();

    public AudioAllLoader(Context context) {
        super(context, false);
    }

    @Override
    public void clear() {
        mDataOrderAll.clear();
    }

    @Override
    public List<TransItem> getResult() {
        return mDataOrderAll;
    }

    @Override
    public void onLoadTransItem(TransItem transItem) {
        mDataOrderAll.add(transItem);
    }
}
