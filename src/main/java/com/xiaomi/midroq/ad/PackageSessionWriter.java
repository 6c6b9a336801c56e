package com.xiaomi.midroq.ad;

import android.app.Activity;

import com.xiaomi.midroq.util.FileUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Written for the build from its two tasks: the owner of the share countdown dialog that
 * {@link ShareDialogTask} builds and {@link CountdownTask} ticks. The first commit holds only those
 * tasks; nothing in it creates this owner or posts the dialog.
 */
public class PackageSessionWriter {
    /** The seconds left before the package is shared. */
    int count;
    Timer countDownTimer;
    TimerTask countdownTask;

    /** The dialog's title: the app's name. */
    static CharSequence appTitle(PackageSessionWriter owner, Activity activity, String appName) {
        return appName;
    }

    static TimerTask setCountdownTask(PackageSessionWriter owner, TimerTask task) {
        owner.countdownTask = task;
        return task;
    }

    /** The dialog's action, on its button or when the count reaches 0: shares the package's file. */
    static void shareFile(PackageSessionWriter owner, Activity activity, String path) {
        FileUtils.shareFile(activity, path);
    }

    /** One tick: a second less. */
    static int countDown(PackageSessionWriter owner) {
        return owner.count--;
    }
}
