package com.xiaomi.midroq.received;

import android.util.SparseArray;
import androidx.fragment.app.Fragment;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.received.event.EditEvent;
import com.xiaomi.midroq.sender.cache.TransItemCache;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.view.action.MoreAction;

import de.greenrobot.event.EventBus;
import java.util.List;

public class ReceivedActivity extends BaseLanguageMiuiActivity
        implements TransItemCache.TransItemCacheListener, MoreAction.ActionListener {
    /**
     * Keyed by item type. SparseArray.get returns null for a type with no entry, so callers of
     * getItemsByType must handle null.
     */
    SparseArray<List<TransItem>> itemsByCategory;
    private List<Fragment> fragments;
    private boolean editing;
    private MoreAction moreAction;

    public List<TransItem> getItemsByType(int type) {
        return itemsByCategory.get(type);
    }

    public void enterEditMode() {
        // Guard keeps a repeated call from reopening the panel and posting EditEvent again.
        if (!editing) {
            MoreAction action = moreAction;
            boolean sel = false;

            // Select-all starts checked only when the current tab has a list and the cache reports
            // all of it selected.
            if (getCurrentTabItems() != null && TransItemCache.getInstance().isAllSelected(getCurrentTabItems())) {
                sel = true;
            }
            action.showMorePanel(sel);
            editing = true;

            EventBus.getDefault().post(new EditEvent(true));

            updateMoreActions();
        }

    }

    @Override
    public void onSelectAll() {
        resetState();
    }

    public void updateMoreActions() {
        if (!isMoreActionShown()) {
            return;
        }
        int selectedCount = TransItemCache.getInstance().getSelectedCount();
        // Nothing selected, or the current tab has no items: select-all cannot be checked
        if (TransItemCache.getInstance().isSelectionEmpty() || getCurrentTabItems() == null
                || getCurrentTabItems().isEmpty()) {
            moreAction.updateSelection(TransItemCache.getInstance().isSelectionEmpty(), false, selectedCount);
            return;
        }
        // Reached only with a non-empty selection and a non-empty tab, so the first flag is always
        // false here.
        if (getCurrentTabItems() != null && TransItemCache.getInstance().isAllSelected(getCurrentTabItems())) {
            moreAction.updateSelection(false, true, selectedCount);
        } else {
            moreAction.updateSelection(false, false, selectedCount);
        }
    }

}
