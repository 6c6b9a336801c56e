package com.xiaomi.midroq.sender.ui;

import static com.xiaomi.midroq.testing.BoundServices.idleUntil;
import static org.junit.Assert.assertArrayEquals;

import com.xiaomi.midroq.testing.TwoEnds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/**
 * The transfer screen is turned (destroyed and made anew on the running sender service)
 * while it searches; the receiver that then connects gets the files. Both ends over loopback.
 */
@RunWith(RobolectricTestRunner.class)
public class SendTurnedScreenTest {

    private final TwoEnds ends = new TwoEnds();

    @After
    public void tearDown() {
        ends.destroy();
    }

    @Test(timeout = 120000)
    public void aScreenTurnedWhileSearchingStillSends() throws Exception {
        File photo = new File(Files.createTempDirectory("outbox").toFile(), "photo.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4, 5, 6, 7});
        ends.open(photo);
        ends.sendController.recreate();
        ends.sendScreen = ends.sendController.get();
        ends.connect();
        idleUntil(() -> ends.receiver.isFinished());
        assertArrayEquals(Files.readAllBytes(photo.toPath()), Files.readAllBytes(new File(ends.downloads, "photo.jpg").toPath()));
    }
}
