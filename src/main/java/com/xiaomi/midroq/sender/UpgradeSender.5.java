package com.xiaomi.midroq.sender;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import com.google.zxing.b.a._u6dfu6dfu6e4u6e5u6e2;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.bean.UpgradeApkEntity;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemLoadManager;
import com.xiaomi.midroq.sender.cache.UpgradeChecker;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class UpgradeSender {
    private String channel;

    Activity activity;

    /**
     * Background task that picks at most one upgrade APK, for the package found by the decoded
     * name, out of apkEntities.
     */
    private static class DeliverTask extends AsyncTask<Void, Void, List<UpgradeApkEntity>> {

        private WeakReference<UpgradeSender> activityRef;
        /**
         * This list is changed in place: every entry for the matched package is removed, whether
         * or not it was picked.
         */
        private List<UpgradeApkEntity> apkEntities;
        private static final short[] encodedShorts = {734, 722, 720, 659, 709, 724, 732, 722, 720, 724, 659, 720, 724, 729,
                719, 722, 716};
        @Override
        protected List<UpgradeApkEntity> doInBackground(Void... voids) {
            List<UpgradeApkEntity> upgradeApks ;
            UpgradeApkEntity apkEntity = null;
            PackageInfo nowAppInfo = null;
            upgradeApks = new ArrayList<>();
            PackageManager localPackageManager = RensaFenApplication.getAppContext().getPackageManager();
            String targetPackageName = _u6dfu6dfu6e4u6e5u6e2._ۣ۟۠ۢۡ(encodedShorts, 0, (0xc64ef ^ 812286), (0x694d87 ^ 6901562));
            TransItem upgradeTransItem = TransItemLoadManager.findApkByPackageName(targetPackageName);
            if (upgradeTransItem != null) {
                // Keep the highest version above the installed one and take every entry of that package off the pending list.
                for (int i = apkEntities.size() - 1; i >= 0 ; i--) {
                    UpgradeApkEntity upgradeApk = apkEntities.get(i);
                    if (upgradeApk.comparePackageNameSafely(upgradeTransItem.packageName)) {
                        try {
                            // If the package is not installed, nowAppInfo stays null, so nothing
                            // is picked, but matching entries are still removed.
                            nowAppInfo = localPackageManager.getPackageInfo(upgradeTransItem.packageName, 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                        if (nowAppInfo != null && upgradeApk.getVersionCode() > nowAppInfo.versionCode) {
                            if (apkEntity == null) {
                                apkEntity = upgradeApk;
                            } else {
                                // A strict comparison keeps the entry seen first, i.e. the later
                                // list position, when version codes tie.
                                if (upgradeApk.getVersionCode() > apkEntity.getVersionCode()) {
                                    apkEntity = upgradeApk;
                                }
                            }
                        }
                        // Removal is safe only because the loop runs backwards, so the indices not
                        // yet visited do not shift.
                        apkEntities.remove(i);
                    }
                }

                if (apkEntity != null && !upgradeApks.contains(apkEntity)) {
                    if (apkEntity.comparePackageNameSafely(targetPackageName)) {
                        apkEntity.setInstallPath(upgradeTransItem.filePath);
                        PackageInfo newestApkInfo = UpgradeChecker.findNewestApkInfo(RensaFenApplication.getAppContext());
                        // For the target package, an APK is offered only if no cached APK exists
                        // or it beats the newest one.
                        if (newestApkInfo == null || apkEntity.getVersionCode() > newestApkInfo.versionCode) {
                            upgradeApks.add(apkEntity);
                        }
                    } else {
                        upgradeApks.add(apkEntity);
                    }
                }
            }
            // Returns null once the sender has been collected, so the list is dropped.
            if (activityRef.get() == null) {
                return null;
            }
            return upgradeApks;
        }

    }
}
