/*
 * Keeps one shared list of upgrade APK entities, replaced as a whole by notifyAdded, and lets
 * registered listeners hear when resetSent clears an entity's sent flag.
 */
package com.xiaomi.midroq.transmission.upgrade.util;

import android.text.TextUtils;

import com.xiaomi.midroq.bean.UpgradeApkEntity;
import com.xiaomi.midroq.sender.cache.ListenerList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class UpgradeApkManager extends ListenerList<UpgradeApkEntity> {
    /**
     * Volatile so the double-checked locking in getSingleton never hands out a partly built
     * instance.
     */
    private volatile static UpgradeApkManager instance;
    private List<UpgradeApkEntity> entities;

    public UpgradeApkManager() {
        entities = new ArrayList<>();
    }

    public static UpgradeApkManager getSingleton() {
        if (instance == null) {
            synchronized (UpgradeApkManager.class) {
                if (instance == null) {
                    instance = new UpgradeApkManager();
                }
            }
        }
        return instance;
    }

    // Clears the sent flag of the entities; listeners are told only about the sent one matching the path.
    public void resetSent(String path) {
        if (getEntities() == null) {
            return;
        }
        for (Iterator<UpgradeApkEntity> iterator = getEntities().iterator(); iterator.hasNext(); ) {
            UpgradeApkEntity entity = iterator.next();
            // The loop stops at the first sent entity with the path; with A sent, B sent at path p
            // and C sent, resetSent(p) clears A and B, notifies for B, and leaves C sent.
            if (entity.isSent && TextUtils.equals(entity.getPath(), path)) {
                entity.isSent = false;
                int listenerCount = getListeners().size() - 1;
                // Listeners are called from last to first; each one must implement
                // OnEntityChangedListener or the cast throws.
                for (int index = listenerCount; index >= 0; index--) {
                    ((OnEntityChangedListener) getListeners().get(index)).onEntityChanged(entity);
                }
                return;
            }
            entity.isSent = false;
        }
    }

    public void notifyAdded(List<UpgradeApkEntity> list) {
        // Copies the elements, so later changes to the caller's list do not reach this list; no
        // listener is told.
        entities.clear();
        entities.addAll(list);
    }

    public List<UpgradeApkEntity> getEntities() {
        return entities;
    }

    public interface OnEntityChangedListener extends Listener<UpgradeApkEntity> {
        void onEntityChanged(UpgradeApkEntity entity);
    }
}
