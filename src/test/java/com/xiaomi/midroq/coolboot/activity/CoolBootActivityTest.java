/*
 * Opens CoolBootActivity with WifiManager shadowed by LocalOnlyHotspot, which reports a started
 * hotspot through the caller's handler. The test points the file server's host preference at
 * loopback and idles until the address text fills in. It then checks the visible views, the
 * password taken from the hotspot config, and that the served URL returns the same bytes as the
 * installed package.
 */
package com.xiaomi.midroq.coolboot.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.wifi.SoftApConfiguration;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.coolboot.AddressConstants;
import com.xiaomi.midroq.testing.BoundServices;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWifiManager;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import miui.fileserver.HttpFileServerFactory;
import rensafen.service.log.PreferenceHelper;

/**
 * The share-the-app screen the permission screen opens: it opens the hotspot, serves the app's
 * package there and, on the hotspot's broadcasts, shows the other phone's user where to get it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CoolBootActivityTest.LocalOnlyHotspot.class)
public class CoolBootActivityTest {

    /** The device's local-only hotspot, which Robolectric's Wi-Fi shadow lacks: it opens at once. */
    @Implements(WifiManager.class)
    public static class LocalOnlyHotspot extends ShadowWifiManager {
        /**
         * The real manager is needed because LocalOnlyHotspotReservation is an inner class and has
         * to be built on an instance of it.
         */
        @RealObject
        private WifiManager manager;

        @Implementation
        protected void startLocalOnlyHotspot(WifiManager.LocalOnlyHotspotCallback callback, Handler handler) {
            // The passphrase set here is the text the password view is later expected to contain.
            SoftApConfiguration config = new SoftApConfiguration.Builder().setSsid("DIRECT-share")
                    .setPassphrase("k3y-for-share", SoftApConfiguration.SECURITY_TYPE_WPA2_PSK).build();
            // The start is posted to the given handler rather than called directly, so the screen
            // gets the callback on its own looper just as it would on a device.
            handler.post(() -> callback.onStarted(manager.new LocalOnlyHotspotReservation(config)));
        }

        /**
         * This does nothing, so closing the screen has no hotspot to tear down.
         */
        @Implementation
        protected void stopLocalOnlyHotspot() {
        }
    }

    @Test(timeout = 120000)
    public void servesTheAppAndShowsWhereToGetIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With the host set to loopback, the address the screen shows can be opened from inside
        // the test.
        PreferenceHelper.putString(app, HttpFileServerFactory.KEY_HOST, "127.0.0.1");
        File apk = new File(app.getApplicationInfo().sourceDir);
        ActivityController<CoolBootActivity> controller = Robolectric.buildActivity(CoolBootActivity.class).setup();
        CoolBootActivity screen = controller.get();
        TextView address = screen.findViewById(R.id.cool_boot_address);
        // The address view stays empty until the hotspot callback and server start have gone
        // through, so this is the point where both are done.
        BoundServices.idleUntil(() -> address.getText().length() > 0);

        assertEquals(View.VISIBLE, screen.contentView.getVisibility());
        assertEquals(View.GONE, screen.scrollView.getVisibility());
        // Pulls the first http link out of whatever text surrounds it in the address line.
        String url = address.getText().toString().replaceAll(".*(http://\\S+).*", "$1");
        assertTrue(url, url.startsWith("http://127.0.0.1:" + AddressConstants.AP_PORT + "/"));
        assertTrue(((TextView) screen.findViewById(R.id.cool_boot_password)).getText().toString().contains("k3y-for-share"));
        // The bytes served must match the package file at sourceDir exactly.
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(Files.readAllBytes(apk.toPath()), in.readAllBytes());
        }
        controller.destroy();
    }
}
