/*
 * Holds a selection of picked items and tells registered observers when it changes. A HashSet
 * decides membership and blocks duplicates, while a parallel list keeps the order items were
 * picked in. Changes to a single item notify with a one-element list. Bulk changes notify once
 * with the whole input collection, and only if at least one item actually changed. Observers are
 * called from the most recently registered to the oldest.
 */
package com.xiaomi.midroq.sender.util;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class DataCenter<T> {
    public static final String TAG = DataCenter.class.getName();
    public static final String KEY_DATA_SET = "selected_data_set";
    public static final String KEY_DATA_LIST = "selected_data_list";
    /**
     * The set is the source of truth for membership; mDataList must mirror it in pick order.
     */
    public HashSet<T> dataSet;
    public List<T> mDataList = new ArrayList<>();
    public ArrayList<DataObserver> observers;

    public DataCenter() {
        this.dataSet = new HashSet<T>();
        this.observers = new ArrayList<DataObserver>();
    }

    public interface DataObserver<T> {
        void onDataAdded(List<T> newDatas);

        void onDataRemoved(List<T> oldDatas);

        void onDataCleared();
    }

    public void notifyDataAdded(List<T> items) {
        // Walking backwards means an observer that unregisters itself during its callback does not
        // shift the observers still waiting to be called.
        for (int i = observers.size() - 1; i >= 0; i--) {
            observers.get(i).onDataAdded(items);
        }
    }

    private void notifyDataRemoved(List<T> datas) {
        for (int i = observers.size() - 1; i >= 0; i--) {
            observers.get(i).onDataRemoved(datas);
        }
    }

    private void notifyDataCleared() {
        for (int i = observers.size() - 1; i >= 0; i--) {
            observers.get(i).onDataCleared();
        }
    }

    /**
     * Appends to the list only when the set accepted the item, so the list never holds duplicates;
     * notify=false lets bulk add send one combined event instead.
     */
    private boolean addInternal(T obj, boolean notify) {
        // Set.add() returns true only when the item was not present yet.
        if (dataSet.add(obj)) {
            mDataList.add(obj);
            List<T> a = new ArrayList<T>(1);
            a.add(obj);
            if (notify)
                notifyDataAdded(a);
            return true;
        } else
            return false;
    }

    /**
     * Touches only the set; each caller keeps mDataList in step itself.
     */
    private boolean removeInternal(T obj, boolean notify) {
        if (dataSet.remove(obj)) {
            List<T> a = new ArrayList<T>(1);
            a.add(obj);
            if (notify) notifyDataRemoved(a);
            return true;
        } else
            return false;
    }

    public boolean add(T obj) {
        return addInternal(obj, true);
    }

    public boolean add(Collection<T> objs) {
        boolean result = false;
        // ORs each result, e.g. adding [a, b] with a already picked gives true, and observers then
        // receive [a, b], including the already present a.
        for (T obj : objs)
            result |= addInternal(obj, false);
        if (result)
            notifyDataAdded(new ArrayList(objs));
        return result;
    }

    public boolean remove(T obj) {
        // Removes the first equal entry from the list before the set check, so the list is updated
        // even when the method returns false.
        mDataList.remove(obj);
        return removeInternal(obj, true);
    }
    public List<T> getPickedItemList()
    {
        // Returns the field itself, in pick order, rather than a new list.
        return mDataList;
    }

    public boolean remove(Collection<T> objs) {
        boolean result = false;
        for (T obj : objs)
            result |= removeInternal(obj, false);
        if (result) {
            // keep the ordered list in sync with the set
            Iterator iterator = mDataList.iterator();
            while (iterator.hasNext()) {
                T t = (T)iterator.next();
                if (!dataSet.contains(t)) {
                    iterator.remove();
                }
            }
            // Observers get the full input, including items that were never picked.
            notifyDataRemoved(new ArrayList(objs));
        }

        return result;
    }

    public void clear() {
        dataSet.clear();
        mDataList.clear();
        // Observers are notified even if nothing was selected.
        notifyDataCleared();
    }

    public boolean contains(T obj) {
        if (dataSet.contains(obj)) {
            return true;
        }
        return false;
    }

    /**
     * An empty collection yields true.
     */
    public boolean containsAll(Collection<T> objs) {
        for (T obj : objs)
            if (!contains(obj))
                return false;
        return true;
    }

    public boolean isEmpty() {
        return dataSet.isEmpty();
    }

    /**
     * size and iterator read the set, so iteration follows HashSet order, not pick order.
     */
    public int size() {
        return dataSet.size();
    }

    public Iterator<T> iterator() {
        return dataSet.iterator();
    }

    public void register(DataObserver observer) {
        if (observers.add(observer) == false) {
            Log.w(TAG, String.format("Seems '%s'  had been registered before!",
                    observer.getClass().getCanonicalName()));
        }
    }

    public boolean isRegistered(DataObserver observer) {
        return observers.contains(observer);
    }

    public void unregister(DataObserver observer) {
        // ArrayList.remove drops only the first matching entry and returns false when none is
        // found.
        if (observers.remove(observer) == false) {
            Log.w(TAG, String.format("Seems '%s'  had not been registered!",
                    observer.getClass().getCanonicalName()));
        }
    }

    public ArrayList<DataObserver> getObservers() {
        return observers;
    }
}
