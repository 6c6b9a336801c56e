/*
 * Checks that the cloud settings fetched when an ActivityTip is built reach the places the app
 * reads them from, and that a later failed fetch leaves them in place. The class shares one
 * CloudSettingsServer: it starts before any test and its address goes into the cloud.url system
 * property. Each test writes JSON sections into the server, builds an ActivityTip on a
 * ShareViaQRCodeActivity host, and polls with waitFor until the outcome shows. The server's
 * sections and availability carry over between tests, so each test sets the state it needs before
 * fetching.
 */
package com.xiaomi.midroq.cloudsettings;

import android.graphics.Bitmap;
import android.view.View;

import com.google.gson.Gson;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.activity.ActivityDialog;
import com.xiaomi.midroq.activity.ActivityTip;
import com.xiaomi.midroq.ShareViaQRCodeActivity;
import com.xiaomi.midroq.transmission.upgrade.util.UpgradePackageCloudSettings;
import com.xiaomi.midroq.util.PreferenceHelper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import cloud.server.CloudSettingsServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The cloud settings the main screen's ActivityTip fetches, from the loopback stand-in the
 * cloud.url setting names: each section lands where the app reads it, and a failed fetch keeps
 * what the last answer gave.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudSettingsTest {
    /**
     * Static so that one server, and its request count, serves every test in the class.
     */
    private static CloudSettingsServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new CloudSettingsServer();
        // This must be set before any ActivityTip is built, so every fetch in the class goes to
        // this server.
        System.setProperty("cloud.url", server.getBaseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * The fetch result reaches the app through main-thread work, so each round runs the pending
     * main-looper tasks and then sleeps 20 ms to let background work move on. The loop has no
     * bound of its own; the test's timeout ends a run that never reaches the condition.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        while (!done.getAsBoolean()) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    @Test(timeout = 60000)
    public void fetchedSettingsAreKeptWhenALaterFetchFails() throws Exception {
        ShareViaQRCodeActivity host = Robolectric.buildActivity(ShareViaQRCodeActivity.class).setup().get();
        assertFalse(UpgradePackageCloudSettings.getInstance().isUpgradeOtherApps());
        assertNull(CardSettingsHolder.INSTANCE.get().getContent());

        server.put("upgrade_package", "{\"upgradeOtherApps\":true}");
        server.put("trans_result_card", "{\"title\":\"Card\",\"imgUrl\":\"" + server.getBaseUrl()
                + "card.png\",\"webUrl\":\"https://example.org/card\",\"openByBrowser\":true}");
        server.put("trans_activity", "{\"id\":\"act-1\",\"init_api\":\"https://example.org/init\"}");
        // Building the tip is the only thing that starts the fetch; nothing else in this test
        // calls into the fetch code.
        ActivityTip tip = new ActivityTip(host, null);
        // The upgrade flag is the signal to wait on; the card and activity sections are then
        // checked on the assumption that they landed in the same pass.
        waitFor(() -> UpgradePackageCloudSettings.getInstance().isUpgradeOtherApps());
        // One request means all three sections came in a single answer.
        assertEquals(1, server.getRequestCount());
        assertTrue(CardSettingsHolder.INSTANCE.get().getContent().validate());
        assertEquals("act-1", PreferenceHelper.getTransActivityId());
        // After a successful answer the tip no longer asks to fetch again.
        assertFalse(tip.mShouldFetch);

        // The server is down when the main screen comes again: the fetch fails and is re-armed,
        // and the settings of the last answer stay.
        server.setAvailable(false);
        ActivityTip next = new ActivityTip(host, null);
        // A failed fetch turns mShouldFetch back on, so waiting for it to become true is how the
        // test learns the failure was handled.
        waitFor(() -> next.mShouldFetch);
        // The server counts the attempt even though it refuses it, so the count goes from 1 to 2.
        assertEquals(2, server.getRequestCount());
        assertTrue(UpgradePackageCloudSettings.getInstance().isUpgradeOtherApps());
        assertEquals("Card", CardSettingsHolder.INSTANCE.get().getContent().getTitle());
        assertEquals("act-1", PreferenceHelper.getTransActivityId());
    }

    @Test(timeout = 60000)
    public void theHomeDialogIsShownWithItsEntranceImage() throws Exception {
        ShareViaQRCodeActivity host = Robolectric.buildActivity(ShareViaQRCodeActivity.class).setup().get();
        // There are two image files: urls[0] serves every image of the fetched dialog, and urls[1]
        // is an entrance image no earlier load has touched.
        String[] urls = new String[2];
        for (int i = 0; i < urls.length; i++) {
            File png = File.createTempFile("home-dialog", ".png");
            png.deleteOnExit();
            try (FileOutputStream out = new FileOutputStream(png)) {
                // A 4×4 ARGB bitmap written as PNG is enough for the dialog's image loads to
                // succeed.
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            urls[i] = png.toURI().toString();
        }
        // %s is left for the entrance image, so the same template can build one dialog per URL.
        String content = "{\"id\":\"dialog-1\",\"title\":\"Open\",\"webUrl\":\"https://example.org/a\",\"rate\":24,"
                + "\"bgImgUrl\":\"" + urls[0] + "\",\"closeImgUrl\":\"" + urls[0] + "\",\"entranceImgUrl\":\"%s\"}";

        // Fetched, the dialog is shown once ActivityTip has loaded its three images.
        server.setAvailable(true);
        // Sections from the first test stay on the server, so only home_dialog is written here.
        server.put("home_dialog", String.format(content, urls[0]));
        new ActivityTip(host, null);
        // The dialog only shows once its images have loaded, so the wait also covers those loads.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ActivityDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        // The open button (no background of its own) takes an entrance image not loaded before
        // when the main thread runs.
        ActivityDialog dialog = new ActivityDialog(host, new Gson().fromJson(String.format(content, urls[1]),
                HomeDialogSettingModel.HomeDialogSettingContent.class));
        dialog.show();
        View open = dialog.findViewById(R.id.activity_open);
        // The test sleeps without idling the looper, so the null background proves the entrance
        // image is set only when main-thread work runs and not during show().
        Thread.sleep(1000);
        assertNull(open.getBackground());
        waitFor(() -> open.getBackground() != null);
        dialog.dismiss();
    }
}
