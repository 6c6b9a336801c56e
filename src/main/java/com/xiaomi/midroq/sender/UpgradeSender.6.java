package com.xiaomi.midroq.sender;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.bean.UpgradeApkEntity;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemLoadManager;
import com.xiaomi.midroq.sender.cache.UpgradeChecker;
import io.netty.handler.codec.memcache._u6dfu6e5u6e4u6e0u6e7;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class UpgradeSender {
    Activity activity;

    /**
     * 获取手机上可更新的APK的实体
     */
    private static class ApkListLoadTask extends AsyncTask<Void, Void, List<UpgradeApkEntity>> {
        private static final short[] encodedChars = {3030, 3034, 3032, 2971, 3021, 3036, 3028, 3034, 3032, 3036, 2971,
                3032, 3036, 3025, 3015, 3034, 3012};
        /**
         * A weak reference lets the sender be collected while the task is still running; both
         * phases check it before use.
         */
        private WeakReference<UpgradeSender> senderRef;
        private boolean safe;

        ApkListLoadTask(UpgradeSender sender, boolean safe) {
            senderRef = new WeakReference<>(sender);
            this.safe = safe;
        }

        @Override
        protected List<UpgradeApkEntity> doInBackground(Void... params) {
            return collectUpgradeEntities(params);
        }

        @Override
        protected void onPostExecute(List<UpgradeApkEntity> apkInfos) {
            deliverEntities(apkInfos);
        }

        protected List<UpgradeApkEntity> collectUpgradeEntities(Void... params) {
            // The sender is already gone, so skip the package lookup and return null.
            if (senderRef.get() == null) return null;

            List<UpgradeApkEntity> apkInfos = new ArrayList<>();
            PackageManager pm = RensaFenApplication.getInstance().getPackageManager();
            // This name is used both to find the transfer item and to check the archive's package
            // below.
            String appPackageName = _u6dfu6e5u6e4u6e0u6e7._ۣۧ۟ۡ(encodedChars, 0, 17, 2997);
            TransItem transItem = TransItemLoadManager.findApkByPackageName(appPackageName);
            // No matching transfer item gives an empty list, while an unreadable or mismatched
            // archive gives null, so the caller can tell "nothing to offer" from "rejected".
            if (transItem == null) return apkInfos;
            if (pm.getPackageArchiveInfo(transItem.filePath, 0) == null) return null;

            PackageInfo packageInfo = pm.getPackageArchiveInfo(transItem.filePath, 0);
            if (packageInfo == null) return null;

            String safePackage = null;
            if (safe) {
                safePackage = UpgradeApkEntity.getSafePackageName(packageInfo.packageName);
            }

            UpgradeApkEntity entity = new UpgradeApkEntity();
            entity.setName(transItem.fileName);
            entity.setSafe(safe);
            // The sent name may be the safe form, but packageNameLocal always keeps the name read
            // from the archive itself.
            entity.setPackageName(safe ? safePackage : packageInfo.packageName);
            entity.setPackageNameLocal(packageInfo.packageName);
            entity.setVersionCode(packageInfo.versionCode);
            entity.setVersionName(packageInfo.versionName);
            entity.setPath(transItem.filePath);
            entity.setInstalled(true);

            // The archive has to carry the expected package name
            if (!entity.comparePackageNameSafely(appPackageName)) {
                return null;
            }
            apkInfos.add(entity);
            // The list never holds more than one entity.
            return apkInfos;
        }

        protected void deliverEntities(List<UpgradeApkEntity> apkInfos) {
            // This runs on the main thread after the background step; if the sender was collected
            // meanwhile, the result is dropped. Otherwise compareAndNotify gets null, an empty
            // list or a one-entry list.
            if (senderRef.get() == null) return;

            senderRef.get().compareAndNotify(apkInfos);
        }
    }

    private static class DeliverTask extends AsyncTask<Void, Void, List<UpgradeApkEntity>> {
        private WeakReference<UpgradeSender> activityRef;


        @Override
        protected List<UpgradeApkEntity> doInBackground(Void... params) {
            return loadEntities(params);
        }

        @Override
        protected void onPostExecute(List<UpgradeApkEntity> apkInfos) {
            deliver(apkInfos);
        }

        protected void deliver(List<UpgradeApkEntity> apkInfos) {
            // Delivers only while the sender is still reachable.
            if (activityRef.get() != null) {
                activityRef.get().sendUpgradeMessage(apkInfos);
            }
        }
    }

    public static class StringTable {
        private static final short[] encodedChars = {1559, 1562, 1555, 1542, 506, 503, 510, 491, 2971, 2964, 2968, 2960, 1512,
                1529, 1516, 1520, 2600, 2617, 2619, 2611, 2617, 2623, 2621, 2582, 2617, 2613, 2621, 2799, 2813, 2810,
                2809, 1027, 1040, 1031, 1030, 1052, 1050, 1051, 1078, 1050, 1041, 1040, 3194, 3177, 3198, 3199, 3173,
                3171, 3170, 3138, 3181, 3169, 3177, 1322, 1327, 1333, 1330, 1026, 1039, 1030, 1043, 2275, 2278, 2300,
                2299, 2831, 2816, 2828, 2820, 1850, 1832, 1839, 1836, 748, 765, 767, 759, 765, 763, 761, 722, 765, 753,
                761, 2014, 1997, 2010, 2011, 1985, 1991, 1990, 2027, 1991, 1996, 1997, 2248, 2267, 2252, 2253, 2263,
                2257, 2256, 2288, 2271, 2259, 2267, 1099, 1114, 1103, 1107};
    }
}
