package com.xiaomi.midroq.receiver.notification;

import static com.xiaomi.midroq.testing.BoundServices.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.xiaomi.midroq.receiver.state.ReceiveState;
import com.xiaomi.midroq.testing.TwoEnds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import rensafen.api.receiver.IDownloadListener;

/**
 * Receiving: with the receive screen out of sight, its notification follows the reception;
 * at its end the notification goes and the receive state ends. The transfer screen stays in sight,
 * so the sender posts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiveNotificationTest {

    private final TwoEnds ends = new TwoEnds();

    @After
    public void tearDown() {
        ends.destroy();
    }

    @Test(timeout = 120000)
    public void receiveNotificationGoesAtTheEnd() throws Exception {
        File file = new File(Files.createTempDirectory("outbox").toFile(), "song.mp3");
        Files.write(file.toPath(), new byte[30_000_000]);
        ends.open(file);
        ends.receiveController.pause().stop();
        NotificationManager manager = (NotificationManager) ends.app.getSystemService(Context.NOTIFICATION_SERVICE);
        final Notification[] shown = new Notification[1];
        final boolean[] active = new boolean[1];
        ends.receiver.registerListener(new IDownloadListener.Stub() {
            public void onDownloadProgress(String fileId, long done, long totalDone, long speed) {
                // the screen's refresh on this progress, run now: it shows the reception going on
                ends.receiveScreen.refresh();
                shown[0] = shown[0] != null ? shown[0] : shadowOf(manager).getNotification(1);
                active[0] |= ReceiveState.active;
            }

            public void onDownloadFinished(String fileId, String savePath) {
            }

            public void onQueueFinished() {
            }
        });
        ends.connect();
        idleUntil(() -> ends.receiver.isFinished() && shadowOf(manager).getNotification(1) == null);

        assertEquals(30_000, shown[0].extras.getInt(Notification.EXTRA_PROGRESS_MAX));
        assertTrue(active[0]);
        assertFalse(ReceiveState.active);
    }
}
