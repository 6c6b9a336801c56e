package com.xiaomi.midroq.sender.fragment;

import static com.xiaomi.midroq.testing.BoundServices.idleUntil;
import static org.junit.Assert.assertTrue;

import com.xiaomi.midroq.RatingDialog;
import com.xiaomi.midroq.testing.TwoEnds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;

import rensafen.api.receiver.IDownloadListener;

/**
 * The transfer screen's view of its receiver (ReceiveFragment) asks for
 * a rating when the receiver's download ends as its code says: a download that fails after it had
 * started. Both ends over loopback.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiveFragmentTest {

    private final TwoEnds ends = new TwoEnds();

    @After
    public void tearDown() {
        ends.destroy();
    }

    @Test(timeout = 120000)
    public void aDownloadThatFailsAsksForARating() throws Exception {
        File outbox = Files.createTempDirectory("outbox").toFile();
        File first = new File(outbox, "photo.jpg");
        File second = new File(outbox, "notes.txt");
        for (File file : new File[]{first, second}) {
            try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                out.setLength(4_000_000);
            }
        }
        ends.open(first, second);
        // once the first file's bytes come, both files leave the sender's storage: the second is gone when the
        // receiver asks for it, so its download fails
        ends.receiver.registerListener(new IDownloadListener.Stub() {
            public void onDownloadProgress(String fileId, long done, long totalDone, long speed) {
                first.delete();
                second.delete();
            }

            public void onDownloadFinished(String fileId, String savePath) {
            }

            public void onQueueFinished() {
            }
        });
        ends.connect();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof RatingDialog);

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
