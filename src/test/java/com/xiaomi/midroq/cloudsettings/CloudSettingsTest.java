package com.xiaomi.midroq.cloudsettings;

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
import org.robolectric.shadows.ShadowLooper;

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
    private static CloudSettingsServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new CloudSettingsServer();
        System.setProperty("cloud.url", server.getBaseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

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
        ActivityTip tip = new ActivityTip(host, null);
        waitFor(() -> UpgradePackageCloudSettings.getInstance().isUpgradeOtherApps());
        assertEquals(1, server.getRequestCount());
        assertTrue(CardSettingsHolder.INSTANCE.get().getContent().validate());
        assertEquals("act-1", PreferenceHelper.getTransActivityId());
        assertFalse(tip.mShouldFetch);

        // The server is down when the main screen comes again: the fetch fails and is re-armed,
        // and the settings of the last answer stay.
        server.setAvailable(false);
        ActivityTip next = new ActivityTip(host, null);
        waitFor(() -> next.mShouldFetch);
        assertEquals(2, server.getRequestCount());
        assertTrue(UpgradePackageCloudSettings.getInstance().isUpgradeOtherApps());
        assertEquals("Card", CardSettingsHolder.INSTANCE.get().getContent().getTitle());
        assertEquals("act-1", PreferenceHelper.getTransActivityId());
    }
}
