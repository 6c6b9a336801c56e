/*
 * Posts transfer notifications through a NotificationController, and every show method returns
 * early unless mShowNotification is true, which stays false until setShowNotification(true). While
 * a transfer runs, showProgressNotification builds a progress bar and a size-plus-file line from
 * ReceiveData, or a waiting message when there is no data yet. showNotification then clears all
 * notifications and posts a success or cancel result. Progress notifications open targetClass
 * through a new-task ACTION_VIEW intent, while result notifications open NotificationActivity.
 */
package com.xiaomi.midroq.sender.notification;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.xiaomi.midroq.NotificationController;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.sender.ui.NotificationActivity;
import com.xiaomi.midroq.util.ScreenUtils;

import rensafen.api.transmitter.device.xiaomi.ReceiveData;

import java.util.List;

public class NotificationBar {
    public Context mContext;
    public NotificationController mNotificationController;
    /**
     * Activity class opened by tapping the progress notifications; result notifications in
     * showNotification ignore it.
     */
    public Class targetClass;

    /**
     * Checked first by every show method; false by default, so nothing is posted until it is
     * enabled.
     */
    public boolean mShowNotification;
    /**
     * Passed as the last argument of every controller call here; if given as a state to
     * showNotification it falls to the cancel text.
     */
    public static final int PRIORITY = 0;
    public static final int SUCCESS = 1;
    public static final int CANCEL = 2;

    public NotificationBar(Context c, Class clazz) {
        mNotificationController = new NotificationController(c);
        mContext = c;
        targetClass = clazz;
    }

    public void cancelAll() {
        mNotificationController.cancelAll();
    }

    public boolean getShowNotification() {
        return mShowNotification;
    }

    public void setShowNotification(boolean showNotification) {
        mShowNotification = showNotification;
    }

    /**
     * show float progress notification
     */
    public void showFloatProgressNotification(ReceiveData progressEntity, String deviceName) {
        if (!mShowNotification) {
            return;
        }
        // progressEntity is used only for this null check; the posted text carries just the device
        // name.
        if (progressEntity == null) {
            return;
        }
        String firstContent = mContext.getString(R.string.notif_send_progress, deviceName);

        Intent resultIntent = new Intent(mContext, targetClass);
        resultIntent.setAction(Intent.ACTION_VIEW);
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Passes the progress title resource as the first argument, the same value
        // showProgressNotification passes.
        mNotificationController.showResultNotification(R.string.notif_send_progress, firstContent,
                                                       resultIntent, PRIORITY);
    }

    /**
     * show send progress
     */
    public void showProgressNotification(List<ReceiveData.SimpleFileInfo> items,
                                         ReceiveData progressEntity, String deviceName) {
        if (!mShowNotification) {
            return;
        }
        if (progressEntity != null) {
            String firstContent = mContext.getString(R.string.notif_send_progress,
                                                     deviceName);

            Intent progressIntent = new Intent(mContext, targetClass);
            progressIntent.setAction(Intent.ACTION_VIEW);
            progressIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            String secondContent;
            // items must be non-null here; an empty list leaves the file part of the second line
            // empty.
            int filesCount = items.size();

            if (filesCount == 1) {
                ReceiveData.SimpleFileInfo
                        fileEntity = items.get(0);
                String name = fileEntity.fileName;

                // long file names are shortened to their first 21 characters
                if (!TextUtils.isEmpty(name) && name.length() > 20) {
                    // A 25-character name keeps characters 0 to 20 and becomes 24 characters with
                    // the ellipsis; names of 20 characters or fewer are left unchanged.
                    String firstPart = name.substring(0, 21);
                    String ellipsis = "...";
                    // In right-to-left layouts the ellipsis goes before the kept text.
                    if (ScreenUtils.isRtl(mContext)) {
                        name = ellipsis + firstPart;
                    } else {
                        name = firstPart + ellipsis;
                    }
                }
                secondContent = name;

            } else if (filesCount > 1) {
                // The count is used both to pick the plural form and as the format argument.
                secondContent = mContext.getResources().getQuantityString(R.plurals.sender_file_num,
                                                                          filesCount, filesCount);
            } else {
                secondContent = "";
            }

            // Converts bytes to megabytes with two decimals in the default locale; 5,242,880 bytes
            // gives 5120, then "5.00".
            String finishSize = String.format("%.2f", (float) (progressEntity.getTotalSize() / 1024 / 1024f));
            String secondLineText;
            // Size and file part swap sides for right-to-left layouts.
            if (ScreenUtils.isRtl(mContext)) {
                secondLineText = secondContent + " - " + finishSize + " MB";
            } else {
                secondLineText = finishSize + " MB - " + secondContent;
            }

            // Both sizes are divided by 1000 and cast to int as the bar's current and maximum
            // values; 3,000,000 of 12,000,000 bytes gives 3000 of 12000.
            mNotificationController.showProgressNotification(R.string.notif_send_progress,
                                                             (int) (progressEntity.getReceivedSize() / 1000),
                                                             (int) (progressEntity.getTotalSize() / 1000),
                                                             firstContent,
                                                             secondLineText,
                                                             firstContent, progressIntent, PRIORITY);
        } else {
            // Without progress data yet, a plain waiting message is shown instead of a bar.
            String notification = mContext.getString(R.string.sender_wait);
            Intent progressIntent = new Intent(mContext, targetClass);
            progressIntent.setAction(Intent.ACTION_VIEW);
            progressIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            mNotificationController.showResultNotification(R.string.sender_wait,
                                                           notification, progressIntent, PRIORITY);

        }
    }

    /**
     * show result
     */
    public void showNotification(int state, String title) {
        if (!mShowNotification) {
            return;
        }
        int result;

        switch (state) {
            case SUCCESS:
                result = R.string.notif_send_success;
                break;
            case CANCEL:
            // Any state other than SUCCESS, including unknown values, shows the cancel text.
            default:
                result = R.string.notif_send_cancel;
        }
        // Clears the running progress notification first, so only the result remains.
        mNotificationController.cancelAll();

        String notification = mContext.getString(result, title);
        // Unlike the progress intents, this one sets no action or new-task flag and targets
        // NotificationActivity.
        Intent resultIntent = new Intent(mContext,
                                         NotificationActivity.class);
        mNotificationController.showResultNotification(result,
                                                       notification,
                                                       resultIntent, PRIORITY);
    }
}
