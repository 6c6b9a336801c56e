/*
 * Round-trips one stored preference, then builds a small tree of zero-filled files under external
 * storage and checks the file helpers against it: folder size, parent and short folder names, and
 * deleting a file along with the folders it leaves empty. It ends by checking that, with storage
 * mounted, the cache path sits under the storage root and names the app's package.
 */
package com.xiaomi.midroq.util;

import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StorageAndPreferencesTest {

    /**
     * Creates any missing parent folders, then writes that many zero bytes, so the file's length
     * is exactly the count given.
     */
    private static void write(File file, int bytes) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }

    @Test
    public void preferencesAndFileHelpersWorkOnTheDevice() throws Exception {
        PreferenceUtils.setProgressTime(1234L);
        assertEquals(1234L, PreferenceUtils.getProgressTime());

        File root = Environment.getExternalStorageDirectory();
        File a = new File(root, "Transfers/album/a.jpg");
        File b = new File(root, "Transfers/album/sub/b.mp4");
        write(a, 10);
        write(b, 32);
        File folder = new File(root, "Transfers");
        // The size is summed through the subfolder: 10 bytes in a.jpg plus 32 in sub/b.mp4 gives
        // 42.
        assertEquals(42L, FileUtils.getFolderSize(folder));
        assertEquals("album", FileUtils.getFolderFromFilePath(a.getPath()));
        // The short form keeps the path below the storage root, here two folders deep, while the
        // plain form above keeps only the nearest folder's name.
        assertEquals("Transfers/album", FileUtils.getShortFolderFromFilePath(a.getPath()));

        // deleting the only file of a folder takes the emptied folders with it
        assertTrue(FileUtils.deleteWithParents(b.getPath()));
        // Only "sub" is emptied; "album" still holds a.jpg, so it must survive.
        assertFalse(new File(root, "Transfers/album/sub").exists());
        assertTrue(a.exists());

        // The state is set to mounted before asking for the cache path.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        String cache = StoragePaths.getCachePath(RuntimeEnvironment.getApplication());
        assertTrue(cache.startsWith(root.getAbsolutePath()));
        assertTrue(cache.contains(RuntimeEnvironment.getApplication().getPackageName()));
    }
}
