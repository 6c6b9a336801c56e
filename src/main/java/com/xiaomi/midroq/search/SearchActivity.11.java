package com.xiaomi.midroq.search;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.sender.cache.TransItemCache;
import com.xiaomi.midroq.util.FileUtils;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseLanguageMiuiActivity implements TransItemCache.TransItemCacheListener {

    private SparseIntArray positionMap;

    private List<TransItemWithList> results;

    /**
     * Filters cached items by file name off the main thread and returns matches grouped by type.
     * It holds the activity weakly, so a pending search does not keep a closed screen alive.
     */
    private static class LoadTask extends AsyncTask<Void, Void, List<TransItemWithList>> {
        // Encoded string data, decoded at the point of use.
        private static final short[] ENCODED = {987, 984, 970, 988, 3047};
        private WeakReference<SearchActivity> activityRef;
        private String keyword;
        private List<Integer> categoryIds;
        private SparseArray<List<TransItem>> itemsByType;

        @Override
        protected List<TransItemWithList> doInBackground(Void... voids) {
            List<TransItemWithList> searchList = new ArrayList<>();
            SearchActivity activity = activityRef.get();
            // A gone or closing activity yields an empty list rather than null.
            if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                return searchList;
            }
            // Groups come out in categoryIds order; a category without items adds no group.
            for (int categoryId : categoryIds) {
                // An id missing from positionMap maps to type 0.
                int type = activity.positionMap.get(categoryId);
                List<TransItem> items = itemsByType.get(type);
                if (items == null || items.isEmpty()) {
                    continue;
                }
                List<TransItem> matchedList = new ArrayList<>();
                for (TransItem item : items) {
                    // Items without a file name can never match.
                    if (TextUtils.isEmpty(item.fileName)) {
                        continue;
                    }
                    // Matching ignores case. An empty keyword is contained in every name, so every
                    // named item matches.
                    String name = item.fileName.toLowerCase();
                    // Match the keyword against the name, then against the name with the decoded pattern removed.
                    if (name.contains(keyword.toLowerCase())
                            || name.replaceAll(ClassLookup.decodeShorts(ENCODED, 4, 1, 3015), "")
                                    .contains(keyword.toLowerCase())) {
                        // Items of type 1 whose name contains the decoded marker take their name from the file path.
                        if (type == 1 && item.fileName.contains(
                                ClassLookup.decodeShorts(ENCODED, 0, 4, 953))) {
                            item.fileName = FileUtils.getApkPackageName(activity, item.filePath);
                        }
                        // Changes the item objects held in itemsByType rather than copies.
                        item.type = type;
                        matchedList.add(item);
                    }
                }
                if (!matchedList.isEmpty()) {
                    searchList.add(TransItemWithList.getTransItem(type, activity.getDisplayTitle(type), matchedList));
                }
            }
            return searchList;
        }

        @Override
        protected void onPostExecute(List<TransItemWithList> results) {
            super.onPostExecute(results);
            SearchActivity activity = activityRef.get();
            // Checked again because the activity may close while the search runs.
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                activity.onTransItemCacheLoaded(results, false);
            }
        }
    }
}
