/*
 * Fills a Trip folder under the external storage root with six files, puts one more file beside
 * the folder, and then launches the folder screen the way a caller would. The intent is taken from
 * the caller's shadow and fed to a fresh activity build, so the test also checks that launch()
 * packs the title and the path into that intent.
 */
package com.xiaomi.midroq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.util.StoragePaths;
import com.xiaomi.midroq.view.DirNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The folder screen opens on the folder its intent names, under the title it is given, and lists all the folder holds, its images, videos, music and APKs too. */
@RunWith(RobolectricTestRunner.class)
public class OpenDirectoryActivityTest {

    @Test(timeout = 60000)
    public void listsTheNamedFolder() throws Exception {
        File folder = new File(StoragePaths.externalRoot, "Trip");
        // mkdirs returns false when the folder already exists, so isDirectory accepts that case
        // too.
        assertTrue(folder.mkdirs() || folder.isDirectory());
        Files.write(new File(folder, "plan.pdf").toPath(), new byte[]{1, 2, 3});
        Files.write(new File(folder, "tickets.txt").toPath(), new byte[]{4});
        for (String media : new String[]{"beach.jpg", "surf.mp4", "song.mp3", "guide.apk"}) {
            Files.write(new File(folder, media).toPath(), new byte[]{6});
        }
        // This file lies outside the folder; the exact name list below would fail if the screen
        // listed the parent instead.
        Files.write(new File(StoragePaths.externalRoot, "elsewhere.txt").toPath(), new byte[]{5});
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

        OpenDirectoryActivity.launch(caller, "Trip photos", folder.getPath());
        Intent opened = shadowOf(caller).getNextStartedActivity();
        OpenDirectoryActivity screen = Robolectric.buildActivity(OpenDirectoryActivity.class, opened).setup().get();

        assertEquals("Trip photos", ((TextView) screen.getActionBarView().findViewById(R.id.res_0x7f0a0451)).getText().toString());
        DirNavigationView list = screen.findViewById(R.id.dir_navigation_view);
        assertEquals(View.VISIBLE, list.getVisibility());
        List<String> names = new ArrayList<>();
        for (TransItem item : list.getTransItems()) {
            names.add(new File(item.filePath).getName());
        }
        // Sorting in natural order removes any reliance on the screen's own order, since the
        // expected list is alphabetical.
        names.sort(null);
        assertEquals(List.of("beach.jpg", "guide.apk", "plan.pdf", "song.mp3", "surf.mp4", "tickets.txt"), names);
    }
}
