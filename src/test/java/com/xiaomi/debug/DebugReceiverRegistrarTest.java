package com.xiaomi.debug;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.xiaomi.miglobaladsdk.SdkConfig;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The ad SDK's debug switches, which its start registers (MiAdManager calls DebugReceiverRegistrar): with
 * Android 14's receiver export checks on, as a device applies them.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugReceiverRegistrarTest {

    @BeforeClass
    public static void checkReceiverExportFlags() {
        System.setProperty("robolectric.validateReceiverExportFlags", "true");
    }

    @AfterClass
    public static void clearReceiverExportFlags() {
        System.clearProperty("robolectric.validateReceiverExportFlags");
    }

    @Test
    public void debugBroadcastTurnsLoggingOnOnlyFromSenderHoldingDump() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent debugOn = new Intent("com.xiaomi.ad.intent.DEBUG_ON");
        long deadline = System.currentTimeMillis() + 20000;
        while (!shadowOf(app).hasReceiverForIntent(debugOn) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(shadowOf(app).hasReceiverForIntent(debugOn));

        // a sender without the permission (as any other installed app) changes nothing
        app.sendBroadcast(debugOn);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(SdkConfig.debugEnabled);

        // the adb shell holds DUMP
        shadowOf(app).grantPermissions(Manifest.permission.DUMP);
        app.sendBroadcast(debugOn);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SdkConfig.debugEnabled);
    }
}
