package com.xiaomi.midroq.sender.cache;

import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.sender.util.PickDataCenter;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * The selection of the received-files screen under the name that screen uses. The selection itself
 * is PickDataCenter's, the one the item cards check and uncheck, so a card's check mark and the
 * screen's select-all, count and delete act on the same items.
 */
public class TransItemCache {

    private static final TransItemCache INSTANCE = new TransItemCache();

    private final HashMap<TransItemCacheListener, PickDataCenter.PickDataObserver> observers = new HashMap<>();

    public interface TransItemCacheListener {
        void onItemsAdded(List<TransItem> items);

        void onItemsChanged(String key, List<TransItem> items);

        void onItemsRemoved(List<TransItem> items);
    }

    public static TransItemCache getInstance() {
        return INSTANCE;
    }

    private PickDataCenter store() {
        return PickDataCenter.getInstance();
    }

    public void clear() {
        store().clear();
    }

    public boolean addItem(TransItem item) {
        return store().add(item);
    }

    /** Takes the item out of the selection; true when it was selected. */
    public boolean removeItem(TransItem item) {
        return store().remove(item);
    }

    public void addAll(Collection<TransItem> items) {
        store().add(items);
    }

    public void removeAll(List<TransItem> items) {
        store().remove(items);
    }

    public boolean containsAll(List<TransItem> items) {
        for (TransItem item : items) {
            if (!store().contains(item)) {
                return false;
            }
        }
        return true;
    }

    public boolean isAllSelected(List<TransItem> items) {
        return !items.isEmpty() && containsAll(items);
    }

    /** PickDataCenter scans a directory's files itself once the directory's item is added. */
    public void addDirectory(String path) {
    }

    public int getSelectedCount() {
        return store().size();
    }

    public int getItemCount() {
        return store().size();
    }

    public boolean isSelectionEmpty() {
        return store().isEmpty();
    }

    public Iterator<TransItem> iterator() {
        return store().iterator();
    }

    public void addItem(final TransItemCacheListener listener) {
        PickDataCenter.PickDataObserver observer = new PickDataCenter.PickDataObserver() {
            @Override
            public void onDataDirUpdate(String dir, List<TransItem> files) {
                listener.onItemsChanged(dir, files);
            }

            @Override
            public void onDataAdded(List<TransItem> newDatas) {
                listener.onItemsAdded(newDatas);
            }

            @Override
            public void onDataRemoved(List<TransItem> oldDatas) {
                listener.onItemsRemoved(oldDatas);
            }

            @Override
            public void onDataCleared() {
                listener.onItemsRemoved(java.util.Collections.<TransItem>emptyList());
            }
        };
        observers.put(listener, observer);
        store().register(observer);
    }

    public void removeItem(TransItemCacheListener listener) {
        PickDataCenter.PickDataObserver observer = observers.remove(listener);
        if (observer != null) {
            store().unregister(observer);
        }
    }
}
