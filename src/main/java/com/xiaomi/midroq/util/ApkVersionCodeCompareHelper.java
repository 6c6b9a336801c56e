package com.xiaomi.midroq.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.data.TransItem;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The run button of an app card: an installed app (apkType 0) opens, an APK file installs (1: not
 * installed, 2: an older version installed). The transfer list also shows it for other files: 3
 * (video, music) and 4 (any other file) open, 5 (contacts) imports.
 */
public class ApkVersionCodeCompareHelper {

    public interface CallBack {
        void callback(TransItem item);
    }

    private static final ExecutorService COMPARER = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void setRunBtn(Context context, TextView runBtn, int apkType) {
        runBtn.setText(apkType == 5 ? R.string.import_contacts
                : apkType == 0 || apkType == 3 || apkType == 4 ? R.string.apk_open : R.string.apk_install);
    }

    /** Sets item.apkType from the installed version of the APK's package, then calls back on the main thread. */
    public void asyncCompareTask(final TransItem item, final CallBack callBack) {
        COMPARER.execute(() -> {
            Context context = RensaFenApplication.getAppContext();
            PackageInfo archive = context.getPackageManager().getPackageArchiveInfo(item.filePath, 0);
            int installed = archive == null ? -1 : AppUtil.getPackageVersion(context, archive.packageName);
            item.apkType = installed < 0 ? 1 : installed < archive.versionCode ? 2 : 0;
            if (callBack != null) {
                mainHandler.post(() -> callBack.callback(item));
            }
        });
    }
}
