/*
 * Loads APK files grouped for the picker. loadData asks the shared item manager for APK items, and
 * loadData's return value is only fileItems as it stands at that moment, because the grouped list
 * is assigned later in a background step. The callback parses the groups on the thread pool and
 * then passes the new list to the listener.
 */
package com.xiaomi.midroq.data.loader;

import android.os.AsyncTask;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemLoadManager;
import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.util.DataGroupParserUtil;
import com.xiaomi.midroq.util.FileConstant;

import java.util.ArrayList;
import java.util.List;

public class ApkFileLoader extends AbsLoader<List<TransItemWithList>> {
    public List<TransItemWithList> fileItems = new ArrayList<>();

    public TransItemLoadManager.Callback mCallback = new TransItemLoadManager.Callback() {
        @Override
        public void onFinish(final int type, final List<TransItem> items) {
            new AsyncTask<Void, Void, Void>() {
                @Override
                public Void doInBackground(Void... params) {
                    // The grouping call builds its result from the delivered items, and that
                    // result is assigned to fileItems, so fileItems is set only once this step has
                    // run.
                    fileItems = DataGroupParserUtil.parseApkFileByGroup(items, R.string.file_pick_app_file);
                    return null;
                }

                @Override
                public void onPostExecute(Void aVoid) {
                    // Runs on the main thread after doInBackground, so the listener gets the
                    // grouped list there and not on a pool thread.
                    notifyLoadFinish(fileItems);
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };

    @Override
    public void clear() {
        if (fileItems != null) {
            fileItems.clear();
        }
    }

    @Override
    public List<TransItemWithList> loadData() {
        TransItemLoadManager.getInstance().getTransItems(FileConstant.TYPE_APK_FILE, mCallback);
        return fileItems;
    }
}
