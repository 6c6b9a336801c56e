/*
 * Binds the app's file server service by hand, then follows the web-share guide to the pick
 * screen, picks two files and presses send. The dialog that appears lists one URL per file; each
 * URL is fetched over HTTP and its bytes compared with the file on disk.
 */
package com.xiaomi.midroq.webshare;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.send.PickFileToSendActivity;
import com.xiaomi.midroq.sender.util.PickDataCenter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import miui.fileserver.HttpFileServerFactory;
import rensafen.service.log.PreferenceHelper;
import rensafen.service.transmitter.fileserver.FileServerService;

/**
 * Web share: the guide leads to picking files, and the picked files are served by the app's file
 * server to a plain HTTP client.
 */
@RunWith(RobolectricTestRunner.class)
public class WebshareGuideActivityTest {

    /**
     * Kept in a field so tearDown can destroy the pick screen even when the test fails part way.
     */
    private ActivityController<PickFileToSendActivity> pick;

    @After
    public void tearDown() {
        if (pick != null) {
            pick.destroy();
        }
        // The pick list is a singleton that outlives the test, so it is emptied here to keep picks
        // from reaching other tests.
        PickDataCenter.getInstance().clear();
    }

    @Test(timeout = 60000)
    public void pickedFilesAreServedOverHttp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceHelper.putString(app, HttpFileServerFactory.KEY_HOST, "127.0.0.1");
        // The action and package select the file server; the binder is registered below so any
        // bindService for this intent receives it.
        Intent bind = new Intent("rensafen.api.transmitter.IFileServerService").setPackage(app.getPackageName());
        FileServerService service = Robolectric.buildService(FileServerService.class, bind).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, FileServerService.class), service.onBind(bind));

        WebshareGuideActivity guide = Robolectric.buildActivity(WebshareGuideActivity.class).setup().get();
        guide.findViewById(0x7f0a04b8).performClick();
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(PickFileToSendActivity.class.getName(), next.getComponent().getClassName());
        pick = Robolectric.buildActivity(PickFileToSendActivity.class, next).setup();

        File dir = Files.createTempDirectory("share").toFile();
        File[] files = {new File(dir, "a.txt"), new File(dir, "photo.jpg")};
        // Files of 1000 and 6000 bytes, each with a pattern offset by its index, so a swapped or
        // truncated download would fail the byte comparison.
        for (int i = 0; i < files.length; i++) {
            byte[] data = new byte[1000 + i * 5000];
            for (int j = 0; j < data.length; j++) {
                data[j] = (byte) (j * 13 + i);
            }
            Files.write(files[i].toPath(), data);
            TransItem item = new TransItem();
            item.filePath = files[i].getAbsolutePath();
            item.fileName = files[i].getName();
            item.fileSize = data.length;
            PickDataCenter.getInstance().add(item);
        }
        pick.get().findViewById(R.id.pick_send).performClick();
        // Polls without a limit of its own; only the test's 60-second timeout stops it if no
        // dialog ever shows.
        while (ShadowAlertDialog.getLatestAlertDialog() == null) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // One URL per line is expected, so the line count must equal the number of picked files.
        String[] urls = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().split("\n");
        assertEquals(files.length, urls.length);
        for (String url : urls) {
            // The URL's last path segment names the file in the temp folder, which gives the
            // expected bytes.
            File file = new File(dir, Uri.parse(url).getLastPathSegment());
            try (InputStream in = new URL(url).openStream()) {
                assertArrayEquals(Files.readAllBytes(file.toPath()), in.readAllBytes());
            }
        }
    }
}
