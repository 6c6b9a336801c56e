/*
 * Deals with copies of this app's own APK kept in a hidden upgrade folder, and with sharing
 * upgrade APKs. showRensaFenUpgradePackageDialog throttles the check, then
 * AsyncCheckUpgradePackageTask looks in the background for the newest archive with this package
 * name, the installed signatures and a high enough version. On the main thread the task queues an
 * UpdateDialog through DialogQueue. Outcomes are reported through onCheckFinished, which calls the
 * callback and, when no dialog was shown, starts AsyncDeleteTask to delete older archives. The
 * static sIsShowUpdateDialog flag blocks repeat checks while a dialog is queued or up.
 */
package com.xiaomi.midroq.sender.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.common.DialogQueue;
import com.xiaomi.midroq.receiver.ui.ReceiveActivity;
import com.xiaomi.midroq.sender.ui.TransmissionActivity;
import com.xiaomi.midroq.bean.UpgradeApkEntity;
import com.xiaomi.midroq.transmission.upgrade.util.UpgradePackageCloudSettings;
import com.xiaomi.midroq.update.UpdateDialog;
import com.xiaomi.midroq.util.Constants;
import com.xiaomi.midroq.util.PreferenceHelper;
import com.xiaomi.midroq.util.StatProxy;

import com.xiaomi.midroq.remote.config.RemoteConfigManager;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * Upgrade package utils.
 */
public class UpgradePackageUtils {

    /**
     * Query parameter that marks a sent package of this app for silent transfer.
     */
    public static final String QUERY_SILENCE = "silent_transfer";
    /**
     * Set true when a dialog is queued and false when it is cancelled. While true, a new check
     * reports true at once without scanning.
     */
    public static boolean sIsShowUpdateDialog = false;

    public interface LocalUpgradeCheckCallback {
        /**
         * Call when check finished.
         *
         * @param isShowUpgradeDialog Check result.
         * true:The rensaFen upgrade dialog is shown.
         * false:No upgrade dialog is shown.
         */
        void onFinish(boolean isShowUpgradeDialog);
    }

    /**
     *  Check that rensaFen upgrade package has been settled down in hidden directory or not.
     */
    public static class AsyncCheckUpgradePackageTask
        extends AsyncTask<Void, Void, PackageInfo> {

        /**
         * Weak references, so a running task does not keep a closed activity or its callback from
         * being collected.
         */
        public WeakReference<Activity> mWeakContext;
        public WeakReference<LocalUpgradeCheckCallback> mWeakCallBack;

        public AsyncCheckUpgradePackageTask(Activity context, LocalUpgradeCheckCallback callback) {
            mWeakContext = new WeakReference<Activity>(context);
            mWeakCallBack = new WeakReference<>(callback);
        }

        @Override
        protected PackageInfo doInBackground(Void... params) {
            // The scan itself uses the application context; the activity is only checked for
            // presence.
            if (mWeakContext.get() == null) {
                return null;
            }
            return getNewerRensaFenUpgradePackage(RensaFenApplication.getApplication());
        }

        @Override
        protected void onPostExecute(final PackageInfo packageInfo) {
            final Activity activity = mWeakContext.get();
            final LocalUpgradeCheckCallback callback = mWeakCallBack.get();
            // If the activity is gone, the task ends without calling the callback and without
            // starting deletion.
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            if (packageInfo == null) {
                onCheckFinished(callback, false);
                return;
            }

            // Preferences decide, per versionCode, whether this package may still be offered.
            // onShow below raises the shown count for that versionCode.
            if (!PreferenceHelper.shouldShowLocalUpgradeDialog(packageInfo.versionCode)) {
                onCheckFinished(callback, false);
                return;
            }

            // sourceDir holds the archive path that getNewerRensaFenUpgradePackage stored there.
            File apkFile = new File(packageInfo.applicationInfo.sourceDir);
            UpdateDialog.LocalUpdate update = new UpdateDialog.LocalUpdate();
            update.updateLog = mWeakContext.get().getString(R.string.local_upgrade_package_dialog_message);
            update.versionName = packageInfo.versionName;
            update.versionCode = packageInfo.versionCode;
            update.path = apkFile.getAbsolutePath();
            update.apkSize = apkFile.length();
            update.apkHash = String.valueOf(apkFile.hashCode());
            Dialog updateDialog = new UpdateDialog(activity, update);
            updateDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    sIsShowUpdateDialog = false;
                }
            });
            updateDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    // This show time is what showRensaFenUpgradePackageDialog measures against to
                    // throttle the next local check.
                    PreferenceHelper.setLastLocalUpgradeShowTime(System.currentTimeMillis());
                    PreferenceHelper.increaseLocalUpgradeDialogShownTimes(packageInfo.versionCode);

                    // Delayed check online update.
                    PreferenceHelper.setLastCheckForUpdatesTime(System.currentTimeMillis()
                            + 259200000L);

                    StatProxy.create(StatProxy.EventType.EVENT_SHOW_UPGRADE_RENSAFEN_DIALOG)
                            .commit();
                }
            });

            // Set before queueing, so a check started before the dialog appears already treats it
            // as shown.
            sIsShowUpdateDialog = true;
            DialogQueue.INSTANCE.get().enqueue(updateDialog);

            onCheckFinished(callback, true);
        }
    }

    /**
     * Check rensaFen upgrade package asynchronously.
     *
     * @param activity Activity to show upgrade rensaFen dialog.
     * @param callback To know the check result. Will be called when check finished.
     */
    public static void showRensaFenUpgradePackageDialog(final Activity activity,
                                                      final LocalUpgradeCheckCallback callback) {
        // A dialog already queued counts as a positive result, which also skips deletion of older
        // archives.
        if (sIsShowUpdateDialog) {
            onCheckFinished(callback, true);
            return;
        }

        final long lastLocalUpgradeShowTime = PreferenceHelper.getLastLocalUpgradeShowTime();
        final long delay = System.currentTimeMillis() - lastLocalUpgradeShowTime;
        // Scans only when more than 86400000 ms have passed since the dialog was last shown. With
        // the last show at 1000000 and now at 87400001, the gap is 86400001, so the task runs; a
        // shorter gap reports false at once.
        if (delay > 86400000L) {
            AsyncCheckUpgradePackageTask task = new AsyncCheckUpgradePackageTask(activity, callback);
            task.execute();
        } else {
            onCheckFinished(callback, false);
        }
    }

    /**
     * callback may be null. A false result, whether from no archive, throttling or the preference
     * gate, also starts AsyncDeleteTask.
     */
    public static void onCheckFinished(LocalUpgradeCheckCallback callback, boolean result) {
        if (callback != null) {
            callback.onFinish(result);
        }

        if (!result) {
            asyncDeleteOlderVersionPackage(RensaFenApplication.getApplication());
        }
    }

    /**
     * Send the upgrade package files to share activity.
     *
     * @param activity The starting activity.
     * @param entityList Files transfer to the share activity.
     */
    public static void sendUpgradeFiles(Activity activity, List<UpgradeApkEntity> entityList) {
        if (activity == null || entityList == null) {
            return;
        }

        final ArrayList<Uri> result = new ArrayList<>();
        for (UpgradeApkEntity entity : entityList) {
            // Entities without a path or name are skipped, as are files that are missing or have
            // zero length.
            if (!TextUtils.isEmpty(entity.getPath()) && !TextUtils.isEmpty(entity.getName())) {
                File file = new File(entity.getPath());
                if (!file.exists() || file.length() == 0) {
                    continue;
                }

                Uri.Builder builder = new Uri.Builder();
                builder.scheme("file");
                builder.authority("");
                builder.path(entity.getPath());
                builder.appendQueryParameter("name", entity.getName() + ".apk");
                // Only this app's own package gets the silent_transfer=true parameter.
                if (entity.comparePackageNameSafely("com.xiaomi.midroq")) {
                    builder.appendQueryParameter(QUERY_SILENCE, "true");
                }

                result.add(builder.build());
            }
        }

        // With nothing to share, no activity is started.
        if (result.isEmpty()) {
            return;
        }
        // The URI list is handed over through FileListShare; the intent itself carries only the
        // action.
        FileListShare.setData(result);

        Intent intent = null;
        // The same screen type as the caller is started again with the share action.
        if (activity instanceof TransmissionActivity) {
            intent = new Intent(activity, TransmissionActivity.class);
        } else if (activity instanceof ReceiveActivity) {
            intent = new Intent(activity, ReceiveActivity.class);
        }

        intent.setAction("com.xiaomi.midroq.FILE_LIST_SHARE");
        activity.startActivity(intent);
    }

    public static class AsyncDeleteTask extends AsyncTask<Void, Void, Void> {

        public WeakReference<Context> mWeakContext;

        public AsyncDeleteTask(Context context) {
            mWeakContext = new WeakReference<>(context);
        }

        @Override
        protected Void doInBackground(Void... params) {
            final Context context = mWeakContext.get();
            if (context == null) return null;

            final File dir = new File(getSilenceStoragePath());
            if (!dir.isDirectory()) return null;

            final File[] files = dir.listFiles();
            if (files == null || files.length == 0) {
                // if upgrade package dir is empty, delete it.
                dir.delete();
                return null;
            }

            final PackageInfo basePackage = getNewerRensaFenUpgradePackage(context);
            int baseVersion;
            if (basePackage == null) {
                // With no valid newer archive, every parsable non-hidden archive whose versionCode
                // is below Integer.MAX_VALUE is deleted.
                baseVersion = Integer.MAX_VALUE;
            } else {
                baseVersion = basePackage.versionCode;
            }

            PackageManager pm = context.getPackageManager();
            // Otherwise archives older than the newest valid one are deleted whatever their
            // package name, and those with the same or a higher versionCode stay. Hidden files
            // such as .nomedia are skipped.
            for (int i = 0; i < files.length; i++) {
                File file = files[i];
                if (file != null && file.exists() && !file.isHidden()) {
                    PackageInfo info =
                            pm.getPackageArchiveInfo(file.getAbsolutePath(), 0);
                    if (info != null && info.versionCode < baseVersion) {
                        // If the version had been settled down, delete it.
                        file.delete();
                    }
                }
            }
            return null;
        }
    }

    /**
     * Get the upgrade package, the version is newer than rensaFen.
     *
     * @param context Calling context used to query package manager.
     * @return Null if nonexistent, else the newest upgrade package info.
     */
    public static PackageInfo getNewerRensaFenUpgradePackage(Context context) {
        // Parses each regular file with its signatures and keeps the highest versionCode among
        // archives passing the package, signature and version checks. On a tie the first one found
        // wins, since only a strictly higher version replaces it.
        File parent = new File(getSilenceStoragePath());
        if (!parent.exists()) {
            return null;
        }

        File[] files = parent.listFiles();
        if (files == null || files.length == 0) {
            return null;
        }

        PackageInfo targetPackage = null;
        PackageManager pm = context.getPackageManager();
        for (int i = 0; i < files.length; i++) {
            File file = files[i];
            if (!file.isFile() || TextUtils.isEmpty(file.getName())) {
                continue;
            }

            PackageInfo info = pm.getPackageArchiveInfo(file.getAbsolutePath(),
                    PackageManager.GET_SIGNATURES);

            // Check the package name, signatures and version code.
            if (info == null || !TextUtils.equals(info.packageName, context.getPackageName())) {
                continue;
            }
            if (!hasSameSignatures(pm, context.getPackageName(), info)) {
                continue;
            }
            if (info.versionCode <= 13414) {
                continue;
            }

            if (targetPackage == null || targetPackage.versionCode < info.versionCode) {
                targetPackage = info;
                // The archive path is written into sourceDir so callers can find the file from the
                // returned PackageInfo alone.
                targetPackage.applicationInfo.sourceDir = file.getAbsolutePath();
            }
        }

        return targetPackage;
    }

    /**
     * Signatures are compared as sets, so their order does not matter. An archive or installed
     * package without signatures gives false, and so does a package that is not installed.
     */
    private static boolean hasSameSignatures(PackageManager pm, String packageName,
                                             PackageInfo archiveInfo) {
        Signature[] archiveSignatures = archiveInfo.signatures;
        if (archiveSignatures == null || archiveSignatures.length == 0) {
            return false;
        }
        try {
            Signature[] installedSignatures =
                    pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            if (installedSignatures == null || installedSignatures.length == 0) {
                return false;
            }
            return new HashSet<>(Arrays.asList(installedSignatures))
                    .equals(new HashSet<>(Arrays.asList(archiveSignatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Asynchronously delete older version package.
     *
     * @param context Context to call delete method and for query package manager.
     */
    public static void asyncDeleteOlderVersionPackage(Context context) {
        AsyncDeleteTask task = new AsyncDeleteTask(context);
        task.execute();
    }

    /**
     * Get the path of rensaFen hidden upgrade package directory.
     *
     * @return Path of rensaFen upgrade package directory.
     */
    public static String getSilenceStoragePath() {
        String path = Constants.DOWNLOAD_PATH;
        // When the cloud setting is 1 for this key, the base path comes from getRensaFenSdPath instead of
        // DOWNLOAD_PATH.
        if(RemoteConfigManager.getLong("file_storage_loction")==1){
            path = String.valueOf(Constants.getRensaFenSdPath(RensaFenApplication.getApplication()));
        }
        // Both branches append the same folder name, whose leading dot makes it a hidden folder on
        // the file system.
        return  path + "/.upgrade_package";
    }

    public static String getSilenceStoragePathAndMkdirs() {
        String path = getSilenceStoragePath();

        File silenceDir = new File(path);
        // The folder and its .nomedia marker, which keeps the media scanner out, are made only
        // when the folder is missing. An existing folder without the marker gets none, and a
        // failed marker creation is ignored with the path still returned.
        if (!silenceDir.exists()) {
            silenceDir.mkdirs();

            File file = new File(silenceDir, ".nomedia");
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    // Ignore it
                }
            }
        }

        return path;
    }

    public static boolean hasNewerRensaFenPackage(Context context) {
        PackageInfo packageInfo = getNewerRensaFenUpgradePackage(context);
        boolean result = false;
        // Besides a valid archive being found, its recorded sourceDir must still name an existing
        // regular file.
        if (packageInfo != null
                && !TextUtils.isEmpty(packageInfo.applicationInfo.sourceDir)) {
            File file = new File(packageInfo.applicationInfo.sourceDir);
            if (file.isFile() && file.exists()) {
                result = true;
            }
        }

        return result;
    }

    public static boolean isAllowUpgradeOtherApps() {
        // Upgrading other apps needs both the local preference and the cloud setting to be on.
        return PreferenceHelper.isFreeUpgradeOtherApps()
                && UpgradePackageCloudSettings.getInstance()
                .isUpgradeOtherApps();
    }
}
