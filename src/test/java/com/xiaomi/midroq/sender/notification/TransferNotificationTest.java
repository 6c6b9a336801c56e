/*
 * Checks the send notification while the transfer screen is paused and stopped. A 20,000,000-byte
 * file is sent between the two ends. The main looper is polled until the success notification
 * appears, and the latest progress notification seen along the way is kept. That notification's
 * maximum, text and removal are then checked, along with the success title. Firing the progress
 * notification's delete intent must then clear the static SendState.active flag.
 */
package com.xiaomi.midroq.sender.notification;

import static com.xiaomi.midroq.testing.BoundServices.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.sender.state.SendState;
import com.xiaomi.midroq.testing.TwoEnds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;

/**
 * Sending: with the transfer screen out of sight, its notification shows the send's
 * progress and ends with the result; dismissing the progress notification ends the send state
 * (NotificationBroadcastReceiver). The receive screen stays in sight, so its end posts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferNotificationTest {

    private final TwoEnds ends = new TwoEnds();

    @After
    public void tearDown() {
        ends.destroy();
    }

    @Test(timeout = 120000)
    public void sendNotificationShowsProgressThenTheResult() throws Exception {
        File file = new File(Files.createTempDirectory("outbox").toFile(), "movie.mp4");
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            // setLength makes a file of 20,000,000 bytes without writing them, so the send lasts
            // long enough for progress to be posted.
            out.setLength(20_000_000);
        }
        ends.open(file);
        // The send screen is paused and stopped before connecting, so the transfer runs with that
        // screen out of sight.
        ends.sendController.pause().stop();
        NotificationManager manager = (NotificationManager) ends.app.getSystemService(Context.NOTIFICATION_SERVICE);
        // A one-element array lets the polling lambda store the notification it saw.
        Notification[] progress = new Notification[1];
        ends.connect();
        // Each round keeps the latest progress notification, because by the time the success
        // notification shows, the progress one is gone.
        idleUntil(() -> {
            if (shadowOf(manager).getNotification(R.string.notif_send_progress) != null) {
                progress[0] = shadowOf(manager).getNotification(R.string.notif_send_progress);
            }
            return shadowOf(manager).getNotification(R.string.notif_send_success) != null;
        });

        assertNotNull("no progress shown", progress[0]);
        // The expected maximum of 20,000 is the file's 20,000,000 bytes divided by 1000.
        assertEquals(20_000, progress[0].extras.getInt(Notification.EXTRA_PROGRESS_MAX));
        assertTrue(progress[0].extras.getCharSequence(Notification.EXTRA_TEXT).toString().endsWith("movie.mp4"));
        // the result takes the progress notification's place
        assertNull(shadowOf(manager).getNotification(R.string.notif_send_progress));
        // The success title must name the receiver the sender is connected to right now.
        String receiver = ends.sender.getCurrentReceiver().getName();
        assertEquals(ends.app.getString(R.string.notif_send_success, receiver), shadowOf(manager)
                .getNotification(R.string.notif_send_success).extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        assertTrue(SendState.active);
        // Sending the delete intent acts as the user dismissing the notification, and idling
        // delivers the broadcast before the flag is checked.
        progress[0].deleteIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(SendState.active);
    }
}
