package com.zeus.gmc.sdk.mobileads.mintmediation.utils.debug;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The mediation SDK's debug switches, registered on the application as its init registers them.
 */
@RunWith(RobolectricTestRunner.class)
public class DebuggerTest {

    @Test
    public void stagingBroadcastSwitchesOnlyFromSenderHoldingDump() {
        Application app = RuntimeEnvironment.getApplication();
        Debugger.register(app);
        Intent stagingOn = new Intent("com.mint.ad.intent.STAGING_ON");

        // a sender without the permission (as any other installed app) changes nothing
        app.sendBroadcast(stagingOn);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(Debugger.isStagingMode());

        // the adb shell holds DUMP
        shadowOf(app).grantPermissions(Manifest.permission.DUMP);
        app.sendBroadcast(stagingOn);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Debugger.isStagingMode());
    }
}
