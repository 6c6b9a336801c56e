package com.xiaomi.midroq.crypto;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import java.util.Map;

/**
 * Shows the app's push messages as notifications.
 */
public class PushNotifier {

    /**
     * Removes every notification the app has posted; used when the user's data is cleared.
     */
    public static void clear(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
    }

    private static final String CHANNEL_ID = "push";

    /**
     * Shows a pushed data message ("title" and "body") as a notification that opens the app with
     * the message's data as extras. A message with neither is dropped.
     */
    public static void handleData(Context context, Map<String, String> data) {
        String title = data.get("title");
        String body = data.get("body");
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(body)) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (open == null) {
            open = new Intent();
        }
        for (Map.Entry<String, String> entry : data.entrySet()) {
            open.putExtra(entry.getKey(), entry.getValue());
        }
        PendingIntent pending = PendingIntent.getActivity(context, (title + body).hashCode(), open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Push", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(title)
                .setContentText(body)
                .setContentIntent(pending)
                .setAutoCancel(true);
        manager.notify((title + body).hashCode(), builder.build());
    }
}
