/*
 * Robolectric tests for the permissions dialog of a home action, shown in three hosts: a bare
 * FragmentActivity given a callback, an ActionActivity started by a share intent, and that same
 * activity after it is recreated. Between clicks on Allow, each test grants or refuses permissions
 * through the shadow Application or by answering the request the activity recorded. It then idles
 * the main looper so that posted dismissals, callbacks and list refreshes run before the rows, the
 * callback value and the dialog's attachment are checked.
 */
package com.xiaomi.midroq.fragment;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.send.ActionActivity;
import com.xiaomi.midroq.send.PickFileToSendActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import java.util.concurrent.atomic.AtomicReference;

import miui.privacy.PrivacyHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The permission dialog of a home action lists what is still missing and goes on once it has
 * been granted.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionsDialogFragmentTest {

    /**
     * The three media read permissions. In the first test storage is the only missing need, and
     * granting all three is enough for the dialog to go on, so they stand for the storage row.
     */
    private static final String[] MEDIA = {
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO};

    @Test
    public void listsTheMissingNeedAndGoesOnOnceGranted() {
        // setup() runs create, start and resume, so the support fragment manager is ready to show
        // a dialog at once.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AtomicReference<String> wentOn = new AtomicReference<>();
        // The callback stores the action key it is handed. The reference stays null until the
        // dialog goes on, so null means it has not gone on yet.
        PermissionsDialogFragment dialog = PermissionsDialogFragment.newInstance("pc_send", wentOn::set);
        // showNow commits at once rather than posting, so requireView() works on the next line.
        dialog.showNow(activity.getSupportFragmentManager(), "permission");

        LinearLayout list = dialog.requireView().findViewById(R.id.permission_list);
        // One row only: with nothing granted, "pc_send" lacks storage alone, while the share in
        // the next test also lacks location.
        assertEquals(1, list.getChildCount());
        // Storage is a runtime permission: its row says what it is and why the action needs it.
        assertEquals(activity.getString(R.string.permission_storage) + "\n"
                + activity.getString(R.string.storage_permission_hint_text), ((TextView) list.getChildAt(0)).getText().toString());

        // Allow while still denied asks the system and stays open.
        dialog.requireView().findViewById(R.id.permission_grant).performClick();
        // Storage is still denied, so the click only asks the system and does not run the
        // callback.
        assertNull(wentOn.get());
        assertTrue(dialog.isAdded());

        // Granting on the shadow Application makes later permission checks report granted, with no
        // request dialog involved.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MEDIA);
        dialog.requireView().findViewById(R.id.permission_grant).performClick();
        // Idle so the dismissal and the callback posted to the main looper have run before the
        // asserts.
        shadowOf(activity.getMainLooper()).idle();
        assertEquals("pc_send", wentOn.get());
        // Not added any more means the dialog dismissed itself after going on.
        assertFalse(dialog.isAdded());
    }

    /** A share from another app asks for what it lacks; after a partial grant only the rows still needed stay. */
    @Test
    public void aPartialGrantLeavesTheRowsStillNeeded() {
        // The privacy flag is set before the activity is built, because setup() runs its creation
        // right away.
        Application app = RuntimeEnvironment.getApplication();
        PrivacyHelper.setPrivacyAgreed(app, true);
        ActionActivity gate = Robolectric.buildActivity(ActionActivity.class, new Intent(Intent.ACTION_SEND).setType("image/*")
                .putExtra(Intent.EXTRA_STREAM, Uri.parse("content://com.example.gallery/photo/1"))).setup().get();
        // Idle so the work ActionActivity posts on creation, including adding the dialog, has run.
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the first fragment as the dialog, relying on it being the only fragment the
        // activity holds.
        PermissionsDialogFragment dialog = (PermissionsDialogFragment) gate.getSupportFragmentManager().getFragments().get(0);
        LinearLayout list = dialog.requireView().findViewById(R.id.permission_list);
        // Two rows: location and storage.
        assertEquals(2, list.getChildCount());

        // location granted, storage refused: only storage's row stays
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Location is already granted but storage is not, so Allow makes the activity request
        // permissions, and the shadow records that request.
        dialog.requireView().findViewById(R.id.permission_grant).performClick();
        // The recorded request supplies the request code and permission list, which must match for
        // the activity to accept the answer.
        ShadowActivity.PermissionsRequest asked = shadowOf(gate).getLastRequestedPermission();
        // Every requested permission is answered as denied, whatever the list holds.
        int[] refused = new int[asked.requestedPermissions.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        // The refusal is delivered through the activity, as the system would. Location still
        // counts as granted because its state comes from the shadow Application, not from this
        // array.
        gate.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isAdded());
        // The same LinearLayout is refilled in place: one row is left after the refusal.
        assertEquals(1, list.getChildCount());
        assertEquals(app.getString(R.string.permission_storage) + "\n" + app.getString(R.string.storage_permission_hint_text),
                ((TextView) list.getChildAt(0)).getText().toString());
    }

    /** The screen turns while a share's dialog is open; once all is granted, Allow still lets the share go on. */
    @Test
    public void aShareGoesOnAfterTheScreenTurns() {
        Application app = RuntimeEnvironment.getApplication();
        PrivacyHelper.setPrivacyAgreed(app, true);
        ActivityController<ActionActivity> controller = Robolectric.buildActivity(ActionActivity.class, new Intent(Intent.ACTION_SEND)
                .setType("image/*").putExtra(Intent.EXTRA_STREAM, Uri.parse("content://com.example.gallery/photo/1"))).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate() tears the activity down and builds a new one, as a rotation does, and the
        // fragment manager restores the dialog into the new instance.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // Take the new instance; the first one is destroyed.
        ActionActivity gate = controller.get();
        // The restored dialog has to reach the new activity when it goes on, with no callback
        // handed to it again.
        PermissionsDialogFragment dialog = (PermissionsDialogFragment) gate.getSupportFragmentManager().getFragments().get(0);

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // With location and media both granted, Allow needs to ask for nothing.
        shadowOf(app).grantPermissions(MEDIA);
        dialog.requireView().findViewById(R.id.permission_grant).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Going on ends the gate and starts the file picker for the share.
        assertTrue(gate.isFinishing());
        assertEquals(PickFileToSendActivity.class.getName(), shadowOf(gate).getNextStartedActivity().getComponent().getClassName());
    }
}
