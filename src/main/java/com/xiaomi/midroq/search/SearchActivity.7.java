package com.xiaomi.midroq.search;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemLoadManager;
import com.xiaomi.midroq.sender.cache.TransItemCache;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.util.ViewFlyAnimator;
import java.util.List;

/**
 * Adds, removals and clears from the shared TransItemCache all go through updateCounts, while
 * per-device item changes are ignored.
 */
public class SearchActivity extends BaseLanguageMiuiActivity implements TransItemCache.TransItemCacheListener {

    private SparseIntArray intCache;
    private SparseIntArray positionMap;
    private int[] pageIds;
    private TransItemAdapter adapter;
    private TextView countView;
    private TransItemLoadManager.Callback loadCallback;

    // Requests every item type the search screen lists, all reported to the same callback.
    private void loadAllTransItems() {
        TransItemLoadManager loader = TransItemLoadManager.getInstance();
        // Five separate requests, one per type, all reporting to the one loadCallback.
        loader.getTransItems(2, this.loadCallback);
        TransItemLoadManager loader1 = TransItemLoadManager.getInstance();
        loader1.getTransItems(4, this.loadCallback);
        TransItemLoadManager loader2 = TransItemLoadManager.getInstance();
        loader2.getTransItems(3, this.loadCallback);
        TransItemLoadManager loader3 = TransItemLoadManager.getInstance();
        loader3.getTransItems(1, this.loadCallback);
        TransItemLoadManager loader4 = TransItemLoadManager.getInstance();
        loader4.getTransItems(11, this.loadCallback);
    }

    private void updateCounts() {
        // With 150 selected, the text is formatted with 99 instead of 150. At exactly 99 it still
        // shows the plain count.
        int maxShownCount = 99;
        int selectedCount = TransItemCache.getInstance().getCount();
        // Counts above the limit use a separate string formatted with the limit itself.
        if (selectedCount > maxShownCount) {
            this.countView.setText(this.getString(0x7F1101AC, maxShownCount));
        } else {
            this.countView.setText(this.getString(0x7F1102AC, selectedCount));
        }
        this.countView.setEnabled(!TransItemCache.getInstance().isEnabled());
        this.findViewById(0x7F0A04DC).setEnabled(!TransItemCache.getInstance().isEnabled());
        // The adapter refreshes on every cache event, even when the count has not changed.
        this.adapter.refresh();
    }

    private void reset() {
    }

    @Override
    public void onItemsChanged(String deviceId, List<TransItem> items) {
    }

    @Override
    public void onItemsAdded(List<TransItem> items) {
        this.updateCounts();
    }

    public void animate(View startView) {
        // The animation ends on countView, so countView must be set before this is called.
        ViewFlyAnimator.flyToView(this, startView, this.countView);
    }

    @Override
    public void onItemsRemoved(List<TransItem> items) {
        this.updateCounts();
    }

    @Override
    public void onCleared() {
        this.updateCounts();
    }
}
