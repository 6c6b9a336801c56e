package com.xiaomi.midroq.search;
import android.os.AsyncTask;
import android.support.v4.graphics.drawable._u6dfu6e6u6e8u6e5u6e8;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.sender.cache.TransItemCache;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import java.util.List;

public class SearchActivity extends BaseLanguageMiuiActivity implements TransItemCache.TransItemCacheListener {
    private List<TransItemWithList> results;
    private List<Integer> selectedIds;

    private String keyword;
    private SearchTask searchTask;
    private TransItemAdapter adapter;

    /**
     * Merges a batch into the shared result list; does nothing until that list exists. The text is
     * trimmed, so the adapter and search task never see surrounding spaces.
     */
    private void updateResults(List<TransItemWithList> results, boolean append) {
        String searchText = ((EditText) findViewById(R.id.search_edit)).getText().toString().trim();
        if (this.results == null) {
            return;
        }
        if (!append) {
            // Fresh result set: replace the list and restart the search task.
            this.results.clear();
            this.results.addAll(results);
            this.adapter.setSearchText(searchText);
            this.adapter.replaceItems(this.results);
            // The old task is cancelled first, so searchTask only ever holds the newest search.
            SearchTask previousTask = searchTask;
            if (previousTask != null) {
                previousTask.cancel(true);
                searchTask = null;
            }
            SearchTask task = new SearchTask(this, TextUtils.equals(this.keyword,
                    _u6dfu6e6u6e8u6e5u6e8._۟ۤۦ(ENCODED_STRINGS, 12, 13, 2520)));
            searchTask = task;
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{searchText});
            return;
        }
        // selectedIds must hold at least one entry, or get(0) throws IndexOutOfBoundsException. On
        // an empty list the batch simply goes in at index 0.
        if (selectedIds.get(0).intValue() == 262 || this.results.isEmpty()) {
            this.results.addAll(0, results);
        } else if (this.results.get(this.results.size() - 1).getListType() == 2) {
            // Insert before a trailing item of list type 2 so it stays last.
            this.results.addAll(this.results.size() - 1, results);
        } else {
            this.results.addAll(results);
        }
        this.adapter.setSearchText(searchText);
        this.adapter.replaceItems(this.results);
        // The empty view is shown only when no results remain after the merge.
        boolean isEmpty = this.results.isEmpty();
        int emptyViewId = 0x7f0a0381;
        if (isEmpty) {
            findViewById(emptyViewId).setVisibility(View.VISIBLE);
        } else {
            findViewById(emptyViewId).setVisibility(View.GONE);
        }
        checkEmpty(this.results.isEmpty());
    }

    private void checkEmpty(boolean isEmpty) {
    }
}
