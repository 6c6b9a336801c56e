package com.xiaomi.midroq.received;

import android.text.TextUtils;
import android.util.SparseArray;
import androidx.fragment.app.Fragment;

import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.sender.cache.TransItemCache;
import com.xiaomi.midroq.util.AppChooserUtil;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.view.action.MoreAction;
import com.xiaomi.midroq.view.tablayout.CommonSlidingTabLayout;
import com.xiaomi.midroq.view.tablayout.entity.TabEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ReceivedActivity extends BaseLanguageMiuiActivity implements TransItemCache.TransItemCacheListener,
        MoreAction.ActionListener {
    private List<Fragment> fragments;
    SparseArray<List<TransItem>> itemsByCategory;
    private CommonSlidingTabLayout tabLayout;

    /**
     * Toggles the selection of every item in the current tab.
     *
     * @return true if the items are selected afterwards, false otherwise
     */
    @Override
    public boolean onSelectAll() {
        // Directory registration runs only on a Directory tab, and it runs whether the toggle then
        // selects or deselects.
        if (tabLayout != null
                && tabLayout.getCurrentTabEntity().getTabCategory() == TabEntity.TabCategory.Directory) {
            List<TransItem> items = getCurrentTabItems();
            List<String> paths = new ArrayList<>();
            for (TransItem item : items) {
                if (!TextUtils.isEmpty(item.filePath)) {
                    paths.add(item.filePath);
                }
            }
            if (!paths.isEmpty()) {
                // Existing directories are registered with the cache before the selection changes
                for (String path : paths) {
                    File file = new File(path);
                    // Paths that no longer exist or that name plain files are skipped.
                    if (file.exists() && file.isDirectory()) {
                        TransItemCache.getInstance().addDirectory(path);
                    }
                }
            }
        }
        // A tab with no items changes no selection and reports false.
        if (getCurrentTabItems() == null || getCurrentTabItems().isEmpty()) {
            return false;
        }
        // When every item in the tab is already selected, this deselects them all and reports
        // false. A partly selected tab falls through and becomes fully selected.
        if (TransItemCache.getInstance().containsAll(getCurrentTabItems())) {
            TransItemCache.getInstance().removeAll(getCurrentTabItems());
            updateMoreActions();
            return false;
        }
        TransItemCache.getInstance().addAll((Collection<TransItem>) getCurrentTabItems());
        updateMoreActions();
        return true;
    }

    @Override
    public void onDelete() {
        AppChooserUtil.showConfirmDialog(this, null, new AppChooserUtil.ConfirmCallback() {
            @Override
            public void onConfirm() {
                // The list is reloaded only from the confirm callback.
                ReceivedActivity.this.refreshData();
            }
        });
    }
}
