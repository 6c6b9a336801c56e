/*
 * Runs a sender and a receiver end over loopback, hides the receive screen, and has a download
 * listener on the receiver send a CANCEL action partway through one large file, once the
 * notification is posted. The test then waits on both status views. It checks the sender row's
 * state, the sending flag, that no file was left in downloads, the receive list's visibility and
 * that the notification is gone.
 */
package com.xiaomi.midroq.sender.ui;

import static com.xiaomi.midroq.testing.BoundServices.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.os.RemoteException;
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

import rensafen.api.receiver.IDownloadListener;
import rensafen.typedef.receiver.ActionType;
import rensafen.typedef.receiver.UserAction;

/**
 * The receiver's cancel, while it downloads, ends the transfer on the sender too: its rows
 * read cancelled and the transfer screen says so; the receive screen says so over its list, and
 * its notification (the screen out of sight) goes. Both ends over loopback.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiveCancelTest {

    private final TwoEnds ends = new TwoEnds();

    @After
    public void tearDown() {
        ends.destroy();
    }

    @Test(timeout = 120000)
    public void cancelOnTheReceiverEndsTheSend() throws Exception {
        File big = TwoEnds.bigFile();
        ends.open(big);
        // Pausing then stopping the receive screen takes it out of sight; the listener below
        // relies on this, because it waits for notification 1 before it cancels.
        ends.receiveController.pause().stop();
        NotificationManager manager = (NotificationManager) ends.app.getSystemService(Context.NOTIFICATION_SERVICE);
        // A one-slot array lets the anonymous listener set a flag; progress keeps arriving after
        // the cancel, and the flag makes sure CANCEL is sent only once.
        final boolean[] cancelled = new boolean[1];
        ends.receiver.registerListener(new IDownloadListener.Stub() {
            public void onDownloadProgress(String fileId, long done, long totalDone, long speed) throws RemoteException {
                // Cancels only mid-file (fewer bytes done than the file holds) and only once
                // notification 1 shows, so the later check that it went away tests a real removal.
                if (!cancelled[0] && done < big.length() && shadowOf(manager).getNotification(1) != null) {
                    cancelled[0] = true;
                    ends.receiver.handleAction(new UserAction(ActionType.CANCEL, null));
                }
            }

            public void onDownloadFinished(String fileId, String savePath) {
            }

            public void onQueueFinished() {
            }
        });
        ends.connect();
        TextView status = ends.sendScreen.findViewById(R.id.transmission_status);
        String expected = ends.app.getString(R.string.transmission_cancelled);
        TextView received = ends.receiveScreen.findViewById(R.id.receive_status);
        // runUntil gives up without failing after 300 steps, so the assertions below are what
        // report a status that never changed.
        runUntil(() -> expected.equals(status.getText().toString()) && expected.equals(received.getText().toString()));

        assertEquals(expected, status.getText().toString());
        assertEquals(TransItem.STATE_TRANSING_CANCELLED, ends.sender.getTransItems(0, 1).get(0).state);
        assertFalse(ends.sender.isSending());
        assertFalse(new File(ends.downloads, big.getName()).exists());
        assertEquals(expected, received.getText().toString());
        assertEquals(View.VISIBLE, ends.receiveScreen.findViewById(R.id.receive_list).getVisibility());
        assertNull(shadowOf(manager).getNotification(1));
    }
}
