/*
 * Requests video items from TransItemLoadManager and passes the returned list unchanged to
 * notifyLoadFinish on the callback's thread. There is no background step. loadData returns null,
 * clear does nothing, and the constructor ignores its context.
 */
package com.xiaomi.midroq.data.loader;

import android.content.Context;

import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemLoadManager;
import com.xiaomi.midroq.util.FileConstant;

import java.util.List;

public class VideoLoader extends AbsLoader<List<TransItem>> {

    public VideoLoader(Context context) {
    }

    @Override
    public void clear() {
    }

    @Override
    public List<TransItem> loadData() {
        // Item type 4: video items
        TransItemLoadManager.getInstance().getTransItems(FileConstant.TYPE_VIDEO, mCallback);
        return null;
    }

    public TransItemLoadManager.Callback mCallback = new TransItemLoadManager.Callback() {
        @Override
        public void onFinish(int type, List<TransItem> items) {
            notifyLoadFinish(items);
        }
    };
}
