package com.xiaomi.midroq.send;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 1, picking: the pick screen opened as the main screen opens it follows the pick selection,
 * and a picked folder is scanned so its files count as picked.
 */
@RunWith(RobolectricTestRunner.class)
public class PickSelectionTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void clearSelection() {
        PickDataCenter.getInstance().clear();
    }

    private static TransItem item(File file) {
        TransItem item = new TransItem();
        item.filePath = file.getAbsolutePath();
        item.fileName = file.getName();
        item.fileSize = file.length();
        return item;
    }

    private static File write(File dir, String name, int size) throws IOException {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    /** The folder scan runs on a worker; its result is handed over on the main thread. */
    private static void awaitScan(String dir) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (PickDataCenter.getInstance().getDirTotalSize(dir) < 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void pickingAFolderCountsItsFilesAndUnpickingOneKeepsTheRest() throws Exception {
        File folder = tmp.newFolder("Music");
        File a = write(folder, "a.mp3", 300);
        File b = write(folder, "b.mp3", 700);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PickFileToSendActivity.class)
                .putExtra("from", "from_webshare");
        PickFileToSendActivity screen = Robolectric.buildActivity(PickFileToSendActivity.class, intent).setup().get();
        TextView count = screen.findViewById(R.id.pick_selected_count);
        assertEquals(screen.getString(R.string.pick_selected_count, 0), count.getText().toString());

        PickDataCenter selection = PickDataCenter.getInstance();
        assertTrue(selection.add(item(folder)));
        awaitScan(folder.getAbsolutePath());

        assertEquals(1000, selection.getDirTotalSize(folder.getAbsolutePath()));
        assertTrue(selection.contains(item(a)));
        assertEquals(screen.getString(R.string.pick_selected_count, 1), count.getText().toString());

        // Unpicking one file of a picked folder swaps the folder for the files that stay picked.
        assertTrue(selection.remove(item(a)));
        assertFalse(selection.contains(item(folder)));
        assertFalse(selection.contains(item(a)));
        assertTrue(selection.contains(item(b)));
        assertEquals(screen.getString(R.string.pick_selected_count, 1), count.getText().toString());
    }
}
