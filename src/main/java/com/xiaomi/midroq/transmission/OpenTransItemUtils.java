/*
 * Picks how to open a finished transfer item by trying the cases in a fixed order and returning at
 * the first that acts: directory, launchable installed package, split install session, then the
 * generic opener. Both APK cases fall through to the generic opener when they do not apply. The
 * split install streams each APK of the item into a single PackageInstaller session and hands the
 * result to a broadcast.
 */
package com.xiaomi.midroq.transmission;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.text.TextUtils;

import com.xiaomi.midroq.OpenDirectoryActivity;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.receiver.SessionInstallApkBR;
import com.xiaomi.midroq.util.FileConstant;
import com.xiaomi.midroq.util.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import rensafen.service.log.RensaFenLog;

/**
 * Opens a finished item of the transfer list: a folder in the folder screen, an installed app by
 * its launcher, a split app through an install session whose status goes to SessionInstallApkBR,
 * any other file (a single APK included) with the app that views its type.
 */
public class OpenTransItemUtils {
    private static final String TAG = "OpenTransItemUtils";

    public static void openFile(Context context, TransItem item, boolean isDir) {
        // TextUtils.isEmpty treats null and "" alike, so either falls back to filePath.
        String path = TextUtils.isEmpty(item.localPath) ? item.filePath : item.localPath;
        if (isDir) {
            OpenDirectoryActivity.launch(context, item.fileName, path);
            return;
        }
        if (FileConstant.isApkFileType(FileUtils.getFileExt(path))) {
            // Reads the package name from the APK file itself. An unparsable file gives null, and
            // then no launch is tried.
            PackageInfo info = context.getPackageManager().getPackageArchiveInfo(path, 0);
            // getLaunchIntentForPackage gives null when the package is not installed or has no
            // launcher activity, so only an installed, launchable package with apkType 0 is
            // started.
            Intent launch = item.apkType == 0 && info != null
                    ? context.getPackageManager().getLaunchIntentForPackage(info.packageName) : null;
            if (launch != null) {
                // NEW_TASK lets this start from a Context that is not an Activity.
                context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
            // A split app with no split list, or a plain APK not installed, goes on to the viewer
            // below.
            if (item.isSplitApp && item.splitDirs != null) {
                installSplitApp(context, item);
                return;
            }
        }
        FileUtils.openFile(context, path);
    }

    /** Writes the base.apk and its splits into one session and commits it. */
    private static void installSplitApp(Context context, TransItem item) {
        PackageInstaller installer = context.getPackageManager().getPackageInstaller();
        // -1 marks that no session was created yet, so the catch abandons only a real session.
        int sessionId = -1;
        try {
            sessionId = installer.createSession(
                    new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL));
            try (PackageInstaller.Session session = installer.openSession(sessionId)) {
                for (File apk : item.splitDirs) {
                    if (!apk.getName().endsWith(".apk")) {
                        continue;
                    }
                    // Each stream is named by the file's name, starts at offset 0 and declares the
                    // file's length as its size.
                    try (InputStream in = new FileInputStream(apk);
                         OutputStream out = session.openWrite(apk.getName(), 0, apk.length())) {
                        FileUtils.copy(in, out);
                        // fsync flushes the written bytes to the session before the stream closes.
                        session.fsync(out);
                    }
                }
                // The session id as request code gives each session its own PendingIntent.
                // FLAG_MUTABLE lets the installer add its status extras to the intent.
                PendingIntent status = PendingIntent.getBroadcast(context, sessionId,
                        SessionInstallApkBR.statusIntent(context),
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
                session.commit(status.getIntentSender());
            }
        } catch (IOException e) {
            // Any IOException while creating, opening or writing the session lands here.
            RensaFenLog.logError(TAG, "install session failed: " + e);
            if (sessionId != -1) {
                installer.abandonSession(sessionId);
            }
        }
    }
}
