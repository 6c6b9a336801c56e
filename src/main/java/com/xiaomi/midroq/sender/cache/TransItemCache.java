package com.xiaomi.midroq.sender.cache;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.os.AsyncTask;

import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.sender.util.PickDataCenter;
import com.xiaomi.midroq.util.FileScanner;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * The selection of the received-files screen under the name that screen uses. The selection itself
 * is PickDataCenter's, the one the item cards check and uncheck, so a card's check mark and the
 * screen's select-all, count and delete act on the same items.
 */
public class TransItemCache {

    private static final TransItemCache INSTANCE = new TransItemCache();

    private final HashMap<TransItemCacheListener, PickDataCenter.PickDataObserver> observers = new HashMap<>();
    /** The files found under each directory registered through addDirectory. */
    final HashMap<String, Set<TransItem>> itemsByPath = new HashMap<>();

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

    /** Finds the directory's files in the background, keeps them under its path and tells the listeners. */
    public void addDirectory(String path) {
        new DirectoryScanTask(this, path).execute(new Void[0]);
    }

    void notifyListeners(String key, List<TransItem> items) {
        for (TransItemCacheListener listener : new ArrayList<>(observers.keySet())) {
            listener.onItemsChanged(key, items);
        }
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

    /**
     * Loads the items under one key in the background for the owning TransItemCache, then stores them
     * and announces them once the task finishes.
     */
    static class DirectoryScanTask extends AsyncTask {
        final TransItemCache owner;
        final String key;

        DirectoryScanTask(TransItemCache owner, String key) {
            super();
            this.owner = owner;
            this.key = key;
        }

        /**
         * Runs on the worker thread. Walks key recursively and collects what it finds into a list
         * created here.
         */
        protected List<TransItem> loadItems(Void... voids) {
            ArrayList<TransItem> list = null;
            String state = "\u06e0\u06e5\u06e3";
            while (true) {
                switch (0x1ac9e1 ^ ClassLookup.hashOf(state)) {
                    case 102:
                        FileScanner.collectFilesRecursively(key, list);
                        if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        state = "\u06e5\u06e7\u06e1";
                        continue;
                    case 3014:
                        state = "\u06e0\u06e5\u06e3";
                        continue;
                    case 25247:
                        list = new ArrayList<>();
                        state = "\u06e8\u06e5\u06e4";
                        continue;
                    case 30622:
                        return list;
                    default:
                        continue;
                }
            }
        }

        protected void publish(List<TransItem> list) {
            String state = "\u06e1\u06e2\u06e6";
            while (true) {
                switch (0xdcd8 ^ ClassLookup.hashOf(state)) {
                    case 5:
                        owner.notifyListeners(key, list);
                        state = "\u06e0\u06e0\u06e6";
                        continue;
                    case 1732548:
                        state = "\u06e1\u06e2\u06e6";
                        continue;
                    case 1733181:
                    {
                        // Copies into a HashSet, so entries that compare equal collapse to one and
                        // later changes to list do not reach the cache.
                        owner.itemsByPath.put(key, new HashSet<>(list));
                        state = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e2\u06df\u06e7" : "\u06e7\u06e4";
                        continue;
                    }
                    case 1734206:
                        return;
                    default:
                        continue;
                }
            }
        }

        /**
         * AsyncTask runs this off the main thread, so the recursive file walk must stay on this path
         * and not move into onPostExecute.
         */
        @Override
        protected Object doInBackground(final Object[] voids) {
            String state = "\u06e6\u06e3\u06e2";
            while (true) {
                switch (0x1aa7f8 ^ ClassLookup.hashOf(state)) {
                    case 5498:
                        if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        }
                        continue;
                    case 26173:
                        return loadItems((Void[]) voids);
                    default:
                        continue;
                }
            }
        }

        /**
         * AsyncTask calls this on the main thread with the value doInBackground returned, so the cache
         * map and the listeners are touched only from that thread.
         */
        @Override
        protected void onPostExecute(final Object o) {
            String state = "\u06df\u06e0\u06e7";
            while (true) {
                switch (0x1ab6c0 ^ ClassLookup.hashOf(state)) {
                    case 1121:
                        state = "\u06df\u06e0\u06e7";
                        continue;
                    case 4511:
                        return;
                    case 4582:
                    {
                        publish((List) o);
                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        state = "\u06df\u06e2\u06e2";
                        continue;
                    }
                }
            }
        }
    }
}
