/*
 * Checks the reject button with ReceiveActivityTest as a fixture. The first offer is turned down:
 * its queue must clear, no dialog may follow, and none of its files may be saved. A second offer
 * over the same session, with one file of each of four kinds, is then accepted. Its listing is
 * read from TransferDataCenter's messages, mapping each file name to its group's title.
 */
package com.xiaomi.midroq.receiver.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.xiaomi.midroq.data.ExtendTransItem;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.testing.BoundServices;
import com.xiaomi.midroq.transmission.TransferDataCenter;
import com.xiaomi.midroq.transmission.message.BaseMessage;
import com.xiaomi.midroq.transmission.message.TransMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The receive screen's reject button turns the sender's offer down: no file is written and the
 * screen does not ask again; the next offer, accepted, is listed without the rejected files, grouped
 * by kind. (Its own class: the receiver engine is one per process.)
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
        // The negative button is the reject choice; the engine must drop its queue.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        BoundServices.runUntil(() -> screen.engine.getFileQueue() == null);
        // Two seconds of looper time give the screen a chance to ask again; the latest dialog must
        // still be the rejected one, now closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(dialog, ShadowDialog.getLatestDialog());
        assertFalse(dialog.isShowing());
        assertFalse(screen.engine.isReceiving());
        // The first offer filled files with the generated photo and text, so neither may exist in
        // the downloads folder.
        for (File file : files) {
            assertFalse(new File(screen.downloads, file.getName()).exists());
        }

        // the next offer, accepted, is listed alone, each file under the title of its kind
        File outbox = Files.createTempDirectory("outbox").toFile();
        // Each pair is a file name and the title of the group it must be listed under.
        String[][] kinds = {{"photo.png", "Photos"}, {"song.mp3", "Music"}, {"film.mp4", "Videos"}, {"app.apk", "Apps"}};
        List<File> next = new ArrayList<>();
        for (String[] kind : kinds) {
            next.add(Files.write(new File(outbox, kind[0]).toPath(), new byte[20000]).toFile());
        }
        // The list is not empty, so these four files are offered as given, over the session opened
        // by the first offer.
        screen.offer(activity, next).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        BoundServices.runUntil(() -> screen.engine.isFinished());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Map<String, String> titles = new HashMap<>();
        for (BaseMessage message : TransferDataCenter.getInstance().getMessageItems()) {
            for (ExtendTransItem group : message instanceof TransMessage
                    ? ((TransMessage) message).getTransItems() : new ArrayList<ExtendTransItem>()) {
                for (TransItem item : group.transItemList) {
                    titles.put(item.fileName, group.categoryTitle);
                }
            }
        }
        // Exactly four names mapped means the rejected photo and text were not listed.
        assertEquals(kinds.length, titles.size());
        for (String[] kind : kinds) {
            assertEquals(kind[0], kind[1], titles.get(kind[0]));
        }
    }
}
