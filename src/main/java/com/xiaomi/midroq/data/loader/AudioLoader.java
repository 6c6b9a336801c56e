/*
 * Base for audio loaders. loadData asks the shared manager for audio items and returns the
 * subclass's result as it stands at that moment. The callback then passes each item to
 * onLoadTransItem on a thread-pool thread and finally gives getResult to the listener on the main
 * thread. Subclasses build their result only through onLoadTransItem, so their collections are
 * filled off the main thread.
 */
package com.xiaomi.midroq.data.loader;

import android.content.Context;
import android.os.AsyncTask;

import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemLoadManager;
import com.xiaomi.midroq.util.FileConstant;

import java.util.List;

public abstract class AudioLoader<T> extends AbsLoader<T> {
    public Context mContext;

    public AudioLoader(Context context, boolean deep) {
        this.mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public abstract T getResult();

    @Override
    public T loadData() {
        TransItemLoadManager.getInstance().getTransItems(FileConstant.TYPE_AUDIO, mCallback);
        return getResult();
    }

    public abstract void onLoadTransItem(TransItem transItem);

    public TransItemLoadManager.Callback mCallback = new TransItemLoadManager.Callback() {
        @Override
        public void onFinish(final int type, final List<TransItem> items) {
            // The per-item loop runs in the background, and notifying happens in onPostExecute, so
            // the listener sees the result only after every item has been added.
            new AsyncTask<Void, Void, Void>() {
                @Override
                public Void doInBackground(Void... params) {
                    for (TransItem transItem : items) {
                        onLoadTransItem(transItem);
                    }
                    return null;
                }

                @Override
                public void onPostExecute(Void aVoid) {
                    notifyLoadFinish(getResult());
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };
}
