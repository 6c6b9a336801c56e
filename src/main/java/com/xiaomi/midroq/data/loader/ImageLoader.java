/*
 * Requests image items from the shared TransItemLoadManager and hands each item to the subclass
 * through onLoadTransItem on a background pool thread. Once every item has been handled, it
 * reports the subclass's getResult through notifyLoadFinish on the main thread. loadData only
 * starts the request; the result arrives through mCallback.
 */
package com.xiaomi.midroq.data.loader;

import android.content.Context;
import android.os.AsyncTask;

import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemLoadManager;
import com.xiaomi.midroq.util.FileConstant;

import java.util.List;

public abstract class ImageLoader<T> extends AbsLoader<T> {

    public Context mContext;

    public ImageLoader(Context context) {
        mContext = context;
    }

    @Override
    public T loadData() {
        // Item type 2: image items
        TransItemLoadManager.getInstance().getTransItems(FileConstant.TYPE_IMAGE, mCallback);
        // Always null, because the data comes back asynchronously through mCallback.
        return null;
    }

    public TransItemLoadManager.Callback mCallback = new TransItemLoadManager.Callback() {
        @Override
        public void onFinish(int type, final List<TransItem> items) {
            // Runs on AsyncTask's shared thread pool, so loaders started together may process
            // their items in parallel.
            new AsyncTask<Void, Void, Void>() {
                @Override
                public Void doInBackground(Void... object) {
                    for (TransItem transItem : items) {
                        onLoadTransItem(transItem);
                    }
                    return null;
                }

                @Override
                public void onPostExecute(Void params) {
                    notifyLoadFinish(getResult());
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };

    public abstract T getResult();

    public abstract void onLoadTransItem(TransItem transItem);
}
