package com.xiaomi.midroq.search;

import android.os.AsyncTask;
import android.util.SparseArray;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemLoadManager;
import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.sender.cache.TransItemCache;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SearchActivity extends BaseLanguageMiuiActivity implements TransItemCache.TransItemCacheListener {
    private List<TransItemWithList> adapterResultList;

    private static class LoadTask extends AsyncTask {
        private static final short[] encodedChars = {987, 984, 970, 988, 3047};
        private List<Integer> categoryList;
        private WeakReference<SearchActivity> contextReference;
        private SparseArray<List<TransItem>> searchResultMap;
        private String keyword;

        LoadTask(SearchActivity searchActivity, String str, SparseArray<List<TransItem>> sparseArray, List<Integer> list) {
            // A weak reference lets the activity be collected while the task runs, so every later
            // use must check for null.
            this.contextReference = new WeakReference(searchActivity);
            this.keyword = str;
            this.searchResultMap = sparseArray;
            this.categoryList = list;
        }
    }

    private static class SearchTask extends AsyncTask {
        private boolean enableFolderDepth;
        private WeakReference<SearchActivity> contextReference;

        @Override
        protected Object doInBackground(Object[] objArr) {
            return searchFiles((String[]) objArr);
        }

        protected List<TransItemWithList> searchFiles(String... strArr) {
            SearchActivity activity;
            List<TransItemWithList> arrayList;
            // Only the first argument is searched, and calling with no arguments throws
            // ArrayIndexOutOfBoundsException.
            String str = strArr[0];
            List<TransItem> searchFile = TransItemLoadManager.getInstance().searchFile(str);
            // No matches give null instead of an empty list, and that null is passed on to
            // updateResults.
            if (!searchFile.isEmpty()) {
                arrayList = new ArrayList();
                Iterator it = searchFile.iterator();
                while (it.hasNext()) {
                    TransItem transItem = (TransItem) it.next();
                    // With folder depth on, every match is retyped to 7 and directories stay.
                    // Otherwise directories are dropped through the iterator, which avoids
                    // ConcurrentModificationException during the loop.
                    if (this.enableFolderDepth) {
                        transItem.type = 7;
                    } else if (new File(transItem.filePath).isDirectory()) {
                        it.remove();
                    }
                }
                // The result group is only added while the activity is still alive
                activity = this.contextReference.get();
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    arrayList.add(TransItemWithList.getTransItem(7, activity.getResources().getString(R.string.search_result), searchFile));
                }
                // If the activity is gone this is an empty list, unlike the null returned for no
                // matches.
                return arrayList;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Object obj) {
            showResults((List) obj);
        }

        protected void showResults(List<TransItemWithList> list) {
            super.onPostExecute(list);
            SearchActivity searchActivity = (SearchActivity) this.contextReference.get();
            // This is checked again on the UI thread because the activity may have finished while
            // the search ran.
            if (searchActivity != null && !searchActivity.isFinishing() && !searchActivity.isDestroyed()) {
                searchActivity.updateResults(list, true);
            }
        }
    }

}
