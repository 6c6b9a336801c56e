/*
 * Posts and clears Android notifications for an incoming file transfer through a
 * NotificationSender built in the constructor. showReceiveNotification acts only after
 * setSilent(true) and while the static enabled flag is set. It builds a tap intent aimed at the
 * receiver class given to the constructor, a delete intent for NotificationBroadcastReceiver, and
 * a progress notification whose text joins a file label and a megabyte figure in an order set by
 * layout direction. Every string it uses apart from resources is decoded from slices of one shared
 * short array.
 */
package com.xiaomi.midroq.sender.notification;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.broadcastreceiver.NotificationBroadcastReceiver;
import com.xiaomi.midroq.NotificationSender;
import com.xiaomi.midroq.util.Locale.HexXorDecoderD;
import com.xiaomi.midroq.util.DisplayUtils;

import java.util.List;

import rensafen.api.transmitter.device.xiaomi.ReceiveData;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

public class TransferNotifier {
    private NotificationSender notifier;
    private Context context;
    private Class receiverClass;
    private boolean silent;
    /**
     * Shared across all instances; when false, showReceiveNotification cancels the receive
     * notification instead of posting one.
     */
    public static boolean enabled = true;

    /**
     * Each decodeShorts call reads its own offset and length from this array with its own key, so
     * existing slices must not shift when entries change.
     */
    private static final short[] encryptedData = {2595, 2604, 2598, 2608, 2605, 2603, 2598, 2668, 2603, 2604, 2614, 2599, 2604, 2614, 2668, 2595, 2593, 2614, 2603, 2605, 2604, 2668, 2580, 2571, 2567, 2581, 1552, 1542, 1549, 1543, 1596, 1536, 1538, 1549, 1536, 1542, 1551, 1596, 1549, 1548, 1559, 1546, 1541, 1546, 1536, 1538, 1559, 1546, 1548, 1549, 2856, 2854, 2874, 2852, 2870, 2850, 2865, 2855, 1208, 1209, 1186, 1215, 1200, 1215, 1205, 1207, 1186, 1215, 1209, 1208, 1161, 1186, 1199, 1190, 1203, 1289, 1289, 1289, 1382, 1389, 1393, 1317, 685, 672, 685, 2136, 2101, 2106, 2120, 2085, 2090, 2120, 2117, 2120};
    
    public TransferNotifier(Context context, Class receiverClass) {
        this.context = context;
        this.receiverClass = receiverClass;
        this.notifier = new NotificationSender(context);
    }

    /**
     * Clears notification id 1, the receive notification id and the id equal to the plural
     * resource, without posting anything.
     */
    public void sendProgressUpdates() {
        notifier.cancelNotification(1);
        notifier.cancelNotification(0x7f1101ff);
        notifier.cancelNotification(R.plurals.receive_notification_title);
    }

    public void showReceiveNotification(List<ReceiveData.SimpleFileInfo> simpleFileInfo, ReceiveData receiveData, String fromName) {
        // With silent left at its default false, the method returns here and nothing is shown or
        // cancelled.
        if (!silent) {
            return;
        }
        int notificationId = 0x7f1101ff;
        if (!enabled) {
            notifier.cancelNotification(notificationId);
            return;
        }
        notifier.cancelNotification(1);
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK;
        String action = ClassLookup.decodeShorts(encryptedData, 0, 26, 2626);

        // Without transfer data there are no sizes to show, so a result notification with a fixed
        // string is posted instead and the method ends.
        if (receiveData == null) {
            int textId = 0x7f1102c5;
            String text = context.getString(textId);
            Intent intent = new Intent(context, receiverClass);
            intent.setAction(action);
            intent.addFlags(flags);
            notifier.showResultNotification(textId, text, intent, 0);
            return;
        }

        String title = context.getString(notificationId, fromName);
        Intent contentIntent = new Intent(context, receiverClass);
        contentIntent.setAction(action);
        contentIntent.addFlags(flags);
        Intent deleteIntent = new Intent(context, NotificationBroadcastReceiver.class);
        deleteIntent.setAction(ClassLookup.decodeShorts(encryptedData, 26, 24, 1635));
        boolean locked = ((KeyguardManager) context.getSystemService(
                ClassLookup.decodeShorts(encryptedData, 50, 8, 2883))).isKeyguardLocked();

        // Both intents carry whether the device was locked when the notification was posted.
        String extraKey = ClassLookup.decodeShorts(encryptedData, 58, 17, 1238);
        if (locked) {
            contentIntent.putExtra(extraKey, 7);
            deleteIntent.putExtra(extraKey, 7);
        } else {
            contentIntent.putExtra(extraKey, 2);
            deleteIntent.putExtra(extraKey, 2);
        }

        String fileText;
        int count = simpleFileInfo.size();
        if (count == 1) {
            fileText = simpleFileInfo.get(0).fileName;
            // Names over 20 characters keep their first 21. A 30-character name becomes those 21
            // characters with the ellipsis string added at the end, or at the start in
            // right-to-left layouts.
            if (!TextUtils.isEmpty(fileText) && fileText.length() > 20) {
                String head = fileText.substring(0, 21);
                boolean rtl = DisplayUtils.isRtlLayout(context);
                String ellipsis = ClassLookup.decodeShorts(encryptedData, 75, 3, 1319);
                fileText = rtl ? ellipsis + head : head + ellipsis;
            }
        } else if (count > 1) {
            Resources resources = context.getResources();
            // The count is passed both to pick the plural form and as the format argument.
            fileText = resources.getQuantityString(R.plurals.receive_notification_file_count, count, count);
        } else {
            // An empty list leaves the file label blank.
            fileText = "";
        }

        // Total bytes divided by 1024 twice gives megabytes as a float, so 5,242,880 bytes is
        // formatted from 5.0.
        String sizeText = String.format(ClassLookup.decodeShorts(encryptedData, 78, 4, 1347),
                receiveData.getTotalSize() / 1024L / 1024.0F);
        String content;
        // Right-to-left layouts put the file label first, with decoded separators around the size;
        // otherwise the size comes first.
        if (DisplayUtils.isRtlLayout(context)) {
            StringBuilder builder = new StringBuilder();
            builder.append(fileText);
            builder.append(ClassLookup.decodeShorts(encryptedData, 82, 3, 653));
            builder.append(sizeText);
            builder.append(ClassLookup.decodeShorts(encryptedData, 85, 3, 2168));
            content = builder.toString();
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append(sizeText);
            builder.append(ClassLookup.decodeShorts(encryptedData, 88, 6, 2152));
            builder.append(fileText);
            content = builder.toString();
        }

        // Progress and maximum are in thousands of bytes, unlike the 1024-based size text, so
        // 3,000,000 received of 6,000,000 gives 3000 of 6000. The title string fills two of the
        // arguments.
        notifier.showProgress(notificationId, (int) (receiveData.getReceivedSize() / 1000L),
                (int) (receiveData.getTotalSize() / 1000L), title, content, title, contentIntent, 0, deleteIntent);
    }

    /**
     * Must be set to true before showReceiveNotification will post or cancel anything.
     */
    public void setSilent(boolean silent) {
        this.silent = silent;
    }
}
