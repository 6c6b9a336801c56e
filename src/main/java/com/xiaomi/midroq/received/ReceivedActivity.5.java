package com.xiaomi.midroq.received;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.received.event.EditEvent;
import com.xiaomi.midroq.sender.cache.TransItemCache;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.view.action.MoreAction;
import com.xiaomi.midroq.view.tablayout.CommonSlidingTabLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ReceivedActivity extends BaseLanguageMiuiActivity implements TransItemCache.TransItemCacheListener, MoreAction.ActionListener {

    private CommonSlidingTabLayout tabLayout;
    private MoreAction moreAction;

    SparseArray<List<TransItem>> itemsByCategory;
    private boolean editing;
    private List<Fragment> fragments;

    /**
     * Expects moreAction to be set already, since it is used here without a null check.
     */
    final void resetState() {
        TransItemCache.getInstance().clear();
        editing = false;
        moreAction.hideMorePanel();

        EventBus.getDefault().post(new EditEvent(false));
    }

    private List<TransItem> getCurrentTabItems() {
        List<TransItem> items = new ArrayList<>();
        // Category key shown on each tab, indexed by tab position
        int[] categories = {7, 1, 2, 3, 4};
        CommonSlidingTabLayout layout = tabLayout;
        if (layout == null)
            return items;
        int currentTab = layout.getCurrentTab();
        for (int i = 0; i < categories.length; i++) {
            // Tab 0 reads key 7 and tab 1 reads key 1; a tab past the array keeps the empty list,
            // while a key never put returns null.
            if (currentTab == i)
                items = itemsByCategory.get(categories[i]);
        }
        return items;
    }

    public boolean hasItemsForKey(int key) {
        // True whenever the key was put, even if the stored list is null or empty.
        if (itemsByCategory.indexOfKey(key) >= 0)
            return true;
        return false;
    }

    public void putItems(int key, List<TransItem> items) {
        // Replaces any list already stored under this key.
        itemsByCategory.put(key, items);
    }

    @Override
    public void onItemsAdded(List<TransItem> items) {
        updateMoreActions();
    }

    @Override
    public void onItemsChanged(String key, List<TransItem> items) {
    }

    @Override
    public void onItemsRemoved(List<TransItem> items) {
        updateMoreActions();
    }

    public boolean isMoreActionShown() {
        // Reports the panel only while in edit mode.
        if (editing && moreAction != null) {
            if (moreAction.isShowing())
                return true;
        }
        return false;
    }
}
