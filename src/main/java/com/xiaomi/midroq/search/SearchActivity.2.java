package com.xiaomi.midroq.search;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.sender.cache.TransItemCache;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.constant.XorStringDecoderAlt;
import java.util.List;

public class SearchActivity extends BaseLanguageMiuiActivity implements TransItemCache.TransItemCacheListener {
    private TransItemAdapter adapter;
    private LoadTask loadTask;
    private List<TransItemWithList> results;
    private int[] pageIds;
    private SparseArray<List<TransItem>> itemsByType;
    private List<Integer> selectedIds;

    private void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(
                XorStringDecoderAlt.decodeRange(encodedStrings, 0, 12, 1364));
        // A view with no window token has nothing to hide from.
        if (view.getWindowToken() != null && inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void search(String query) {
        // Drop any search that is still running
        LoadTask currentLoadTask = loadTask;
        if (currentLoadTask != null) {
            // Passing true interrupts the worker thread if it is already running. Clearing the
            // field keeps the next search from cancelling the same task again.
            currentLoadTask.cancel(true);
            loadTask = null;
        }
        // A null or empty query clears the results and hides the view without starting a task.
        if (TextUtils.isEmpty(query)) {
            results.clear();
            adapter.replaceItems(results);
            adapter.setSearchText("");
            findViewById(0x7f0a023b).setVisibility(View.GONE);
            return;
        }
        findViewById(0x7f0a023b).setVisibility(View.VISIBLE);
        LoadTask newLoadTask = new LoadTask(this, query, itemsByType, selectedIds);
        loadTask = newLoadTask;
        // The thread-pool executor lets a new search start without waiting behind the cancelled
        // one.
        newLoadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }
}
