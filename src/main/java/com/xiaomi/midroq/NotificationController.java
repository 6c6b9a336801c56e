/*
 * Posts and cancels system notifications on one channel. The constructor gets the
 * NotificationManager and, on Android O and later, creates the channel if it does not yet exist.
 * Every show method starts from createNotificationBuilder, which sets that channel, the small icon
 * and, on some versions, an accent color. Each show method wraps its Intent in a PendingIntent
 * keyed by the notification id and posts under that same id, so posting again with an id replaces
 * the earlier notification and its tap target.
 */
package com.xiaomi.midroq;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.xiaomi.midroq.util.Locale.LocaleManager;

public class NotificationController {

    public Context mContext;
    public NotificationManager mNotificationManager;

    /**
     * Shared by the constructor, which creates the channel, and by every builder, which posts to
     * it.
     */
    public static final String CHANNEL_ID = "rensafen.default";

    public NotificationController(Context context) {
        mContext = context;
        mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creates the channel only when none exists with this id; it gets low importance and
            // the app name as its label.
            if (null == mNotificationManager.getNotificationChannel(CHANNEL_ID)) {
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                        LocaleManager.getInstance().getString2(R.string.app_name),
                        NotificationManager.IMPORTANCE_LOW);
                mNotificationManager.createNotificationChannel(channel);
            }
        }
    }

    /**
     * Base for every notification here; setChannelId is guarded because channels exist only from
     * O, and the color is set only from Lollipop up to, but not including, P.
     */
    protected Notification.Builder createNotificationBuilder() {
        Notification.Builder builder = new Notification.Builder(mContext);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(CHANNEL_ID);
        }
        builder.setSmallIcon(R.drawable.rensafen_small);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            builder.setColor(mContext.getResources().getColor(R.color.notification_bg_color));
        }
        return builder;
    }

    public void cancelNotification(int id) {
        mNotificationManager.cancel(id);
    }

    /**
     * Same as cancelNotification; both remove the notification posted with this id.
     */
    public void cancel(int id) {
        mNotificationManager.cancel(id);
    }

    public void cancelAll() {
        mNotificationManager.cancelAll();
    }

    public void showLockScreenNotification(int id, String tickerAndTitle, String text,
            Intent intent) {
        // Every notification uses its id as request code, and an existing PendingIntent for the
        // same id gets the new extras; FLAG_ONE_SHOT lets each fire once.
        PendingIntent contentIntent = PendingIntent.getActivity(mContext, id, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        Notification.Builder builder = createNotificationBuilder();
        // Plays the default sound and light, and is removed on tap instead of staying ongoing.
        builder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS);
        builder.setTicker(tickerAndTitle);
        builder.setContentTitle(tickerAndTitle);
        builder.setContentText(text);
        builder.setContentIntent(contentIntent);
        builder.setWhen(System.currentTimeMillis());
        builder.setOngoing(false);
        builder.setAutoCancel(true);
        Notification notification = builder.build();
        mNotificationManager.notify(id, notification);
    }

    /**
     * @param id
     * @param progress 当前进度值
     * @param max 最大值
     * @param title 通知栏中的标题文本
     * @param text 通知栏的内容文本信息
     * @param ticker 快速拖动状态栏时显示的文本
     * @param intent 点击事件触发时的intent
     */
    public void showProgressNotification(int id, int progress, int max, String title, String text,
                                         String ticker, Intent intent, int priority) {
        // Meant to be called repeatedly with the same id: each call replaces the previous
        // notification, so the bar advances in place.
        PendingIntent contentIntent = PendingIntent.getActivity(mContext, id, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        Notification.Builder builder = createNotificationBuilder();
        builder.setDefaults(Notification.DEFAULT_LIGHTS);
        builder.setTicker(ticker);
        builder.setStyle(new Notification.BigTextStyle().bigText(title));
        builder.setContentTitle(title);
        builder.setStyle(new Notification.BigTextStyle().bigText(text));
        builder.setContentText(text);
        builder.setContentIntent(contentIntent);
        builder.setWhen(System.currentTimeMillis());
        // Ongoing, so the user cannot swipe it away while progress is shown.
        builder.setOngoing(true);
        builder.setAutoCancel(true);
        // Determinate bar showing progress out of max; for progress 40 and max 100 it is 40
        // percent full.
        builder.setProgress(max, progress, false);
        builder.setPriority(priority);
        Notification notification = builder.build();
        mNotificationManager.notify(id, notification);
    }

    /**
     * Posts a notification with only a title, no body text and no progress bar; using the same id
     * as a progress notification replaces it.
     */
    public void showResultNotification(int id, String title, Intent intent, int priority) {
        PendingIntent contentIntent = PendingIntent.getActivity(mContext, id, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        Notification.Builder builder = createNotificationBuilder();
        builder.setDefaults(Notification.DEFAULT_LIGHTS);
        builder.setTicker(title);
        builder.setContentTitle(title);
        builder.setContentIntent(contentIntent);
        builder.setWhen(System.currentTimeMillis());
        builder.setOngoing(false);
        builder.setAutoCancel(true);
        builder.setPriority(priority);
        Notification notification = builder.build();
        mNotificationManager.notify(id, notification);
    }
}
