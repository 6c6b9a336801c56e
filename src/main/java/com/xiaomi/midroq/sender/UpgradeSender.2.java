package com.xiaomi.midroq.sender;

import android.app.Activity;

import com.xiaomi.midroq.bean.UpgradeApkEntity;
import com.xiaomi.midroq.sender.cache.UpgradeChecker;
import com.xiaomi.midroq.transmission.message.UpgradeMessage;
import com.xiaomi.midroq.transmission.upgrade.UpgradeTypes;
import com.xiaomi.midroq.transmission.upgrade.util.UpgradeApkManager;
import com.xiaomi.midroq.util.ServiceCallHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UpgradeSender {

    Activity activity;

    private UpgradeMessage.UpgradeMessageClickListener clickListener;

    com.xiaomi.midroq.transmission.upgrade.util.UpgradeDialog statusController;

    /**
     * 按包名缓存升级信息，并回调比较结果
     */
    private void compareAndNotify(List<UpgradeApkEntity> list) {
        // The map is cleared even when no callback or list is given. For a duplicate package name,
        // the later entry replaces the earlier one.
        apkEntityMap.clear();
        if (callback != null && list != null) {
            for (UpgradeApkEntity entity : list) {
                apkEntityMap.put(entity.getPackageName(), entity);
            }

            callback.onStarted(this);
            // The comparison result goes out through onError, always after onStarted.
            callback.onError(UpgradeParser.toJson(list, UpgradeTypes.UpgradeMode.CompareApkList));
        }
    }

    private UpgradeMessage upgradeMessage;

    /**
     * 单独回调本应用自身的升级信息，其余应用发出普通升级消息
     */
    private void sendUpgradeMessage(List<UpgradeApkEntity> list) {
        if (list == null || list.size() <= 0 || callback == null) {
            return;
        }

        if (ServiceCallHelper.isSelfUpgradeEnabled()) {
            UpgradeApkEntity entity = null;

            // 查找本应用自身的升级信息
            for (UpgradeApkEntity localEntity : list) {
                if (localEntity.comparePackageNameSafely(activity.getPackageName())) {
                    entity = localEntity;
                    break;
                }
            }

            if (entity != null) {
                // Removing the entry mutates the caller's list, so the normal message and
                // notifyAdded below cover only the other apps.
                list.remove(entity);
                List<UpgradeApkEntity> upgradeApkList = new ArrayList<>();
                upgradeApkList.add(entity);
                callback.onError(UpgradeParser.toJson(upgradeApkList, UpgradeTypes.UpgradeMode.UpgradeApkList));
            }
        }

        // The list can be empty here once this app's own entry is taken out, and then no message
        // is sent.
        if (UpgradeChecker.shouldNotifyUpgrade() && list.size() > 0) {
            UpgradeMessage message = new UpgradeMessage(0, UpgradeTypes.UpgradeStatus.Normal, clickListener);
            upgradeMessage = message;
            callback.onMessage(message);
            UpgradeApkManager.getSingleton().notifyAdded(list);
        }
    }

    UpgradeCallback callback;

    private HashMap<String, UpgradeApkEntity> apkEntityMap;
}
