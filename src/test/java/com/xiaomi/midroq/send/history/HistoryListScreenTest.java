/*
 * Checks the history file-list screen as a history card opens it: its title count, opening a file
 * on a tap, picking and deleting files, refreshing and sending all. Each file is a three-byte file
 * in a per-test temporary folder, described by a TransItem. The screen is built from the intent
 * that Companion.open actually started, so extras pass as in a real launch. Picks live in the
 * PickDataCenter singleton, which is cleared after each test. Grid cells are read only after a
 * forced layout, because view holders exist only for laid-out rows.
 */
package com.xiaomi.midroq.send.history;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.sender.util.PickDataCenter;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * History: a history card opens the files of an entry; a file opens on a tap, picked files
 * are deleted from storage with the history lists told, and a refresh drops files that are gone.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryListScreenTest {

    /**
     * Temporary files are removed after each test, so the two tests never see each other's files.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void clearSelection() {
        PickDataCenter.getInstance().clear();
    }

    /**
     * Writes three bytes, so fileSize is 3, and fills in the item's path, name and size from the
     * file on disk.
     */
    private TransItem file(String name) throws IOException {
        File file = tmp.newFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        TransItem item = new TransItem();
        item.filePath = file.getAbsolutePath();
        item.fileName = name;
        item.fileSize = file.length();
        return item;
    }

    /** Opens the list as a history card does and returns the screen. */
    private FilePickHistoryImageListActivity open(List<TransItem> items) {
        Application app = RuntimeEnvironment.getApplication();
        FilePickHistoryImageListActivity.Companion.open(app, items, "history");
        // Takes the intent the application was asked to start and checks it targets the list
        // screen before building the activity from it.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(FilePickHistoryImageListActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(FilePickHistoryImageListActivity.class, started).setup().get();
    }

    private static View cell(FilePickHistoryImageListActivity screen, int position) {
        RecyclerView grid = screen.findViewById(R.id.history_list_grid);
        // Measuring with zero specs (unspecified) and then laying out at 1080x1920 creates the
        // view holders. Without it, findViewHolderForAdapterPosition returns null.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void entryOpensTapOpensFileAndPickedFilesAreDeleted() throws Exception {
        TransItem a = file("a.jpg");
        TransItem b = file("b.jpg");
        TransItem c = file("c.jpg");
        FilePickHistoryImageListActivity screen = open(new ArrayList<>(Arrays.asList(a, b, c)));
        RecyclerView grid = screen.findViewById(R.id.history_list_grid);
        assertEquals(3, grid.getAdapter().getItemCount());
        // The title is the formatted string for a count of three files.
        assertEquals(screen.getString(R.string.history_list_title, 3),
                ((TextView) screen.findViewById(R.id.history_list_title)).getText().toString());

        // a tap outside pick mode opens the file
        cell(screen, 0).performClick();
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Compared against the canonical path, because the FileProvider maps files by their
        // canonical location and a temporary folder may lie behind a symbolic link.
        assertEquals("/files" + new File(a.filePath).getCanonicalPath(), view.getData().getPath()); // through the FileProvider

        // in pick mode taps pick files
        screen.findViewById(R.id.history_list_action).performClick();
        cell(screen, 0).performClick();
        cell(screen, 2).performClick();
        assertTrue(PickDataCenter.getInstance().contains(a));
        assertTrue(PickDataCenter.getInstance().contains(c));
        assertFalse(PickDataCenter.getInstance().contains(b));

        screen.findViewById(R.id.history_list_delete).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Polls up to 100 times, 20 ms apart, until the deletions reach the grid and one item is
        // left.
        for (int i = 0; i < 100 && grid.getAdapter().getItemCount() != 1; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // each deleted file is handed to the media scanner
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().containsAll(Arrays.asList(a.filePath, c.filePath)));
        assertFalse(ShadowMediaScannerConnection.getSavedPaths().contains(b.filePath));
        assertFalse(new File(a.filePath).exists());
        assertFalse(new File(c.filePath).exists());
        assertTrue(new File(b.filePath).exists());
        assertEquals(1, grid.getAdapter().getItemCount());
        // Deleted files are also dropped from the shared selection.
        assertFalse(PickDataCenter.getInstance().contains(a));
    }

    @Test
    public void refreshDropsFilesGoneFromStorageAndSendAllPicksTheRest() throws Exception {
        TransItem a = file("a.mp4");
        TransItem b = file("b.mp4");
        FilePickHistoryImageListActivity screen = open(new ArrayList<>(Arrays.asList(a, b)));
        // The file is removed behind the screen's back, so only the refresh can notice it.
        assertTrue(new File(a.filePath).delete());
        screen.findViewById(R.id.history_list_refresh).performClick();
        RecyclerView grid = screen.findViewById(R.id.history_list_grid);
        assertEquals(1, grid.getAdapter().getItemCount());

        screen.findViewById(R.id.history_list_send_all).performClick();
        assertTrue(PickDataCenter.getInstance().contains(b));
        assertEquals(1, PickDataCenter.getInstance().size());
        // Send all puts every remaining file, only b here, into the selection and closes the
        // screen.
        assertTrue(screen.isFinishing());
    }
}
