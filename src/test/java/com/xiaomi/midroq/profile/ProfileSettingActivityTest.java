/*
 * Robolectric test of the profile screen's name dialog. A helper opens the dialog from the name
 * row, types into it and presses OK. The test checks that a real name closes the dialog and is
 * stored and shown, while a blank one keeps the dialog open, shows a toast and leaves the stored
 * name as it was.
 */
package com.xiaomi.midroq.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.util.ShareDeviceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The profile screen: a typed name is stored as the name peers are shown, an empty one is refused
 * and the stored name stays.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileSettingActivityTest {

    /**
     * The main looper is idled after each click so the dialog is shown and the OK handler's posted
     * work has run. The dialog is returned so the caller can check whether it closed.
     */
    private static Dialog typeName(ProfileSettingActivity activity, String name) {
        activity.findViewById(R.id.profile_name).performClick();
        ShadowLooper.idleMainLooper();
        // The latest dialog is the one the click on the name row just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        ((EditText) dialog.findViewById(R.id.profile_name_edit)).setText(name);
        dialog.findViewById(R.id.profile_name_ok).performClick();
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    /**
     * The 60-second limit ends the test if a dialog or looper wait never returns.
     */
    @Test(timeout = 60000)
    public void nameIsStoredForPeersAndAnEmptyNameIsRefused() {
        ProfileSettingActivity activity = Robolectric.buildActivity(ProfileSettingActivity.class,
                ProfileSettingActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), false)).setup().get();

        Dialog dialog = typeName(activity, "Kitchen tablet");
        // A valid name closes the dialog.
        assertTrue(!dialog.isShowing());
        assertEquals("Kitchen tablet", ShareDeviceUtils.getDeviceName(activity));
        assertEquals("Kitchen tablet", ((TextView) activity.findViewById(R.id.profile_name)).getText().toString());

        // Spaces only count as empty and are refused like an empty name.
        dialog = typeName(activity, "   ");
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.profile_name_empty), ShadowToast.getTextOfLatestToast());
        // The refused name did not overwrite the one stored before.
        assertEquals("Kitchen tablet", ShareDeviceUtils.getDeviceName(activity));
    }
}
