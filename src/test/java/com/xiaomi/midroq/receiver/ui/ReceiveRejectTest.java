package com.xiaomi.midroq.receiver.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.xiaomi.midroq.testing.BoundServices;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The receive screen's reject button turns the sender's offer down: no file is written and the
 * screen does not ask again. (Its own class: the receiver engine is one per process.)
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiveRejectTest {

    private final ReceiveActivityTest screen = new ReceiveActivityTest();

    @After
    public void tearDown() {
        screen.tearDown();
    }

    @Test(timeout = 120000)
    public void rejectedOfferWritesNoFileAndIsNotAskedAgain() throws Exception {
        ReceiveActivity activity = screen.open();
        screen.startHotspot();
        List<File> files = new ArrayList<>();
        AlertDialog dialog = screen.offer(activity, files);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        BoundServices.runUntil(() -> screen.engine.getFileQueue() == null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(dialog, ShadowDialog.getLatestDialog());
        assertFalse(dialog.isShowing());
        assertFalse(screen.engine.isReceiving());
        for (File file : files) {
            assertFalse(new File(screen.downloads, file.getName()).exists());
        }
    }
}
