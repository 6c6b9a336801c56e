/*
 * Builds and updates the receiving side's system notifications through a NotificationSender, using
 * id 1 both for the prompt from showNotification and for the progress view from
 * updateNotification. The intent extra keys, the broadcast action and the format pieces are read
 * from the encodedShorts table at fixed offsets by ClassLookup.decodeShorts. The foreground flag,
 * set through setForeground, makes both show methods return without posting anything. The static
 * enabled flag makes updateNotification cancel a notification instead of posting one. Status lines
 * put the queue's total size in megabytes beside a file label, and the order is swapped for
 * right-to-left layouts.
 */
package com.xiaomi.midroq.receiver.notification;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;

import com.xiaomi.midroq.NotificationSender;
import com.xiaomi.midroq.broadcastreceiver.NotificationBroadcastReceiver;
import com.xiaomi.midroq.receiver.service.ReceiverService;
import com.xiaomi.midroq.sender.ui.NotificationActivity;
import com.xiaomi.midroq.util.DisplayUtils;

import rensafen.service.download.impl.StringDecoder3;
import rensafen.service.log.RensaFenLog;
import rensafen.typedef.receiver.FileQueue;
import rensafen.typedef.xmpp.FileInfo;

/**
 * 接收端发送通知
 */
public class TransferNotifier {
    /**
     * Static, so turning it off affects every notifier at once; only updateNotification checks it.
     */
    public static boolean enabled = true;
    // encoded string table, read through the decoder calls below
    private static final short[] encodedShorts = {1499, 1488, 1484, 1432, 926, 915, 926, 2672, 2589, 2578, 2783,
            2738, 2749, 2783, 2770, 2783, 1842, 1843, 1832, 1845, 1850, 1845, 1855, 1853, 1832, 1845, 1843, 1842, 1795,
            1832, 1829, 1836, 1849, 2015, 2046, 2021, 2040, 2039, 2040, 2034, 2032, 2021, 2040, 2046, 2047, 2003, 2032,
            2019, 1492, 1487, 1480, 1488, 1527, 1493, 1480, 1472, 1493, 1474, 1492, 1492, 1415, 1473, 1486, 1483, 1474,
            1415, 1492, 1486, 1501, 1474, 1415, 1486, 1492, 1415, 1431, 2452, 2432, 2461, 2463, 2467, 2476, 2473, 2464,
            2458, 2485, 2487, 2464, 2483, 2476, 2464, 2482, 2458, 2485, 2468, 2481, 2477, 2572, 2587, 2589, 2587, 2583,
            2568, 2587, 2572, 2593, 2573, 2587, 2572, 2568, 2583, 2589, 2587, 2593, 2574, 2583, 2586, 2447, 2456, 2462,
            2456, 2452, 2443, 2456, 2466, 2462, 2460, 2451, 2462, 2456, 2449, 2466, 2451, 2450, 2441, 2452, 2459, 2452,
            2462, 2460, 2441, 2452, 2450, 2451, 2369, 2383, 2387, 2381, 2399, 2379, 2392, 2382, 2748, 2749, 2726, 2747,
            2740, 2747, 2737, 2739, 2726, 2747, 2749, 2748, 2701, 2726, 2731, 2722, 2743, 1169, 1169, 1169};
    private Context context;
    /**
     * While true, both show methods post nothing, and notifications already shown stay as they
     * are.
     */
    private boolean foreground;
    /**
     * Activity that the progress notification's main intent opens.
     */
    private Class activityClass;
    private NotificationSender notifier;

    public TransferNotifier(Context context, Class activityClass) {
        this.activityClass = activityClass;
        this.context = context;
        notifier = new NotificationSender(context);
    }

    private String formatStatus(String template, FileQueue queue) {
        // Converts bytes to megabytes by dividing by 1024 twice; for example, 5,242,880 bytes
        // gives 5120 and then 5.0.
        float totalMegaBytes = queue.getTotalSize() / 1024L / 1024.0F;
        String size = String.format(ClassLookup.decodeShorts(encodedShorts, 0, 4, 1534), totalMegaBytes);
        // Right-to-left layouts put the size first, then a separator, then the label; otherwise
        // the label comes first and the size sits between two strings from the table.
        if (DisplayUtils.isRtlLayout(context)) {
            StringBuilder sb = new StringBuilder();
            sb.append(size);
            sb.append(ClassLookup.decodeShorts(encodedShorts, 10, 6, 2815));
            sb.append(template);
            return sb.toString();
        }
        StringBuilder sb = new StringBuilder();
        sb.append(template);
        sb.append(ClassLookup.decodeShorts(encodedShorts, 4, 3, 958));
        sb.append(size);
        sb.append(ClassLookup.decodeShorts(encodedShorts, 7, 3, 2640));
        return sb.toString();
    }

    /**
     * 取消所有通知
     */
    public void cancelNotifications() {
        // Id 1 is the id both show methods post under; the other two ids are cleared along with
        // it.
        notifier.cancel(1);
        notifier.cancel(0x7F1101FF);
        notifier.cancel(0x7F0F0009);
    }

    /**
     * 取消指定通知
     */
    public void cancelNotification(int notificationId) {
        notifier.cancel(notificationId);
    }

    /**
     * 显示通知
     */
    public void showNotification(String name, String text, int id) {
        if (foreground) {
            return;
        }
        Intent allowIntent = new Intent(context, NotificationActivity.class);
        Intent broadCastIntent = new Intent(context, NotificationBroadcastReceiver.class);

        // Both intents carry the same id under one key, so whichever intent fires can tell which
        // item the prompt was about.
        String key = ClassLookup.decodeShorts(encodedShorts, 16, 17, 1884);
        allowIntent.putExtra(key, id);
        broadCastIntent.putExtra(key, id);

        notifier.showNotification(1, name, text, allowIntent, 1, broadCastIntent);
    }

    /**
     * 更新接收文件状态
     */
    public void updateNotification(FileQueue queue) {
        String title = null;
        String text;
        String from;
        Intent broadCastIntent;
        if (foreground) {
            return;
        }
        if (!enabled) {
            // When disabled, only the notification with this id is removed, and any id 1
            // notification remains.
            notifier.cancel(0x7F0F0009);
            return;
        }
        if (queue == null) {
            return;
        }

        // Removes the current id 1 notification before the progress view is posted again under the
        // same id.
        notifier.cancel(1);
        Intent mainIntent = new Intent(context, activityClass);
        from = queue.getFrom();
        mainIntent.putExtra(ClassLookup.decodeShorts(encodedShorts, 75, 4, 2546), from);
        mainIntent.putExtra(ClassLookup.decodeShorts(encodedShorts, 79, 17, 2501), queue.getDeviceId());
        // Passes the running service's pid on to the activity that gets opened.
        int pid = ReceiverService.findRunningPid(context);
        mainIntent.putExtra(ClassLookup.decodeShorts(encodedShorts, 96, 20, 2686), pid);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

        broadCastIntent = new Intent(context, NotificationBroadcastReceiver.class);
        broadCastIntent.setAction(ClassLookup.decodeShorts(encodedShorts, 116, 27, 2557));
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(
                ClassLookup.decodeShorts(encodedShorts, 143, 8, 2346));

        // The lock state picks the value of one shared extra on both intents: 7 while the keyguard
        // is locked, 2 otherwise.
        boolean locked = keyguardManager.isKeyguardLocked();
        String lockKey = ClassLookup.decodeShorts(encodedShorts, 151, 17, 2770);
        if (locked) {
            mainIntent.putExtra(lockKey, 7);
            broadCastIntent.putExtra(lockKey, 7);
        } else {
            mainIntent.putExtra(lockKey, 2);
            broadCastIntent.putExtra(lockKey, 2);
        }

        // A zero count logs an error and leaves the text empty, a count of one uses that file's
        // name, and larger counts use a plural string.
        int count = queue.getAvailableCount();
        if (count == 0) {
            RensaFenLog.e(ClassLookup.decodeShorts(encodedShorts, 33, 15, 1937),
                    ClassLookup.decodeShorts(encodedShorts, 48, 27, 1447));
            text = "";
        } else if (count == 1) {
            FileInfo file = queue.getFile(0);
            if (file != null) {
                title = file.getName();
            }
            if (!TextUtils.isEmpty(title)) {
                // Names longer than 20 characters keep their first 21 plus the suffix, so a
                // 25-character name becomes 21 characters plus the suffix; under right-to-left
                // layouts the suffix goes in front.
                if (title.length() > 20) {
                    String raw = title.substring(0, 21);
                    boolean rtl = DisplayUtils.isRtlLayout(context);
                    String ellipsis = ClassLookup.decodeShorts(encodedShorts, 168, 3, 1215);
                    title = rtl ? ellipsis + raw : raw + ellipsis;
                }
            }
            text = formatStatus(title, queue);
        } else {
            Resources res = context.getResources();
            // The count is passed both as the plural quantity and as the format argument.
            text = formatStatus(res.getQuantityString(0x7F0F000E, count, count), queue);
        }

        Resources res = context.getResources();
        String content = res.getQuantityString(0x7F0F0009, count, queue.getFrom());
        // Both sizes are divided by 1000 and cast to int for the progress values; 5,242,880
        // finished of 10,485,760 bytes becomes 5242 of 10485. The content string is passed twice,
        // alongside the status text.
        notifier.showProgress(1, (int) (queue.getTotalFinishedSize() / 1000L),
                (int) (queue.getTotalSize() / 1000L), content, text, content, mainIntent, 1, broadCastIntent);
    }

    public void setForeground(boolean f) {
        this.foreground = f;
    }
}
