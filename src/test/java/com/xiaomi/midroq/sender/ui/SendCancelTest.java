/*
 * Drives a large-file transfer between two ends over loopback and clicks the transfer screen's
 * cancel button from inside the receiver's progress callback, once the receive list shows and the
 * file is still incomplete. It waits for the receiver's file queue to clear and gives the main
 * looper two more seconds. It then checks the receiver's flags, the absent download, the sender
 * row's state and both status texts.
 */
package com.xiaomi.midroq.sender.ui;

import static com.xiaomi.midroq.testing.BoundServices.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.testing.TwoEnds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

import rensafen.api.receiver.IDownloadListener;

/**
 * Cancel on the transfer screen, while the receiver downloads, stops the transfer at both
 * ends: the receiver drops the file unfinished and its screen says the transfer was cancelled. Both
 * ends over loopback.
 */
@RunWith(RobolectricTestRunner.class)
public class SendCancelTest {

    private final TwoEnds ends = new TwoEnds();

    @After
    public void tearDown() {
        ends.destroy();
    }

    @Test(timeout = 120000)
    public void cancelOnTheTransferScreenStopsTheReceiver() throws Exception {
        File big = TwoEnds.bigFile();
        ends.open(big);
        final boolean[] cancelled = new boolean[1];
        ends.receiver.registerListener(new IDownloadListener.Stub() {
            public void onDownloadProgress(String fileId, long done, long totalDone, long speed) {
                // Both conditions hold only mid-download with the receive list up; the flag keeps
                // later progress calls from clicking cancel a second time.
                if (!cancelled[0] && done < big.length()
                        && ends.receiveScreen.findViewById(R.id.receive_list).getVisibility() == View.VISIBLE) {
                    cancelled[0] = true;
                    ends.sendScreen.findViewById(R.id.transmission_cancel).performClick();
                }
            }

            public void onDownloadFinished(String fileId, String savePath) {
            }

            public void onQueueFinished() {
            }
        });
        ends.connect();
        // A null file queue marks the receiver's side of the cancel as done; the flag is checked
        // too, so the wait cannot end before the cancel has been sent.
        runUntil(() -> cancelled[0] && ends.receiver.getFileQueue() == null);
        // Two more seconds of looper time let work posted by the cancel reach both screens before
        // their status texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertNull(ends.receiver.getFileQueue());
        assertFalse(ends.receiver.isReceiving());
        // A cancelled transfer does not leave the receiver marked finished.
        assertFalse(ends.receiver.isFinished());
        assertFalse(new File(ends.downloads, big.getName()).exists());
        assertEquals(TransItem.STATE_TRANSING_CANCELLED, ends.sender.getTransItems(0, 1).get(0).state);
        assertEquals(ends.app.getString(R.string.transmission_cancelled),
                ((TextView) ends.sendScreen.findViewById(R.id.transmission_status)).getText().toString());
        assertEquals(ends.app.getString(R.string.transmission_cancelled),
                ((TextView) ends.receiveScreen.findViewById(R.id.receive_status)).getText().toString());
    }
}
