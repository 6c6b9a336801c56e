/*
 * Sends two sized files between two ends over loopback. A receiver listener records each file seen
 * in progress with a matching completed size, and a sender callback records each file whose row
 * reads sending. Once the result sheet fragment appears on the transfer screen, the test checks
 * both recordings, that every received row ended complete, that both sent rows ended, the done
 * status, and the size summary on the receiver line.
 */
package com.xiaomi.midroq.sender.ui;

import static com.xiaomi.midroq.testing.BoundServices.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.testing.TwoEnds;
import com.xiaomi.midroq.util.FileUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import rensafen.api.receiver.IDownloadListener;

/**
 * A send ends with each sent row done and the result sheet on the transfer screen, while
 * the receive list shows each file's progress as it comes and the sent rows read sending; the
 * receiver line counts the files sent. Both ends over loopback.
 */
@RunWith(RobolectricTestRunner.class)
public class SendResultTest {

    private final TwoEnds ends = new TwoEnds();

    @After
    public void tearDown() {
        ends.destroy();
    }

    @Test(timeout = 120000)
    public void sentRowsEndDoneWithTheResultSheet() throws Exception {
        File outbox = Files.createTempDirectory("outbox").toFile();
        File[] files = {new File(outbox, "photo.jpg"), new File(outbox, "notes.txt")};
        for (File file : files) {
            // setLength makes each file 4,000,000 bytes plus its name length, so 4,000,009 for
            // both nine-character names; that is large enough for progress to be reported while
            // the file goes, and no contents are written.
            try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                out.setLength(4_000_000 + file.getName().length());
            }
        }
        ends.open(files);
        // while a file comes, the receive list shows it in progress with the size received
        final List<String> seen = new ArrayList<>();
        ends.receiver.registerListener(new IDownloadListener.Stub() {
            public void onDownloadProgress(String fileId, long done, long totalDone, long speed) {
                for (TransItem item : ends.receiver.getTransItems(0, 10)) {
                    // A row counts only when it is in progress, its completed size matches the
                    // bytes just reported, and that size is above zero, so a row still at zero or
                    // already ended is not recorded.
                    if (item.fileId.equals(fileId) && item.state == TransItem.STATE_TRANSING
                            && item.transingCompletedSize == done && done > 0) {
                        seen.add(item.fileName);
                    }
                }
            }

            public void onDownloadFinished(String fileId, String savePath) {
            }

            public void onQueueFinished() {
            }
        });
        // while a file goes, the sender's row for it reads sending, not waiting
        final List<String> sending = new ArrayList<>();
        // The sender takes the same listener interface through registerCallback, so its progress
        // can be checked against its own rows.
        ends.sender.registerCallback(new IDownloadListener.Stub() {
            public void onDownloadProgress(String fileId, long done, long totalDone, long speed) {
                for (TransItem item : ends.sender.getTransItems(0, 10)) {
                    if (item.fileId.equals(fileId) && item.state == TransItem.STATE_TRANSING) {
                        sending.add(item.fileName);
                    }
                }
            }

            public void onDownloadFinished(String fileId, String savePath) {
            }

            public void onQueueFinished() {
            }
        });
        ends.connect();
        // idleUntil fails after 600 steps, about 30 s, if the result sheet never comes.
        idleUntil(() -> ends.sendScreen.getSupportFragmentManager().findFragmentByTag("ResultBottomSheetFragment") != null);

        // The recorded names serve as the failure message; a name may appear many times, once for
        // each progress call.
        assertTrue(seen.toString(), seen.contains("photo.jpg") && seen.contains("notes.txt"));
        assertTrue(sending.toString(), sending.contains("photo.jpg") && sending.contains("notes.txt"));
        for (TransItem item : ends.receiver.getTransItems(0, 10)) {
            assertEquals(TransItem.STATE_TRANSING_END, item.state);
            assertEquals(item.fileSize, item.transingCompletedSize);
        }
        List<TransItem> sent = ends.sender.getTransItems(0, 10);
        assertEquals(2, sent.size());
        for (TransItem item : sent) {
            assertEquals(item.fileName, TransItem.STATE_TRANSING_END, item.state);
        }
        assertEquals(ends.app.getString(R.string.transmission_done),
                ((TextView) ends.sendScreen.findViewById(R.id.transmission_status)).getText().toString());
        assertNotNull(ends.sendScreen.getSupportFragmentManager().findFragmentByTag("ResultBottomSheetFragment"));
        // the receiver line counts the files sent to it
        String total = FileUtils.formatFileSize(files[0].length() + files[1].length());
        String line = ((TextView) ends.sendScreen.getSupportFragmentManager().findFragmentByTag("receiver").getView())
                .getText().toString();
        // The line must end with the count of files and their formatted total in brackets.
        assertTrue(line, line.endsWith(" (2, " + total + ")"));
    }
}
