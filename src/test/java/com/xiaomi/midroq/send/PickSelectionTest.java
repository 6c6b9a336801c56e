/*
 * Runs the pick screen against the pick selection singleton, a temporary folder of zero-filled
 * files, an installed fake package and a one-photo media store. Tests add items either straight to
 * the selection or by tapping cells in a tab's list. They then check the selection's contents, a
 * folder's scanned total, and the count and size labels on the screen. Folder scans and list loads
 * finish off the main thread, so the helpers poll with looper drains for up to 5 s; the selection
 * is emptied after each test.
 */
package com.xiaomi.midroq.send;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemLoadManagerTest;
import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.send.apk.FilePickApkTabFragment;
import com.xiaomi.midroq.send.base.FilePickAdapter;
import com.xiaomi.midroq.send.base.FilePickBaseListFragment;
import com.xiaomi.midroq.send.base.FilePickBaseTabFragment;
import com.xiaomi.midroq.sender.fragment.SelectedItemsFragmentTest;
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
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Picking: the pick screen opened as the main screen opens it follows the pick selection,
 * and a picked folder is scanned so its files count as picked.
 */
@RunWith(RobolectricTestRunner.class)
public class PickSelectionTest {

    /**
     * Each test's files live in a fresh folder that JUnit deletes afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** MediaStore holding one photo, the PNG a test wrote. */
    public static class Photos extends TransItemLoadManagerTest.MediaProvider {
        /**
         * Static because Robolectric creates the provider, not the test; a test must set it before
         * registering the provider.
         */
        static File png;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                    MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DATE_MODIFIED});
            // Only image queries see the photo; other media URIs get an empty cursor with these
            // columns.
            if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
                // The size comes from the file itself, so the row agrees with what was written.
                c.addRow(new Object[]{1, png.getAbsolutePath(), png.getName(), png.length(), 1_700_000_000L});
            }
            return c;
        }
    }

    @After
    public void clearSelection() {
        PickDataCenter.getInstance().clear();
    }

    /**
     * Builds a bare item from a file's path, name and length. The tests build fresh items to look
     * picks up, so these lookups pass only if the selection compares items by their contents
     * rather than by identity.
     */
    private static TransItem item(File file) {
        TransItem item = new TransItem();
        item.filePath = file.getAbsolutePath();
        item.fileName = file.getName();
        item.fileSize = file.length();
        return item;
    }

    /**
     * Writes size zero bytes, so the file's length equals size; the stream is closed before the
     * File is returned.
     */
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
        // A negative total means the folder has not been scanned yet; the loop drains the looper
        // every 20 ms until a total appears or 5 s pass.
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

        // 300 + 700 = 1000: the scanned total is the sum of the folder's file lengths.
        assertEquals(1000, selection.getDirTotalSize(folder.getAbsolutePath()));
        // A file inside a picked folder counts as picked, though only the folder was added.
        assertTrue(selection.contains(item(a)));
        // The count shows one here, with only the folder itself added as a pick.
        assertEquals(screen.getString(R.string.pick_selected_count, 1), count.getText().toString());

        // Unpicking one file of a picked folder swaps the folder for the files that stay picked.
        assertTrue(selection.remove(item(a)));
        assertFalse(selection.contains(item(folder)));
        assertFalse(selection.contains(item(a)));
        assertTrue(selection.contains(item(b)));
        // After the swap only b remains, so the count is again one.
        assertEquals(screen.getString(R.string.pick_selected_count, 1), count.getText().toString());
    }

    /**
     * The same polling wait as awaitScan, for any condition: every 20 ms, at most 5 s, quiet on
     * timeout.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Each top tab is itself a tab fragment; this returns the first list page inside the tab at
     * index, cast unchecked.
     */
    private static FilePickBaseListFragment<?> page(FilePickBaseTabFragment tabs, int index) {
        return (FilePickBaseListFragment<?>) ((FilePickBaseTabFragment) tabs.mFragment.get(index)).mFragment.get(0);
    }

    /**
     * The pick screen as the main screen opens it: the app tab lists the installed app the package manager knows, the
     * photo tab (an empty media store) shows its empty state, and an app tapped in one tab stays
     * picked and counted across tab switches until tapped again.
     */
    @Test(timeout = 60000)
    public void tabsListTheLoadersItemsAndThePickSurvivesSwitchingTabs() throws Exception {
        // The package's source points at a 500-byte file, which becomes the app item's size.
        File apk = write(tmp.getRoot(), "notes.apk", 500);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.notes";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.sourceDir = apk.getAbsolutePath();
        // Installing through the shadow package manager is what puts this package in the app tab's
        // list.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);

        PickFileToSendActivity screen = Robolectric.buildActivity(PickFileToSendActivity.class).setup().get();
        FilePickBaseTabFragment tabs = (FilePickBaseTabFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.pick_container);
        assertTrue(tabs.mFragment.get(0) instanceof FilePickApkTabFragment);
        FilePickAdapter apps = (FilePickAdapter) page(tabs, 0).getRecyclerView().getAdapter();
        // The app list loads asynchronously; its sections stay empty until the load lands.
        await(() -> !apps.mSection.isEmpty());
        TransItemWithList group = apps.mSection.get(0);
        // Items nest two levels deep: a section group, then an inner list, then the app item.
        TransItem app = ((TransItemWithList) group.getSonItems().get(0)).getSonItems().get(0);
        assertEquals("com.example.notes", app.packageName);
        assertEquals(500, app.fileSize);

        // The user taps the app's cell in the app list.
        View cell = SelectedItemsFragmentTest.layOut(page(tabs, 0).getRecyclerView(), R.id.item1);
        cell.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PickDataCenter.getInstance().contains(app));
        tabs.mViewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        FilePickBaseListFragment<?> photos = page(tabs, 1);
        // The empty view may be null before the page has built its views, so both are checked on
        // each poll.
        await(() -> photos.getEmptyView() != null && photos.getEmptyView().getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, photos.getEmptyView().getVisibility());

        tabs.mViewPager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PickDataCenter.getInstance().contains(app));
        TextView count = screen.findViewById(R.id.pick_selected_count);
        assertEquals(screen.getString(R.string.pick_selected_count, 1), count.getText().toString());
        // The size label shows the picked app's 500 bytes, formatted the way the platform formats
        // file sizes for this context.
        assertEquals(android.text.format.Formatter.formatFileSize(screen, 500),
                ((TextView) screen.findViewById(R.id.pick_selected_size)).getText().toString());

        // A second tap unpicks it.
        cell.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PickDataCenter.getInstance().contains(app));
        assertEquals(screen.getString(R.string.pick_selected_count, 0), count.getText().toString());
    }

    /** A photo tapped on the photo tab is picked itself, so the send takes its file. */
    @Test(timeout = 60000)
    public void aPhotoTappedOnThePhotoTabIsPickedForTheSend() throws Exception {
        // The photo is written before the provider is registered, since the provider reads this
        // static field on every query.
        Photos.png = write(tmp.getRoot(), "beach.png", 400);
        Robolectric.setupContentProvider(Photos.class, MediaStore.AUTHORITY);
        PickFileToSendActivity screen = Robolectric.buildActivity(PickFileToSendActivity.class).setup().get();
        FilePickBaseTabFragment tabs = (FilePickBaseTabFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.pick_container);
        tabs.mViewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        FilePickBaseListFragment<?> photos = page(tabs, 1);
        await(() -> photos.mAdapter != null && !photos.mAdapter.mSection.isEmpty());
        View photo = SelectedItemsFragmentTest.layOut(photos.getRecyclerView(), R.id.img_thumbnail);
        ((View) photo.getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(screen.getString(R.string.pick_selected_count, 1),
                ((TextView) screen.findViewById(R.id.pick_selected_count)).getText().toString());
        List<Uri> sent = PickDataCenter.getInstance().convertToUris();
        assertEquals(1, sent.size());
        // The send list holds one Uri whose path is the photo file's own path.
        assertEquals(Photos.png.getAbsolutePath(), sent.get(0).getPath());
    }
}
