package com.xiaomi.midroq.receiver.notification;

import static com.xiaomi.midroq.testing.BoundServices.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.xiaomi.midroq.receiver.state.ReceiveState;
import com.xiaomi.midroq.testing.TwoEnds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/**
 * Job 4, receiving: with the receive screen out of sight, its notification follows the reception
 * to its full size; dismissing it ends the receive state. The transfer screen stays in sight, so
 * the sender posts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiveNotificationTest {

    private final TwoEnds ends = new TwoEnds();

    @After
    public void tearDown() {
        ends.destroy();
    }

    @Test(timeout = 120000)
    public void receiveNotificationEndsAtTheFullSize() throws Exception {
        File file = new File(Files.createTempDirectory("outbox").toFile(), "song.mp3");
        Files.write(file.toPath(), new byte[3_000_000]);
        ends.open(file);
        ends.receiveController.pause().stop();
        NotificationManager manager = (NotificationManager) ends.app.getSystemService(Context.NOTIFICATION_SERVICE);
        ends.connect();
        idleUntil(() -> {
            Notification shown = shadowOf(manager).getNotification(1);
            return shown != null && shown.extras.getInt(Notification.EXTRA_PROGRESS) == 3_000;
        });

        Notification shown = shadowOf(manager).getNotification(1);
        assertEquals(3_000, shown.extras.getInt(Notification.EXTRA_PROGRESS_MAX));
        assertEquals(3_000, shown.extras.getInt(Notification.EXTRA_PROGRESS));
        assertTrue(ReceiveState.active);
        shown.deleteIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ReceiveState.active);
    }
}
