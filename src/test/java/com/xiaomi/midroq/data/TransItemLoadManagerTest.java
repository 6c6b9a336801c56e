/*
 * Registers MediaProvider as the MediaStore authority and reads media through ImageByTimeLoader
 * and TransItemLoadManager. Results come back through listener callbacks posted to the main
 * thread, so await idles the main looper until the AtomicReference the callback fills is set. The
 * second test also installs a package through the Robolectric package manager shadow and looks it
 * up by name.
 */
package com.xiaomi.midroq.data;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import org.robolectric.RuntimeEnvironment;

import com.xiaomi.midroq.data.loader.ImageByTimeLoader;
import com.xiaomi.midroq.util.FileConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TransItemLoadManagerTest {

    /** MediaStore as a device holds it: two photos taken on two days, one song. */
    public static class MediaProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Every URI gets the same columns, including ARTIST, so image and audio queries read
            // one layout.
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                    MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE,
                    MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.Audio.AudioColumns.ARTIST});
            if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
                // b.jpg is 100,000 seconds newer than a.jpg. That is more than 86,400, so the two
                // photos always fall on different days whatever the timezone, which is where the
                // two-group assertion comes from.
                c.addRow(new Object[]{1, "/sdcard/DCIM/b.jpg", "b.jpg", 200, 1_700_100_000L, null});
                c.addRow(new Object[]{2, "/sdcard/DCIM/a.jpg", "a.jpg", 100, 1_700_000_000L, null});
            } else if (uri.equals(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI)) {
                c.addRow(new Object[]{3, "/sdcard/Music/s.mp3", "s.mp3", 300, 1_700_000_000L, "Band"});
            }
            // Any other URI, such as video, gets the columns with no rows.
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Tries for at most 200 rounds of 20 ms, about 4 s, running main-looper tasks each time. It
     * returns null if the callback never fires, and the caller's assertion catches that.
     */
    private static <T> T await(AtomicReference<T> ref) throws InterruptedException {
        for (int i = 0; i < 200 && ref.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return ref.get();
    }

    @Test
    public void imagesComeGroupedByDayAndAudioCarriesItsArtist() throws Exception {
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);

        // The loader starts only on start(); its result arrives through the listener set next.
        ImageByTimeLoader loader = new ImageByTimeLoader(RuntimeEnvironment.getApplication(), 3);
        AtomicReference<List<TransItemWithList>> groups = new AtomicReference<>();
        // The listener is set before start(), so the result cannot arrive with nobody listening.
        loader.setOnGetResultListener(groups::set);
        loader.start();
        List<TransItemWithList> result = await(groups);
        assertNotNull(result);
        // one group a day, newest day first, each holding that day's pictures
        assertEquals(2, result.size());
        // Newest day first puts b.jpg, the later photo, at the head of the first group.
        assertEquals("b.jpg", result.get(0).getSameDayItems().get(0).fileName);
        // The older day holds only a.jpg.
        assertEquals(1, result.get(1).getSameDayItems().size());

        AtomicReference<List<TransItem>> audio = new AtomicReference<>();
        // The audio query runs against the same provider, so the single song comes back with the
        // artist from its row.
        TransItemLoadManager.getInstance().getTransItems(FileConstant.TYPE_AUDIO, (type, items) -> audio.set(items));
        List<TransItem> songs = await(audio);
        assertEquals(1, songs.size());
        assertEquals("Band", songs.get(0).artist);
        assertEquals(FileConstant.TYPE_AUDIO, songs.get(0).type);
    }

    @Test
    public void anEmptyStoreGivesEmptyListsAndAppsComeFromThePackageManager() throws Exception {
        AtomicReference<List<TransItem>> videos = new AtomicReference<>();
        // This test registers no provider, and the video list is expected to come back empty
        // rather than null.
        TransItemLoadManager.getInstance().getTransItems(FileConstant.TYPE_VIDEO, (type, items) -> videos.set(items));
        assertTrue(await(videos).isEmpty());

        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.notes";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.name = "Notes";
        // The package exists only in the shadow package manager, so findApkByPackageName has to
        // read installed packages to find it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);

        TransItem app = TransItemLoadManager.findApkByPackageName("com.example.notes");
        assertNotNull(app);
        assertEquals(FileConstant.TYPE_APK, app.type);
    }
}
