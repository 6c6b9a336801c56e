/*
 * The transfer notifier posts a progress notification for a queue of one 2 MB file, which is read
 * back under notification id 1. The test marks the receive state active and sends the
 * notification's delete intent, as the system does on dismissal. It then idles the main looper so
 * the broadcast is handled before it checks that the state was cleared.
 */
package com.xiaomi.midroq.broadcastreceiver;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.xiaomi.midroq.receiver.notification.TransferNotifier;
import com.xiaomi.midroq.receiver.state.ReceiveState;
import com.xiaomi.midroq.receiver.ui.ReceiverInProgressDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import rensafen.typedef.receiver.FileQueue;
import rensafen.typedef.xmpp.FileInfo;

@RunWith(RobolectricTestRunner.class)
public class NotificationBroadcastReceiverTest {

    /** Dismissing the receive progress notification fires its broadcast: the receive state ends. */
    @Test(timeout = 60000)
    public void dismissingTheReceiveNotificationEndsTheReceiveState() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ArrayList<FileInfo> files = new ArrayList<>();
        FileInfo file = new FileInfo();
        file.setName("a.jpg");
        file.setSize(2_000_000L);
        files.add(file);
        new TransferNotifier(app, ReceiverInProgressDialog.class).updateNotification(new FileQueue("Phone", 0, files));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notifier posts under id 1; under another id this returns null and sending the delete
        // intent throws.
        Notification progress = shadowOf(manager).getNotification(1);

        // Set to true just before the send, so a false afterwards can only come from the
        // broadcast.
        ReceiveState.active = true;
        progress.deleteIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ReceiveState.active);
    }
}
