/*
 * Checks that the feedback action offers a mail with the app's log attached. The test logs one
 * line, registers a mail app for mailto SENDTO and a chooser activity in the package manager, runs
 * sendFeedback and waits for the started chooser intent; it then follows the wrapped mail intent
 * to its attachment and reads the zip from the cache directory, looking for the logged line in any
 * entry.
 */
package com.xiaomi.globalmiuiapp.common;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;

import com.xiaomi.globalmiuiapp.common.cache.CacheDirs;
import com.xiaomi.globalmiuiapp.common.log.LogManager;
import com.xiaomi.midroq.feedback.FeedbackSender;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import timber.log.Timber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FeedbackMailTest {

    @Test
    public void feedbackMailCarriesTheZippedLogFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the app starts with AppConfig's release settings; a debug build also keeps its log in files
        LogManager.initLogger();
        Timber.i("transfer finished with 3 files");
        ComponentName mailApp = new ComponentName("com.example.mail", "com.example.mail.Compose");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(mailApp);
        IntentFilter sendTo = new IntentFilter(Intent.ACTION_SENDTO);
        sendTo.addDataScheme("mailto");
        sendTo.addCategory(Intent.CATEGORY_DEFAULT);
        // The filter needs CATEGORY_DEFAULT: implicit activity starts only match filters that
        // declare it.
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(mailApp, sendTo);
        // the system's chooser, which the host provides
        ComponentName resolver = new ComponentName("android", "com.android.internal.app.ChooserActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(resolver);
        IntentFilter choose = new IntentFilter(Intent.ACTION_CHOOSER);
        choose.addCategory(Intent.CATEGORY_DEFAULT);
        // Registered so the ACTION_CHOOSER intent resolves to an activity.
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(resolver, choose);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // what the feedback screen's button runs
        FeedbackSender.sendFeedback(activity);

        Intent chooser = null;
        long deadline = System.currentTimeMillis() + 10000;
        // Idles the main looper on each pass, so a chooser started from posted work is also found;
        // after 10 seconds the loop stops and assertNotNull fails.
        while (chooser == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            chooser = shadowOf(activity).getNextStartedActivity();
            Thread.sleep(10);
        }
        assertNotNull(chooser);
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The mail intent inside the chooser names the registered mail app as its component.
        assertEquals(mailApp, mail.getComponent());
        Uri logs = mail.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.xiaomi.midroq.fileProvider", logs.getAuthority());
        String zipped = "";
        assertTrue(logs.getLastPathSegment(), logs.getLastPathSegment().endsWith(".zip"));
        // The uri's last segment is used as a file name in CacheDirs.getCacheDir(), so this
        // expects the zip at that folder's root.
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(new File(CacheDirs.getCacheDir(), logs.getLastPathSegment())))) {
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n = zip.read(buffer); n > 0; n = zip.read(buffer)) {
                    out.write(buffer, 0, n);
                }
                // Every entry's name and text are joined, so the check finds the line in any entry
                // and prints them all when it fails.
                zipped += entry.getName() + ":" + out.toString("UTF-8");
            }
        }
        assertTrue(zipped, zipped.contains("transfer finished with 3 files"));
    }
}
