/*
 * Builds the Bluetooth share screen with death on file URI exposure turned on, then checks that
 * the intent it starts goes to the Bluetooth package with a content URI stream.
 */
package com.xiaomi.midroq.share;

import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Sharing the app itself over Bluetooth (the share screen's Bluetooth button). */
@RunWith(RobolectricTestRunner.class)
public class ShareViaBluetoothActivityTest {

    @Test
    public void handsTheApkToBluetoothSharing() {
        // The current policy is saved so the finally block can restore it for later tests.
        StrictMode.VmPolicy policy = StrictMode.getVmPolicy();
        // as Android does for an app whose target SDK is 24 or later
        ReflectionHelpers.callStaticMethod(StrictMode.class, "enableDeathOnFileUriExposure");
        ShareViaBluetoothActivity screen;
        try {
            screen = Robolectric.buildActivity(ShareViaBluetoothActivity.class).setup().get();
        } finally {
            StrictMode.setVmPolicy(policy);
        }
        Intent sent = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.android.bluetooth", sent.getPackage());
        // The stream must be a content URI, not a file path URI.
        assertEquals("content", ((Uri) sent.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
    }
}
