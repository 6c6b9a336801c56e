/*
 * Puts two media files and a text file in the status folder, opens DownloadActivity with the
 * intent its Companion.start hands to the launcher's host, and taps the save view. It then idles
 * the main looper until a fragment fills the list container, checks which files were copied to the
 * download folder and which were not, and walks the list's view tree to find the saved names.
 */
package com.xiaomi.midroq.download;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.xiaomi.midroq.send.newhistory.HistoryFragment;
import com.xiaomi.midroq.util.StoragePaths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The status saver, opened as its Starter opens it: Save copies the photos and videos of
 * WhatsApp's status folder into the download folder, and the saved-files list shows them.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadActivityTest {

    @Test(timeout = 60000)
    public void saveCopiesStatusMediaAndListsThem() throws Exception {
        // mkdirs must create the folder fresh, so the test starts from an empty status folder.
        File statuses = new File(StoragePaths.whatsAppMediaDir);
        assertTrue(statuses.mkdirs());
        Files.write(new File(statuses, "a.jpg").toPath(), "photo".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(statuses, "b.mp4").toPath(), "video".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(statuses, "c.txt").toPath(), "note".getBytes(StandardCharsets.UTF_8));

        // The host only needs create() so it can register a result launcher before starting the
        // screen.
        ComponentActivity host = Robolectric.buildActivity(ComponentActivity.class).create().get();
        ActivityResultLauncher<Intent> launcher = host.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> { });
        DownloadActivity.Companion.start(host, launcher);
        // The intent is taken from what start() launched, so the screen is built with exactly the
        // extras start() sets.
        Intent intent = shadowOf(host).getNextStartedActivity();
        DownloadActivity screen = Robolectric.buildActivity(DownloadActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(0x7f0a016d).getVisibility());

        screen.findViewById(0x7f0a0537).performClick();
        File saved = new File(StoragePaths.downloadDir);
        // The wait has no bound of its own; the test's timeout ends a run where the list never
        // appears.
        while (screen.getSupportFragmentManager().findFragmentById(0x7f0a01a6) == null) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertArrayEquals("photo".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(new File(saved, "a.jpg").toPath()));
        assertArrayEquals("video".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(new File(saved, "b.mp4").toPath()));
        // Only photos and videos are copied; the .txt file stays behind.
        assertFalse(new File(saved, "c.txt").exists());
        // The latest dialog must be closed once the list is up, which shows that the save
        // finished.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(screen.getSupportFragmentManager().findFragmentById(0x7f0a01a6) instanceof HistoryFragment);
        assertEquals(View.VISIBLE, screen.findViewById(0x7f0a0379).getVisibility());
        List<String> shown = new ArrayList<>();
        collectTexts(screen.findViewById(0x7f0a01a6), shown);
        assertTrue(shown.toString(), shown.contains("a.jpg") && shown.contains("b.mp4"));
    }

    /**
     * A depth-first walk that collects the text of every TextView under view, including views
     * nested inside view groups.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
