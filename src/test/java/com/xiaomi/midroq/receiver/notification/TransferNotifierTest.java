/*
 * Exercises TransferNotifier against Robolectric's shadow NotificationManager, reading back
 * whatever sits under notification id 1. The first test posts the incoming prompt, then sends a
 * queue update that replaces the prompt under the same id, checks the update's progress numbers,
 * title, text and tap target, and cancels it. The second test marks the screen as in front before
 * any update and expects nothing to be posted.
 */
package com.xiaomi.midroq.receiver.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.xiaomi.midroq.receiver.ui.ReceiverInProgressDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import rensafen.typedef.receiver.FileQueue;
import rensafen.typedef.xmpp.FileInfo;

/** The receiver's notification: the incoming prompt, the progress of a queue, then the end. */
@RunWith(RobolectricTestRunner.class)
public class TransferNotifierTest {

    /**
     * Builds an offered file with only a name and a size, which is all the notifier's totals need
     * here.
     */
    private static FileInfo file(String name, long size) {
        FileInfo info = new FileInfo();
        info.setName(name);
        info.setSize(size);
        return info;
    }

    /**
     * Returns the notification the shadow manager holds under this id, or null once none is posted
     * or it was cancelled.
     */
    private static Notification shown(Application app, int id) {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getNotification(id);
    }

    @Test
    public void progressOfTheQueueReplacesThePromptAndEndsWhenCancelled() {
        Application app = RuntimeEnvironment.getApplication();
        TransferNotifier notifier = new TransferNotifier(app, ReceiverInProgressDialog.class);

        notifier.showNotification("Phone", "2 files", 7);
        assertNotNull(shown(app, 1));

        ArrayList<FileInfo> files = new ArrayList<>();
        files.add(file("a.jpg", 2_000_000L));
        files.add(file("b.mp4", 1_000_000L));
        // The queue's two files total 3,000,000 bytes; with 1,500,000 set as finished it is half
        // done.
        FileQueue queue = new FileQueue("Phone", 0, files);
        queue.setTotalFinishedSize(1_500_000L);
        notifier.updateNotification(queue);

        Notification progress = shown(app, 1);
        // Worked numbers: 3,000,000 total bytes give a maximum of 3000 and 1,500,000 finished
        // bytes give 1500, so progress is kept in steps of 1000 bytes.
        assertEquals(3000, progress.extras.getInt(Notification.EXTRA_PROGRESS_MAX));
        assertEquals(1500, progress.extras.getInt(Notification.EXTRA_PROGRESS));
        // Title and text are compared with the app's plural resources at quantity 2, the queue's
        // file count; the text is checked only by its start since more follows it.
        assertEquals(app.getResources().getQuantityString(0x7F0F0009, 2, "Phone"),
                progress.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertTrue(progress.extras.getCharSequence(Notification.EXTRA_TEXT).toString()
                .startsWith(app.getResources().getQuantityString(0x7F0F000E, 2, 2)));
        // Tapping the notification must open the class handed to the constructor.
        assertEquals(ReceiverInProgressDialog.class.getName(),
                shadowOf(progress.contentIntent).getSavedIntent().getComponent().getClassName());

        notifier.cancelNotifications();
        assertNull(shown(app, 1));
    }

    @Test
    public void nothingIsPostedWhileTheScreenIsInFront() {
        Application app = RuntimeEnvironment.getApplication();
        TransferNotifier notifier = new TransferNotifier(app, ReceiverInProgressDialog.class);
        // Marks the receive screen as in sight, so the following update must post nothing.
        notifier.setForeground(true);
        ArrayList<FileInfo> files = new ArrayList<>();
        files.add(file("a.jpg", 2_000_000L));
        notifier.updateNotification(new FileQueue("Phone", 0, files));
        assertNull(shown(app, 1));
    }
}
