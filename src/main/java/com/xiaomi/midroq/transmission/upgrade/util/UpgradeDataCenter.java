package com.xiaomi.midroq.transmission.upgrade.util;

import android.text.TextUtils;

import com.xiaomi.midroq.sender.util.DataCenter;
import com.xiaomi.midroq.bean.UpgradeApkEntity;

import java.util.ArrayList;
import java.util.List;

public class UpgradeDataCenter extends DataCenter<UpgradeApkEntity> {

    /**
     * Observers registered here must implement this interface, because resetSentApkEntityByPath
     * casts every observer to it.
     */
    public static interface UpgradeDataObserver extends DataCenter.DataObserver<UpgradeApkEntity> {
        /**
         * called when transfer is canceled
         *
         * @param entity canceled data
         */
        public void cancelTransEntity(UpgradeApkEntity entity);
    }

    public static volatile UpgradeDataCenter mSingleton = null;

    public List<UpgradeApkEntity> mList;

    public UpgradeDataCenter() {
        mList = new ArrayList<>();
    }

    public static UpgradeDataCenter getInstance() {
        if (mSingleton == null) {
            synchronized (UpgradeDataCenter.class) {
                if (mSingleton == null) {
                    mSingleton = new UpgradeDataCenter();
                }
            }
        }
        return mSingleton;
    }

    /**
     * Returns the live list, not a copy, so changes made by callers reach the data center
     * directly.
     */
    public List<UpgradeApkEntity> getData() {
        return mList;
    }

    /**
     * Clears the sent flag of the entities up to the first sent entity with the given path,
     * and notifies the observers to cancel that entity.
     * @param path is app package path
     */
    public void resetSentApkEntityByPath(String path) {
        List<UpgradeApkEntity> list = getData();
        if (list == null) {
            return;
        }

        // Every entity before the first sent match is cleared too, and if nothing matches, all
        // entities are cleared. A null path matches only entities whose path is null.
        for (UpgradeApkEntity entity : list) {
            if (entity.isSent && TextUtils.equals(entity.getPath(), path)) {
                entity.isSent = false;
                for (int i = getObservers().size() - 1; i >= 0; i--) {
                    ((UpgradeDataObserver) getObservers().get(i)).cancelTransEntity(entity);
                }
                return;
            }
            entity.isSent = false;
        }
    }

    /**
     * The list is cleared before copying, so passing getData() itself leaves the list empty.
     */
    public void setData(List<UpgradeApkEntity> list) {
        mList.clear();
        mList.addAll(list);
    }
}
