/*
 * Requests video items and groups them by short folder name into a TreeMap, so the folder keys
 * come out sorted. loadData returns that same map at once, while it is still empty or partly
 * filled. A background task fills the map, and notifyLoadFinish then delivers it on the main
 * thread. lastFilePath and fileItemsByPackage hold the current group from one item to the next,
 * and clear resets them along with the map.
 */
package com.xiaomi.midroq.data.loader;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemLoadManager;
import com.xiaomi.midroq.util.FileConstant;
import com.xiaomi.midroq.util.FileUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class VideoByPackageLoader extends AbsLoader<TreeMap<String, List<TransItem>>> {
    public TreeMap<String, List<TransItem>> mDataOrderByPackage = new TreeMap<>();
    /**
     * Starting value checked against the first item's folder; a different folder opens a new
     * group.
     */
    public String lastFilePath = "_";
    public List<TransItem> fileItemsByPackage;

    @Override
    public void clear() {
        mDataOrderByPackage.clear();
        lastFilePath = "_";
        fileItemsByPackage = null;
    }

    @Override
    public TreeMap<String, List<TransItem>> loadData() {
        // Item type 4: video items
        TransItemLoadManager.getInstance().getTransItems(FileConstant.TYPE_VIDEO, mCallback);
        return mDataOrderByPackage;
    }

    public TransItemLoadManager.Callback mCallback = new TransItemLoadManager.Callback() {
        @Override
        public void onFinish(int type, final List<TransItem> items) {
            new AsyncTask<Void, Void, Void>() {
                @Override
                public Void doInBackground(Void... params) {
                    // Group the items by their short folder name
                    for (TransItem transItem : items) {
                        String path = FileUtils.getShortFolderFromFilePath(transItem.filePath);
                        // On a folder change, it looks up that folder's existing list or creates
                        // one, so items need not arrive grouped. For example, folders A, B, A give
                        // A:[1,3], B:[2].
                        if (!TextUtils.equals(path, lastFilePath)) {
                            fileItemsByPackage = mDataOrderByPackage.get(path);
                            if (fileItemsByPackage == null) {
                                fileItemsByPackage = new ArrayList<>();
                            }
                            mDataOrderByPackage.put(path, fileItemsByPackage);
                            lastFilePath = path;
                        }
                        // Covers the case where an item's folder equals lastFilePath before any
                        // list exists, which skips the block above; the list is then created and
                        // registered here.
                        if (fileItemsByPackage == null) {
                            fileItemsByPackage = new ArrayList<>();
                        }
                        if (!mDataOrderByPackage.containsKey(path)) {
                            mDataOrderByPackage.put(path, fileItemsByPackage);
                        }
                        fileItemsByPackage.add(transItem);
                    }
                    return null;
                }

                @Override
                public void onPostExecute(Void params) {
                    notifyLoadFinish(mDataOrderByPackage);
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };
}
