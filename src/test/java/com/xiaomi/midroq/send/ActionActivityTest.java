/*
 * Sends a share intent through the gate activity and takes the intent the gate starts. It then
 * runs the pick screen on that intent with fake content streams, to see the shared bytes copied
 * into picked files. Before every test, setup records privacy consent and grants storage, location
 * and media permissions. Each test empties the shared pick selection first.
 */
package com.xiaomi.midroq.send;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;

import com.xiaomi.midroq.sender.util.PickDataCenter;

import miui.privacy.PrivacyHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sharing into the app: another app's share intent opens the share gate; with the consent
 * given and the permissions granted, its streams go on to the pick screen to be sent.
 */
@RunWith(RobolectricTestRunner.class)
public class ActionActivityTest {

    @Before
    public void consentAndPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        PrivacyHelper.setPrivacyAgreed(app, true);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
    }

    /**
     * Starts the gate with the given intent, drains the main looper, requires that it has
     * finished, and returns the next activity it started, or null if none.
     */
    private static Intent openGate(Intent intent) {
        ActivityController<ActionActivity> controller = Robolectric.buildActivity(ActionActivity.class, intent).setup();
        ActionActivity gate = controller.get();
        // Draining the looper runs anything the gate posted during setup before its finishing
        // state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(gate.isFinishing());
        Intent next = shadowOf(gate).getNextStartedActivity();
        controller.pause().stop().destroy(); // the finished gate is torn down and its destroy returns
        return next;
    }

    @Test(timeout = 60000)
    public void sharedStreamsGoOnToSending() {
        // The selection singleton may hold picks from an earlier test, and the wait below counts
        // its size.
        PickDataCenter.getInstance().clear();
        ArrayList<Uri> streams = new ArrayList<>();
        streams.add(Uri.parse("content://com.example.gallery/photo/1"));
        streams.add(Uri.parse("content://com.example.gallery/photo/2"));
        Intent next = openGate(new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/*")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, streams));
        assertEquals(PickFileToSendActivity.class.getName(), next.getComponent().getClassName());
        // The gate forwards the stream list unchanged to the pick screen.
        assertEquals(streams, next.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
        // the pick screen copies them into files of its own and picks them, ready for the send button
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(streams.get(0), new ByteArrayInputStream(new byte[3]));
        // The streams are registered before the pick screen is built, holding 3 and 5 zero bytes.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(streams.get(1), new ByteArrayInputStream(new byte[5]));
        Robolectric.buildActivity(PickFileToSendActivity.class, next).setup();
        // The copies finish asynchronously; the loop drains the looper until both are picked,
        // bounded only by the test's 60 s timeout.
        while (PickDataCenter.getInstance().size() < 2) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        ArrayList<Uri> picked = PickDataCenter.getInstance().convertToUris();
        // 3 + 5 = 8: the two copied files together hold every byte of both streams.
        assertEquals(8, new File(picked.get(0).getPath()).length() + new File(picked.get(1).getPath()).length());
    }

    @Test(timeout = 60000)
    public void oneSharedFileIsPicked() {
        PickDataCenter.getInstance().clear();
        Uri photo = Uri.parse("content://com.example.gallery/photo/3");
        // A single stream travels as one EXTRA_STREAM Uri under ACTION_SEND rather than as a list.
        Intent next = openGate(new Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, photo));
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[4]));
        Robolectric.buildActivity(PickFileToSendActivity.class, next).setup();
        while (PickDataCenter.getInstance().size() < 1) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The one copied file holds the 4 registered bytes.
        assertEquals(4, new File(PickDataCenter.getInstance().convertToUris().get(0).getPath()).length());
    }
}
