/*
 * Posts transfer notifications through the inherited builder and manager. One kind is a one-off
 * notification that clears when tapped. The other is a progress notification that stays ongoing
 * until progress reaches max. Both send a tap to an activity intent and a dismissal to a broadcast
 * intent, keyed by the notification id.
 */
package com.xiaomi.midroq;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * Transfer notifications: like {@link NotificationController}'s, with a broadcast sent when the
 * user dismisses the notification (so the transfer side learns of it).
 */
public class NotificationSender extends NotificationController {

    public NotificationSender(Context context) {
        super(context);
    }

    /**
     * A plain notification: tapping starts contentIntent's activity, dismissing sends deleteIntent.
     */
    public void showNotification(int id, String title, String text, Intent contentIntent, int priority,
                                 Intent deleteIntent) {
        Notification.Builder builder = createNotificationBuilder();
        builder.setDefaults(Notification.DEFAULT_LIGHTS);
        builder.setTicker(title);
        builder.setContentTitle(title);
        builder.setContentText(text);
        // The id as request code keeps the PendingIntents of different notifications apart;
        // FLAG_UPDATE_CURRENT replaces the extras when the same id is posted again, and
        // FLAG_IMMUTABLE stops the sender from filling in the intent.
        builder.setContentIntent(PendingIntent.getActivity(mContext, id, contentIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        // The same id does not clash with the content intent, because activity and broadcast
        // PendingIntents are matched separately.
        builder.setDeleteIntent(PendingIntent.getBroadcast(mContext, id, deleteIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        builder.setWhen(System.currentTimeMillis());
        builder.setAutoCancel(true);
        builder.setPriority(priority);
        mNotificationManager.notify(id, builder.build());
    }

    /**
     * A progress notification of progress out of max, updated in place under the same id.
     */
    public void showProgress(int id, int progress, int max, String title, String text, String ticker,
                             Intent contentIntent, int priority, Intent deleteIntent) {
        Notification.Builder builder = createNotificationBuilder();
        builder.setDefaults(Notification.DEFAULT_LIGHTS);
        builder.setTicker(ticker);
        builder.setContentTitle(title);
        builder.setContentText(text);
        // The big-text style lets the expanded notification show text that is too long for one
        // line.
        builder.setStyle(new Notification.BigTextStyle().bigText(text));
        builder.setContentIntent(PendingIntent.getActivity(mContext, id, contentIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        builder.setDeleteIntent(PendingIntent.getBroadcast(mContext, id, deleteIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        builder.setWhen(System.currentTimeMillis());
        // Only the first post under this id alerts; later progress updates replace it silently.
        builder.setOnlyAlertOnce(true);
        // Example: progress 50 of max 100 is ongoing and can't be swiped away; at 100 of 100, or 0
        // of 0, it can be dismissed.
        builder.setOngoing(progress < max);
        // The false flag means a determinate bar filled to progress/max.
        builder.setProgress(max, progress, false);
        builder.setPriority(priority);
        mNotificationManager.notify(id, builder.build());
    }
}
